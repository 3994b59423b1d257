package unnamed;

/** Stand-in for an AdColony SDK internal (not rebuilt): the message held back until the app is resumed. */
public class PendingMessages {
    public ActionMessage2 message;

    public void send(ActionMessage2 message) {
        message.send();
    }
}
