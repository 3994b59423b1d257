/*
 * Completes an AdCompletionListener once an instream video web view reports whether it loaded. On
 * success it copies the holder's configured event listener onto the ad's event bridge when both
 * exist, then sets the listener's own result. On failure it sets an INTERNAL_ERROR NamedRequest
 * exception.
 */
package unnamed;

import java.util.Objects;

public final class InstreamVideoLoadListener implements ConsentListener
{
    public final InstreamAdHolder holder;

    public final AdBridge videoAd;

    public final AdCompletionListener callback;

    @Override
    public final void onResult(boolean success)
    {
        InstreamAdHolder instreamAdHolder = this.holder;
        AdBridge baseGmsg = this.videoAd;
        AdCompletionListener adResponse = this.callback;

        // A null holder throws NullPointerException here, before either completion path runs.
        Objects.requireNonNull(instreamAdHolder);

        if (success)
        {
            if (instreamAdHolder.adConfig.eventListener!=null && baseGmsg.getEventBridge()!=null)
            {
                baseGmsg.getEventBridge().setEventListener(instreamAdHolder.adConfig.eventListener);
            }
            adResponse.setValue(adResponse.result);
            return ;
        }

        adResponse.setException(new NamedRequest(AdLoadStatus.INTERNAL_ERROR, "Instream video Web View failed to load."));
    }

    public InstreamVideoLoadListener(InstreamAdHolder instreamAdHolder, AdBridge baseGmsg, AdCompletionListener adResponse)
    {
        this.holder = instreamAdHolder;
        this.videoAd = baseGmsg;
        this.callback = adResponse;
    }
}
