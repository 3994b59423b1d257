package unnamed;

/** Stand-in for a Google Play services measurement internal (a flag group's values). */
public interface WalletStatus {
    boolean getStatus();
}
