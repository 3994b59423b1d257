/*
 * Factory that turns an EciesKeyProto into a MacAuthenticator. It parses the proto's parameters
 * and key format into two helper objects and passes in the key size from the format's DEM
 * parameters.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class EciesHkdfKeyFactory extends PrimitiveFactory {
    public EciesHkdfKeyFactory(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public final Object createPrimitive(Object key) throws GeneralSecurityException {
        EciesKeyProto keyFormat = (EciesKeyProto) key;
        return new MacAuthenticator(new EcPointValidator().parse(keyFormat.getParams(), EciesKeyParams.class), new HmacKeyFormat().parse(keyFormat.getKeyFormat(), BytesTransformer.class), keyFormat.getKeyFormat().getDemParams().getKeySize());
    }
}
