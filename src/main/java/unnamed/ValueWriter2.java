/*
 * Each apply call passes the same stored Field2 instance to the builder's setField.
 */
package unnamed;

public final class ValueWriter2 implements FieldApplier {
	
	public final Field2 field;
	
    public ValueWriter2(Field2 field) {
        this.field = field;
    }

    @Override
    public final void apply(ConfigContainer.ConfigContainerBuilder requestBuilder) {
        requestBuilder.setField(this.field);
    }
    
}
