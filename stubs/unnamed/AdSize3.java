package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * An ad size in dp. A width of -1 means the full screen width; a height of -2 means an automatic
 * height (32, 50 or 90 dp by screen height, as smart banners are). The label names the size,
 * e.g. "320x50_as".
 */
public final class AdSize3 {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    public final int width;
    public final int height;
    public final String label;

    public AdSize3(int width, int height) {
        if (width < 0 && width != FULL_WIDTH) {
            throw new IllegalArgumentException("Invalid width for AdSize: " + width);
        }
        if (height < 0 && height != AUTO_HEIGHT) {
            throw new IllegalArgumentException("Invalid height for AdSize: " + height);
        }
        this.width = width;
        this.height = height;
        this.label = (width == FULL_WIDTH ? "FULL" : String.valueOf(width)) + "x"
                + (height == AUTO_HEIGHT ? "AUTO" : String.valueOf(height)) + "_as";
    }

    public int getWidthInPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return width == FULL_WIDTH ? metrics.widthPixels : Math.round(width * metrics.density);
    }

    public int getHeightInPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int dp = height;
        if (height == AUTO_HEIGHT) {
            float screenDp = metrics.heightPixels / metrics.density;
            dp = screenDp <= 400 ? 32 : screenDp <= 720 ? 50 : 90;
        }
        return Math.round(dp * metrics.density);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdSize3)) {
            return false;
        }
        AdSize3 other = (AdSize3) o;
        return width == other.width && height == other.height && label.equals(other.label);
    }

    @Override
    public int hashCode() {
        return label.hashCode();
    }

    @Override
    public String toString() {
        return label;
    }
}
