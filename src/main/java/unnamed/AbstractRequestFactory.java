/*
 * Base AppOpenAdLoader whose subclasses build an AdRequest from settings, listener and arguments.
 */
package unnamed;

public abstract class AbstractRequestFactory implements AppOpenAdLoader<StorageValue> {

  public abstract AdRequest createRequest(MediationAdapterConfig settings, AdListenerModule listener, RequestArgs content);

}
