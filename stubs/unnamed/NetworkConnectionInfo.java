package unnamed;

// Stand-in for a Google data transport runtime internal (nothing is uploaded).
/**
 * The device's network connection as the event transport reports it: the network type and,
 * on mobile networks, the mobile subtype, named as in ConnectivityManager and TelephonyManager.
 */
public abstract class NetworkConnectionInfo {
    /** Network type. */
    public enum NetworkType {
        MOBILE,
        WIFI,
        MOBILE_MMS,
        MOBILE_SUPL,
        MOBILE_DUN,
        MOBILE_HIPRI,
        WIMAX,
        BLUETOOTH,
        DUMMY,
        ETHERNET,
        NONE
    }

    /** Mobile network subtype. */
    public enum MobileSubtype {
        UNKNOWN_MOBILE_SUBTYPE,
        GPRS,
        EDGE,
        UMTS,
        CDMA,
        EVDO_0,
        EVDO_A,
        RTT,
        HSDPA,
        HSUPA,
        HSPA,
        IDEN,
        EVDO_B,
        LTE,
        EHRPD,
        HSPAP,
        GSM,
        TD_SCDMA,
        IWLAN,
        NR
    }
}
