/*
 * Abstract source whose subclasses supply a list of Item2 entries.
 */
package unnamed;

import java.util.List;

public abstract class ItemListProvider
{
	public abstract List<Item2> getItems();
}
