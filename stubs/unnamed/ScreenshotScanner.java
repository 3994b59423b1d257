package unnamed;

/** Stand-in for the ad SDK's (AdColony's) screenshot saver whose saved file the media scanner indexes. */
public class ScreenshotScanner {
}
