/*
 * Toggles a time picker between its two half-day values on click. Any external click listener on
 * the host runs first, then 0 becomes 1 and 1 becomes 0, and the host display is updated before
 * the picker.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public class AmPmToggleClickListener implements View.OnClickListener {
  public final ClickHost picker;

  @Override
  public void onClick(View view) {
    View.OnClickListener externalListener = this.picker.externalClickListener;
    if (externalListener != null) {
      externalListener.onClick(view);
    }

    Objects.requireNonNull(this.picker.timePicker);
    int amOrPm = this.picker.timePicker.getIsCurrentlyAmOrPm();
    if (amOrPm == 0) {
      amOrPm = 1;
    } else if (amOrPm == 1) {
      amOrPm = 0;
    }

    this.picker.updateAmPmDisplay(amOrPm);
    this.picker.timePicker.setAmOrPm(amOrPm);
  }

  public AmPmToggleClickListener(ClickHost picker) {
    this.picker = picker;
  }
}
