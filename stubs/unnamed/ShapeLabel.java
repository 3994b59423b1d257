package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the name of a step in the signals pipeline. */
public final class ShapeLabel extends RequestType {
    public static final ShapeLabel SIGNALS = new ShapeLabel("signals");
    public static final ShapeLabel REQUEST_PARCEL = new ShapeLabel("request_parcel");
    public static final ShapeLabel RENDERER = new ShapeLabel("renderer");
    public static final ShapeLabel GENERATE_SIGNALS = new ShapeLabel("generate_signals");

    public final String name;

    public ShapeLabel(String name) {
        this.name = name;
    }
}
