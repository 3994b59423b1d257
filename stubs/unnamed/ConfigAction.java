package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * One step that writes its part of an action through an ActionWriter.
 */
public interface ConfigAction {
    void apply(ActionWriter writer);
}
