package unnamed;

// Stand-in for an internal of the ads SDK: a failed ad load that carries the error info it ends in.
public class AdErrorException extends StatusException {
    public final ResponseInfoParcel errorInfo;

    public AdErrorException(AdLoadStatus status, ResponseInfoParcel errorInfo) {
        super(status);
        this.errorInfo = errorInfo;
    }
}
