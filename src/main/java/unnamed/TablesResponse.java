package unnamed;

import java.util.List;

/**
 * Lists start null and getters return them unchanged, so callers must handle null.
 */
public class TablesResponse {

    @pf5("Table")
    private List<InningSummary> tableItems = null;

    @pf5("Table1")
    private List<BatterStats> tableOne = null;

    @pf5("Table2")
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

    @pf5("Batters")
    private String batters;

    @pf5("Batting")
    private String batting;

    @pf5("Bowlers")
    private String bowlers;

    @pf5("Bowling")
    private String bowling;

    @pf5("Innings")
    private String innings;

    @pf5("Summaries")
    private String summaries;

    public String getBatters() {
        return batters;
    }

    public String getBatting() {
        return batting;
    }

    public String getBowlers() {
        return bowlers;
    }

    public String getBowling() {
        return bowling;
    }

    public String getInnings() {
        return innings;
    }

    public String getSummaries() {
        return summaries;
    }
}
