/*
 * When the billing service connects, the binder is turned into a billing service interface by
 * reflectively calling the static asInterface method of the named stub class, and the result is
 * stored in BillingHolder.billingService. A disconnect does nothing, so the stored value is left
 * as it was.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;

public final class BillingServiceConnection
			implements ServiceConnection
{

			@Override
			public final void onServiceConnected(ComponentName componentName, IBinder ibinder)
			{
						HashSet<ExtraItem> pendingRequests = SdkSettings.extraItems;
						// Runs before SdkSettings.appContext is read, and that context is handed
						// to the reflective call below.
						com.facebook.internal.Validate.sdkInitialized();
						Context context = SdkSettings.appContext;
						HashMap<String, Method> methodCache = ReflectionUtils.methodCache;
						BillingHolder.billingService = ReflectionUtils.invokeStatic(context, "com.android.vending.billing.IInAppBillingService$Stub", "asInterface", null, new Object[] {
									ibinder
						});
			}

			@Override
			public final void onServiceDisconnected(ComponentName componentname)
			{
			}
}
