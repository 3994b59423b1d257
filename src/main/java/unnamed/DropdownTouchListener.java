/*
 * Reacts only to a finger lifting off the input. It clears the helper's popupDirty flag while its
 * popup is active, then lets AutoCompleteHelper toggle the dropdown. It returns false so the text
 * view still handles the touch itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

public class DropdownTouchListener implements View.OnTouchListener {
	
	public final AutoCompleteHelper dropdown;
	public final AutoCompleteTextView input;
	
	public DropdownTouchListener(AutoCompleteHelper dropdown, AutoCompleteTextView input) {
		this.dropdown = dropdown;
		this.input = input;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		
		if (event.getAction() != MotionEvent.ACTION_UP) return false;
		
		if (dropdown.isPopupActive()) {
			dropdown.popupDirty = false;
		}
			
		AutoCompleteHelper.showHideDropdown(dropdown, input);
		
		return false;
		
	}
	
}
