package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (a source value holder; ad services are not rebuilt). */
public class jz2 {
    public String f;
}
