package com.facebook.login;

import java.util.Set;

/**
 * Stand-in for the Facebook SDK's LoginResult (shrunk name w; Facebook login is not rebuilt): the
 * token and the permissions granted. The stand-in login succeeds only for an account that test
 * code put on the device.
 */
public final class w {
    public final String accessToken;
    public final Set<String> grantedPermissions;

    public w(String accessToken, Set<String> grantedPermissions) {
        this.accessToken = accessToken;
        this.grantedPermissions = grantedPermissions;
    }
}
