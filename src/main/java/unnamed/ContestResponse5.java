/*
 * JSON data model for contest responses: the deserializer fills each private field from the key
 * named in its JsonKey annotation, and callers read values only through getters, since there are
 * no setters. One class serves as the envelope (status, message, result, data) and also as each
 * entry of result, so a given instance usually has only some fields filled. Data nests the grouped
 * lists found under the data key.
 */
package unnamed;

import java.util.List;

public class ContestResponse5 {
    @JsonKey("status")
    private String status;
    @JsonKey("message")
    private String message;

    @JsonKey("messageStatus")
    private String messageStatus;

    /**
     * Holds entries of this same type and starts as null, so callers must null-check it before
     * iterating when a response lacked the list.
     */
    @JsonKey("result")
    private List<ContestResponse5> result = null;
    /**
     * Integer fields read null when never filled, so unboxing a getter into an int throws
     * NullPointerException; the primitive double fields read 0.0 instead.
     */
    @JsonKey("ContestID")
    private Integer contestId;
    @JsonKey("BSCTID")
    private Integer bsctId;
    @JsonKey("BMCMID")
    private Integer bmcmId;
    @JsonKey("JoinedTeam")
    private Integer joinedTeam;
    @JsonKey("TimeDeadLine")
    private Integer timeDeadLine;
    @JsonKey("MyTeams")
    private Integer myTeams;

    /**
     * The key string must match the JSON exactly as written, including its spelling.
     */
    @JsonKey("FixureID")
    private String fixtureId;
    @JsonKey("MatchName")
    private String matchName;
    @JsonKey("MatchDate")
    private String matchDate;
    @JsonKey("MatchTime")
    private String matchTime;
    @JsonKey("TeamLogo1")
    private String teamLogo1;
    @JsonKey("TeamLogo2")
    private String teamLogo2;
    @JsonKey("CurrentDate")
    private String currentDate;
    @JsonKey("CurrentTime")
    private String currentTime;
    @JsonKey("MyContest")
    private Integer myContest;

    /**
     * Integer flags rather than booleans, so they can be null and must be compared with a number
     * rather than tested directly.
     */
    @JsonKey("IsAmtLess")
    private Integer isAmtLess;
    @JsonKey("IsCodeValid")
    private Integer isCodeValid;
    /**
     * Primitive double, so a missing key cannot be told apart from a zero amount.
     */
    @JsonKey("LessAmt")
    private double lessAmt;
    @JsonKey("CurrentBalance")
    private double currentBalance;
    @JsonKey("MyJoinedTeam")
    private Integer myJoinedTeam;

    @JsonKey("UserMaxTeam")
    private Integer userMaxTeam;
    @JsonKey("NoOfTeam")
    private Integer noOfTeam;

    @JsonKey("DBonusAmt")
    private double dBonusAmt;

    /**
     * Reads the primitive DBonusAmt value, which is separate from getBonusAmount and its boxed
     * BonusAmt key.
     */
    public double getDBonusAmt() {
        return dBonusAmt;
    }

    @JsonKey("DWinningAmt")
    private double dWinningAmt;


    @JsonKey("DDepositAmt")
    private double dDepositAmt;

    @JsonKey("EntryAmt")
    private Integer entryAmt;
    @JsonKey("TotalEntryAmt")
    private Integer totalEntryAmt;

    public Integer getEntryAmt() {
        return entryAmt;
    }

    public Integer getTotalEntryAmt() {
        return totalEntryAmt;
    }

    public Integer getUserMaxTeam() {
        return userMaxTeam;
    }

    public Integer getNoOfTeam() {
        return noOfTeam;
    }

    public Integer getBsctId() {
        return bsctId;
    }

    public Integer getTimeDeadLine() {
        return timeDeadLine;
    }

    public Integer getMyTeams() {
        return myTeams;
    }

    public String getFixtureId() {
        return fixtureId;
    }

    public String getTeamLogo1() {
        return teamLogo1;
    }

