/*
 * Timer task that turns the owner's timer flag off on the UI thread and unregisters the owner's
 * receiver at most once.
 */
package unnamed;

import java.util.TimerTask;

public class ReceiverUnregisterTask extends TimerTask {
	public final SmsHelper owner;
	
	public ReceiverUnregisterTask(SmsHelper owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		this.owner.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				owner.setTimerActive(false);
			}
		});
		// This part runs on the timer thread, possibly before the posted UI update. Any exception
		// is swallowed, and the flag is cleared only after a successful unregister.
		try {
		if(this.owner.receiverRegistered && this.owner.receiver!=null){
			this.owner.activity.unregisterReceiver(this.owner.receiver);
			this.owner.receiverRegistered = false;
		}
		}catch (Exception de){}
	}
}
