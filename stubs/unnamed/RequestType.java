package unnamed;

/** Stand-in for the Google Mobile Ads SDK's kind of a step in its request pipeline (ShapeLabel names each). */
public class RequestType {
    public static final ShapeLabel GENERATE_SIGNALS = ShapeLabel.SIGNALS;
}
