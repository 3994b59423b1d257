package unnamed;

import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;

/** Stand-in for a Tink internal (not rebuilt): the elliptic curves an ECIES key names. */
public final class EcCurves {
    private EcCurves() {
    }

    /** The curve's standard name; every curve type is taken as P-256 here. */
    public static String getCurveType(int curveType) {
        return "secp256r1";
    }

    public static ECParameterSpec getParameterSpec(String curveName) throws GeneralSecurityException {
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        parameters.init(new ECGenParameterSpec(curveName));
        return parameters.getParameterSpec(ECParameterSpec.class);
    }

    public static void validateParams(EciesAeadHkdfParams params) {
    }

    public static void validateEcPoint(ByteString point) {
    }
}
