/*
 * On each get(), wraps the engine of a newly provided JsEngineHolder in a new JsEngineWrapper.
 */
package unnamed;

public final class JsEngineWrapperFactory implements Provider3 {
    public final Provider4<JsEngineHolder> holderProvider;

    public JsEngineWrapperFactory(Provider4<JsEngineHolder> holderProvider) {
        this.holderProvider = holderProvider;
    }

    @Override
    public final Object get() {
        JsEngineHolder holder = holderProvider.get();
        return new JsEngineWrapper(holder.engine);
    }
}
