package com.facebook.internal;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import unnamed.CallbackManager;

/**
 * Stand-in for the Facebook SDK's CallbackManagerImpl (Facebook login is a sign-in service that is
 * not rebuilt): the callbacks by request code, of this manager and of every manager.
 */
public final class CallbackManagerImpl implements CallbackManager {

    /** A callback for one request code. */
    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    /** The request codes the SDK's flows use: an offset from 0xface. */
    public enum RequestCodeOffset {
        Login(0),
        Share(1);

        private final int offset;

        RequestCodeOffset(int offset) {
            this.offset = offset;
        }

        /** The request code of this flow. */
        public int toRequestCode() {
            return 0xface + offset;
        }
    }

    public final Map<Integer, Callback> callbacks = new HashMap<>();

    public static final Map<Integer, Callback> staticCallbacks = new HashMap<>();

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback = callbacks.get(requestCode);
        if (callback == null) {
            synchronized (CallbackManagerImpl.class) {
                callback = staticCallbacks.get(requestCode);
            }
        }
        return callback != null && callback.onActivityResult(resultCode, data);
    }
}
