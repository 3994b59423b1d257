/*
 * Robolectric tests of the application start. The first rebuilds the app's singletons and runs
 * onCreate, then checks the analytics agent, the push set-up and what one activity's life cycle
 * records. The second publishes an error through the error provider, and the third delivers a push
 * and follows it into a shown notification. drain waits on the three background queues, and
 * reports picks the agent's recorded results by name.
 */
package com.solrerix.bigshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.onesignal.PushReceiver;
import com.solrerix.bigshot.activity_general.SplashVideoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ActivityTracker;
import unnamed.BaseProvider;
import unnamed.ColdStartMonitor;
import unnamed.ConnectivityType;
import unnamed.ContestInfo;
import unnamed.EventKinds;
import unnamed.FirebaseHelper;
import unnamed.FlurryAgentImpl;
import unnamed.FlurryModules;
import unnamed.Module3;
import unnamed.ResultInfo;
import unnamed.Router;

/**
 * The app's start (BaseApplication.onCreate): analytics agent, push set-up, what the agent
 * records once screens run, and the providers' data reaching the report as frames.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    /** Waits until the providers', the agent's and the frame pipeline's queues have run what they were given. */
    private static void drain() throws InterruptedException {
        // Six rounds, since work run on one queue may hand more to another. Each round posts a
        // countdown task to the provider queue, the agent and the frame queue in turn, and a latch
        // not opened within 5 seconds fails the test.
        for (int i = 0; i < 6; i++) {
            CountDownLatch providers = new CountDownLatch(1);
            BaseProvider.queue.execute(providers::countDown);
            assertTrue(providers.await(5, TimeUnit.SECONDS));
            CountDownLatch agent = new CountDownLatch(1);
            FlurryAgentImpl.getInstance().submit(agent::countDown);
            assertTrue(agent.await(5, TimeUnit.SECONDS));
            CountDownLatch frames = new CountDownLatch(1);
            Module3.queue.execute(frames::countDown);
            assertTrue(frames.await(5, TimeUnit.SECONDS));
        }
    }

    private static List<ResultInfo> reports(String name) {
        List<ResultInfo> found = new ArrayList<>();
        // Scanned while holding the reports list's own monitor, so the loop does not run alongside
        // code that changes the list under the same lock.
        synchronized (FlurryAgentImpl.getInstance().reports) {
            for (ResultInfo info : FlurryAgentImpl.getInstance().reports) {
                if (info.name.equals(name)) {
                    found.add(info);
                }
            }
        }
        return found;
    }

    @Test
    public void startSetsUpAnalyticsAndPushThenRecordsColdStartScreenTimeAndFrames() throws Exception {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // The test JVM outlives a process: clear what an earlier start left, as a new process
        // would have it, and start again.
        if (ColdStartMonitor.instance != null && ColdStartMonitor.instance.callbacks != null) {
            // Callbacks left registered by an earlier onCreate would otherwise also receive this
            // test's activity events and record them a second time.
            app.unregisterActivityLifecycleCallbacks(ColdStartMonitor.instance.callbacks);
        }
        if (ActivityTracker.instance != null && ActivityTracker.instance.lifecycleCallbacks != null) {
            app.unregisterActivityLifecycleCallbacks(ActivityTracker.instance.lifecycleCallbacks);
        }
        // With the flag cleared and the instances nulled, onCreate builds the agent, its modules
        // and both monitors anew.
        FlurryAgentImpl.initialized.set(false);
        FlurryAgentImpl.instance = null;
        FlurryModules.instance = null;
        ColdStartMonitor.instance = null;
        ActivityTracker.instance = null;
        app.onCreate();

        assertSame(app, BaseApplication.getInstance());
        assertTrue(FlurryAgentImpl.initialized.get());
        assertNotNull(FlurryModules.getInstance());
        assertEquals("YOUR_ONESIGNAL_APP_ID", FirebaseHelper.initializedState);
        assertTrue(FirebaseHelper.instance.receivedListener instanceof BaseApplication.NotificationReceivedHandler);

        // setup takes the activity through create, start and resume; pause and stop then end its
        // screen. The drain after each step lets the queued recording finish before the checks.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        drain();
        controller.pause().stop();
        drain();

        List<ResultInfo> coldStart = reports(ColdStartMonitor.EVENT);
        // Exactly one cold-start report, carrying its duration, with the monitor marked as
        // reported.
        assertEquals(1, coldStart.size());
        assertNotNull(coldStart.get(0).params.get("fl.cold.start.duration"));
        assertTrue(ColdStartMonitor.instance.reported);

        List<ResultInfo> screen = reports("Flurry.ScreenTime: Activity");
        // At least two screen-time reports; the last one names the screen and carries its
        // duration, and no timed event is left open.
        assertTrue(screen.size() >= 2);
        ResultInfo end = screen.get(screen.size() - 1);
        assertEquals("Activity", end.params.get("fl.current.screen"));
        assertNotNull(end.params.get("fl.duration"));
        assertTrue(FlurryAgentImpl.getInstance().timedEvents.isEmpty());

        // What the providers publish reaches the report being built as frames.
        List<ConnectivityType> kinds = new ArrayList<>();
        // Frames are read under the store list's monitor; each check's message lists the kinds
        // found if it fails.
        synchronized (Router.getInstance().core.container.store.frames) {
            for (ContestInfo frame : Router.getInstance().core.container.store.frames) {
                kinds.add(frame.getType());
            }
        }
        assertTrue(kinds.toString(), kinds.contains(ConnectivityType.TIMEZONE));
        assertTrue(kinds.toString(), kinds.contains(ConnectivityType.NETWORK));
        assertTrue(kinds.toString(), kinds.contains(ConnectivityType.REPORTED_ID));
        assertTrue(kinds.toString(), kinds.contains(ConnectivityType.SESSION_ID));
    }

    @Test
    public void errorsPublishedToTheErrorProviderAreRecordedAsErrors() throws Exception {
        ResultInfo error = new ResultInfo();
        error.kind = EventKinds.ERROR;
        error.name = "payment_failed";
        error.message = "declined";
        error.throwable = new IllegalStateException("declined");
        Map<String, String> params = new HashMap<>();
        params.put("amount", "49");
        error.params = params;
        // The error record is handed straight to the observers of the error provider, then the
        // queues are drained.
        FlurryModules.getInstance().errorReporter.notifyObservers(error);
        drain();

        List<ResultInfo> recorded = reports("payment_failed");
        // Exactly one result under that name, with the kind, message and amount parameter as sent.
        assertEquals(1, recorded.size());
        assertEquals(EventKinds.ERROR, recorded.get(0).kind);
        assertEquals("declined", recorded.get(0).message);
        assertEquals("49", recorded.get(0).params.get("amount"));
    }

    @Test
    public void aDeliveredPushEndsInTheAppsNotificationThatOpensTheLauncher() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // deliver must accept the payload; the next started service's intent is then run through
        // NotificationExtender so the notification is built.
        assertTrue(PushReceiver.deliver(app, "{\"title\":\"Match starts\",\"alert\":\"Pick your team\"}"));
        Intent push = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(NotificationExtender.class, push).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = null;
        // Polls up to 100 times, 20 ms apart, for about 2 s, until notification id 1 is posted.
        for (int i = 0; i < 100 && shown == null; i++) {
            Thread.sleep(20);
            shown = shadowOf(manager).getNotification(1);
        }
        assertNotNull(shown);
        // The notification uses channel cw_fantasy and takes its title and text from the payload,
        // and its tap intent targets SplashVideoActivity.
        assertEquals("cw_fantasy", shown.getChannelId());
        assertEquals("Match starts", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Pick your team", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(SplashVideoActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
