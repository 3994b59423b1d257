package unnamed;

/**
 * One step that writes its part of an action through an ActionWriter.
 */
public interface ConfigAction {
    void apply(ActionWriter writer);
}
