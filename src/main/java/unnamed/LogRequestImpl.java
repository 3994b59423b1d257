/*
 * Value object for a log request: two timestamps, client info, a log source id and name, a list of
 * events and a QoS tier. equals, hashCode and toString all cover the same seven fields, so equal
 * requests hash alike.
 */
package unnamed;

import java.util.List;

public final class LogRequestImpl extends Item2 {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfoBase clientInfo;
    public final int logSource;
    public final String logSourceName;
    public final List<LogEventData> logEvents;
    public final QosTierData qosTier;

    public LogRequestImpl(long requestTimeMs, long requestUptimeMs, ClientInfoBase clientInfo, int logSource, String logSourceName, List<LogEventData> logEvents, QosTierData qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    @Override
    public final String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + this.qosTier + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        // Two requests are equal when both longs and the int match, and each object field is
        // either null on both sides or equal by its own equals.
        if (obj == this) {
            return true;
        }
        if (obj instanceof Item2) {
            Item2 other = (Item2) obj;
            if (this.requestTimeMs == ((LogRequestImpl) other).requestTimeMs && this.requestUptimeMs == ((LogRequestImpl) other).requestUptimeMs && (this.clientInfo != null ? this.clientInfo.equals(((LogRequestImpl) other).clientInfo) : ((LogRequestImpl) other).clientInfo == null) && this.logSource == ((LogRequestImpl) other).logSource && (this.logSourceName != null ? this.logSourceName.equals(((LogRequestImpl) other).logSourceName) : ((LogRequestImpl) other).logSourceName == null) && (this.logEvents != null ? this.logEvents.equals(((LogRequestImpl) other).logEvents) : ((LogRequestImpl) other).logEvents == null)) {
                if (this.qosTier == null) {
                    if (((LogRequestImpl) other).qosTier == null) {
                        return true;
                    }
                } else if (this.qosTier.equals(((LogRequestImpl) other).qosTier)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long timeMs = this.requestTimeMs;
        long uptimeMs = this.requestUptimeMs;
        // Each long is folded to an int by xoring its high and low halves; for example,
        // requestTimeMs 0x100000005 folds to 5 ^ 1 = 4. Each field is then xored in and the
        // running value multiplied by 1000003, in the order equals checks them. Starting with fold
        // ^ 1000003 and multiplying by 1000003 gives the same result as starting from 1.
        int hash = ((((((int) (timeMs ^ (timeMs >>> 32))) ^ 1000003) * 1000003 ^ (int) (uptimeMs ^ (uptimeMs >>> 32))) * 1000003
                ^ (this.clientInfo == null ? 0 : this.clientInfo.hashCode())) * 1000003 ^ this.logSource) * 1000003;
        hash = (hash ^ (this.logSourceName == null ? 0 : this.logSourceName.hashCode())) * 1000003;
        hash = (hash ^ (this.logEvents == null ? 0 : this.logEvents.hashCode())) * 1000003;
        // The last field is xored in without a further multiply.
        return hash ^ (this.qosTier == null ? 0 : this.qosTier.hashCode());
    }
}
