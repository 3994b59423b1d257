/*
 * Adapts an AppComponent3 to AppComponentInterface by handing out its fields and getter results
 * unchanged; it keeps no state beyond the wrapped component. start and stop both go through the
 * component's service container.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public class AppComponentWrapper implements AppComponentInterface {
    public final AppComponent3 component;

    public AppComponentWrapper(final AppComponent3 paramAppComponent) {
        var param =paramAppComponent;
        // A null component fails here with a NullPointerException carrying "null reference", so
        // every later getter can dereference component without a check.
        Objects.requireNonNull(param, "null reference");
        component = param;
    }

    @Override
    public SettingsStore getSettingsStore() {
        return component.settingsStore;
    }

    @Override
    public Context getContext() {
        return component.context;
    }

    @Override
    public ThreadUtils getThreadUtils() {
        return component.threadUtils;
    }

    public void start() {

        component.getServices().start();

    }

    public void stop() {
         component.getServices().stop();
    }

    public PreferenceStore getPreferences() {
        return component.getPreferenceStore();
    }

    public DataStore getStore() {
        return component.getDataStore();
    }

    public MeasurementUtil getScheduler() {
        return component.getMeasurement();
    }

    @Override
    public ServiceContainer getServices() {
        return component.getServices();
    }

    /**
     * Hands out the component's preference owner, while getLogger below hands out the component's
     * event logger.
     */
    @Override
    public PreferenceOwner getEventLogger(){
        return component.getPreferenceOwner();
    }
    public MeasurementLogger getLogger(){
        return component.getEventLogger();
    }



}
