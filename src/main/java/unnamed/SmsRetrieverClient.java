/*
 * Google Play services client for the SMS retriever API. It passes a fixed numeric id to
 * SettingsGmsClient and overrides the hooks that name the service: the interface descriptor, the
 * start action, the feature list and the minimum APK version.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class SmsRetrieverClient extends SettingsGmsClient {

	public SmsRetrieverClient(Context context, Looper looper, ApiClientSettings gfi, GoogleApiClient.ConnectionCallbacks connectedListener, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
		super(context, looper, 126, gfi, connectedListener, connectionFailedListener);
	}
	
	@Override
	public final IInterface createServiceInterface(IBinder binder) {
		// A null binder yields null instead of a proxy.
		if (binder == null) return null;
		// The descriptor here must match the one returned by getServiceDescriptor().
		IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
		// In the same process, the local interface is returned directly. Otherwise the remote
		// binder is wrapped in SmsRetrieverServiceProxy.
		return queryLocalInterface instanceof LocationCallbacks ? (LocationCallbacks) queryLocalInterface : new SmsRetrieverServiceProxy(binder);
	}
	
	@Override
	public final String getServiceDescriptor() {
		return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
	}
	
	@Override
	public final String getStartServiceAction() {
		return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
	}
	
	@Override
	public final Feature[] getApiFeatures() {
		return SmsRetrieverFeatures.ALL;
	}

	
	@Override
	public final int getMinApkVersion() {
		return 12451000;
	}
	
}
