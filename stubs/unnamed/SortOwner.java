package unnamed;

/** Stand-in for the media engine's (ExoPlayer's) base track selection, whose comparator takes it and keeps nothing. */
public final class SortOwner {
}
