package unnamed;

/** Stand-in for the AdColony SDK's banner size in dp; DEFAULT is the 320 x 50 banner. */
public class AdColonySize {
    public static final AdColonySize DEFAULT = new AdColonySize(320, 50);

    public final int width;
    public final int height;

    public AdColonySize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
