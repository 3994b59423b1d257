/*
 * Abstract factory whose subclasses build loader and session components from an adapter config and
 * a source holder, and expose the callbacks response and pipeline settings.
 */
package unnamed;

public abstract class AdFactory {
    public abstract LoaderComponent createLoader(
            MediationAdapterConfig data, SourceHolder sourceHolder, Module module);

    public abstract SessionComponent createSession(MediationAdapterConfig data,
                                                   SourceHolder sourceHolder, TrioHolder recordingPair);

    public abstract AdResponse2<ActivityComponent> getCallbacks();

    public abstract PipelineSetup getSettings();
}
