package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/** What registers a ScreenStateReceiver; the receiver is handed it and calls nothing on it. */
public interface ScreenStateOwner {
}
