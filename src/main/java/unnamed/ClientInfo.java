/*
 * Value object that pairs a client type with Android client details and compares them field by
 * field, treating two null fields as equal.
 */
package unnamed;

public final class ClientInfo extends ClientInfoBase {
    public final ClientType clientType;
    public final AndroidClientInfo androidClientInfo;

    public ClientInfo(final ClientType clientType,
                      final AndroidClientInfo androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;

    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ClientInfoBase) {
            final ClientInfo that = (ClientInfo) obj;
            return ((this.clientType == null) ? (that.clientType == null) : this.clientType.equals(that.clientType))
                    && ((this.androidClientInfo == null) ? (that.androidClientInfo == null) : this.androidClientInfo.equals(that.androidClientInfo));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field hash is mixed in by multiplying by 1000003 and XOR-ing, with null counting as
        // 0, and the int multiplication wraps on overflow. With both fields null: 1 * 1000003 =
        // 1000003, and 1000003 * 1000003 wraps to -721379959.
        int h = 1;
        h *= 1000003;
        h ^= (this.clientType == null) ? 0 : this.clientType.hashCode();
        h *= 1000003;
        h ^= (this.androidClientInfo == null) ? 0 : this.androidClientInfo.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return new StringBuilder("ClientInfo{clientType=").append(clientType).append(", androidClientInfo=").append(androidClientInfo).append("}").toString();
    }

}
