package com.google.android.gms.common.api.internal;

/** Stand-in for Play Services' LifecycleCallback (the service is not rebuilt): a callback a LifecycleFragmentHost keeps by id. */
public class LifecycleCallback {
}
