package unnamed;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Set;
import java.util.concurrent.Semaphore;

public final class ClientConnectionTask extends AsyncTaskLoader<Void> implements SignInConnectionListener {
    /**
     * Starts with zero permits. Each onComplete() call releases one, so an acquirer blocks until
     * onComplete() has run.
     */
    public Semaphore semaphore = new Semaphore(0);

    public Set<GoogleApiClient> clients;

    public ClientConnectionTask(Context context, Set<GoogleApiClient> set) {
        super(context);
        this.clients = set;
    }

    /** No client here signs in (sign-in is not rebuilt), so there is nothing to wait for. */
    @Override
    public final Void loadInBackground() {
        return null;
    }

    @Override
    public final void onComplete() {
        this.semaphore.release();
    }
}
