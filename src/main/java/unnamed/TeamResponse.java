/*
 * Gson model that serves both as a response envelope and as a team entry, since result holds
 * instances of the same class. As an envelope it carries status, message, messageStatus, a Cnt
 * count, a result list and a Data block; as an entry it carries id, name, short name, jersey and
 * logo.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamResponse {

    @SerializedName("TeamID")
    private Integer teamID;
    @SerializedName("TeamName")
    private String teamName;
    @SerializedName("ShortName")
    private String shortName;
    @SerializedName("Teamjersey")
    private String teamjersey;
    @SerializedName("TeamLogo")
    private String teamLogo;
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("messageStatus")
    private String messageStatus;
    @SerializedName("Cnt")
    private Integer cnt;
    /**
     * Left null when the JSON has no result key, so callers must check before iterating.
     */
    @SerializedName("result")
    private List<TeamResponse> result = null;

    /**
     * Reads the Cnt key. Because it is a boxed Integer, it is null when that key is absent.
     */
    public Integer getCount() {
        return cnt;
    }

    public List<TeamResponse> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public String getTeamName() {
        return teamName;
    }

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /** The auction's teams (all-teams tab): the selected team and every team's buys and purse. */
    public static class Data {
        @SerializedName("TeamID")
        private Integer teamId;
        @SerializedName("TeamName")
        private String teamName;
        /**
         * Amounts are boxed Doubles, so a missing TeamAmount or Balance stays null, and unboxing
         * it throws NullPointerException.
         */
        @SerializedName("TeamAmount")
        private Double teamAmount;
        @SerializedName("TeamRound")
        private String teamRound;
        @SerializedName("Balance")
        private Double balance;
        /**
         * Null rather than empty when Buyers is absent.
         */
        @SerializedName("Buyers")
        private List<TeamBuyer> buyers;
        @SerializedName("UserID")
        private Integer userId;

        public Integer getUserId() {
            return userId;
        }

        public Integer getTeamId() {
            return teamId;
        }

        public String getTeamName() {
            return teamName;
        }

        public Double getTeamAmount() {
            return teamAmount;
        }

        public String getTeamRound() {
            return teamRound;
        }

        public Double getBalance() {
            return balance;
        }

        public List<TeamBuyer> getBuyers() {
            return buyers;
        }
    }

    public String getMessage() {
        return message;
    }
}
