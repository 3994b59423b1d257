package unnamed;

// Stand-in for an internal of the ads SDK: a listener of the ad's timing controller.
public class Clock3 {
}
