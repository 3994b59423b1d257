package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the instance an InstanceProvider hands out. */
public class rj2 {
}
