/*
 * Drives GCMIntentService through push intents against a StubServer on local port 8089, made anew
 * for each test. It checks the results in Robolectric's notification manager, in DB and in the
 * server's collections. Each delivery runs the service to completion on the test thread, and work
 * handed to other threads is waited for with await or a sleep.
 */
package com.melvovio.kohlerevents300000566;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;

import com.melvovio.app.SplashPicker;
import com.melvovio.app.utils.database.DB;
import com.melvovio.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives GCMIntentService as the host does, against the stand-in servers of stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
public class GCMIntentServiceTest {

    /**
     * GCMBaseIntentService sends RECEIVE intents to onMessage, and REGISTRATION intents carrying
     * registration_id to onRegistered.
     */
    private static final String RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    private static final String REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";

    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(8089, new String(Files.readAllBytes(
                Paths.get("stubs/server/notifications.json")), StandardCharsets.UTF_8));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * extras are name/value pairs, and an odd count throws. create, handleIntent and destroy run
     * the whole service life synchronously before deliver returns.
     */
    private static void deliver(String action, String... extras) {
        Intent intent = new Intent(action);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        Robolectric.buildIntentService(GCMIntentService.class, intent).create().handleIntent().destroy();
    }

    /**
     * java.util.Timer names its thread Timer-N, so counting by prefix shows whether timers started
     * by registration have ended.
     */
    private static long threads(String prefix) {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith(prefix)).count();
    }

    private static void insert(String table, int id) {
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        DB.insert(table, cv);
    }

    /**
     * Polls up to 100 times at 50 ms, about five seconds, then asserts once more so a condition
     * never met fails the test.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String text(Notification notification) {
        return notification.extras.getString(Notification.EXTRA_TEXT);
    }

    /**
     * Finds a notification by its text, since not every push posts under an id the test knows;
     * TcaGCMIntentService uses the current time as its id.
     */
    private Notification withText(String text) {
        for (Notification notification : notifications.getAllNotifications()) {
            if (text.equals(text(notification))) {
                return notification;
            }
        }
        throw new AssertionError("no notification " + text);
    }

    @Test
    public void chatPushShowsStoredConversationsOnly() {
        insert("conversation", 5);
        deliver(RECEIVE, "alert", "{\"title\":\"Anna\",\"body\":\"Hi\"}", "payload", "{\"conversationid\":\"5\"}");
        deliver(RECEIVE, "alert", "{\"title\":\"Anna\",\"body\":\"There?\"}", "payload", "{\"conversationid\":\"5\"}");
        deliver(RECEIVE, "alert", "{\"title\":\"Ben\",\"body\":\"Hey\"}", "payload", "{\"conversationid\":\"6\"}");
        // Only conversation 5 is stored, so Ben's push is dropped. The last alert is not JSON, yet
        // the single notification, id 5, must still carry the second text.
        deliver(RECEIVE, "alert", "not json", "payload", "{\"conversationid\":\"5\"}");

        assertEquals(1, notifications.size());
        Notification notification = notifications.getNotification(5);
        assertEquals("There?", text(notification));
        assertEquals("Anna", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(SplashPicker.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void networkingPushShowsOnlyWhileNoActivityIsVisible() {
        // setup resumes the activity, so TCApplication marks it visible and the first networking
        // push posts nothing; pause then clears the flag.
        ActivityController<SplashPicker> splash = Robolectric.buildActivity(SplashPicker.class).setup();
        deliver(RECEIVE, "type", "contactExchange", "summary", "Bob shared his card");
        assertEquals(0, notifications.size());

        splash.pause();
        deliver(RECEIVE, "type", "relationshipRequestAccepted", "summary", "Bob accepted");
        Notification notification = withText("Bob accepted");
        // For this push type the title is the app name.
        assertEquals(context.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void genericPushOpensSplashPickerAndSyncsTheNotificationsList() throws Exception {
        // Row 99 is not in the served list, so its absence shows the sync replaced the table
        // rather than adding to it.
        insert("notifications", 99);
        String link = "{\"action\":\"linktomodule\",\"path\":\"agenda\"}";
        deliver(RECEIVE, "message", "Keynote moved", "payload", link);
        deliver(RECEIVE, "message", "Lunch", "payload", "{\"action\":\"open\"}");

        Intent linked = shadowOf(withText("Keynote moved").contentIntent).getSavedIntent();
        assertEquals(SplashPicker.class.getName(), linked.getComponent().getClassName());
        assertEquals("Keynote moved", linked.getStringExtra("notification"));
        assertEquals("agenda", linked.getStringExtra("linktomodule"));
        assertEquals(link, linked.getStringExtra("payload"));
        Intent plain = shadowOf(withText("Lunch").contentIntent).getSavedIntent();
        assertEquals("Lunch", plain.getStringExtra("notification"));
        // Without the linktomodule action neither extra is added, and the two notifications keep
        // separate intents.
        assertFalse(plain.hasExtra("linktomodule") || plain.hasExtra("payload"));

        // The sync may finish after deliver returns, so it is awaited.
        await(() -> DB.getSize("notifications", "title", "Agenda") == 1);
        assertEquals(0, DB.getSize("notifications", "id", "99"));
    }

    @Test
    public void analyticsPushIsShownByTheAnalyticsModuleAlone() {
        deliver(RECEIVE, "message", "Rate the keynote", "tca", "1");

        assertEquals(1, notifications.size());
        // A tca push is posted once, with no click intent, so the app adds no notification of its
        // own.
        assertNull(withText("Rate the keynote").contentIntent);
    }

    @Test
    public void everyPushIsLogged() {
        deliver(RECEIVE, "message", "Hello", "payload", "{\"action\":\"open\"}");
        deliver(RECEIVE, "type", "contactExchange", "summary", "Bob shared his card");

        // This is asserted without waiting, so each log must be sent while the push is handled. A
        // push without a payload logs the bare /pushreceived/ path.
        assertEquals(Arrays.asList("/pushreceived/{\"action\":\"open\"}", "/pushreceived/"), server.events);
    }

    @Test
    public void registrationRegistersTheIdPerEventAndStoresIt() throws Exception {
        long timers = threads("Timer-");
        insert("events", 1);
        insert("events", 2);
        ContentValues registered = new ContentValues();
        registered.put("registeredforpush", "1");
        // A null where clause marks both events registered, yet both are expected at the server
        // below: a new id must register every event again.
        DB.update("events", registered, null, null);
        deliver(REGISTRATION, "registration_id", "reg-1");

        await(() -> "reg-1".equals(GCMIntentService.getRegid(context)));
        // Waits for the registration threads to end, so the later assertions see final state and
        // the second delivery starts clean.
        await(() -> threads("Timer-") <= timers && threads("PushRegister") == 0);
        assertEquals("live", server.analyticsRegistrations.get("reg-1"));
        assertEquals(new HashSet<>(Arrays.asList("reg-1 1", "reg-1 2")), server.registrations);
        assertEquals(2, DB.getSize("events", "registeredforpush", "1"));

        server.registrations.clear();
        server.analyticsRegistrations.clear();
        // The same id again reaches the analytics server but, per the empty set below, sends
        // nothing per event.
        deliver(REGISTRATION, "registration_id", "reg-1");
        await(() -> server.analyticsRegistrations.containsKey("reg-1"));
        // There is nothing to await for a request that should not come, so a fixed pause gives one
        // time to arrive.
        Thread.sleep(500);
        assertTrue(server.registrations.isEmpty());
        assertEquals(2, DB.getSize("events", "registeredforpush", "1"));
    }

    @Test
    public void registrationWithTheServerDownKeepsNoId() throws Exception {
        // With the server stopped every request fails: no id is kept, the event stays pending, and
        // the timer thread must still end.
        server.stop();
        long timers = threads("Timer-");
        insert("events", 1);
        deliver(REGISTRATION, "registration_id", "reg-2");

        Thread.sleep(1000);
        assertEquals("", GCMIntentService.getRegid(context));
        assertEquals(1, DB.getSize("events", "registeredforpush", "0"));
        await(() -> threads("Timer-") <= timers);
    }
}
