package unnamed;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the reply leaves the field null. A match of the home's draft list.
 */
public class MatchPlay {
    @JsonKey("MSID")
    private Integer msid;

    @JsonKey("Heading")
    private String heading;

    @JsonKey("Subheading")
    private String subheading;

    @JsonKey("Team1Name")
    private String team1Name;

    @JsonKey("Team2Name")
    private String team2Name;

    @JsonKey("Team1Image")
    private String team1Image;

    @JsonKey("Team2Image")
    private String team2Image;

    @JsonKey("BoxStyle")
    private String boxStyle;

    @JsonKey("InactiveFlag")
    private String inactiveFlag;

    @JsonKey("MatchDate")
    private String matchDate;

    @JsonKey("MatchTime")
    private String matchTime;

    public Integer getMsid() {
        return msid;
    }

    public String getHeading() {
        return heading;
    }

    public String getSubheading() {
        return subheading;
    }

    public String getTeam1Name() {
        return team1Name;
    }

    public String getTeam2Name() {
        return team2Name;
    }

    public String getTeam1Image() {
        return team1Image;
    }

    public String getTeam2Image() {
        return team2Image;
    }

    public String getBoxStyle() {
        return boxStyle;
    }

    public String getInactiveFlag() {
        return inactiveFlag;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getMatchTime() {
        return matchTime;
    }
}
