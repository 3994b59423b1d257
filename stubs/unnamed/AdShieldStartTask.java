package unnamed;

// Stand-in for an internal of the ads SDK's ad-shield signal client: its start-up task;
// nothing is started here.
public class AdShieldStartTask implements Runnable {
    @Override
    public void run() {
    }
}
