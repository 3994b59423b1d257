package unnamed;

public abstract class AdEventsBase {

  public interface Callback {}

  /** One image of a native ad (NativeAdWrapper reads its mapper's images as these). */
  public abstract static class AdImage extends AdImageHolder.AdImage {}
}
