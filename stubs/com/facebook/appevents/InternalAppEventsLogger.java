package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

/** Stand-in for the Facebook SDK's InternalAppEventsLogger (the SDK is not rebuilt): events are not sent. */
public final class InternalAppEventsLogger {
    /** The logger events go to. */
    public static final class Logger {
        public void logEvent(String eventName, Bundle parameters) {
        }
    }

    public final Logger loggerImpl = new Logger();

    public static InternalAppEventsLogger createInstance(Context context) {
        return new InternalAppEventsLogger();
    }
}
