package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (an ad response; s1 owns the name): smallest form, its status code and time. */
public class Target2 {
    public final Response response = new Response();

    public static class Response {
        public final Data data = new Data();
    }

    public static class Data {
        public int code;
        public long time;
    }
}
