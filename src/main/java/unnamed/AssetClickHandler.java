package unnamed;

import android.os.RemoteException;

import java.util.Map;

/**
 * A click handler for asset ads which delegates clicks to the underlying client.
 */
public final class AssetClickHandler implements EventListener<Object> {

	/** The client which will receive click callbacks. */
	public final ResultListener9 assetClient;

	public final MessageBridge clickHandler;

	/** A supplier of {@link OmidAdSessionProvider}. */
	public final AssetSupplier<OmidAdSessionProvider> assetSupplier;

	public AssetClickHandler(RequestComponents requestComponents, AdHolder2 adHolder, MessageBridge clickHandler, AssetSupplier<OmidAdSessionProvider> assetSupplier) {
		// One client per handler, created from the holder's key.
		assetClient = requestComponents.createClient(adHolder.getKey());
		this.clickHandler = clickHandler;
		this.assetSupplier = assetSupplier;
	}


	@Override
	public final void onEvent(Object context, Map<String, String> parameters) {
		// Map.get returns null when "asset" is missing, so a null name is passed on.
		String assetName = parameters.get("asset");
		try {
			assetClient.onResult(assetSupplier.get(), assetName);
		} catch (RemoteException e) {
			// RemoteException is logged only; the click event ends silently.
			ParcelUtils2.logWarning(String.format("Failed to call onCustomClick for asset %s.", assetName), e);
		}
	}
}
