package unnamed;

import android.os.Bundle;

import java.util.Objects;

/**
 * Fábrica que arma el subcomponente de la solicitud y devuelve su tarea.
 */
public final class PresenterFactory3 extends ScopedFactory<Session> {
    public final AppComponent2 component;
    public final RequestBundle.ComponentBuilderFactory builderFactory;
    public final EventListenerRegistry presenter;

    public PresenterFactory3(AppComponent2 component,
                             RequestBundle.ComponentBuilderFactory builderFactory,
                             EventListenerRegistry presenter){
        this.component = component;
        this.builderFactory = builderFactory;
        this.presenter = presenter;
    }

    /**
     * Arma el subcomponente con los datos de la solicitud y devuelve su tarea
     * @param lifecycle delegado de la solicitud
     * @param bundle datos adicionales de la solicitud
     * */
    @Override
    public final ListenableTask<Session> create(
            AdRequestDelegate lifecycle,
            Bundle bundle) {
        // Each call builds a fresh request subcomponent, but builderFactory is shared, so its
        // delegate and extras are overwritten on every call.
        RequestComponentBuilder fragmentSubcomponent = component.newRequestComponentBuilder();
        RequestBundle.ComponentBuilderFactory factory = this.builderFactory;
        factory.handle = lifecycle;
        factory.state = bundle;
        RequestBundle requestBundle = factory.build();
        // Both checks throw NullPointerException before a null can reach the subcomponent builder.
        Objects.requireNonNull(fragmentSubcomponent);
        fragmentSubcomponent.requestBundle = requestBundle;
        EventListenerRegistry registry = this.presenter;
        Objects.requireNonNull(registry);
        fragmentSubcomponent.listenerRegistry = registry;

        // The task comes from the task source of the component just built.
        return fragmentSubcomponent.build().getTaskSource().getTask();
    }
}
