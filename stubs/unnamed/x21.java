package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (a request configuration; ad services are not rebuilt). */
public class x21 {
}
