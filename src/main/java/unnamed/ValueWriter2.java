package unnamed;

public final class ValueWriter2 implements Binder2 {
	
	public final Payload2 field;
	
    public ValueWriter2(Payload2 field) {
        this.field = field;
    }

    /**
     * Binding here means putting the held payload on the builder.
     */
    @Override
    public final void writeTo(Writer2.Builder requestBuilder) {
        requestBuilder.setPayload(this.field);
    }
    
}
