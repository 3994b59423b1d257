package unnamed;

// Stand-in for an internal of the ads SDK: an ad page that is told when it is paused and resumed.
public interface PageView extends PageListener {
}
