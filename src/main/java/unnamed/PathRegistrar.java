/*
 * Configurer that detaches the shared log and result handlers from a ScriptBridge passed in as a
 * plain object.
 */
package unnamed;

public final class PathRegistrar implements TargetConfigurer {
    @Override
    public final void configure(Object obj) {
        ScriptBridge scriptBridge = (ScriptBridge) obj;
        scriptBridge.removeListener("/log", GmsgHandlers.log);
        scriptBridge.removeListener("/result", GmsgHandlers.result);
    }
}
