package unnamed;

import java.security.GeneralSecurityException;

// Runs the primary primitive of a set and prefixes its output with the primary entry's identifier.
public final class CombinedPrimitive implements PublicKeyFormat {

    public final PrimitiveGroup<PublicKeyFormat> primitives;

    public CombinedPrimitive(PrimitiveGroup<PublicKeyFormat> arg) {
        // store primitive set for compute
        this.primitives = arg;
    }

    @Override
    public final byte[] compute(byte[] data, byte[] associatedData) throws GeneralSecurityException {
        // identifier of the primary entry
        byte[] prefix = this.primitives.primary.getData();
        // output of the primary primitive
        byte[] output = this.primitives.primary.value.compute(data, associatedData);
        // identifier followed by the primitive's output
        return ParcelUtils2.concat(prefix, output);
    }

}
