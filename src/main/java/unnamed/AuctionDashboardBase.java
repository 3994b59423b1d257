package unnamed;

/** Receives whether an auction dashboard request went through, with the server's message. */
public abstract class AuctionDashboardBase {
    public abstract void onResult(boolean success, String message);
}
