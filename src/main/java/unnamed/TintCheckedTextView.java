/*
 * CheckedTextView that adds compat tinting and helpers. The constructor sets up a TextHelper,
 * loads attributes with the checked-text-view default style, and sets the check mark from the
 * checkMark attribute. Later drawable-state and text-appearance changes go to the helper, and
 * check-mark resource ids are resolved through AppCompatResources.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.TintContextWrapper;

public class TintCheckedTextView extends CheckedTextView {
    public static final int[] CHECK_MARK_ATTRS = {
            android.R.attr.checkMark
    };
    public final TextHelper backgroundHelper;

    public TintCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.checkedTextViewStyle);
        TintContextWrapper.wrap(context);
        ThemeUtils3.checkAppCompatTheme(this, getContext());
        backgroundHelper = new TextHelper(this);
        backgroundHelper.loadFromAttributes(attrs, android.R.attr.checkedTextViewStyle);
        backgroundHelper.applyTextHelperTint();
        // The styled array reads only android.R.attr.checkMark, so index 0 is that drawable; the
        // array is recycled right after the read.
        TypedArrayWrapper styled = TypedArrayWrapper.obtain(getContext(), attrs, CHECK_MARK_ATTRS, android.R.attr.checkedTextViewStyle, 0);
        setCheckMarkDrawable(styled.getDrawable(0));
        styled.typedArray.recycle();
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // The final field is still null if this override runs during the super constructor, before
        // the helper is assigned.
        if (backgroundHelper != null) {
            backgroundHelper.applyTextHelperTint();
        }
    }

    @Override
    public android.view.inputmethod.InputConnection onCreateInputConnection(
            android.view.inputmethod.EditorInfo outAttrs) {
        final android.view.inputmethod.InputConnection ic =
                super.onCreateInputConnection(outAttrs);
        // The connection from super is passed to InputConnectionCompat together with outAttrs and
        // this view, and the same object is returned.
        InputConnectionCompat.onCreateInputConnection(ic, outAttrs, this);
        return ic;
    }

    @Override
    public void setCheckMarkDrawable(int resId) {
        setCheckMarkDrawable(AppCompatResources.getDrawable(getContext(), resId));
    }

    @Override
    public void setCustomSelectionActionModeCallback(
            android.view.ActionMode.Callback actionModeCallback) {
        // The callback is wrapped by ActionModeCompat before it reaches the framework.
        super.setCustomSelectionActionModeCallback(
                ActionModeCompat.wrapActionModeCallback(this, actionModeCallback));
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // The same null guard covers a call made from the super constructor.
        if (backgroundHelper != null) {
            backgroundHelper.onSetTextAppearance(context, resId);
        }
    }
}
