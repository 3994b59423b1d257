package unnamed;

import android.content.Context;

/**
 * Runnable that initializes the ad controller (AppState.getController()) with the captured context and a null second argument.
 */
public final class InitTask implements Runnable{

    public final Context context;

    public InitTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        AppState.getController().init(context,null);
    }
}
