package unnamed;

import android.view.View;

/**
 * Stand-in for a picker library's dialog host: a time picker dialog's AM/PM toggle state, and a
 * clickable host's state, callback and listener.
 */
public class ClickHost {
    public View.OnClickListener externalClickListener;
    public AmPmPicker timePicker;
    public Object callback;
    public View.OnClickListener clickListener;
    public View view;

    public void updateAmPmDisplay(int amOrPm) {
    }

    public void updateState(int state, boolean enabled, boolean animate, boolean notify) {
    }

    /** The radial time picker's AM (0) or PM (1) choice. */
    public static class AmPmPicker {
        public int amOrPm;

        public int getIsCurrentlyAmOrPm() {
            return amOrPm;
        }

        public void setAmOrPm(int amOrPm) {
            this.amOrPm = amOrPm;
        }
    }
}
