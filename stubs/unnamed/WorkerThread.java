package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the thread that sends one ping to a URL; no ad server is reached, so it sends nothing. */
public class WorkerThread extends Thread {
    public final String url;

    public WorkerThread(String url) {
        this.url = url;
    }

    @Override
    public void run() {
    }
}
