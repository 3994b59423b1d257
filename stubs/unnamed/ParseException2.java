package unnamed;

/** Stand-in for the ads SDK's failure to create an ad web view. */
public class ParseException2 extends Exception {
    public ParseException2(String message) {
        super(message);
    }
}
