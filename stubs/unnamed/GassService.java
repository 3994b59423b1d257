package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of GassServiceProxy; the members its implementers provide.
 */
public interface GassService extends android.os.IInterface, ServiceInterface {
    SignalsResponse requestSignals(SignalsRequest signalsRequest);

    TokenResult requestToken(ConfigResult configResult);

    void submitRequest(ByteArrayData byteArrayData);
}
