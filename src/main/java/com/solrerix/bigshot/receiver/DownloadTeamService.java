/*
 * A started service that saves a file from a URL. createIntent packs the URL and title.
 * onStartCommand queues each request on a single worker thread, so downloads run off the main
 * thread and one after another, and each task stops the service with its own start id. download
 * streams the response body into a file, and tell posts its toast to the main thread.
 */
package com.solrerix.bigshot.receiver;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.ToastUtils;

/**
 * Downloads a contest's team file (the URL the server hands out) in the background into the app's
 * download folder, named after its title, and tells the user when it is there. One download at a
 * time; the service stops itself when the queue is empty.
 */
public class DownloadTeamService extends Service {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    /**
     * One thread means queued downloads never overlap.
     */
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
    /**
     * Toasts must be shown from the main looper, not from the worker.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final OkHttpClient client = new OkHttpClient();

    public static Intent createIntent(Context context, String url, String title) {
        return new Intent(context, DownloadTeamService.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // A null intent or a missing URL queues a task that only stops the service.
        final String url = intent != null ? intent.getStringExtra(EXTRA_URL) : null;
        final String title = intent != null ? intent.getStringExtra(EXTRA_TITLE) : null;
        worker.execute(new Runnable() {
            @Override
            public void run() {
                if (url != null && !url.isEmpty()) {
                    download(url, title);
                }
                // stopSelf(startId) stops the service only if startId is the latest start.
                // Example: with starts 1 and 2 queued, task 1's call does nothing and task 2's
                // call stops the service.
                stopSelf(startId);
            }
        });
        // If the process is killed, the system does not restart the service for these requests.
        return START_NOT_STICKY;
    }

    /** Saves the file at url as download folder/title (or the URL's last segment). */
    public void download(String url, String title) {
        // Example: with a blank title, ".../files/team.pdf" is saved as "team.pdf".
        String name = title != null && !title.trim().isEmpty() ? title.trim() : url.substring(url.lastIndexOf('/') + 1);
        // Characters not allowed in file names become '_', so "A/B" is saved as "A_B" and stays
        // inside the folder.
        name = name.replaceAll("[\\\\/:*?\"<>|]", "_");
        // getExternalFilesDir returns null when external storage is unavailable; then the app's
        // internal files folder is used.
        File folder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (folder == null) {
            folder = getFilesDir();
        }
        File target = new File(folder, name);
        // The response is closed when the block ends. A file with the same name is overwritten.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                // Any non-success status is turned into an IOException so that it reaches the
                // failure toast.
                throw new IOException("HTTP " + response.code());
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            tell("Downloaded " + target.getName());
        } catch (IOException | IllegalArgumentException e) {
            tell("Download failed");
        }
    }

    public void tell(final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(message);
            }
        });
    }

    @Override
    public void onDestroy() {
        // shutdown lets the tasks already queued finish but accepts no new ones.
        worker.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service cannot be bound; it only runs through startService.
        return null;
    }
}
