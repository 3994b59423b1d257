package unnamed;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class BidUpdate {
    @JsonKey("PlayingRole")
    private String playingRole;

    @JsonKey("TeamCount")
    private Integer teamCount;

    @JsonKey("TeamFlag")
    private String teamFlag;

    @JsonKey("TeamName")
    private String teamName;

    public String getPlayingRole() {
        return playingRole;
    }

    public Integer getTeamCount() {
        return teamCount;
    }

    public String getTeamFlag() {
        return teamFlag;
    }

    public String getTeamName() {
        return teamName;
    }
}
