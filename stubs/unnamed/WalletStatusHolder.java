package unnamed;

/** Stand-in for a Google Play services measurement internal (a flag group's holder; no flags are loaded): false. */
public final class WalletStatusHolder {
    public static final Provider6<WalletStatus> supplier = () -> () -> false;
}
