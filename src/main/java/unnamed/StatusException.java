/*
 * Carries an AdLoadStatus with the usual message and cause, so handlers can branch on the status.
 */
package unnamed;

public class StatusException extends Exception {
    public final AdLoadStatus status;

    /**
     * With no message, getMessage returns null.
     */
    public StatusException(AdLoadStatus status) {
        this.status = status;
    }

    public StatusException(AdLoadStatus status, String detailed) {
        super(detailed);
        this.status = status;
    }

    public StatusException(AdLoadStatus status, String detailed, Throwable th) {
        super(detailed, th);
        this.status = status;
    }
}
