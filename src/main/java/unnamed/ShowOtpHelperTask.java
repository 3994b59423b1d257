/*
 * Runnable that, when run, stores Boolean.TRUE under the key R.id.otpHelper in the owning
 * SmsHelper's stateStore.
 */
package unnamed;

import com.solrerix.bigshot.R;

public class ShowOtpHelperTask implements Runnable {
    public final SmsHelper owner;

    public ShowOtpHelperTask(SmsHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.stateStore.put(R.id.otpHelper, Boolean.TRUE);
    }
}
