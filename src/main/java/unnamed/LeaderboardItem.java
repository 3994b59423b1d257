package unnamed;

/**
 * One series leaderboard of a server reply: its id (LBID) and how many entries it has.
 */
public class LeaderboardItem {
    @JsonKey("LBID")
    private Integer leaderboardId;

    @JsonKey("Entries")
    private Integer entryCount;

    public Integer getLeaderboardId() {
        return leaderboardId;
    }

    public Integer getEntryCount() {
        return entryCount;
    }
}
