/*
 * Holds one contest record decoded from a JSON response, with each field bound through @JsonKey to
 * a response key whose spelling or case can differ from the field name. The same type also serves
 * as the response wrapper: the result key yields a nested list of ContestInfo2, so one object can
 * carry response-level values while its contests list carries the rows. It is Serializable, so an
 * instance can be placed whole in an Intent or Bundle. There are only getters, and each returns
 * its field with no conversion or default, so values reach the fields only through the annotated
 * bindings.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * The type Contest.
 */
public class ContestInfo2 implements Serializable {

    @JsonKey("ContestID")
    private Integer contestId;
    @JsonKey("WCTID")
    private Integer wctid;
    @JsonKey("CTID")
    private Integer ctid;
    /**
     * This field and the next four money fields are primitive double, so a key absent from the
     * response reads as 0.0 rather than null. The Integer fields around them read as null instead.
     */
    @JsonKey("LessAmt")
    private double lessAmt;
    /**
     * This flag is held as an Integer rather than a boolean. It can therefore be null when the key
     * is missing, and its meaning rests on the number sent.
     */
    @JsonKey("IsAmtLess")
    private Integer isAmtLess;
    @JsonKey("CurrentBalance")
    private double currentBalance;
    @JsonKey("DBonusAmt")
    private double dBonusAmt;
    @JsonKey("DDepositAmt")
    private double dDepositAmt;
    @JsonKey("DWinningAmt")
    private double dWinningAmt;
    @JsonKey("EntryAmt")
    private Integer entryAmt;
    @JsonKey("TotalEntryAmt")
    private Integer totalEntryAmt;
    @JsonKey("NoOfTeam")
    private Integer noOfTeam;
    /**
     * The key string is spelled ConestSize, not ContestSize. The binding uses the string exactly
     * as written, so only the field name can be renamed freely.
     */
    @JsonKey("ConestSize")
    private Integer contestSize;
    @JsonKey("IsContestJoinedByUser")
    private Integer isContestJoinedByUser;
    @JsonKey("JoinedTeam")
    private Integer joinedTeam;
    @JsonKey("MyJoinedTeam")
    private Integer myJoinedTeam;
    @JsonKey("MCMID")
    private Integer mcmId;
    @JsonKey("WCMID")
    private Integer wcmId;
    /**
     * MSID arrives here as a String, while MatchInfo2 binds the same MSID key to an Integer.
     * Values cannot be moved between the two types without conversion.
     */
    @JsonKey("MSID")
    private String msid;
    @JsonKey("GWID")
    private String gwid;
    @JsonKey("MatchName")
    private String matchName;
    @JsonKey("SeriesName")
    private String seriesName;
    /**
     * Date and time come as separate raw strings, and this class does no parsing. CurrentDate and
     * CurrentTime below follow the same pattern.
     */
    @JsonKey("MatchDate")
    private String matchDate;
    @JsonKey("MatchTime")
    private String matchTime;
    /**
     * TimeDeadLine is an Integer, unlike the date and time strings beside it.
     */
    @JsonKey("TimeDeadLine")
    private Integer timeDeadline;
    @JsonKey("TeamLogo1")
    private String teamLogo1;
    @JsonKey("TeamLogo2")
    private String teamLogo2;
    /**
     * The status and message keys are lower-case, unlike the capitalised row keys, and the binding
     * matches that case exactly.
     */
    @JsonKey("status")
    private String status;
    @JsonKey("message")
    private String message;
    @JsonKey("CurrentDate")
    private String currentDate;
    @JsonKey("CurrentTime")
    private String currentTime;
    @JsonKey("MyContest")
    private Integer myContest;
    @JsonKey("ASMDID")
    private Integer asmdId;
    @JsonKey("ASMID")
    private Integer asmId;
    @JsonKey("AucDate")
    private String aucDate;
    @JsonKey("AucStartTime")
    private String aucStartTime;
    @JsonKey("WeekName")
    private String weekName;
    @JsonKey("WeekMatchStartDate")
    private String weekMatchStartDate;
    @JsonKey("WeekMatchStartTime")
    private String weekMatchStartTime;
    @JsonKey("SeriesID")
    private Integer seriesId;
    @JsonKey("SeriesLogo")
    private String seriesLogo;
    @JsonKey("IsCodeValid")
    private Integer isCodeValid;
    /**
     * UserMaxTeam is an Integer. UserMaxTeams further down is a separate String field bound to a
     * different key, and the two are never linked here.
     */
    @JsonKey("UserMaxTeam")
    private Integer userMaxTeam;
    @JsonKey("MyTeams")
    private Integer myTeams;
    @JsonKey("messageStatus")
    private String messageStatus;

    /**
     * The result key holds a nested list of this same type. The field starts as null and stays
     * null when the key is absent, so callers must check it before iterating.
     */
    @JsonKey("result")
    private List<ContestInfo2> contests = null;

    public Integer getMyTeams() {
        return myTeams;
    }

