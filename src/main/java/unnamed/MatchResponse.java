package unnamed;

import java.util.List;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class MatchResponse {
    @JsonKey("BoxStyle")
    private String boxStyle;

    @JsonKey("JoinedContests")
    private String joinedContests;

    @JsonKey("ListType")
    private String listType;

    @JsonKey("MatchID")
    private String matchId;

    @JsonKey("MatchStatus")
    private String matchStatus;

    @JsonKey("Matches")
    private List<ContestListResponse> matches;

    @JsonKey("Status")
    private String status;

    @JsonKey("Subtitle")
    private String subtitle;

    @JsonKey("Team1Logo")
    private String team1Logo;

    @JsonKey("Team1Name")
    private String team1Name;

    @JsonKey("Team2Logo")
    private String team2Logo;

    @JsonKey("Team2Name")
    private String team2Name;

    @JsonKey("Title")
    private String title;

    public String getBoxStyle() {
        return boxStyle;
    }

    public String getJoinedContests() {
        return joinedContests;
    }

    public String getListType() {
        return listType;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public List<ContestListResponse> getMatches() {
        return matches;
    }

    public String getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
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

    public String getTitle() {
        return title;
    }
}
