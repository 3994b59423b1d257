/*
 * Holds one row of a fixture or contest list reply, filled from JSON keys and read through
 * getters. Two fields accept several key spellings through JsonField alternates. The result field
 * nests more records of this same class, so one reply can carry a list of these rows inside a
 * wrapper of the same type.
 */
package unnamed;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class ContestEntry2 {
    @JsonKey("BoxStyle")
    private String boxStyle;

    @JsonKey("BoxType")
    private String boxType;

    /**
     * Also read from the key FixureID, so either spelling in the reply fills this field.
     */
    @JsonField(value = "FixtureID", alternate = {"FixureID"})
    private Integer fixtureId;

    @JsonKey("id")
    private String id;

    @JsonKey("JoinedContests")
    private String joinedContests;

    @JsonKey("ListType")
    private String listType;

    /**
     * Recursive: a wrapper record holds its rows here. It is null when the reply has no result
     * key.
     */
    @JsonKey("result")
    private java.util.List<ContestEntry2> results;

    /**
     * Filled from Status, status or MatchStatus, whichever the reply carries.
     */
    @JsonField(value = "Status", alternate = {"status", "MatchStatus"})
    private String status;

    @JsonKey("Team1Logo")
    private String team1Logo;

    @JsonKey("Team1Name")
    private String team1Name;

    @JsonKey("Team2Logo")
    private String team2Logo;

    @JsonKey("Team2Name")
    private String team2Name;

    @JsonKey("TeamName")
    private String teamName;

    @JsonKey("Title")
    private String title;

    public String getBoxStyle() {
        return boxStyle;
    }

    public String getBoxType() {
        return boxType;
    }

    public Integer getFixtureId() {
        return fixtureId;
    }

    public String getId() {
        return id;
    }

    public String getJoinedContests() {
        return joinedContests;
    }

    public String getListType() {
        return listType;
    }

    public java.util.List<ContestEntry2> getResults() {
        return results;
    }

    public String getStatus() {
        return status;
    }

    public String getTeam1Logo() {
        return team1Logo;
    }

    public String getTeam1Name() {
        return team1Name;
    }

    public String getTeam2Logo() {
        return team2Logo;
    }

    public String getTeam2Name() {
        return team2Name;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTitle() {
        return title;
    }
}
