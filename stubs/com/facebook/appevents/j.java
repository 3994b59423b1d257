package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

/** Stand-in for the Facebook SDK's internal app-events logger, under its shrunk name (the SDK is not rebuilt): events are not sent. */
public final class j {
    /** The logger events go to. */
    public static final class Logger {
        public void e(String eventName, Bundle parameters) {
        }
    }

    public final Logger a = new Logger();

    public static j b(Context context) {
        return new j();
    }
}
