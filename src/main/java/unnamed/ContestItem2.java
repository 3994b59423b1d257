/*
 * Holds one record of the contest-info reply; ContestInfoResponse uses this single type for its
 * category, contest, match-info and summary lists, so any one record may leave many fields null.
 * All numbers are boxed, so reading an absent count into an int throws NullPointerException. Only
 * selected and sectionTitle can be changed after binding.
 */
package unnamed;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class ContestItem2 {
    @JsonKey("BroadcastMessage")
    private String broadcastMessage;

    @JsonKey("EndDate")
    private String endDate;

    @JsonKey("EndTime")
    private String endTime;

    @JsonKey("Filter")
    private String filter;

    /**
     * JoinedContestCount and the later JoinedCount are separate keys with separate fields; one
     * being set says nothing about the other.
     */
    @JsonKey("JoinedContestCount")
    private Integer joinedContestCount;

    @JsonKey("MyTeamsCount")
    private Integer myTeamsCount;

    /**
     * PrizePool arrives as text, while the separate PricePool key further down binds to an
     * Integer.
     */
    @JsonKey("PrizePool")
    private String prizePool;

    @JsonKey("Search")
    private String search;

    /**
     * Dates and times stay as the raw strings sent; nothing here parses them.
     */
    @JsonKey("StartDate")
    private String startDate;

    @JsonKey("StartTime")
    private String startTime;

    @JsonKey("Team1Name")
    private String team1Name;

    @JsonKey("Team2Name")
    private String team2Name;

    @JsonKey("Team1Logo")
    private String team1Logo;

    @JsonKey("Team2Logo")
    private String team2Logo;

    /**
     * Type, Filter and Search are plain strings kept as sent.
     */
    @JsonKey("Type")
    private String type;

    public String getBroadcastMessage() {
        return broadcastMessage;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFilter() {
        return filter;
    }

    public Integer getJoinedContestCount() {
        return joinedContestCount;
    }

    public Integer getMyTeamsCount() {
        return myTeamsCount;
    }

    public String getPrizePool() {
        return prizePool;
    }

    public String getSearch() {
        return search;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTeam1Name() {
        return team1Name;
    }

    public String getTeam2Name() {
        return team2Name;
    }

    public String getTeam1Logo() {
        return team1Logo;
    }

    public String getTeam2Logo() {
        return team2Logo;
    }

    public String getType() {
        return type;
    }

    @JsonKey("Bonus")
    private String bonus;

    /**
     * BonusAmt is numeric, unlike the text of the Bonus key above it.
     */
    @JsonKey("BonusAmt")
    private Double bonusAmount;

    @JsonKey("BonusLetter")
    private String bonusLetter;

    @JsonKey("BonusTeamLimit")
    private String bonusTeamLimit;

    @JsonKey("ConfirmedLetter")
    private String confirmedLetter;

    @JsonKey("ConfirmedText")
    private String confirmedText;

    @JsonKey("ContestCode")
    private String contestCode;

    @JsonKey("ContestID")
    private Integer contestId;

    @JsonKey("ContestType")
    private Integer contestType;

    /**
     * A Double, so fees with fractions keep them; formatting is left to the caller.
     */
    @JsonKey("EntryFee")
    private Double entryFee;

    @JsonKey("EntryLimit")
    private Integer entryLimit;

    @JsonKey("GroupTitle")
    private String groupTitle;

    @JsonKey("InviteCode")
    private String inviteCode;

    @JsonKey("JoinedCount")
    private Integer joinedCount;

    /**
     * MatchID and MCMID are separate integer keys; either stays null when its record does not send
     * it.
     */
    @JsonKey("MatchID")
    private Integer matchId;

    @JsonKey("MaxEntries")
    private Integer maxEntries;

    @JsonKey("MaxTeams")
    private Integer maxTeams;

    @JsonKey("MCMID")
    private Integer mcmId;

    @JsonKey("Order")
    private Integer order;

    /**
     * Integer counterpart of the text PrizePool field; the two are read independently.
     */
    @JsonKey("PricePool")
    private Integer pricePool;

    @JsonKey("Rank")
    private Integer rank;

    @JsonKey("Score")
    private Integer score;

    @JsonKey("SingleMultiLetter")
    private String singleMultiLetter;

    /**
     * Entry figures come in two forms: SMEntries as text, while EntryLimit, MaxEntries and
     * MaxTeams are Integers.
     */
    @JsonKey("SMEntries")
    private String smEntries;

    @JsonKey("TeamName")
    private String teamName;

    @JsonKey("Title")
    private String title;

    @JsonKey("UserID")
    private Integer userId;

    @JsonKey("WinnersCount")
    private Integer winnersCount;

    /**
     * Lower-case key, unlike the others; setSelected lets the app mark a record even when the
     * reply sent no value.
     */
    @JsonKey("selected")
    private Boolean selected;

    @JsonKey("SectionTitle")
    private String sectionTitle;

    public String getBonus() {
        return bonus;
    }

    public Double getBonusAmount() {
        return bonusAmount;
    }

    public String getBonusLetter() {
        return bonusLetter;
    }

    public String getBonusTeamLimit() {
        return bonusTeamLimit;
    }

    public String getConfirmedLetter() {
        return confirmedLetter;
    }

    public String getConfirmedText() {
        return confirmedText;
    }

    public String getContestCode() {
        return contestCode;
    }

    public Integer getContestId() {
        return contestId;
    }

    public Integer getContestType() {
        return contestType;
    }

    public Double getEntryFee() {
        return entryFee;
    }

    public Integer getEntryLimit() {
        return entryLimit;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public Integer getJoinedCount() {
        return joinedCount;
    }

    public Integer getMatchId() {
        return matchId;
    }

    public Integer getMaxEntries() {
        return maxEntries;
    }

    public Integer getMaxTeams() {
        return maxTeams;
    }

    public Integer getMcmId() {
        return mcmId;
    }

    public Integer getOrder() {
        return order;
    }

    public Integer getPricePool() {
        return pricePool;
    }

    public Integer getRank() {
        return rank;
    }

    public Integer getScore() {
        return score;
    }

    public String getSingleMultiLetter() {
        return singleMultiLetter;
    }

    public String getSmEntries() {
        return smEntries;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTitle() {
        return title;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getWinnersCount() {
        return winnersCount;
    }

    /**
     * Returns the boxed flag, null when the key was absent and never set; testing it directly in
     * an if unboxes it and throws NullPointerException in that case.
     */
    public Boolean isSelected() {
        return selected;
    }

    /**
     * Overwrites the bound value; passing null restores the absent state.
     */
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }
}
