package unnamed;

// Stand-in for an internal of the ads SDK: holds an ad's component with its timing listener.
public class AdHolder3 {
    public final AdComponent component;
    public final Clock3 clock;

    public AdHolder3(AdComponent component, Clock3 clock) {
        this.component = component;
        this.clock = clock;
    }
}
