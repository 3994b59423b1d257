package unnamed;

import android.os.Messenger;

// Stand-in for a Firebase instance-id internal (push is not rebuilt): the messenger of Play services, direct or wrapped.
public final class MessengerPair {
    public Messenger messenger;
    public MessengerWrapper wrapper;
}
