package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (a configuration value holder; ad services are not rebuilt). */
public class s71 {
    public String b;
}
