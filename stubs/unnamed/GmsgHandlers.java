package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the handlers of the engine's named messages; they do nothing here. */
public final class GmsgHandlers {
    public static final EventListener<Object> log = (target, params) -> { };
    public static final EventListener<Object> result = (target, params) -> { };

    private GmsgHandlers() {
    }
}
