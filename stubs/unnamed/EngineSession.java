package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the session a loaded JavaScript engine reports; nothing reads it here. */
public final class EngineSession {
}
