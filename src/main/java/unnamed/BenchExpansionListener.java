package unnamed;

/** The bench players' stat panels on the kabaddi player scorecard: opening or closing one needs nothing more. */
public class BenchExpansionListener implements ConfirmDialog.ConfirmDialogListener {
    public BenchExpansionListener(PlayerScorecardFragment fragment) {
    }

    @Override
    public void onExpansionChanged(ConfirmDialog panel, boolean expanded) {
    }
}
