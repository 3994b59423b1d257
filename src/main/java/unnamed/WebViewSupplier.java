/*
 * Provider that reads the module's helper on each get call and returns its web view, or null when
 * no helper is set.
 */
package unnamed;

public final class WebViewSupplier implements Provider3 {
    
    
    public final AdListenerModule provider;

    public WebViewSupplier(AdListenerModule listenerModule) {
        this.provider = listenerModule;
    }

    @Override
    public final Object get() {
        
        AdBridge alertHelper = this.provider.helper;
        return alertHelper != null ? alertHelper.getWebView() : null;
    }
}
