/*
 * A BreakupItem built from another item's label, amount and details, plus a boolean flag.
 */
package unnamed;

public class FlaggedRecord extends BreakupItem {
    public boolean flagged = false;

    public FlaggedRecord(BreakupItem breakupItem, boolean flagged) {
        super(breakupItem.getLabel(), breakupItem.getAmount(), breakupItem.getDetails());
        this.flagged = flagged;
    }
}
