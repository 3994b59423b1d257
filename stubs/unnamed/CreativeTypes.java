package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * The creative type of the ad request message. CreativeTypeCheck maps the codes 0 and 1 onto these
 * in this order; getNumber() gives the code back.
 */
public final class CreativeTypes {
    private CreativeTypes() {
    }

    public enum CreativeType {
        TYPE_UNKNOWN(0),
        TYPE_CREATIVE(1);

        private final int number;

        CreativeType(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }
}
