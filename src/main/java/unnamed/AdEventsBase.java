package unnamed;

public abstract class AdEventsBase {

  public interface Callback {}
}
