package unnamed;

import com.solrerix.bigshot.R;

/**
 * When run, marks the otpHelper entry as true in the owner's state store.
 */
public class ShowOtpHelperTask implements Runnable {
    public final OtpScreen owner;

    public ShowOtpHelperTask(OtpScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.stateStore.put(R.id.otpHelper, Boolean.TRUE);
    }
}
