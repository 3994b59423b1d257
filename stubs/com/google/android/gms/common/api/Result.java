package com.google.android.gms.common.api;

/** Stand-in for Play Services' Result (not rebuilt): anything that carries a Status. */
public interface Result {
    Status getStatus();
}
