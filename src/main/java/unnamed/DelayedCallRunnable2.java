package unnamed;

/**
 * Sets the owner's status to 3 when run.
 */
public final class DelayedCallRunnable2 implements Runnable {

    public final StatusController owner;

    public DelayedCallRunnable2(StatusController owner) {
        this.owner = owner;
    }

    /**
     * Each run sets status 3 again; repeated runs are not guarded.
     */
    @Override
    public final void run() {
        this.owner.setStatus(3);
    }
}
