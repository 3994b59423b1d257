package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): an ad manager's load listener (pa3: only what AdServiceInterface2 names; s3 owns the name). */
public interface AdLoadListener {
}
