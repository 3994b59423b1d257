/*
 * When run, sets the owner JobHolder's job field to null.
 */
package unnamed;

public final class ClearJobTask implements Runnable {
    public final JobHolder owner;

    public ClearJobTask(JobHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.job = null;
    }
}
