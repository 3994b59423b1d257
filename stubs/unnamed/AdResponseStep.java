package unnamed;

/** Stand-in for the ad response step (ads are not rebuilt): the response goes on unchanged. */
public class AdResponseStep implements CatchFunction<Object, Object> {
    public AdResponseStep(HttpErrorHandler handler) {
    }

    @Override
    public ListenableTask<Object> apply(Object response) {
        return Tasks.immediateFuture(response);
    }
}
