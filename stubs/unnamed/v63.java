package unnamed;

// Stand-in for an internal of the ads SDK's ad-shield signal client (a shrunk name): its start-up task;
// nothing is started here.
public class v63 implements Runnable {
    @Override
    public void run() {
    }
}
