/*
 * Supplies the flag_configuration preference string, or "{}" when it is unset, read afresh on each
 * get.
 */
package unnamed;

public final class FlagConfigSupplier implements Provider3 {
    public final FlagPreferencesHolder holder;

    public FlagConfigSupplier(FlagPreferencesHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return this.holder.preferences.getString("flag_configuration", "{}");
    }
}
