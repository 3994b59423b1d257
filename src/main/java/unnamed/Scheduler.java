/*
 * Schedules a ContestInfo job and reports it as queued, deferred or errored.
 */
package unnamed;

public interface Scheduler {

    /**
     * Result of {@link #schedule}.
     */
    public enum Status2 {
        QUEUED,

        ERROR,

        DEFERRED,
    }


    Status2 schedule(ContestInfo jobInfo);

}
