/*
 * Gson data class that serves several shapes of contest reply with one type. An instance can be an
 * envelope whose Table to Table5 lists hold nested rows of this same class, or one of those rows.
 * A second envelope form uses status, message, data and result and wraps ContestData lists
 * instead. Each instance fills only the fields its JSON carries, and every getter just returns its
 * field, with no computing or checking.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContestDetailResponse {
    /**
     * Boxed counters like this one stay null when the key is absent from the JSON, so callers must
     * null-check them before unboxing.
     */
    @SerializedName("ContestCnt")
    private Integer contestCount;
    @SerializedName("MatchCnt")
    private Integer matchCount;
    @SerializedName("LeagueCnt")
    private Integer leagueCount;
    @SerializedName("SeasonCnt")
    private Integer seasonCount;
    @SerializedName("WinCnt")
    private Integer winCount;
    @SerializedName("Follow")
    private Integer follow;
    @SerializedName("Following")
    private Integer following;
    /**
     * IsFollowing arrives as an Integer flag, not a boolean, and its values are not interpreted
     * anywhere in this class.
     */
    @SerializedName("IsFollowing")
    private Integer isFollowing;
    /**
     * The JSON key is spelled FixureID, and the serialized name must match it exactly for Gson to
     * fill this field.
     */
    @SerializedName("FixureID")
    private Integer fixtureId;
    @SerializedName("MyUserID")
    private Integer myUserId;
    @SerializedName("MatchName")
    private String matchName;
    @SerializedName("Team1Logo")
    private String team1Logo;
    @SerializedName("Team2Logo")
    private String team2Logo;
    /**
     * This field is a primitive double, so a missing MyPoints key reads as 0.0 rather than null
     * and can't be told apart from a real zero score.
     */
    @SerializedName("MyPoints")
    private double myPoints;
    @SerializedName("MyTeamNo")
    private String myTeamNo;
    @SerializedName("MyTeamName")
    private String myTeamName;
    @SerializedName("MatchDate")
    private String matchDate;
    @SerializedName("WStatus")
    private String winStatus;
    @SerializedName("OTeamName")
    private String opponentTeamName;
    @SerializedName("OpUserID")
    private Integer opUserId;
    /**
     * Each Table list nests rows of this same class. Gson leaves a list null when its key is
     * missing, so callers must check for null before iterating.
     */
    @SerializedName("Table")
    private List<ContestDetailResponse> table = null;
    @SerializedName("Table1")
    private List<ContestDetailResponse> table1 = null;
    @SerializedName("Table2")
    private List<ContestDetailResponse> table2 = null;
    @SerializedName("Table3")
    private List<ContestDetailResponse> table3 = null;
    @SerializedName("Table4")
    private List<ContestDetailResponse> table4 = null;
    @SerializedName("Table5")
    private List<ContestDetailResponse> table5 = null;
    /**
     * Like MyPoints, this is a primitive, so an absent OpPoints key gives 0.0.
     */
    @SerializedName("OpPoints")
    private double opPoints;
    @SerializedName("OpTeamNo")
    private String opTeamNo;
    @SerializedName("OpTeamName")
    private String opTeamName;
    @SerializedName("Post")
    private Integer post;
    @SerializedName("UserProfile")
    private String userProfile;
    @SerializedName("UserName")
    private String userName;
    @SerializedName("UserTeamName")
    private String userTeamName;
    /**
     * The JSON key is spelled HightestWon, and Gson matches names exactly, including this
     * spelling.
     */
    @SerializedName("HightestWon")
    private Integer highestWon;
    /**
     * This is a boxed Double, unlike the point fields, so a missing TotalWon stays null instead of
     * becoming zero.
     */
    @SerializedName("TotalWon")
    private Double totalWon;
    @SerializedName("Rank")
    private Integer rank;
    @SerializedName("XPName")
    private String xpName;
    /**
     * Gson matches key casing exactly, so the lowercase "desc" in StarPointsdesc must stay as it
     * is.
     */
    @SerializedName("StarPointsdesc")
    private String starPointsDesc;
    @SerializedName("XPLevel")
    private Integer xpLevel;
    @SerializedName("StarLevel")
    private Integer starLevel;
    @SerializedName("RingImage")
    private String ringImage;

    public List<ContestDetailResponse> getTable() {
        return this.table;
    }

    public List<ContestDetailResponse> getTable1() {
        return this.table1;
    }

    public List<ContestDetailResponse> getTable2() {
        return this.table2;
    }

    public List<ContestDetailResponse> getTable4() {
        return this.table4;
    }

    public List<ContestDetailResponse> getTable5() {
        return this.table5;
    }

    public Integer getContestCount() {
        return this.contestCount;
    }

    public Integer getMatchCount() {
        return this.matchCount;
    }

    public Integer getLeagueCount() {
        return this.leagueCount;
    }

    public Integer getWinCount() {
        return this.winCount;
    }

    public Integer getFollow() {
        return this.follow;
    }

    public Integer getFollowing() {
        return this.following;
    }

    public Integer getIsFollowing() {
        return this.isFollowing;
    }

    public String getMatchName() {
        return this.matchName;
    }

    public double getMyPoints() {
        return this.myPoints;
    }

    public double getOpPoints() {
        return this.opPoints;
    }

    public String getUserProfile() {
        return this.userProfile;
    }

    public String getUserTeamName() {
        return this.userTeamName;
    }

    public String getXpName() {
        return this.xpName;
    }

    public Integer getXpLevel() {
        return this.xpLevel;
    }

    public String getTeam1Logo() {
        return this.team1Logo;
    }

    public String getTeam2Logo() {
        return this.team2Logo;
    }

    public String getMyTeamNo() {
        return this.myTeamNo;
    }

    public String getMyTeamName() {
        return this.myTeamName;
    }

    public String getMatchDate() {
        return this.matchDate;
    }

    public String getWinStatus() {
        return this.winStatus;
    }

    public String getOpponentTeamName() {
        return this.opponentTeamName;
    }

    public String getOpTeamName() {
        return this.opTeamName;
    }

    public String getStarPointsDesc() {
        return this.starPointsDesc;
    }

    public String getRingImage() {
        return this.ringImage;
    }

    public Integer getStarLevel() {
        return this.starLevel;
    }

    public String getOpTeamNo() {
        return this.opTeamNo;
    }

    public Integer getPost() {
        return this.post;
    }

    /**
     * These four envelope keys belong to a different reply shape than the Table fields above, and
     * one instance usually fills only one of the two sets.
     */
    @SerializedName("data")
    private Data data;

    @SerializedName("message")
    private String message;

    @SerializedName("result")
    private Result result;

    @SerializedName("status")
    private String status;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    /** The kabaddi joined-contests reply's data: the match row(s) and the user's contests. */
    public static class Data {
        /**
         * Both lists carry ContestData items, not this class, and either one is null when its key
         * is missing.
         */
        @SerializedName("MatchList")
        private List<ContestData> matchList;

        @SerializedName("ContestList")
        private List<ContestData> contestItems;

        public List<ContestData> getMatchList() {
            return matchList;
        }

        public List<ContestData> getContestItems() {
            return contestItems;
        }
    }

    /** The kabaddi joined-contests reply's result: the match header rows. */
    public static class Result {
        /**
         * Items stays null when the result object has no Items key.
         */
        @SerializedName("Items")
        private List<ContestData> items;

        public List<ContestData> getItems() {
            return items;
        }
    }
}
