package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the extra information of a status update. */
public class ResultInfo2 {
}
