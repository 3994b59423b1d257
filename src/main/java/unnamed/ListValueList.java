package unnamed;

import java.util.List;

public final class ListValueList<V> extends ListValueFuture<V, List<V>> {
	
	public ListValueList(ImmutableCollection delegate) {
		super(delegate);
		// init() runs only after the superclass has taken the delegate.
		init();
	}
	
}
