package unnamed;

/** What registers a ScreenStateReceiver; the receiver is handed it and calls nothing on it. */
public interface ScreenStateOwner {
}
