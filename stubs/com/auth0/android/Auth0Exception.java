// Stand-in for Auth0's Auth0Exception: a failed sign-in request.
package com.auth0.android;

public class Auth0Exception extends RuntimeException {
    public Auth0Exception(String message, Throwable cause) {
        super(message, cause);
    }
}
