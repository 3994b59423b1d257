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
}
