package unnamed;

import android.app.Activity;

/** Stand-in for an AdColony SDK internal (not rebuilt): the base of the ad service's full-screen activities, and whether one is shown. */
public class BaseActivity2 extends Activity {
    public boolean visible;
}
