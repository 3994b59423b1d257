package unnamed;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Installs itself as the default {@link Thread.UncaughtExceptionHandler} and forwards every
 * uncaught exception to the registered handlers, then to the previously installed default handler.
 * Exceptions thrown by any of these handlers are ignored.
 */
public final class UncaughtHandlerHub
{
	public static UncaughtHandlerHub instance;

	/**
	 * Weak keys, so registered handlers can still be garbage collected; the values are unused.
	 */
	public final Map<Thread.UncaughtExceptionHandler, Void> handlers = new WeakHashMap<>();
	public final Thread.UncaughtExceptionHandler defaultHandler;

	public UncaughtHandlerHub()
	{
		// Read before replacing it. Otherwise the stored default would be the new dispatcher
		// itself, and it would call itself.
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		// Every construction installs a new dispatcher, so a second instance forwards to the first
		// one's dispatcher as its default.
		Thread.setDefaultUncaughtExceptionHandler(new HandlerDispatcher());
	}

	public final class HandlerDispatcher implements Thread.UncaughtExceptionHandler
	{
		@Override
		public final void uncaughtException(Thread thread, Throwable throwable)
		{
			Set<Thread.UncaughtExceptionHandler> refs;

			synchronized (handlers) // Need to be synchronized
			{
				refs = new HashSet<>(handlers.keySet());
			}

			for (Thread.UncaughtExceptionHandler handler : refs)
			{
				try
				{
					handler.uncaughtException(thread, throwable);
				}
				catch (Throwable ignored)
				{
					// Keep going
				}
			}

			// Null when no default handler was installed before this hub.
			if (defaultHandler != null)
			{
				try
				{
					defaultHandler.uncaughtException(thread, throwable);
				}
				catch (Throwable ignored)
				{
				}
			}
		}
	}
}
