package unnamed;

/** Stand-in for a Google Play services internal (the API client's connecting state; sign-in is not rebuilt). */
public class ConnectionHandler {
    public final Client client = new Client();

    public static class Client {
        public final Callbacks callbacks = (cause, fromConnect) -> { };

        public void handleResult(Object result) {
        }
    }

    public interface Callbacks {
        void onSuspended(int cause, boolean fromConnect);
    }
}
