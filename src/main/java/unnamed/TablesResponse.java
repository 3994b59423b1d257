/*
 * Gson model for a response that may carry batter, bowler and innings-summary lists under several
 * alternative keys. Each key maps to its own field and getter, and a key absent from the JSON
 * leaves its field null, so callers must check whichever list they read.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TablesResponse {

    /**
     * The Table, Table1 and Table2 keys hold summaries, batters and bowlers respectively.
     */
    @SerializedName("Table")
    private List<InningSummary> tableItems = null;

    @SerializedName("Table1")
    private List<BatterStats> tableOne = null;

    @SerializedName("Table2")
    private List<BowlerStats> tableTwo = null;


    public List<BatterStats> getTableOne() {
        return tableOne;
    }

    public List<BowlerStats> getTableTwo() {
        return tableTwo;
    }

    public List<InningSummary> getTableItems() {
        return tableItems;
    }

    /**
     * These fields have no initializer but behave like the Table fields: null when their key is
     * missing.
     */
    @SerializedName("Batters")
    private List<BatterStats> batters;

    @SerializedName("Batting")
    private List<BatterStats> batting;

    @SerializedName("Bowlers")
    private List<BowlerStats> bowlers;

    @SerializedName("Bowling")
    private List<BowlerStats> bowling;

    @SerializedName("Innings")
    private List<InningSummary> innings;

    @SerializedName("Summaries")
    private List<InningSummary> summaries;

    public List<BatterStats> getBatters() {
        return batters;
    }

    public List<BatterStats> getBatting() {
        return batting;
    }

    public List<BowlerStats> getBowlers() {
        return bowlers;
    }

    public List<BowlerStats> getBowling() {
        return bowling;
    }

    public List<InningSummary> getInnings() {
        return innings;
    }

    public List<InningSummary> getSummaries() {
        return summaries;
    }
}
