package unnamed;

// Stand-in for an internal of the ads SDK: one action that its debug dialog offers.
public class ActionItem {
}
