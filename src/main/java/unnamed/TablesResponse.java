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
    private List<BatterStats> batters;

    @pf5("Batting")
    private List<BatterStats> batting;

    @pf5("Bowlers")
    private List<BowlerStats> bowlers;

    @pf5("Bowling")
    private List<BowlerStats> bowling;

    @pf5("Innings")
    private List<InningSummary> innings;

    @pf5("Summaries")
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
