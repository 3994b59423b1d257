package unnamed;

// Stand-in for an internal of the ads SDK: the failure of an ad request, with its load status.
public class ResponseContainer extends Exception {
    public final AdLoadStatus status;

    public ResponseContainer(AdLoadStatus status) {
        this.status = status;
    }
}
