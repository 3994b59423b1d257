package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A collapsible panel: the body shown under an ExpandableHeader. It starts collapsed (hidden);
 * the header's click expands or collapses it, and each listener hears every change.
 */
public class ConfirmDialog extends LinearLayout {
    public final List<ConfirmDialogListener> listeners = new ArrayList<>();
    public boolean expanded;

    public ConfirmDialog(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setVisibility(View.GONE);
    }

    public void addListener(ConfirmDialogListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        setExpanded(true);
    }

    public void collapse() {
        setExpanded(false);
    }

    public void toggle() {
        setExpanded(!expanded);
    }

    public void setExpanded(boolean expand) {
        if (expand == expanded) {
            return;
        }
        expanded = expand;
        setVisibility(expand ? View.VISIBLE : View.GONE);
        for (ConfirmDialogListener listener : new ArrayList<>(listeners)) {
            listener.onExpansionChanged(this, expand);
        }
    }

    /** Told each time the panel expands (true) or collapses (false). */
    public interface ConfirmDialogListener {
        void onExpansionChanged(ConfirmDialog panel, boolean expanded);
    }
}
