/*
 * Holds what is needed to build a request component and derive an EqualityContract from it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ResultFetcher<R extends RequestComponent<? extends AdObject>> {
  public final AdRequestInterface request;
  public final ComponentHolderImpl dependencies;
  public final Executor executor;
  public final RequestComponentFactory<R> pendingResult;
  public ResultPair resultCallback;

  @Deprecated
  public final EqualityContract buildResult() {
    // Builds a fresh component from the request on each call and reads its delegate's ad request,
    // ad unit id and parcelable. These are combined with the count loaded by a new ConfigLoader
    // from the shared component's context, and with that component's session id.
    AdRequestDelegate delegate = ((RequestComponent)
        this.pendingResult.createComponent(this.request).build()
    ).getDelegate();
    AdRequest3 adRequest = delegate.adRequest;
    String adUnitId = delegate.adUnitId;
    IntegerParcelable parcelable = delegate.integerParcelable;
    ComponentHolderImpl holder = this.dependencies;
    return new EqualityContractImpl(adRequest, adUnitId,
        new ConfigLoader(holder.component.context).load().count,
        holder.component.sessionId, parcelable);
  }

  public ResultFetcher(ComponentHolderImpl dependencies,
                AdRequestInterface request,
                RequestComponentFactory<R> pendingResult,
                Executor executor) {
    this.dependencies = dependencies;
    this.request = request;
    this.pendingResult = pendingResult;
    this.executor = executor;
  }
}
