package unnamed;

/**
 * The kabaddi contest a join opens (ContestMainActivity.openJoin): the contest and its entry in the
 * match (KMCMID).
 */
public class ContestJoinTarget {
    public final int contestId;
    public final int bmcmId;

    public ContestJoinTarget(int contestId, int bmcmId) {
        this.contestId = contestId;
        this.bmcmId = bmcmId;
    }
}
