package com.facebook.internal;

/** Stand-in for the Facebook SDK's Validate (argument checks). */
public final class Validate {
    private Validate() {
    }

    /** Throws when arg is null. */
    public static void notNull(Object arg, String name) {
        if (arg == null) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
    }

    /** The stand-in SDK counts as set up, so this passes. */
    public static void sdkInitialized() {
    }
}
