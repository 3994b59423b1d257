/*
 * Holds one Field2 and, when apply runs, passes it to the builder's setField.
 */
package unnamed;

public final class PayloadApplier implements FieldApplier {
    public final Field2 source;

    public PayloadApplier(Field2 field2) {
        this.source = field2;
    }

    @Override // unnamed.FieldApplier
    public final void apply(ConfigContainer.ConfigContainerBuilder configContainerBuilder) {
        configContainerBuilder.setField(this.source);
    }
}
