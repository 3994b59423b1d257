package unnamed;

/** Stand-in for the Google Mobile Ads SDK's layout state of an ad web view: its mode, width and height. */
public class ViewState {
    public final int mode;
    public final int width;
    public final int height;

    public ViewState(int mode, int width, int height) {
        this.mode = mode;
        this.width = width;
        this.height = height;
    }
}
