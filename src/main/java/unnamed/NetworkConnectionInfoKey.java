/*
 * A value type pairing a network type with a mobile subtype, where either field may be null. It
 * builds equality, hashing and a readable string from both fields. Two instances are equal when
 * each field is equal or both are null.
 */
package unnamed;

public final class NetworkConnectionInfoKey extends NetworkConnectionInfo
{

    public final NetworkConnectionInfo.NetworkType networkType;
    public final NetworkConnectionInfo.MobileSubtype mobileSubtype;


    public NetworkConnectionInfoKey(NetworkConnectionInfo.NetworkType networkType, NetworkConnectionInfo.MobileSubtype mobileSubtype)
    {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public boolean equals(Object o)
    {
        // The same instance is always equal, and an argument that is not a NetworkConnectionInfo
        // is never equal.
        if (o == this)
        {
            return true;
        } else if (o instanceof NetworkConnectionInfo)
        {
            NetworkConnectionInfoKey other = (NetworkConnectionInfoKey) o;
            NetworkConnectionInfo.NetworkType ownType = this.networkType;
            if (ownType == null ? other.networkType == null : ownType.equals(other.networkType))
            {
                NetworkConnectionInfo.MobileSubtype ownSubtype = this.mobileSubtype;
                NetworkConnectionInfo.MobileSubtype otherSubtype = other.mobileSubtype;
                if (ownSubtype == null ? otherSubtype == null : ownSubtype.equals(otherSubtype))
                {
                    return true;
                }
            }

            return false;
        } else
        {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        int hash;
        if (this.networkType == null)
        {
            hash = 0;
        } else
        {
            hash = this.networkType.hashCode();
        }

        // Mixes the two field hashes using the constant 1000003. With both fields null the result
        // is (0 ^ 1000003) * 1000003. Because a null field maps to 0, equal objects always hash
        // the same.
        hash = (hash ^ 1000003) * 1000003;
        NetworkConnectionInfo.MobileSubtype subtype = this.mobileSubtype;
        int subtypeHash;
        if (subtype == null)
        {
            subtypeHash = 0;
        } else
        {
            subtypeHash = subtype.hashCode();
        }

        return hash ^ subtypeHash;
    }

    @Override
    public String toString()
    {
        // Produces NetworkConnectionInfo{networkType=X, mobileSubtype=Y}, printing a null field as
        // "null".
        StringBuilder builder = new StringBuilder("NetworkConnectionInfo{networkType=");
        builder.append(this.networkType);
        builder.append(", mobileSubtype=");
        builder.append(this.mobileSubtype);
        builder.append("}");
        return builder.toString();
    }
}
