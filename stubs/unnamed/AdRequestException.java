package unnamed;

// Stand-in for an internal of the ads SDK: an ad request that was refused before it was sent.
public class AdRequestException extends Exception {
    public AdRequestException(String message) {
        super(message);
    }
}
