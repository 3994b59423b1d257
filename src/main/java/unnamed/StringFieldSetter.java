/*
 * Applies a stored string to a ConfigContainer builder. If isBuilt is set, it first calls
 * copyOnWrite and clears the flag, then writes the value with setStringField on the builder's
 * instance.
 */
package unnamed;

public final class StringFieldSetter implements FieldApplier {
    public final String value;

    @Override
    public final void apply(ConfigContainer.ConfigContainerBuilder settings) {
        StringFieldSetter setter = this;
        if (settings.isBuilt) {
            settings.copyOnWrite();
            settings.isBuilt = false;
        }
        ConfigContainer.setStringField(settings.instance, setter.value);
    }

    public StringFieldSetter(String value) {
        this.value = value;
    }
}
