package unnamed;

// Stand-in for an ExoPlayer (media engine) internal, rebuilt from what the first commit's media copies call.
public final class MergedSourceListener implements EventListener3 {
  public final CompositeSource parent;
  public final int index;

  public MergedSourceListener(CompositeSource parent, int index) {
    this.parent = parent;
    this.index = index;
  }

  @Override
  public final void onEvent(Timeline timeline, Object manifest) {
    CompositeSource parent = this.parent;
    int index = this.index;
    SourceError error = null;
    // Once an error is recorded, later child events return early and the parent callback never
    // fires.
    if (parent.pendingException == null) {
      int windowCount = timeline.getWindowCount();
      for (int i = 0; i < windowCount; i++) {
        timeline.getWindow(i, parent.queue);
      }
      // -1 means no period count has been recorded yet
      if (parent.currentIndex == -1) {
        parent.currentIndex = timeline.getPeriodCount();
      } else if (timeline.getPeriodCount() != parent.currentIndex) {
        // period count differs from the recorded one
        error = new SourceError(1);
      }
      parent.pendingException = error;
    }
    if (parent.pendingException != null) {
      return;
    }

    parent.childList.remove(parent.children[index]);
    // Only child 0's timeline and manifest are forwarded. The callback fires once the last pending
    // child has reported.
    if (index == 0) {
      parent.playbackInfo = timeline;
      parent.manifest = manifest;
    }
    if (parent.childList.isEmpty()) {
      parent.callback.onEvent(parent.playbackInfo, parent.manifest);
    }
  }
}
