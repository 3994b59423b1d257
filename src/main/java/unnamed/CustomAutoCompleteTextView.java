/*
 * Autocomplete field that defers to an enclosing TextInputLayout and keeps a second dropdown
 * popup. The constructor themes the context, reads styled attributes, and anchors a modal
 * ListPopupWindow to this view with the current adapter; setAdapter hands the popup the new
 * adapter so both show the same items. showDropDown uses that popup only while touch exploration
 * is on. onMeasure uses the popup's selection and background padding to widen the field to its
 * widest adapter items plus the layout's end icon.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.textfield.TextInputLayout;
import com.razorpay.R;

import java.util.Locale;

public class CustomAutoCompleteTextView extends AppCompatAutoCompleteTextView {
  private static final int MAX_ITEMS_MEASURED = 15;

  /**
   * Null if the system returns no accessibility service; showDropDown checks for that before use.
   */
  public final AccessibilityManager accessibilityManager;

  public final ListPopupWindow dropDownHelper;
  /**
   * Reused by onMeasure to receive the popup background's padding without allocating on each pass.
   */
  public final Rect tempRect = new Rect();
  public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
    super(
      ThemeUtils2.createThemedContext(
          context,
          attrs,
          R.attr.autoCompleteTextViewStyle,
          0),
      attrs,
      R.attr.autoCompleteTextViewStyle);
    Context context2 = getContext();
        TypedArray attributes =
        ThemeUtils.obtainStyledAttributes(
            context2,
            attrs,
            ThemeAttrs.AUTO_COMPLETE_TEXT_VIEW,
            R.attr.autoCompleteTextViewStyle,
            R.style.Widget_AppCompat_AutoCompleteTextView);
    // Index 0 of the styled attributes holds an input type; only an explicit value of 0 clears the
    // key listener so the keyboard cannot edit the text, while a missing attribute leaves the
    // default.
    if (attributes.hasValue(0)) {
      int inputType =
              attributes.getInt(
                  0,
              0);
      if (inputType == 0) {
        setKeyListener(null);
      }
    }
    accessibilityManager =
        (AccessibilityManager)
            context2.getSystemService(Context.ACCESSIBILITY_SERVICE);
        dropDownHelper = new ListPopupWindow(context2,  null,
            R.attr.listPopupWindowStyle,
            0);
    dropDownHelper.setModal(true);
    dropDownHelper.setAnchorView(this);
    dropDownHelper.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
    // getAdapter() can still be null here; setAdapter refreshes the popup when an adapter is set
    // later.
    dropDownHelper.setAdapter(getAdapter());
    dropDownHelper.setOnItemClickListener(new DropDownItemClickListener(this));
    // Recycled only after every read; the array must not be used past this point.
    attributes.recycle();

  }

  @Override
  public CharSequence getHint() {
    TextInputLayout textInputLayout = getParentTextInputLayout();
    // When the parent layout shows the hint, the hint comes from the TextInputLayout instead of this
    // view.
    if (textInputLayout != null && textInputLayout.isHintEnabled()) {
      return textInputLayout.getHint();
    }
    return super.getHint();
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    TextInputLayout textInputLayout = getParentTextInputLayout();
    // The empty hint is set only when all four checks pass: a parent layout exists, it shows
    // hints, this view has no hint of its own, and the device maker is Meizu.
    if (textInputLayout != null
        && textInputLayout.isHintEnabled()
        && super.getHint() == null
        && Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("meizu")
    ) {
      this.setHint("");
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // With an AT_MOST width, widen the view so the dropdown items fit, up to the available size.
    if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
      int measuredWidth = getMeasuredWidth();
      int widthSize;
      // Check ListAdapter for null - there might not be a dropdown set yet.
      ListAdapter adapter = getAdapter();
      TextInputLayout inputLayout = getParentTextInputLayout();
      if (adapter != null && inputLayout != null) {
        // Measure the widest of up to 15 items ending after the selected item.
        int widthToUseForItems =
            MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.UNSPECIFIED);
        int heightToUseForItems =
            MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.UNSPECIFIED);
        // When the popup is hidden, or has no selection (-1), this clamps to 0. Example: 40 items
        // and selection 30 give end = min(40, 45) = 40 and start = 25, so items 25 to 39 are
        // measured; with 5 items, start is 0 and end is 5.
        int selectedPos = Math.max(0,
            !dropDownHelper.isShowing() ? -1 : dropDownHelper.getSelectedItemPosition());
        int end = Math.min(adapter.getCount(), selectedPos + MAX_ITEMS_MEASURED);
        int start = Math.max(0, end - MAX_ITEMS_MEASURED);
        View itemView = null;
        int itemType = 0;
        int maxWidth = 0;
        for (int i = start; i < end; i++) {
          int positionType = adapter.getItemViewType(i);
          // A view is reused as convertView only for items of the same view type; a type change
          // makes the adapter build a new one.
          if (positionType != itemType) {
            itemType = positionType;
            itemView = null;
          }
          itemView = adapter.getView(i, itemView, inputLayout);
          if (itemView.getLayoutParams() == null) {
            // Some custom adapters might forget to assign layout parameters to their views,
            // so we'll be nice and help them out.
              itemView.setLayoutParams(
                  new ViewGroup.LayoutParams(
                      ViewGroup.LayoutParams.WRAP_CONTENT,
                      ViewGroup.LayoutParams.WRAP_CONTENT));
          }
          itemView.measure(widthToUseForItems, heightToUseForItems);
          maxWidth = Math.max(maxWidth, itemView.getMeasuredWidth());
        }

        // Add background and padding to width
        int listViewWidth = maxWidth;
        Drawable background = dropDownHelper.getBackground();
        if (background != null) {
          background.getPadding(tempRect);
          listViewWidth += tempRect.left + tempRect.right;
        }

        // Add end icon view width to width
          int trailingIconSize = inputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon).getMeasuredWidth();
          widthSize = listViewWidth + trailingIconSize;
      } else {
        // With no adapter or parent layout, the max below keeps the width super measured.
        widthSize = 0;
      }

      int measuredHeight = getMeasuredHeight();

      // Example: super width 200, items 300, padding 16 and icon 48 give 364, which an AT_MOST
      // size of 320 caps to 320.
      setMeasuredDimension(
          Math.min(Math.max(measuredWidth, widthSize), MeasureSpec.getSize(widthMeasureSpec)),
          measuredHeight);
    }
  }

  /**
   * Walks every ancestor, so a TextInputLayout above the direct parent is still found; returns
   * null when there is none.
   */
  public final TextInputLayout getParentTextInputLayout() {
    ViewParent viewParent = getParent();
    while (viewParent != null) {
      if (viewParent instanceof TextInputLayout) {
        return ((TextInputLayout) viewParent);
      }
      viewParent = viewParent.getParent();
    }
    return null;
  }

  @Override
  public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
    super.setAdapter(adapter);
    dropDownHelper.setAdapter(getAdapter());
  }

    /**
     * Passing false sets the converted text without starting filtering, so this change does not
     * refresh the dropdown.
     */
    public static void setTextFromSelection(CustomAutoCompleteTextView autoCompleteTextView,  Object selectedItem) {
         autoCompleteTextView.setText(autoCompleteTextView.convertSelectionToString(selectedItem), false);
    }

  @Override
  public void showDropDown() {
    // With touch exploration enabled, the dropdown helper's popup is shown instead of the default
    // dropdown.
    if (accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled()) {
      dropDownHelper.show();
    } else {
      super.showDropDown();
    }
  }
}
