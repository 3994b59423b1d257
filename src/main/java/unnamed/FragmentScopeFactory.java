/*
 * Builds the per-screen task for a lifecycle and saved state by assembling a fragment component.
 * It loads the lifecycle handle and bundle into the builder factory and builds a request bundle.
 * That bundle, the navigator and the view-model provider go into a fresh fragment component
 * builder. The method returns the scoped component's view-model task.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class FragmentScopeFactory extends ScopedFactory<ScreenData> {
    public final AppComponent2 component;
    public final RequestBundle.ComponentBuilderFactory builderFactory;
    public final SettingsHolder2 viewModelProvider;
    public final EventListenerRegistry navigator;

    public FragmentScopeFactory(AppComponent2 component, RequestBundle.ComponentBuilderFactory builderFactory, SettingsHolder2 viewModelProvider, EventListenerRegistry navigator) {
        this.component = component;
        this.builderFactory = builderFactory;
        this.viewModelProvider = viewModelProvider;
        this.navigator = navigator;
    }

    @Override
    public final ListenableTask<ScreenData> create(AdRequestDelegate lifecycle, Bundle savedState) {
        FragmentComponentBuilder builder = this.component.fragmentComponentBuilder();
        RequestBundle.ComponentBuilderFactory componentBuilder = this.builderFactory;
        // The builder factory instance is reused by every call, so these two fields hold only the
        // latest call's values and must be set right before build.
        componentBuilder.handle = lifecycle;
        componentBuilder.state = savedState;
        RequestBundle requestBundle = componentBuilder.build();
        // Each requireNonNull fails fast with NullPointerException before a null value reaches the
        // component builder.
        Objects.requireNonNull(builder);
        builder.requestBundle = requestBundle;
        EventListenerRegistry navigator = this.navigator;
        Objects.requireNonNull(navigator);
        builder.navigator = navigator;
        SettingsHolder2 viewModelProvider = this.viewModelProvider;
        Objects.requireNonNull(viewModelProvider);
        builder.viewModelProvider = viewModelProvider;
        return builder.build().scoped().viewModel();
    }
}
