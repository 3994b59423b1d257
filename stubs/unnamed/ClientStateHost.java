package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for a Play services internal (not rebuilt): the API client whose handler runs posted client tasks. */
public class ClientStateHost {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
