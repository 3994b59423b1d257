/*
 * Builds the activity-level presenter for a request. It takes a fresh presenter component builder
 * from the app component and fills the shared request builder with the handle and saved state. It
 * then wires the resulting bundle, the event registry and the navigator into the component builder
 * and returns the built presenter's future.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class PresenterFactory extends ScopedFactory<ActivityComponent> {
    public final AppComponent2 appComponent;
    public final Navigator navigator;
    public final RequestBundle.ComponentBuilderFactory requestBuilder;
    public final EventListenerRegistry repository;

    public PresenterFactory(AppComponent2 appComponent, Navigator navigator, RequestBundle.ComponentBuilderFactory requestBuilder, EventListenerRegistry repository) {
        this.appComponent = appComponent;
        this.navigator = navigator;
        this.requestBuilder = requestBuilder;
        this.repository = repository;
    }

    @Override
    public final ListenableFuture<ActivityComponent> createPresenter(AdRequestDelegate handle, Bundle state) {
        PresenterComponentBuilder componentBuilder = this.appComponent.presenterComponent();
        // The request builder is one shared instance, so each call overwrites its handle and state
        // before building.
        RequestBundle.ComponentBuilderFactory builder = this.requestBuilder;
        builder.handle = handle;
        builder.state = state;
        RequestBundle requestBundle = builder.build();
        // Each dependency is null-checked just before it is set, so a missing one throws
        // NullPointerException before the component is built.
        Objects.requireNonNull(componentBuilder);
        componentBuilder.requestBundleInput = requestBundle;
        EventListenerRegistry registry = this.repository;
        Objects.requireNonNull(registry);
        componentBuilder.eventListenerRegistry = registry;
        Navigator currentNavigator = this.navigator;
        Objects.requireNonNull(currentNavigator);
        componentBuilder.navigator = currentNavigator;
        return componentBuilder.build().presenter().future();
    }
}
