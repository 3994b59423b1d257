package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the source of the JavaScript engine a transform runs in. */
public interface EngineSource {
    Engine getEngine();
}
