package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal flag source (ads are not rebuilt): never enabled or ready. */
public final class FlagSource {
    public static final Supplier<Flags2> current = () -> new Flags2() {
        @Override
        public boolean isEnabled() {
            return false;
        }

        @Override
        public boolean isReady() {
            return false;
        }
    };
}
