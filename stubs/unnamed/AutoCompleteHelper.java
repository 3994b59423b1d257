package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;

// Stand-in for an AndroidX or Material Components internal that the first commit's widget copies call.
/**
 * The end icon of an exposed dropdown field: a tap opens or closes the field's dropdown. When the
 * dropdown is dismissed (by a tap outside it), the popup is marked dirty, so a tap on the icon
 * within 300 ms of the dismissal does not reopen it at once. targetView is the icon, faded by
 * AlphaAnimationUpdater and activated while the dropdown shows.
 */
public class AutoCompleteHelper {
    public View targetView;
    public boolean popupDirty = false;
    public long dismissTime = Long.MAX_VALUE;
    public boolean dropDownVisible = false;

    /** False only within 300 ms after a dismissal. */
    public boolean isPopupActive() {
        long activeFor = System.currentTimeMillis() - dismissTime;
        return activeFor < 0 || activeFor > 300;
    }

    public static void setDropDownVisible(AutoCompleteHelper helper, boolean visible) {
        if (helper.dropDownVisible != visible) {
            helper.dropDownVisible = visible;
            if (helper.targetView != null) {
                helper.targetView.setActivated(visible);
            }
        }
    }

    public static void showHideDropdown(AutoCompleteHelper helper, AutoCompleteTextView input) {
        if (input == null) {
            return;
        }
        if (helper.popupDirty) {
            helper.popupDirty = false;
            return;
        }
        setDropDownVisible(helper, !helper.dropDownVisible);
        if (helper.dropDownVisible) {
            input.requestFocus();
            input.showDropDown();
        } else {
            input.dismissDropDown();
        }
    }
}
