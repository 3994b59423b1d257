/*
 * Groups the request parameters, the initializer config and the adapter class name for one
 * mediation adapter. A null class name falls back to the AdMob adapter's fully qualified name.
 */
package unnamed;

public final class MediationAdapterConfig {

    public final ConfigPair adRequestParams;
    public final AdConfig2 initializer;
    public final String adapterClassName;

    public MediationAdapterConfig(ConfigPair adRequestParams, AdConfig2 initializer, String adapterClassName) {
        this.adRequestParams = adRequestParams;
        this.initializer = initializer;
        this.adapterClassName = adapterClassName == null ? "com.google.ads.mediation.admob.AdMobAdapter" : adapterClassName;
    }
}
