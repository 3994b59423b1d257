/*
 * Gson model holding one player's identity, team details and raid, tackle and card statistics for
 * a match. It also holds three lists of further instances of the same type under Table, Table1 and
 * Table2, so one class can describe both a response and its rows. Gson fills each field from the
 * JSON key named in its annotation, matched exactly, including case such as POSITION. Getters
 * return the stored values as they are.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchPlayerStats {
    /**
     * Identifiers and flags are boxed Integers, so an absent key leaves null, and unboxing such a
     * value into an int throws NullPointerException.
     */
    @SerializedName("PlayerID")
    private Integer playerID;
    @SerializedName("KMSID")
    private Integer kmsid;
    @SerializedName("SeriesID")
    private Integer seriesID;
    @SerializedName("PlayerName")
    private String playerName;
    @SerializedName("Nationality")
    private String nationality;
    @SerializedName("JerseyNo")
    private Integer jerseyNo;
    @SerializedName("Height")
    private String height;
    @SerializedName("Weight")
    private String weight;
    @SerializedName("POSITION")
    private Integer position;
    @SerializedName("TeamName")
    private String teamName;
    @SerializedName("TeamID")
    private Integer teamId;
    @SerializedName("Team1ShortName")
    private String team1ShortName;
    @SerializedName("Team2ShortName")
    private String team2ShortName;
    @SerializedName("TeamID1")
    private Integer teamId1;
    @SerializedName("TeamID2")
    private Integer teamId2;
    /**
     * getIsPlaying returns this boxed value directly, so callers comparing it with a number must
     * guard against null.
     */
    @SerializedName("Isplaying")
    private Integer isPlaying;
    @SerializedName("Teamjersey")
    private String teamJersey;
    /**
     * Statistics are primitive doubles, so a missing key reads as 0.0 and cannot be told apart
     * from a real zero. Whole counts such as raidtotal arrive as 3.0 rather than 3.
     */
    @SerializedName("raidtouchpoint")
    private double raidTouchPoint;
    @SerializedName("raidbonuspoint")
    private double raidBonusPoint;
    @SerializedName("tackletotalpoint")
    private double tackleTotalPoint;
    @SerializedName("tacklecapturepoint")
    private double tackleCapturePoint;
    @SerializedName("tacklecapturebonuspoint")
    private double tackleCaptureBonusPoint;
    @SerializedName("tackletotal")
    private double tackleTotal;
    @SerializedName("tacklesuccessful")
    private double tackleSuccessful;
    @SerializedName("tackleunsuccessful")
    private double tackleUnsuccessful;
    @SerializedName("supertackles")
    private double superTackles;
    @SerializedName("raidtotal")
    private double raidTotal;
    @SerializedName("raidsuccessful")
    private double raidSuccessful;
    @SerializedName("raidunsuccessful")
    private double raidUnsuccessful;
    @SerializedName("raidempty")
    private double raidEmpty;
    @SerializedName("superraid")
    private double superRaid;

    @SerializedName("ShortTeamName")
    private String shortTeamName;

    @SerializedName("greencardcount")
    private double greenCardCount;
    @SerializedName("yellowcardcount")
    private double yellowCardCount;
    @SerializedName("redcardcount")
    private double redCardCount;

    /**
     * totalpoint and raidtotalpoint are kept as sent: nothing in this class adds up the raid and
     * tackle parts, so getTotalPoint can differ from any total worked out locally.
     */
    @SerializedName("totalpoint")
    private double totalPoint;
    @SerializedName("raidtotalpoint")
    private double raidTotalPoint;


    public String getTeamJersey() {
        return teamJersey;
    }

    public double getTotalPoint() {
        return totalPoint;
    }

    public Integer getIsPlaying() {
        return isPlaying;
    }

    public Integer getPosition() {
        return position;
    }

    public Integer getPlayerId() {
        return playerID;
    }

    public String getPlayerName() {
        return playerName;
    }

    public double getRaidBonusPoint() {
        return raidBonusPoint;
    }

    public double getRaidEmpty() {
        return raidEmpty;
    }

    public double getRaidSuccessful() {
        return raidSuccessful;
    }

    public double getRaidTotalPoint() {
        return raidTotalPoint;
    }

    public double getRaidTouchPoint() {
        return raidTouchPoint;
    }

    public double getRaidUnsuccessful() {
        return raidUnsuccessful;
    }

    public String getShortTeamName() {
        return shortTeamName;
    }

    public double getSuperRaid() {
        return superRaid;
    }

    public double getSuperTackles() {
        return superTackles;
    }

    /**
     * Returns the stored list itself, so changes a caller makes show up in this object. It is null
     * when the JSON had no Table key, and Table1 and Table2 behave the same way.
     */
    public List<MatchPlayerStats> getTable() {
        return Table;
    }

    public List<MatchPlayerStats> getTable1() {
        return Table1;
    }


    public List<MatchPlayerStats> getTable2() {
        return Table2;
    }

    public double getTackleCaptureBonusPoint() {
        return tackleCaptureBonusPoint;
    }

    public double getTackleCapturePoint() {
        return tackleCapturePoint;
    }

    public double getTackleSuccessful() {
        return tackleSuccessful;
    }

    public double getTackleTotal() {
        return tackleTotal;
    }

    public double getTackleUnsuccessful() {
        return tackleUnsuccessful;
    }

    public String getTeam1ShortName() {
        return team1ShortName;
    }

    public String getTeam2ShortName() {
        return team2ShortName;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public Integer getTeamId1() {
        return teamId1;
    }

    public Integer getTeamId2() {
        return teamId2;
    }

    /**
     * The explicit null matches the default, so these lists stay null unless the JSON carries the
     * key, and callers must check before iterating.
     */
    @SerializedName("Table")
    private List<MatchPlayerStats> Table = null;
    @SerializedName("Table1")
    private List<MatchPlayerStats> Table1 = null;

    @SerializedName("Table2")
    private List<MatchPlayerStats> Table2 = null;
}
