package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (the ad request's response parser; ad services are not rebuilt). */
public interface ResponseParser {
    ListenableTask parse(ContestEntryParcelable request);
}
