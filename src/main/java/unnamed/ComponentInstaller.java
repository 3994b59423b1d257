/*
 * Field applier that, when applied, sets its stored component on a config container builder.
 */
package unnamed;

public final class ComponentInstaller implements FieldApplier {
    public final Field2 component;
    public ComponentInstaller(Field2 component) {
        this.component = component;
    }

    @Override
    public final void apply(ConfigContainer.ConfigContainerBuilder builder) {
        builder.setComponent(component);
    }
}