    public String getTeamLogo2() {
        return teamLogo2;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getMatchName() {
        return matchName;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the list itself, so a caller's changes show in this object.
     */
    public List<ContestResponse5> getResult() {
        return result;
    }

    public Integer getContestId() {
        return contestId;
    }

    public Integer getMyContest() {
        return myContest;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public Integer getIsAmtLess() {
        return isAmtLess;
    }

    public Integer getIsCodeValid() {
        return isCodeValid;
    }

    public Integer getJoinedTeam() {
        return joinedTeam;
    }

    public double getCurrentBalance() {
        return currentBalance;
    }

    public Integer getBmcmId() {
        return bmcmId;
    }

    /**
     * Boxed Double, unlike the other amounts, so this one can be null.
     */
    @JsonKey("BonusAmt")
    private Double bonusAmount;

    // The contest list's fixture: its league's season (the League Table tab asks for it) and its two sides.
    @JsonKey("SeasonId")
    private Integer seasonId;

    @JsonKey("TeamID1")
    private Integer teamId1;

    @JsonKey("TeamID2")
    private Integer teamId2;

    public Integer getSeasonId() {
        return seasonId;
    }

    public Integer getTeamId1() {
        return teamId1;
    }

    public Integer getTeamId2() {
        return teamId2;
    }

    public Double getBonusAmount() {
        return bonusAmount;
    }

    /**
     * Groups the lists under the data key; each list stays null when it was not filled.
     */
    public static class Data {
        @JsonKey("Contests")
        private List<Contest2> contests;

        /**
         * Filters and joined contests reuse the Contest2 entry type of the contests list.
         */
        @JsonKey("Filters")
        private List<Contest2> filters;

        @JsonKey("JoinedContests")
        private List<Contest2> joinedContests;

        @JsonKey("MyDetails")
        private List<MyDetailsItem> myDetails;

        @JsonKey("TeamSummary")
        private List<ContestItem> teamSummary;

        @JsonKey("WeekDetails")
        private List<ContestItem> weekDetails;

        public List<Contest2> getContests() {
            return contests;
        }

        public List<Contest2> getFilters() {
            return filters;
        }

        public List<Contest2> getJoinedContests() {
            return joinedContests;
        }

        public List<MyDetailsItem> getMyDetails() {
            return myDetails;
        }

        public List<ContestItem> getTeamSummary() {
            return teamSummary;
        }

        public List<ContestItem> getWeekDetails() {
            return weekDetails;
        }

        public static class MyDetailsItem {
            @JsonKey("MyContest")
            private Integer myContest;

            @JsonKey("MyTeam")
            private Integer myTeam;

            public Integer getMyContest() {
                return myContest;
            }

            public Integer getMyTeam() {
                return myTeam;
            }
        }
    }

    /**
     * These counts arrive as strings (BaseTeamCount, JoinedTeams, MaxTeams, UserJoinedCount,
     * UserTeamCount), so numeric use needs parsing, and Integer.parseInt throws
     * NumberFormatException on a non-numeric value.
     */
    @JsonKey("BaseTeamCount")
    private String baseTeamCount;

    @JsonKey("ContestSize")
    private Integer contestSize;

    /**
     * Null unless the response carried a data key, and in that case getData().getContests() throws
     * NullPointerException.
     */
    @JsonKey("data")
    private Data data;


    /**
     * EntryFee is a separate key from EntryAmt: getEntryFee reads it, while getEntryAmount does
     * not.
     */
    @JsonKey("EntryFee")
    private Integer entryFee;

    @JsonKey("JoinedTeams")
    private String joinedTeams;

    @JsonKey("MaxTeams")
    private String maxTeams;

    @JsonKey("RequiredBalance")
    private Integer requiredBalance;

    @JsonKey("UserJoinedCount")
    private String userJoinedCount;

    @JsonKey("UserTeamCount")
    private String userTeamCount;

    /**
     * Reads the same field as getBmcmId. getContestID, getEntryAmount, getFixtureID and
     * getTimeDeadline below likewise duplicate getContestId, getEntryAmt, getFixtureId and
     * getTimeDeadLine, so either name returns the same value.
     */
    public Integer getBMCMID() {
        return bmcmId;
    }

    public String getBaseTeamCount() {
        return baseTeamCount;
    }

    public Integer getContestID() {
        return contestId;
    }

    public Integer getContestSize() {
        return contestSize;
    }

    public Data getData() {
        return data;
    }

    public Integer getEntryAmount() {
        return entryAmt;
    }

    public Integer getEntryFee() {
        return entryFee;
    }

    public String getFixtureID() {
        return fixtureId;
    }

    public String getJoinedTeams() {
        return joinedTeams;
    }

    public String getMaxTeams() {
        return maxTeams;
    }

    public Integer getRequiredBalance() {
        return requiredBalance;
    }

    public Integer getTimeDeadline() {
        return timeDeadLine;
    }

    public String getUserJoinedCount() {
        return userJoinedCount;
    }

    public String getUserTeamCount() {
        return userTeamCount;
    }
}
