/*
 * Turns each network state result into a NetworkJob carrying networkState.info.type and dispatches
 * it through the Router singleton. Any non-NetworkState input throws ClassCastException.
 */
package unnamed;

public final class NetworkEventHandler implements LocationResultCallback {

    public NetworkEventHandler(){

    }

    @Override
    public final void onResult( final Object o) {
        var  networkState =(NetworkState)o;
        int i =networkState.info.type;
        var  statusParams=new NetworkStatusParams(i);
        var networkJob=new NetworkJob(statusParams);
        Router.getInstance().dispatch(networkJob);
        "NetworkProvider".concat(String.valueOf(networkState));
    }
}
