package unnamed;

import java.util.Arrays;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the key an ad is cached under: its request, unit, config size, session and format. */
public class EqualityContractImpl implements EqualityContract {
    public final Object[] parts;

    public EqualityContractImpl(AdRequest3 adRequest, String adUnitId, int configCount, String sessionId, IntegerParcelable format) {
        this.parts = new Object[] {adRequest, adUnitId, configCount, sessionId, format};
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof EqualityContractImpl && Arrays.equals(parts, ((EqualityContractImpl) object).parts);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(parts);
    }
}
