/*
 * A track group selection that only passes its group and index on.
 */
package unnamed;

public final class BoundedRequest extends TrackGroupSelection {
  public BoundedRequest(TrackGroup type, int index) {
    super(type, index);
  }
}
