/*
 * Returns, on each get call, the instance held by the source's item at that moment rather than at
 * construction.
 */
package unnamed;

public final class ProvidedFieldFactory implements Provider3 {
    public final ItemRef source;

    public ProvidedFieldFactory(ItemRef itemRef) {
        this.source = itemRef;
    }


    @Override
    public final Object get() {
        return this.source.item.instance;
    }
}
