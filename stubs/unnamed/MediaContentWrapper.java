package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a native ad's AdChoices info as the app reads it. */
public class MediaContentWrapper {
    public final ContestListInterface info;

    public MediaContentWrapper(ContestListInterface info) {
        this.info = info;
    }
}
