/*
 * Routes the outcome of an email logout request back to EmailLogout. Success counts as logged out.
 * A failure is logged at WARN, then matched against two known error texts before falling back to a
 * generic failure that carries the status code.
 */
package unnamed;

public class LogoutErrorHandler extends ResponseHandler {
    public final EmailLogout owner;
    public LogoutErrorHandler(EmailLogout owner) {
        super();
        this.owner = owner;
    }
    @Override
    public void onFailure(int statusCode, String responseString, Throwable throwable) {
        FirebaseHelper.log(FirebaseHelper.LogLevel.WARN, "Failed last request. statusCode: " + statusCode + "\nresponse: " + responseString, null);
        // The checks run in this order, so a response that matches both texts is treated as
        // already logged out.
        if (EmailLogout.isErrorResponse(owner,statusCode, responseString, "already logged out of email")) {
            EmailLogout.onLoggedOut(owner);
        } else if (EmailLogout.isErrorResponse(owner,statusCode, responseString, "not a valid device_type")) {
            EmailLogout.onInvalidDeviceType(owner);
        } else {
            EmailLogout.onRequestFailed(owner,statusCode);
        }
    }
    @Override
    public void onSuccess(String responseString) {
        EmailLogout.onLoggedOut(owner);
    }
}
