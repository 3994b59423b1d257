package unnamed;

/** Stand-in for the push SDK's internal in-app message (not rebuilt): its id. */
public class InAppMessage {
    public String messageId;
}
