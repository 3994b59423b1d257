package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal ad request (ads are not rebuilt). (s1 owns the name; s4's smallest copy.) */
public class AdRequest {
}
