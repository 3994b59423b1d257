/*
 * Wraps a PrimitiveGroup in a BytesTransformer whose output is the primary entry's getData() bytes
 * followed by that entry's transformed input. When the primary carries LEGACY extras, the
 * transform runs on the input with one extra byte appended.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public class CryptoPrimitiveManager implements WrapperFactory {
    static {
        Logger.getLogger(CryptoPrimitiveManager.class.getName());
    }

    public static final class LegacyPrefixCipher implements BytesTransformer {
        public final byte[] legacyPrefix = {0};
        public final PrimitiveGroup<BytesTransformer> primitives;

        public LegacyPrefixCipher(PrimitiveGroup primitiveGroup) {
            this.primitives = primitiveGroup;
        }

        @Override
        public final byte[] transform(byte[] bArr) throws GeneralSecurityException {
            // Legacy keys get a zero byte appended to the input before transforming
            if (this.primitives.primary.extras.equals(Extras.LEGACY)) {
                // With LEGACY extras, input {5, 6} is transformed as {5, 6, 0}, and the primary's
                // getData() bytes are put in front of the result.
                return ParcelUtils2.concat(this.primitives.primary.getData(), this.primitives.primary.value.transform(ParcelUtils2.concat(bArr, this.legacyPrefix)));
            }
            return ParcelUtils2.concat(this.primitives.primary.getData(), this.primitives.primary.value.transform(bArr));
        }
    }

    @Override
    public final Class<BytesTransformer> getPrimitiveClass() {
        return BytesTransformer.class;
    }

    @Override
    public final Object getPrimitive(PrimitiveGroup primitiveGroup) {
        // A new wrapper is built per call around the given group.
        return new LegacyPrefixCipher(primitiveGroup);
    }
}
