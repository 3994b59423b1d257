package com.google.firebase.iid;

import unnamed.TokenStore;

/** Stand-in for Firebase Instance ID (push, not rebuilt): the members the app's copies call. */
public class FirebaseInstanceId {
    public static TokenStore j;
    public final Metadata c = new Metadata();

    /** Whether the token needs a refresh. */
    public boolean k() {
        return false;
    }

    /** Starts a token refresh. */
    public void o() {
    }

    /** The token's subtype. */
    public String g() {
        return "";
    }

    public static class Metadata {
        /** The app's sender id. */
        public String a() {
            return "";
        }
    }

    /** The connectivity-change handler of a pending refresh. */
    public static class a {
        public final FirebaseInstanceId this$0;

        public a(FirebaseInstanceId owner) {
            this.this$0 = owner;
        }

        /** Whether the device is connected. */
        public boolean b() {
            return false;
        }
    }
}
