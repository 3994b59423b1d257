/*
 * Base for components created through a ComponentOwner, which supplies the base object and the
 * data source, navigator and root component. Each constructor call bumps the owner's createdCount,
 * and a single successful initialize() bumps initializedCount. The initialized flag guards against
 * running setup twice and lets checkInitialized reject use before setup.
 */
package unnamed;

public abstract class InitializableComponent extends AppComponentWrapper implements ManagedComponent {
    public final ComponentOwner owner;

    public boolean initialized;

    public InitializableComponent(ComponentOwner owner) {
        super(owner.base);
        this.owner = owner;
        owner.createdCount++;
    }

    public DataSource getDataSource() { return owner.getDataSource(); }
    public Navigator getNavigator() { return owner.getNavigator(); }

    public RootComponent getRootComponent() { return owner.getRootComponent(); }

    public abstract boolean onInitialize();

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * The flag is set only after onInitialize returns. If it throws, the component stays
     * uninitialized and the owner's count is unchanged.
     */
    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else {
            // The result of the subclass setup is not used here.
            onInitialize();
            owner.initializedCount++;
            initialized = true;
        }
    }
}
