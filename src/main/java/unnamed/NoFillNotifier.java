/*
 * When run, reports a no-fill failure to the stored listener as a StatusException built from
 * AdLoadStatus.NO_FILL.
 */
package unnamed;

public final class NoFillNotifier
			implements Runnable
{

			@Override
			public final void run()
			{
						listener.onFailure(new StatusException(AdLoadStatus.NO_FILL));
			}

			public NoFillNotifier(AdFailureListener failureListener)
			{
						listener = failureListener;
			}

			public final AdFailureListener listener;
}
