package com.facebook.login;

import java.util.Set;

/**
 * Stand-in for the Facebook SDK's LoginResult (Facebook login is not rebuilt): the
 * token and the permissions granted. The stand-in login succeeds only for an account that test
 * code put on the device.
 */
public final class LoginResult {
    public final String accessToken;
    public final Set<String> grantedPermissions;

    public LoginResult(String accessToken, Set<String> grantedPermissions) {
        this.accessToken = accessToken;
        this.grantedPermissions = grantedPermissions;
    }
}
