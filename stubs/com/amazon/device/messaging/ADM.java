package com.amazon.device.messaging;

import android.content.Context;

/**
 * Stand-in for a device maker's push messaging client (no such device service here): the device
 * never has a registration id, and a registration request gets no answer.
 */
public class ADM {
    public ADM(Context context) {
    }

    public String getRegistrationId() {
        return null;
    }

    public void startRegister() {
    }
}
