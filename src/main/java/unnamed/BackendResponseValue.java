/*
 * Holds an immutable pair of a status and a wait in milliseconds, with equality, hash and text
 * built from both.
 */
package unnamed;

import java.util.Objects;

public final class BackendResponseValue extends BackendResponse {
    public final long nextRequestWaitMillis;
    public final BackendResponse.Status status;

    @Override
    public long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }

    @Override
    public BackendResponse.Status getStatus() {
        return status;
    }

    /**
     * A null status is refused at once with a NullPointerException; the wait is kept as given,
     * zero or negative included.
     */
    public BackendResponseValue(BackendResponse.Status status, long j) {
        Objects.requireNonNull(status, "Null status");
        this.status = status;
        this.nextRequestWaitMillis = j;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against any BackendResponse through its getters, so another implementation
        // holding the same two values counts as equal.
        if (!(obj instanceof BackendResponse)) {
            return false;
        }
        BackendResponse other = (BackendResponse) obj;
        if (!status.equals(other.getStatus()) || nextRequestWaitMillis != other.getNextRequestWaitMillis()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the status hash with the multiplier 1000003, then folds the long's upper and lower
        // 32 bits together as Long.hashCode does.
        int hashCode = (status.hashCode() ^ 1000003) * 1000003;
        long j = nextRequestWaitMillis;
        return ((int) (j ^ (j >>> 32))) ^ hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BackendResponse{status=");
        sb.append(status);
        sb.append(", nextRequestWaitMillis=");
        sb.append(nextRequestWaitMillis);
        sb.append("}");
        return sb.toString();
    }
}