    public Integer getNoOfTeam() {
        return noOfTeam;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public String getSeriesLogo() {
        return seriesLogo;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getStatus() {
        return status;
    }

    public String getTeamLogo1() {
        return teamLogo1;
    }

    public String getTeamLogo2() {
        return teamLogo2;
    }

    public Integer getTimeDeadline() {
        return timeDeadline;
    }

    public Integer getTotalEntryAmt() {
        return totalEntryAmt;
    }

    public Integer getUserMaxTeam() {
        return userMaxTeam;
    }

    public Integer getWcmId() {
        return wcmId;
    }

    public Integer getWctid() {
        return wctid;
    }

    public String getWeekMatchStartDate() {
        return weekMatchStartDate;
    }

    public String getWeekMatchStartTime() {
        return weekMatchStartTime;
    }

    public String getWeekName() {
        return weekName;
    }

    public Integer getAsmdId() {
        return asmdId;
    }

    public Integer getAsmId() {
        return asmId;
    }

    public String getAucDate() {
        return aucDate;
    }

    public String getAucStartTime() {
        return aucStartTime;
    }

    public List<ContestInfo2> getContests() {
        return contests;
    }

    public Integer getCtid() {
        return ctid;
    }

    public Integer getContestSize() {
        return contestSize;
    }

    public Integer getContestId() {
        return contestId;
    }

    /**
     * This returns 0.0, not null, when the balance was never filled. A zero here therefore cannot
     * be told apart from a missing value.
     */
    public double getCurrentBalance() {
        return currentBalance;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public double getDBonusAmt() {
        return dBonusAmt;
    }

    public Integer getEntryAmt() {
        return entryAmt;
    }

    public String getGwid() {
        return gwid;
    }

    public Integer getIsAmtLess() {
        return isAmtLess;
    }

    public Integer getIsCodeValid() {
        return isCodeValid;
    }

    public Integer getIsContestJoinedByUser() {
        return isContestJoinedByUser;
    }

    public Integer getJoinedTeam() {
        return joinedTeam;
    }

    public Integer getMcmId() {
        return mcmId;
    }

    public String getMsid() {
        return msid;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getMatchName() {
        return matchName;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getMessage() {
        return message;
    }

    public Integer getMyContest() {
        return myContest;
    }

    /**
     * A second group of keys follows, and several repeat an earlier idea in another type. Balance
     * is a String next to CurrentBalance as a double, and EntryAmount is a Double next to EntryAmt
     * as an Integer.
     */
    @JsonKey("Balance")
    private String balance;

    @JsonKey("Bonus")
    private String bonus;

    /**
     * BonusAmt is a boxed Double and can be null, while DBonusAmt above is a primitive that
     * defaults to 0.0.
     */
    @JsonKey("BonusAmt")
    private Double bonusAmount;

    @JsonKey("BounceAmount")
    private Integer bounceAmount;

    @JsonKey("ContestCode")
    private String contestCode;

    @JsonKey("Entries")
    private String entries;

    @JsonKey("EntryAmount")
    private Double entryAmount;

    @JsonKey("EntryFee")
    private Integer entryFee;

    @JsonKey("JoinFee")
    private Integer joinFee;

    @JsonKey("JoinedCount")
    private Integer joinedCount;

    /**
     * JoinedTeams is a String here, while JoinedTeam above is an Integer. MatchInfo2 binds the
     * same JoinedTeams key to a list.
     */
    @JsonKey("JoinedTeams")
    private String joinedTeams;

    @JsonKey("MatchID")
    private String matchId;

    /**
     * MaxTeams and TeamLimit come as strings, so any numeric use needs parsing by the caller.
     */
    @JsonKey("MaxTeams")
    private String maxTeams;

    @JsonKey("PayAmount")
    private Integer payAmount;

    @JsonKey("RequiredAmount")
    private Integer requiredAmount;

    @JsonKey("StartTime")
    private String startTime;

    /**
     * Table3 is kept as a raw String and is not decoded into a nested list the way result is.
     */
    @JsonKey("Table3")
    private String table3;

    @JsonKey("TeamLimit")
    private String teamLimit;

    @JsonKey("UsableBonus")
    private Integer usableBonus;

    @JsonKey("UserMaxTeams")
    private String userMaxTeams;

    public String getBalance() {
        return balance;
    }

    public String getBonus() {
        return bonus;
    }

    public Double getBonusAmount() {
        return bonusAmount;
    }

    public Integer getBounceAmount() {
        return bounceAmount;
    }

    public String getContestCode() {
        return contestCode;
    }

    public String getEntries() {
        return entries;
    }

    public Double getEntryAmount() {
        return entryAmount;
    }

    public Integer getEntryFee() {
        return entryFee;
    }

    public Integer getJoinFee() {
        return joinFee;
    }

    public Integer getJoinedCount() {
        return joinedCount;
    }

    public String getJoinedTeams() {
        return joinedTeams;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMaxTeams() {
        return maxTeams;
    }

    public Integer getPayAmount() {
        return payAmount;
    }

    public Integer getRequiredAmount() {
        return requiredAmount;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTable3() {
        return table3;
    }

    public String getTeamLimit() {
        return teamLimit;
    }

    public Integer getUsableBonus() {
        return usableBonus;
    }

    public String getUserMaxTeams() {
        return userMaxTeams;
    }

    /**
     * getWcmid returns the same wcmId field as getWcmId, so both names read one value.
     */
    public Integer getWcmid() {
        return wcmId;
    }
}
