/*
 * Recovers a failed task: the caught object is cast to Throwable, converted by the handler and
 * wrapped in an already completed future.
 */
package unnamed;

import org.json.JSONException;

public final class ThrowableToResultMapper implements CatchFunction
{
    public final Converter handler;

    public ThrowableToResultMapper(Converter handler)
    {
        this.handler = handler;
    }

    @Override
    public final ListenableTask apply(Object object) throws JSONException, StatusException, WrappedException
    {
        return Tasks.immediateFuture(handler.convert((Throwable) object));
    }
}
