package unnamed;

import android.content.Context;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the holder of the ad's JavaScript engine and the configurers it applies; no engine loads here. */
public final class ScriptEngine {
    public final Object lock = new Object();
    public TargetConfigurer defaultFactory;
    public TargetConfigurer fallbackFactory;
    public int state;
    public ClockSource2 activeEngine;

    public ScriptEngine(Context context, SessionInfo sessionInfo, String fetchName) {
    }
}
