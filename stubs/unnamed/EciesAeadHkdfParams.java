package unnamed;

/** Stand-in for a Tink internal (not rebuilt): the parameters of an ECIES key, here its KEM curve. */
public final class EciesAeadHkdfParams {
    public final KemParams kemParams = new KemParams();

    public KemParams getKemParams() {
        return kemParams;
    }

    public static final class KemParams {
        public int curveType;

        public int getCurveType() {
            return curveType;
        }
    }
}
