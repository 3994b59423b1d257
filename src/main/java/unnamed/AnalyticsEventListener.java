/*
 * Casts the incoming result to a raw analytics record, copies its page and event name into a data
 * object, wraps that in a bus event and hands it to the router singleton.
 */
package unnamed;

public final class AnalyticsEventListener implements LocationResultCallback {
    /* Forwards events that carry a page or event name to the event bus. */
    @Override
    public final void onResult(Object obj) {
        RawAnalyticsEvent cvT2Event = (RawAnalyticsEvent)obj;

        String pageAna = cvT2Event.page;
        String eventName = cvT2Event.eventName;
        // Either name alone is enough; the record is dropped only when both names are null or
        // empty.
        if((pageAna != null && !pageAna.isEmpty()) ||
                (eventName != null && !eventName.isEmpty())){
            AnalyticsEventData cvT2Event2 =
                    new AnalyticsEventData(pageAna,eventName);

            AnalyticsEventWrapper event = new AnalyticsEventWrapper(cvT2Event2);
            Router.getInstance().dispatch(event);

        }


    }
}
