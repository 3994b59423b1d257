package unnamed;

public final class CallbackNotifier implements Runnable {
    public final ResultPayload2 result;
    public final CallbackOwner owner;

    @Override
    public final void run() {
        synchronized (owner.lock) {
            ExceptionWrapper listener = owner.listener;
            if (listener != null) {
                listener.deliver(result.value());
            }
        }
    }

    public CallbackNotifier(CallbackOwner owner, ResultPayload2 result) {
        this.owner = owner;
        this.result = result;
    }
}
