/*
 * JSON-mapped earnings model that acts both as the wrapper holding the Table and Table1 lists and
 * as the type of each row in them. A wrapper and a row can fill different subsets of the fields,
 * and only some of them have getters.
 */
package unnamed;

import java.util.List;

public class EarningsData {

    @JsonField("totalEarned")
    private double totalEarned;
    @JsonField("Remaining")
    private double remaining;
    @JsonField("CanEarn")
    private double canEarn;
    @JsonField("JoinedFriend")
    private int joinedFriend;
    @JsonField("ProfilePic")
    private String profilePic;
    @JsonField("TeamName")
    private String teamName;
    @JsonField("MyTeamName")
    private String myTeamName;
    @JsonField("ToBeEarn")
    private double toBeEarned;

    public double getEarnAmount() {
        return earnAmount;
    }

    @JsonField("EarnAmt")
    private double earnAmount;

    /**
     * Starts as null, so getTable returns null unless the list was populated.
     */
    @JsonField("Table")
    private List<EarningsData> table = null;
    /**
     * Also starts as null, so callers of getTable1 must handle null.
     */
    @JsonField("Table1")
    private List<EarningsData> table1 = null;

    public List<EarningsData> getTable1() {
        return table1;
    }

    public List<EarningsData> getTable() {
        return table;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public double getRemaining() {
        return remaining;
    }

    public String getTeamName() {
        return teamName;
    }
}
