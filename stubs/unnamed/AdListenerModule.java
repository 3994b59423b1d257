package unnamed;

// Stand-in for an internal of the ads SDK: the module that gives an ad's listener, and the web
// view helper when there is one, to the components built for it.
public class AdListenerModule {
    public final Applier listener;
    public AdBridge helper;

    public AdListenerModule(Applier listener) {
        this.listener = listener;
    }
}
