package com.facebook.internal;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import unnamed.CallbackManager;

/**
 * Stand-in for the Facebook SDK's CallbackManagerImpl (Facebook login is a sign-in service that is
 * not rebuilt), under the member names the app's shrunk build used: a (the callbacks by request
 * code), b (callbacks registered for every manager), the callback type a and the request-code
 * enum b.
 */
public final class CallbackManagerImpl implements CallbackManager {

    /** A callback for one request code. */
    public interface a {
        boolean a(int resultCode, Intent data);
    }

    /** The request codes the SDK's flows use: an offset from 0xface. */
    public enum b {
        Login(0),
        Share(1);

        private final int offset;

        b(int offset) {
            this.offset = offset;
        }

        /** The request code of this flow. */
        public int g() {
            return 0xface + offset;
        }
    }

    public final Map<Integer, a> a = new HashMap<>();

    public static final Map<Integer, a> b = new HashMap<>();

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        a callback = a.get(requestCode);
        if (callback == null) {
            synchronized (CallbackManagerImpl.class) {
                callback = b.get(requestCode);
            }
        }
        return callback != null && callback.a(resultCode, data);
    }
}
