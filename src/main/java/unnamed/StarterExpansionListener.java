package unnamed;

/** The playing players' stat panels on the kabaddi player scorecard: opening or closing one needs nothing more. */
public class StarterExpansionListener implements ConfirmDialog.ConfirmDialogListener {
    public StarterExpansionListener(PlayerScorecardFragment fragment) {
    }

    @Override
    public void onExpansionChanged(ConfirmDialog panel, boolean expanded) {
    }
}
