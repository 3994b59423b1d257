/*
 * Credential whose name UiHelpers.concatTwoStrings builds from "email" and a domain; it always
 * reports enabled, withName makes a fresh non-federated one, and clear does nothing.
 */
package unnamed;

public class EmailSession extends Credential {
    public EmailSession(String domain, boolean isFederated) {
        super(UiHelpers.concatTwoStrings("email", domain), isFederated);
    }

    public boolean isEnabled() {
        return true;
    }

    public Credential withName(String domain) {
        return new EmailSession(domain, false);
    }

    public void clear() {
    }
}
