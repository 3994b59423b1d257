/*
 * On click, fetches the ticker item at the stored position and checks the adapter's listener.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public class ItemClickListener5 implements View.OnClickListener {
	
	public final LiveTickerAdapter adapter;
	public final int position;
	
	public ItemClickListener5(LiveTickerAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View view) {
		LiveTickerAdapter.TickerListener listener = adapter.listener;
		TickerEvent item = adapter.items.get(position);
		// Throws ClassCastException for other listener types, and NullPointerException when the
		// listener is null.
		Objects.requireNonNull(((LiveTickerFragment)listener));
	}
	
}
