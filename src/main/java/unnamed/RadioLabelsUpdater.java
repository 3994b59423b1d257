/*
 * Marks R.id.radioHelper as true in the holder's helper map, then fills the two radio button
 * labels from the holder's "option1" and "option2" label entries.
 */
package unnamed;

import android.widget.TextView;

import com.solrerix.bigshot.R;

public class RadioLabelsUpdater implements Runnable {

    public final HelperFragment holder;

    public RadioLabelsUpdater(HelperFragment holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.helper.put(R.id.radioHelper, true);
        TextView button1 = (TextView) holder.root.findViewById(R.id.radio_button1);
        TextView button2 = (TextView) holder.root.findViewById(R.id.radio_button2);
        button1.setText(holder.labels.get("option1"));
        button2.setText(holder.labels.get("option2"));
    }
}
