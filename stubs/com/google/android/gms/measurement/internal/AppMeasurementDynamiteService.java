package com.google.android.gms.measurement.internal;

import unnamed.AppComponent3;

/** Stand-in for the measurement SDK's in-app service (not rebuilt): the runtime its tasks run against. */
public class AppMeasurementDynamiteService {
    public AppComponent3 runtime;
}
