/*
 * Reacts to a toggle group's checked-button changes for one TimePickerView. The handler ignores
 * its arguments and only requires the bound view to be non-null, throwing NullPointerException
 * otherwise.
 */
package unnamed;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.timepicker.TimePickerView;

import java.util.Objects;

/**
 * A {@link MaterialButtonToggleGroup.OnButtonCheckedListener} bound to a {@link TimePickerView}.
 */
public class TimePickerToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {

  public final TimePickerView timePickerView;

  /**
   * The view is stored as given. A null passes construction and only fails on the first checked
   * change.
   */
  public TimePickerToggleListener(TimePickerView timePickerView) {
    this.timePickerView = timePickerView;
  }

  @Override
  public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
    int pickerValue = TimePickerView.y;
    Objects.requireNonNull(timePickerView);
  }
}
