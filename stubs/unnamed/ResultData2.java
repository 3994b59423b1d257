package unnamed;

// Stand-in for a library internal that the first commit's library copy ResultCreator3 names.
/**
 * Three counts and two strings (fields 1 to 5), as ResultCreator3 reads them from a parcel. Not
 * the JSON record ResultData, whose name the shrunk build shared.
 */
public final class ResultData2 {
    public final int natPort;
    public final int secondaryCicCount;
    public final int secondaryTotalCount;
    public final String expiresInSeconds;
    public final String userId;

    public ResultData2(int natPort, int secondaryCicCount, int secondaryTotalCount, String expiresInSeconds, String userId) {
        this.natPort = natPort;
        this.secondaryCicCount = secondaryCicCount;
        this.secondaryTotalCount = secondaryTotalCount;
        this.expiresInSeconds = expiresInSeconds;
        this.userId = userId;
    }
}
