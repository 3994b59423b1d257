package com.google.firebase.iid;

import unnamed.TokenStore;

/** Stand-in for Firebase Instance ID (push, not rebuilt): the members the app's copies call. */
public class FirebaseInstanceId {
    public static TokenStore store;
    public final Metadata metadata = new Metadata();

    /** Whether FCM auto-init is on. */
    public boolean isFcmAutoInitEnabled() {
        return false;
    }

    /** Starts a token sync if the token needs a refresh. */
    public void startSyncIfNecessary() {
    }

    /** The token's subtype. */
    public String getSubtype() {
        return "";
    }

    public static class Metadata {
        /** The app's version code. */
        public String getAppVersionCode() {
            return "";
        }
    }

    /** FCM auto-init: on a change of the data-collection default it syncs when enabled. */
    public static class AutoInit {
        public final FirebaseInstanceId this$0;

        public AutoInit(FirebaseInstanceId owner) {
            this.this$0 = owner;
        }

        /** Whether auto-init is enabled. */
        public boolean isEnabled() {
            return false;
        }
    }
}
