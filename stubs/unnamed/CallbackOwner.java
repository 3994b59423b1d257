package unnamed;

/** Stand-in for a Google Play services internal (a task's on-success listener holder, not rebuilt). */
public class CallbackOwner {
    public final Object lock = new Object();
    public OnSuccessListener listener;
}
