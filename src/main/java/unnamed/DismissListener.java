/*
 * When the AutoCompleteTextView's dropdown closes, marks the owning helper's popup as dirty,
 * records the dismissal time in epoch milliseconds, and passes false to setDropDownVisible for
 * that helper.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

public class DismissListener implements AutoCompleteTextView.OnDismissListener {

    public final AutoCompleteHelper owner;

    public DismissListener(AutoCompleteHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.popupDirty = true;
        owner.dismissTime = System.currentTimeMillis();

        AutoCompleteHelper.setDropDownVisible(this.owner, false);
    }
}
