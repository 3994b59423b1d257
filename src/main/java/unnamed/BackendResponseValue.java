package unnamed;

import java.util.Objects;

public final class BackendResponseValue extends w00 {
    public final long nextRequestWaitMillis;
    public final w00.a status;

    @Override
    public long b() {
        return nextRequestWaitMillis;
    }

    @Override
    public w00.a c() {
        return status;
    }

    public BackendResponseValue(w00.a status, long j) {
        Objects.requireNonNull(status, "Null status");
        this.status = status;
        this.nextRequestWaitMillis = j;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof w00)) {
            return false;
        }
        w00 other = (w00) obj;
        if (!status.equals(other.c()) || nextRequestWaitMillis != other.b()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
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
