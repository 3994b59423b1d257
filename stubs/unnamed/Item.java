package unnamed;

// Stand-in for an internal of the ads SDK: a listener told when an ad's overlay is dismissed.
public interface Item {
    void onDismissed();
}
