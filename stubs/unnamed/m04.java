package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (a cache service connection; ad services are not rebuilt): its lock, client and service. */
public class m04 {
    public final Object b = new Object();
    public Object c;
    public Object e;
}
