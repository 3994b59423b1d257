/*
 * Gson model for a match and contest record; the same type appears inside its Table lists, so one
 * response can carry nested rows of these records. Only some fields have getters, and every getter
 * returns its stored value unchanged.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchDetails {

/**
 * Table, Table1 and Table2 stay null when the JSON omits them, so callers must check before
 * iterating.
 */
@SerializedName("Table")
private List<MatchDetails> table = null;
@SerializedName("Table1")
private List<MatchDetails> table1 = null;
@SerializedName("Table2")
private List<MatchDetails> table2 = null;
/**
 * Annotation strings must match the JSON keys exactly, spelling included, as with "FixureID",
 * "Percentag" and "WiningPrice"; Java field names can change freely, but these strings cannot.
 */
@SerializedName("FixureID")
private Integer fixureID;
/**
 * Numeric ids are boxed Integer, so an absent key gives null, and unboxing that null in a caller
 * throws NullPointerException.
 */
@SerializedName("ContestID")
private Integer contestID;
@SerializedName("ContestTypeID")
private Integer contestTypeID;
@SerializedName("BSCTID")
private Integer bsctID;
@SerializedName("UserID")
private Integer userID;
@SerializedName("EntryAmt")
private Integer entryAmt;
@SerializedName("NoOfWinners")
private Integer noOfWinners;
/**
 * Dates and times are kept as strings in whatever format the server sends; no parsing happens
 * here.
 */
@SerializedName("MatchDate")
private String matchDate;
@SerializedName("MatchTime")
private String matchTime;
@SerializedName("MatchStatus")
private String matchStatus;
@SerializedName("CurrentTime")
private String currentTime;
@SerializedName("CurrentDate")
private String currentDate;
@SerializedName("MatchShortStatus")
private String matchShortStatus;
@SerializedName("MyTeams")
private Integer myTeams;
@SerializedName("MyContestTeams")
private Integer myContestTeams;
/**
 * UserMaxTeam, MyTeams and MyContestTeams are separate counts returned as sent; nothing here
 * checks them against each other.
 */
@SerializedName("UserMaxTeam")
private Integer userMaxTeam;
@SerializedName("ContestCode")
private String contestCode;
@SerializedName("NoOfTeam")
private Integer noOfTeam;
@SerializedName("JoinedBy")
private Integer joinedBy;
@SerializedName("TeamID1")
private Integer teamID1;
@SerializedName("Team1Name")
private String team1Name;
/**
 * T1Name and Team1Name, T1ShortName and Team1ShortName, and T1Logo and Team1Logo are separate
 * keys; each getter returns only its own key's value, so the one a caller uses must match what the
 * response fills.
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
private Integer teamID2;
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
/**
 * Scores are strings, not numbers.
 */
@SerializedName("T1Score")
private String t1Score;
@SerializedName("T2Score")
private String t2Score;
@SerializedName("BroadCast")
private String broadCast;
@SerializedName("TotalTime")
private String totalTime;
@SerializedName("WiningStatus")
private String winingStatus;
@SerializedName("SeasonID")
private Integer seasonID;
@SerializedName("LeagueID")
private Integer leagueID;
@SerializedName("MatchName")
private String matchName;
@SerializedName("MatchShortName")
private String matchShortName;
@SerializedName("LeagueName")
private String leagueName;
@SerializedName("SeasonName")
private String seasonName;
@SerializedName("Entries")
private Integer entries;
@SerializedName("WiningPrice")
private Integer winingPrice;
@SerializedName("Percentag")
private Integer percentag;
@SerializedName("Confirmed")
private String confirmed;
@SerializedName("SMEntries")
private String smEntries;
@SerializedName("Cnt")
private Integer cnt;

    @SerializedName("WiningAmt")
    private String winingAmt;

    @SerializedName("Flag")
    private String flag;

    @SerializedName("WiningShortStatus")
    private String winingShortStatus;

    @SerializedName("WPercentage")
    private Integer wpercentage;

@SerializedName("TeamName")
private String teamName;
@SerializedName("TeamNo")
private String teamNo;
/**
 * Points is a primitive float, so an absent key leaves 0.0f rather than null, and a missing value
 * looks like zero.
 */
@SerializedName("Points")
private float points;
    @SerializedName("Ranks")
    private Integer ranks;
@SerializedName("ProfilePic")
private String profilePic;

public List<MatchDetails> getTable() {
return table;
}

public String getWiningShortStatus() {
        return winingShortStatus;
    }

public String getConfirmed() {
return confirmed;
}

public String getContestCode() {
return contestCode;
}

public Integer getContestTypeID() {
return contestTypeID;
}

public String getCurrentDate() {
return currentDate;
}

public String getCurrentTime() {
return currentTime;
}

public Integer getEntryAmt() {
return entryAmt;
}

public Integer getJoinedBy() {
return joinedBy;
}

public String getMatchDate() {
return matchDate;
}

public String getMatchShortStatus() {
return matchShortStatus;
}

public String getMatchStatus() {
return matchStatus;
}

public String getMatchTime() {
return matchTime;
}

public Integer getMyContestTeams() {
return myContestTeams;
}

public Integer getMyTeams() {
return myTeams;
}

public Integer getNoOfTeam() {
return noOfTeam;
}

public Integer getNoOfWinners() {
return noOfWinners;
}

/**
 * SMEntries is a String, unlike the Integer Entries field, so callers must parse it if they need a
 * number.
 */
public String getSmEntries() {
return smEntries;
}

public String getT1Logo() {
return t1Logo;
}

public String getT1Score() {
return t1Score;
}

public String getT1ShortName() {
return t1ShortName;
}

public String getT2Logo() {
return t2Logo;
}

public String getT2Score() {
return t2Score;
}

public String getT2ShortName() {
return t2ShortName;
}

public String getTeam1ShortName() {
return team1ShortName;
}

public String getTeam2ShortName() {
return team2ShortName;
}

public Integer getUserMaxTeam() {
return userMaxTeam;
}

/**
 * WiningPrice is an Integer while WiningAmt is a String; only the Integer one has a getter.
 */
public Integer getWiningPrice() {
return winingPrice;
}

public String getTotalTime() {
return totalTime;
}

/**
 * Returns Table1; Table2 has no getter.
 */
public List<MatchDetails> getTable1() {
        return table1;
    }
}
