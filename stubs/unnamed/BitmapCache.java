package unnamed;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the bitmaps kept for ad overlays, by key. */
public class BitmapCache {
    public final Map<Integer, Bitmap> bitmaps = new HashMap<>();
}
