/*
 * JSON model for match and player rows, each field read from the key named above it. Table and
 * Table1 hold nested lists of this same type, so one response can carry two sets of rows. Only
 * some fields have getters; the others are only filled in from JSON.
 */
package unnamed;

import java.util.List;

public class MatchPlayerInfo {

    @JsonKey("FixureID")
    private Integer fixtureId;

    /**
     * Nested rows of the same type; null until the response sets it.
     */
    @JsonKey("Table")
    private List<MatchPlayerInfo> table = null;

    @JsonKey("ShortName")
    private String shortName;

    @JsonKey("PlayerName")
    private String playerName;

    @JsonKey("ImagePath")
    private String imagePath;

    @JsonKey("MatchDate")
    private String matchDate;

    /**
     * A primitive double, so a missing Points key leaves 0.0 rather than null.
     */
    @JsonKey("Points")
    private double points;

    /**
     * Boxed Integer fields such as Credit stay null when their key is missing, so unboxing them
     * throws NullPointerException.
     */
    @JsonKey("Credit")
    private Integer credit;

    /**
     * Kept as text, so any formatting of the value comes from the response.
     */
    @JsonKey("SelectedBy")
    private String selectedBy;

    @JsonKey("T1Score")
    private String t1Score;

    @JsonKey("T2Score")
    private String t2Score;

    @JsonKey("T1OverNumber")
    private String t1OverNumber;

    @JsonKey("T2OverNumber")
    private String t2OverNumber;

    @JsonKey("T1ShortName")
    private String t1ShortName;

    @JsonKey("T2ShortName")
    private String t2ShortName;

    @JsonKey("T1Logo")
    private String t1Logo;

    @JsonKey("T2Logo")
    private String t2Logo;

    @JsonKey("MatchType")
    private String matchType;

    @JsonKey("TeamID")
    private Integer teamId;

    @JsonKey("PlayerID")
    private Integer playerId;

    @JsonKey("Position")
    private Integer position;

    /**
     * A string flag rather than a boolean; callers compare its text.
     */
    @JsonKey("IsMyPlayer")
    private String isMyPlayer;

    @JsonKey("LeagueID")
    private Integer leagueId;

    @JsonKey("T1Name")
    private String t1Name;

    @JsonKey("T2Name")
    private String t2Name;

    @JsonKey("MatchName")
    private String matchName;

    @JsonKey("MatchStatus")
    private String matchStatus;

    @JsonKey("MatchTime")
    private String matchTime;

    @JsonKey("ContestID")
    private Integer contestId;

    @JsonKey("Element")
    private String element;

    @JsonKey("ElementsVal")
    private String elementsVal;

    /**
     * A second nested list of the same type, separate from Table and also null until set.
     */
    @JsonKey("Table1")
    private List<MatchPlayerInfo> table1 = null;

    public Integer getCredit() {
        return credit;
    }

    public String getElement() {
        return element;
    }

    public String getElementsVal() {
        return elementsVal;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getIsMyPlayer() {
        return isMyPlayer;
    }

    public Integer getPlayerId() {
        return playerId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public double getPoints() {
        return points;
    }

    public Integer getPosition() {
        return position;
    }

    public String getSelectedBy() {
        return selectedBy;
    }

    public String getShortName() {
        return shortName;
    }

    public List<MatchPlayerInfo> getTable() {
        return table;
    }

    public List<MatchPlayerInfo> getTable1() {
        return table1;
    }

    /**
     * Declared after the getters but read from JSON the same way as the fields above.
     */
    @JsonKey("Rating")
    private Integer rating;

    @JsonKey("Teamjersey")
    private String teamJersey;

    public Integer getRating() {
        return rating;
    }

    public String getTeamJersey() {
        return teamJersey;
    }
}
