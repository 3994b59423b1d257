package unnamed;

// Stand-in for an internal of the ads SDK: the monitor an ad timing controller keeps.
public class Monitor {
}
