package unnamed;

/**
 * Interface of ActionMessage, ContextPackageAction, TextAction; the members its implementers provide.
 */
public interface ConfigAction {
    void apply(ActionWriter actionWriter);

    void run(ActionWriter actionWriter);

    void write(ActionWriter writer);
}
