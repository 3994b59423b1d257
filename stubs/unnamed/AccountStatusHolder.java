package unnamed;

/** Stand-in for a Google Play services measurement internal (a flag group's holder; no flags are loaded): all false. */
public final class AccountStatusHolder {
    public static final Provider6<BooleanStatus> supplier = () -> new BooleanStatus() {
        @Override
        public boolean isAvailable() {
            return false;
        }

        @Override
        public boolean isEnabled() {
            return false;
        }

        @Override
        public boolean isLoading() {
            return false;
        }

        @Override
        public boolean isDismissed() {
            return false;
        }
    };
}
