/*
 * Groups a CallbackExecutor, Repository and Settings2 in final fields so they travel as one value.
 */
package unnamed;

public final class ComponentBundle {
    public final CallbackExecutor primary;

    public final Repository secondary;

    public final Settings2 tertiary;

    public ComponentBundle(CallbackExecutor p, Repository i, Settings2 r) {
        this.primary = p;
        this.secondary = i;
        this.tertiary = r;
    }
}
