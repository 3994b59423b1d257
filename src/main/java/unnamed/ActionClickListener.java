/*
 * Turns a dialog button click into one call to handleAction on the stored handler, passing the
 * stored item and list; the dialog and the index of the clicked button are ignored.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.List;

/**
 * Action handler click listener.
 *
 */
public class ActionClickListener implements DialogInterface.OnClickListener
{
    public final ActionHandler handler;

    public final ActionItem item;

    public final List items;

    public ActionClickListener(ActionHandler handler, ActionItem item, List items)
    {
        this.handler = handler;
        this.item = item;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        handler.handleAction(item, items);
    }
}
