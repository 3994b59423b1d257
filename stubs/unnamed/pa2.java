package unnamed;

/** Stand-in for the ad response step that the ads SDK's shrunk code names pa2 (ads are not rebuilt): the response goes on unchanged. */
public class pa2 implements CatchFunction<Object, Object> {
    public pa2(HttpErrorHandler handler) {
    }

    @Override
    public ListenableTask<Object> apply(Object response) {
        return Tasks.immediateFuture(response);
    }
}
