package unnamed;

import android.content.Context;

/** Stand-in for a Google Mobile Ads SDK internal (a preloader built for an ad configuration; ad services are not rebuilt). */
public class AdPreloader {
    public String b;
    public String c;
    public String d;
    public String e;

    public AdPreloader(Context context) {
    }
}
