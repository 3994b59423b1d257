/*
 * Runs a conversion on an engine fetched from the source on every call and returns a future that
 * either the success or the failure task completes. The decoder and parser are kept on this
 * instance for TransformRunner, which receives it.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ChainedTransform<I, O> implements CatchFunction {
    public final EngineSource source;
    public final String tag;
    public final JsonDecoder<I> inputConverter;
    public final JsonParser<O> outputConverter;

    public ChainedTransform(EngineSource s, String t, JsonDecoder<I> decoder, JsonParser<O> parser) {
        this.source = s;
        this.tag = t;
        this.inputConverter = decoder;
        this.outputConverter = parser;
    }

    @Override
    public final ListenableTask apply(Object obj) {
        // The cast is unchecked, so an input of the wrong type fails only where it is later used
        // as I.
        return this.transform((I) obj);
    }

    public final ListenableTask<O> transform(I value) {
        SettableFutureWrapper<O> result = new SettableFutureWrapper<>();
        Engine engine = this.source.getEngine();
        TransformRunner onSuccess = new TransformRunner(this, engine, value, result);
        JsEngineErrorTask onFailure = new JsEngineErrorTask(result, engine);
        // The returned future stays incomplete until the engine runs one of the two tasks.
        engine.run(onSuccess, onFailure);
        return result;
    }



}
