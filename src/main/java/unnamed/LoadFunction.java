package unnamed;

public final class LoadFunction implements CatchFunction {
    public final String key;

    public final EventListener options;

    public LoadFunction(final String key, final EventListener options) {
        this.key = key;
        this.options = options;
    }

    /**
     * Removes the listener registered under key, then returns the same bridge through
     * Tasks.immediateFuture so a chain continues with it.
     */
    @Override
    public final ListenableTask apply(final Object scriptBridge) {
        final String key = this.key;
        final EventListener options = this.options;
        final ScriptBridge scriptBridge2 = (ScriptBridge)scriptBridge;
        scriptBridge2.removeListener(key, options);
        return Tasks.immediateFuture(scriptBridge2);
    }
}
