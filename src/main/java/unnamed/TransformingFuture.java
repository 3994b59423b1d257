/*
 * Turns an input into an asynchronous output task. After the stored ScriptBridge task completes,
 * an AsyncJsonCall built from this object and the input runs on the async executor. Through its
 * reference to this object, AsyncJsonCall can reach the name and both converters.
 */
package unnamed;

public final class TransformingFuture<I, O> implements CatchFunction<I, O> {
   public final JsonDecoder<I> inputConverter;
   public final ListenableTask<ScriptBridge> future;
   public final JsonParser<O> outputConverter;
   public final String name;

   public TransformingFuture(
         ListenableTask<ScriptBridge> future, String name, JsonDecoder<I> inputConverter,
         JsonParser<O> outputConverter
   ) {
      this.future = future;
      this.name = name;
      this.inputConverter = inputConverter;
      this.outputConverter = outputConverter;
   }

   @Override
   public final ListenableTask<O> apply(I input) {
      return Tasks.transformAsync(this.future, new AsyncJsonCall(this, input), ThreadPools.asyncExecutor);
   }
}
