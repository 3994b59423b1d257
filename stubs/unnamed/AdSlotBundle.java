package unnamed;

/** Stand-in for the Google Mobile Ads SDK's bundle of an ad's click handler and web view slots, its flags and its migration log. */
public class AdSlotBundle {
    public final AdSlot clickHandler;
    public final AdSlot webView;
    public final ProvidedValue config;
    public final MigrationRegistry migrations;

    public AdSlotBundle(AdSlot clickHandler, AdSlot webView, ProvidedValue config, MigrationRegistry migrations) {
        this.clickHandler = clickHandler;
        this.webView = webView;
        this.config = config;
        this.migrations = migrations;
    }
}
