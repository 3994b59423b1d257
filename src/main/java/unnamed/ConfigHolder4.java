/*
 * Subclass of ConfigHolderBase that keeps one SettableFutureWrapper for later reads.
 */
package unnamed;

public final class ConfigHolder4 extends ConfigHolderBase {
    public final SettableFutureWrapper repository;

    public ConfigHolder4(final SettableFutureWrapper repository) {
        super();
        this.repository = repository;
    }
}
