package com.facebook.login;

import java.util.Set;

/**
 * Stand-in for the Facebook SDK's LoginResult (shrunk name w; Facebook login is not rebuilt): the
 * token and the permissions granted. The stand-in login never succeeds, so none is made by it.
 */
public final class w {
    public final String accessToken;
    public final Set<String> grantedPermissions;

    public w(String accessToken, Set<String> grantedPermissions) {
        this.accessToken = accessToken;
        this.grantedPermissions = grantedPermissions;
    }
}
