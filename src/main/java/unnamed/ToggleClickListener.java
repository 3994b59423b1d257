/*
 * Each click sets the target's toggle to true and never turns it off, so repeated clicks leave it
 * on.
 */
package unnamed;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final ToggleOwner target;


    //<editor-fold desc="Constructor">
    public ToggleClickListener(ToggleOwner target) {
        this.target = target;
    }
    //</editor-fold>


    //<editor-fold desc="Listener Methods">
    @Override
    public final void onClick(View view) {
        target.setToggled(true);
    }
    //</editor-fold>
}
