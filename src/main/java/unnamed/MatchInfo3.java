/*
 * Gson model for one row of a match or contest response, filled by exact key names. The Table,
 * Table1 and Table2 keys hold nested lists of this same type, so one object can carry whole result
 * sets while its other fields describe a single row. Getters read the fields directly.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchInfo3 {
  /**
   * Each nested list stays null when its key is absent from the JSON.
   */
  @SerializedName("Table")
  private List<MatchInfo3> table = null;
  @SerializedName("Table1")
  private List<MatchInfo3> table1 = null;
  @SerializedName("Table2")
  private List<MatchInfo3> table2 = null;

  /**
   * Boxed Integer fields stay null when their key is missing, so calling intValue on a getter's
   * result can throw.
   */
  @SerializedName("UserMaxTeam")
  private Integer userMaxTeam;

  /**
   * Gson matches SerializedName keys exactly and case-sensitively, so keys such as WiningPrice and
   * Percentag must stay as the server sends them.
   */
  @SerializedName("WiningPrice")
  private Integer winningPrice;

  @SerializedName("WiningShortStatus")
  private String winningShortStatus;

  @SerializedName("Flag")
  private String flag;

  @SerializedName("ContestCode")
  private String contestCode;

  @SerializedName("BroadCast")
  private String broadCast;

  @SerializedName("ContestTypeID")
  private Integer contestTypeId;

  @SerializedName("BSCTID")
  private Integer bsctId;

  @SerializedName("UserID")
  private Integer userId;

  @SerializedName("ContestID")
  private Integer contestId;

  @SerializedName("TeamName")
  private String teamName;

  @SerializedName("TeamNo")
  private String teamNo;

  /**
   * A primitive float, so a missing Points key leaves 0.0 rather than null.
   */
  @SerializedName("Points")
  private float points;

  @SerializedName("KMSID")
  private Integer kmsId;

  @SerializedName("Ranks")
  private Integer ranks;

  @SerializedName("SeriesID")
  private Integer seriesId;

  @SerializedName("WiningAmt")
  private String winingAmt;

  @SerializedName("ProfilePic")
  private String profilePic;

  @SerializedName("Cnt")
  private Integer cnt;

  @SerializedName("WiningStatus")
  private String winningStatus;

  @SerializedName("MatchStatus")
  private String matchStatus;

  @SerializedName("MatchShortStatus")
  private String matchShortStatus;

  /**
   * CurrentDate and CurrentTime are kept as strings; no parsing happens here.
   */
  @SerializedName("CurrentDate")
  private String currentDate;

  @SerializedName("CurrentTime")
  private String currentTime;

  @SerializedName("SeriesName")
  private String seriesName;

  @SerializedName("MatchName")
  private String matchName;

  @SerializedName("MatchShortName")
  private String matchShortName;

  @SerializedName("MatchDate")
  private String matchDate;

  @SerializedName("MatchTime")
  private String matchTime;

  @SerializedName("TeamID1")
  private Integer teamId1;

  @SerializedName("Team1Name")
  private String team1Name;

  /**
   * Team one has two sets of keys, T1Name, T1ShortName and T1Logo beside Team1Name, Team1ShortName
   * and Team1Logo, and they are filled independently; team two mirrors them.
   */
  @SerializedName("T1Name")
  private String t1Name;

  @SerializedName("T1ShortName")
  private String t1ShortName;

  @SerializedName("Team1ShortName")
  private String team1ShortName;

  @SerializedName("T1Logo")
  private String t1Logo;

  @SerializedName("Team1Logo")
  private String team1Logo;

  @SerializedName("TeamID2")
  private Integer teamId2;

  @SerializedName("Team2Name")
  private String team2Name;

  @SerializedName("T2Name")
  private String t2Name;

  @SerializedName("T2ShortName")
  private String t2ShortName;

  @SerializedName("Team2ShortName")
  private String team2ShortName;

  @SerializedName("T2Logo")
  private String t2Logo;

  @SerializedName("Team2Logo")
  private String team2Logo;

  @SerializedName("T1Points")
  private String t1Points;

  @SerializedName("T2Points")
  private String t2Points;

  @SerializedName("NoOfTeam")
  private Integer noOfTeams;

  @SerializedName("EntryAmt")
  private Integer entryAmount;

  @SerializedName("NoOfWinners")
  private Integer noOfWinners;

  @SerializedName("WPercentage")
  private Integer wPercentage;

  @SerializedName("MyTeams")
  private Integer myTeams;

  @SerializedName("MyContestTeams")
  private Integer myContestTeams;

  @SerializedName("Percentag")
  private Integer percentage;

  @SerializedName("JoinedBy")
  private Integer joinedBy;

  /**
   * Entries is a boxed Integer, so compare two such values with equals, not with ==, which
   * compares identity outside the small cached range.
   */
  @SerializedName("Entries")
  private Integer entries;

  @SerializedName("Confirmed")
  private String confirmed;

  @SerializedName("SMEntries")
  private String smEntries;

  public String getWinningShortStatus() {
    return winningShortStatus;
  }

  public Integer getUserMaxTeam() {
    return userMaxTeam;
  }

  public String getContestCode() {
    return contestCode;
  }

  public String getBroadCast() {
    return broadCast;
  }

  /**
   * The getter's name differs from the field's: it returns the ContestTypeID value.
   */
  public Integer getContestType() {
    return contestTypeId;
  }

  public String getMatchDate() {
    return matchDate;
  }

  public String getMatchTime() {
    return matchTime;
  }

  /**
   * Reads the Team1ShortName key, while getTeam1ShortName reads T1ShortName.
   */
  public String getTeam1ShortNameAlt() {
    return team1ShortName;
  }

  public String getTeam1ShortName() {
    return t1ShortName;
  }

  /**
   * Reads the T1Logo key, not Team1Logo.
   */
  public String getTeam1Logo() {
    return t1Logo;
  }

  /**
   * Reads Team2ShortName, while getTeam2ShortName reads T2ShortName.
   */
  public String getTeam2ShortNameAlt() {
    return team2ShortName;
  }

  public String getTeam2ShortName() {
    return t2ShortName;
  }

  /**
   * Reads the T2Logo key, not Team2Logo.
   */
  public String getTeam2Logo() {
    return t2Logo;
  }

  public Integer getNoOfTeams() {
    return noOfTeams;
  }

  public Integer getEntryAmount() {
    return entryAmount;
  }

  public Integer getNoOfWinners() {
    return noOfWinners;
  }

  public Integer getMyTeams() {
    return myTeams;
  }

  public Integer getJoinedBy() {
    return joinedBy;
  }

  public Integer getWinningPrice() {
    return winningPrice;
  }

  /**
   * Team points arrive as strings, not numbers.
   */
  public String getT1Points() {
    return t1Points;
  }

  public String getT2Points() {
    return t2Points;
  }

  public String getMatchStatus() {
    return matchStatus;
  }

  public String getMatchShortStatus() {
    return matchShortStatus;
  }

  public String getCurrentDate() {
    return currentDate;
  }

  public String getCurrentTime() {
    return currentTime;
  }

  /**
   * Returns the list itself, so callers share it with this object.
   */
  public List<MatchInfo3> getTable() {
    return table;
  }

  public List<MatchInfo3> getTable1() {
    return table1;
  }

  public Integer getMyContestTeams() {
    return myContestTeams;
  }

  /**
   * Returned as received; a missing key gives null, not an empty string.
   */
  public String getConfirmed() {
    return confirmed;
  }

  public String getSmEntries() {
    return smEntries;
  }
}
