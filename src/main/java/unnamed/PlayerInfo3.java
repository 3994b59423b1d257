/*
 * Holds player data bound from JSON, each field tied to a server key by @JsonKey, along with match
 * details such as scores, overs, logos and team names. Table and Table1 hold this same type, so
 * one class describes both the outer response and its rows. The only getters are for the player
 * fields and the two lists; the match fields have none.
 */
package unnamed;

import java.util.List;

public class PlayerInfo3 {

    @JsonKey("Table")
    private List<PlayerInfo3> tableRows = null;

    @JsonKey("Table1")
    private List<PlayerInfo3> table1Rows = null;


    @JsonKey("PlayerID")
    private Integer playerId;

    @JsonKey("ShortName")
    private String shortName;

    public Integer getCredit() {
        return credit;
    }

    /**
     * credit is a boxed Integer, so a missing key leaves null, and unboxing the getter's result
     * into an int then throws.
     */
    @JsonKey("Credit")
    private Integer credit;

    public String getPlayerName() {
        return playerName;
    }

    @JsonKey("PlayerName")
    private String playerName;

    @JsonKey("Element")
    private String element;

    public String getElement() {
        return element;
    }

    @JsonKey("ProfilePic")
    private String profilePic;

    /**
     * points is a primitive double, so an absent key reads as 0.0 rather than null.
     */
    @JsonKey("Points")
    private double points;

    /**
     * SelectedBy and IsMyPlayer arrive as text, so callers compare or parse the strings
     * themselves.
     */
    @JsonKey("SelectedBy")
    private String selectedBy;

    public String getSelectedBy() {
        return selectedBy;
    }

    @JsonKey("ContestID")
    private Integer contestId;

    @JsonKey("MSID")
    private Integer msId;

    @JsonKey("TeamID")
    private Integer teamId;

    public Integer getPlayerId() {
        return playerId;
    }

    public String getElementsVal() {
        return elementsVal;
    }

    @JsonKey("ElementsVal")
    private String elementsVal;

    public String getIsMyPlayer() {
        return isMyPlayer;
    }

    public double getPoints() {
        return points;
    }

    public String getProfilePic() {
        return profilePic;
    }

    /**
     * Kept apart from the player getters above only by position; binding is by the key string, not
     * by where the field is declared.
     */
    @JsonKey("IsMyPlayer")
    private String isMyPlayer;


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



    @JsonKey("MatchTime")
    private String matchTime;

    @JsonKey("MatchStatus")
    private String matchStatus;

    @JsonKey("MatchDate")
    private String matchDate;

    @JsonKey("T1Logo")
    private String t1Logo;

    @JsonKey("T2Logo")
    private String t2Logo;


    @JsonKey("T1Name")
    private String t1Name;

    @JsonKey("T2Name")
    private String t2Name;

    @JsonKey("MatchType")
    private String matchType;

    @JsonKey("SeriesID")
    private Integer seriesId;

    @JsonKey("MatchName")
    private String matchName;


    public List<PlayerInfo3> getTable() {
        return tableRows;
    }
    public List<PlayerInfo3> getTable1() {
        return table1Rows;
    }

}
