package unnamed;

/** Stand-in for a Firebase measurement SDK internal (not rebuilt): one filter's result, the parts it carries left null otherwise. */
public final class FilterUpdate {
    public int filterId;
    public Boolean validityBit;
    public Boolean valueBit;
    public Long eventTimeMs;
    public Long sequenceTimeMs;

    public int filterId() {
        return filterId;
    }

    public boolean resetsSequence() {
        return false;
    }

    public boolean clearsHistory() {
        return false;
    }
}
