/*
 * Turns the held view wrapper's callback on or off from the flag, then attaches the given context,
 * wrapped in an ObjectWrapper2, to the wrapper's delegate.
 */
package unnamed;

import android.content.Context;

public final class Initializer implements Applier
{
    public final InitializerHolder holder;

    @Override
    public final void apply(final boolean enabled, final Context context) throws LookupException
    {
        try
        {
            ((ViewWrapper) this.holder.adapter).setCallbackEnabled(enabled);

            final ViewWrapper activity = (ViewWrapper) this.holder.adapter;
            try
            {
                activity.delegate.attachContext(new ObjectWrapper2<>(context));
            }
            catch (final Throwable e)
            {
                throw new WrappedException(e);
            }
        }
        catch (final WrappedException e)
        {
            // Any throwable from attaching the context reaches the caller as a LookupException
            // carrying that original cause.
            throw new LookupException(e.getCause());
        }
    }

    public Initializer(InitializerHolder holder)
    {
        this.holder = holder;
    }
}
