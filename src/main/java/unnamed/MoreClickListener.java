package unnamed;

import android.view.View;

/**
 * A tap on a More row: hands the row's position to the adapter's listener.
 */
public class MoreClickListener implements View.OnClickListener {
    public final MoreAdapter adapter;
    public final int position;

    public MoreClickListener(MoreAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(position);
    }
}
