package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

// Stand-in for an AndroidX or Material Components internal that the first commit's widget copies call.
/**
 * A pick in CustomAutoCompleteTextView's own dropdown: puts the item's text in the field (without
 * filtering again), tells the field's item-click listener, and closes the dropdown.
 */
public final class DropDownItemClickListener implements AdapterView.OnItemClickListener {

    public final CustomAutoCompleteTextView textView;

    public DropDownItemClickListener(CustomAutoCompleteTextView textView) {
        this.textView = textView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListAdapter adapter = textView.getAdapter();
        Object item = position < 0 || adapter == null
                ? textView.dropDownHelper.getSelectedItem() : adapter.getItem(position);
        CustomAutoCompleteTextView.setTextFromSelection(textView, item);
        AdapterView.OnItemClickListener listener = textView.getOnItemClickListener();
        if (listener != null) {
            if (view == null || position < 0) {
                view = textView.dropDownHelper.getSelectedView();
                position = textView.dropDownHelper.getSelectedItemPosition();
                id = textView.dropDownHelper.getSelectedItemId();
            }
            listener.onItemClick(textView.dropDownHelper.getListView(), view, position, id);
        }
        textView.dropDownHelper.dismiss();
    }
}
