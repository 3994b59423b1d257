package com.facebook.internal;

/** Stand-in for the Facebook SDK's Validate (argument checks), under the shrunk member name c. */
public final class Validate {
    private Validate() {
    }

    /** notNull: throws when arg is null. */
    public static void c(Object arg, String name) {
        if (arg == null) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
    }

    /** sdkInitialized: the stand-in SDK counts as set up, so this passes. */
    public static void e() {
    }
}
