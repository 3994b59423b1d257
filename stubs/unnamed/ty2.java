package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (an ad configuration; ad services are not rebuilt). */
public class ty2 {
    public String A;
    public Object B = "";
}
