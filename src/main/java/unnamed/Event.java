/*
 * An AsyncResult that carries a non-null payload and a non-null ResultValue and whose getStatus
 * always returns null. The constructor rejects a null payload or priority with a
 * NullPointerException before the object can be used. hashCode mixes only the payload and priority
 * hashes.
 */
package unnamed;

public final class Event<T> extends AsyncResult<T> {
    public final ResultValue priority;
    public final T payload;

    public Event(Integer num, T t, ResultValue priority) {
        if (t == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = t;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
    }

    public Integer getStatus() {
        return null;
    }

    public T getPayload() {
        return this.payload;
    }

    public ResultValue getError() {
        return this.priority;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AsyncResult) {
            AsyncResult other = (AsyncResult) obj;
            // Matching goes through the AsyncResult getters rather than the class, so any
            // AsyncResult with a null status, an equal payload and an equal error compares equal.
            return (other.getStatus() == null && this.payload.equals(other.getPayload()) && this.priority.equals(other.getError())) ? true : false;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // A constant seed is XORed with the payload hash, multiplied by 1000003, then XORed with
        // the priority hash.
        return ((0xd5009d89 ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode();
    }

    public String toString() {
        // String.valueOf of a null Object gives "null", so the code slot always prints that text.
        String valueOf = String.valueOf((Object) null);
        String valueOf2 = String.valueOf(this.payload);
        String valueOf3 = String.valueOf(this.priority);
        StringBuilder stringBuilder = new StringBuilder(((valueOf.length() + 48) + valueOf2.length()) + valueOf3.length());
        stringBuilder.append("Event{code=");
        stringBuilder.append(valueOf);
        stringBuilder.append(", payload=");
        stringBuilder.append(valueOf2);
        stringBuilder.append(", priority=");
        stringBuilder.append(valueOf3);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
