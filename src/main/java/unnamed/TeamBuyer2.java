package unnamed;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null. The team auction's My Team tab reads its players
 * as TeamBuyer2 and binds them as TeamBuyer (AuctionMyTeamFragment.addPlayerRow): one is the other.
 */
public class TeamBuyer2 extends TeamBuyer {
    @JsonKey("Count")
    private Integer count;

    @JsonKey("Flag")
    private String flag;

    public Integer getCount() {
        return count;
    }

    public String getFlag() {
        return flag;
    }
}
