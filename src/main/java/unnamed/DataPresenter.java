/*
 * Passes every constructor dependency to the base service and keeps the set provider, so
 * loadContent can call onLoaded on each item of that set, notifying every registered load listener
 * once per call.
 */
package unnamed;

public final class DataPresenter extends BaseService {
    public final EtSetProvider presenter;

    @Override
    public final void loadContent() {
        presenter.forEachItem(LoadListener::onLoaded);
    }

    public DataPresenter(ListenerBroadcaster2 broadcaster2, StartableSet startableSet, EventListenerSet listenerSet, ListenerBroadcaster broadcaster, Clock clock,
                  ConfigStore configStore, ReadySetSubscriber readySetSubscriber, EtSetProvider etSetProvider, ListenerBroadcaster3 broadcaster3) {
        super(broadcaster2, startableSet, listenerSet, broadcaster, clock, configStore, readySetSubscriber, etSetProvider, broadcaster3);
        presenter = etSetProvider;
    }
}
