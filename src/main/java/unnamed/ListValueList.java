package unnamed;

import java.util.List;

public final class ListValueList<V> extends ListValueFuture<V, List<V>> {
	
	public ListValueList(i63 delegate) {
		super(delegate);
		// H() runs only after the superclass has taken the delegate.
		H();
	}
	
}
