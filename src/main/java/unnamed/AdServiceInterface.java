/*
 * Binder-backed IInterface contract for an ad service: getSettings returns an AppConfig2,
 * requestData and requestDetails pass request inputs together with a callback, onDataLoaded hands
 * over an Observer, and each set method registers one listener object of its own type.
 */
package unnamed;

import android.os.IInterface;

public interface AdServiceInterface extends IInterface
{
    AppConfig2 getSettings();
    
    void onDataLoaded(final Observer p0);
    
    void requestData(final String p0, final Producer p1, final AssetView p2);
    
    void requestDetails(final ResponseCallback p0, final AdRequestData p1);
    
    void setAdCallback(final ResultListener8 p0);
    
    void setBannerCallback(final ContestEntry2 p0);
    
    void setListener(final AppEventListenerParcel p0);
    
    void setPlayerCallback(final Scope2 p0);
    
    void setResultCallback(final AdListener2 p0);
    
    void setSessionCallback(final CorrelationIdProvider p0);
    
    void setStatusCallback(final Events p0);
    
    void setTeamCallback(final MediaEventListener p0);
}
