/*
 * Fetches a long through the inherited cachedMethod at most once per process, because the cache
 * field is static. It writes that value as the id into the shared SignalMessage builder. If the
 * builder was already built, the message is copied first.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * Reads a long value once through the cached reflective method and stores it in the signal message.
 */
public final class IdSettingTask extends ReflectiveInvoker
{
    public static final Object cacheLock = new Object();

    public static volatile Long cachedId = null;

    public IdSettingTask(RuntimeContext context, String clientCall, String adUrl, SignalMessage.SignalMessageBuilder callerInfo, int requestType)
    {
        super(context, clientCall, adUrl, callerInfo, requestType, 22);
    }

    @Override
    public final void doInvoke() throws IllegalAccessException, InvocationTargetException
    {
        // This is double-checked locking: the volatile field lets later calls skip the lock, and
        // the second check inside the lock stops two threads from both invoking the method.
        if (cachedId == null)
        {
            synchronized (cacheLock)
            {
                if (cachedId == null)
                {
                    cachedId = (Long) cachedMethod.invoke(null);
                }
            }
        }

        synchronized (callerInfo)
        {
            SignalMessage.SignalMessageBuilder builder = callerInfo;
            long id = cachedId;
            if (builder.isBuilt)
            {
                builder.copyOnWriteInternal();
                builder.isBuilt = false;
            }
            SignalMessage.setId(builder.instance, id);
        }
    }
}
