/*
 * Shared base for the Robolectric tests. Before each test it starts a local API server through
 * Host.startApi and resets the static Utils state (language flag, login-changed flag, empty
 * Settings), so one test's state does not reach the next. After each test it stops the server and
 * closes the app's BoxStore. The helpers reach the server through a Retrofit client built on
 * server.url(), store settings and users through DBUtils as the app's own screens do, and drive
 * the main looper so that callbacks and dialogs are in place before assertions. Tests usually call
 * storeSettings() and logIn() before opening a screen, because screens read the stored state when
 * they are created.
 */
package gr.brivetia.injectionservice;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import apistub.ApiServer;
import apphost.Host;
import gr.brivetia.injectionservice.activities.PrimaryActivity;
import gr.brivetia.injectionservice.models.Settings;
import gr.brivetia.injectionservice.models.User;
import gr.brivetia.injectionservice.utils.ApiInterface;
import gr.brivetia.injectionservice.utils.Configuration;
import gr.brivetia.injectionservice.utils.DBUtils;
import gr.brivetia.injectionservice.utils.Utils;

/**
 * Starts the API stand-in on a free port for each test and points the app at it; gives the
 * shared steps of the tests.
 */
public abstract class AppTestBase {

    /**
     * Replaced on every startServer call; api() reads its url, so it is only usable between
     * startServer and stopServer.
     */
    protected ApiServer server;

    @Before
    public void startServer() throws IOException {
        server = Host.startApi();
        // These Utils setters are static, so their values would otherwise carry over from the
        // previous test in the same process.
        Utils.setIsGr(false);
        Utils.setLoginStatusChanged(false);
        Utils.setSettings(new Settings());
    }

    @After
    public void stopServer() {
        server.stop();
        // Closes the store from MyApplication after each test, so the next test does not see this
        // one's stored user or settings through it.
        MyApplication.getBoxStore().close();
    }

    /** Points the app at a port where nothing listens. */
    protected static void pointAtNoServer() throws IOException {
        // Port 0 asks the system for a free port. The socket is closed when the try block ends, so
        // nothing listens at the URL written to api.url, and requests sent there fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("api.url", "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
    }

    /** Runs the main looper until the condition holds (the API answers on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        // Host.waitFor returns false when the condition never holds; the assertion turns that into
        // a failure labelled "timed out".
        assertTrue("timed out", Host.waitFor(condition));
    }

    /** Stores the stand-in's settings, as the splash does. */
    protected Settings storeSettings() throws IOException {
        // A synchronous call using the current Configuration.apiKey; the body is stored just as
        // the server sent it.
        return store(api().getSettings(Configuration.apiKey).execute().body());
    }

    /** The stand-in's settings with one field changed, stored and in use. */
    protected Settings storeSettingsWith(String field, Object value) throws IOException {
        // The settings go through a JsonObject so that only the named field is replaced;
        // storeSettingsWith("contactPhoneIntent", ""), for example, keeps every other setting and
        // sets that one to the empty string.
        com.google.gson.Gson gson = new com.google.gson.Gson();
        com.google.gson.JsonObject json = gson.toJsonTree(api().getSettings(Configuration.apiKey).execute().body()).getAsJsonObject();
        // field must be the Gson name of a Settings field, because Gson ignores unknown names when
        // it converts back.
        json.add(field, gson.toJsonTree(value));
        return store(gson.fromJson(json, Settings.class));
    }

    /**
     * Writes to both the database and Utils, because screens opened afterwards may read either
     * one.
     */
    private static Settings store(Settings settings) {
        new DBUtils().saveSettings(settings);
        Utils.setSettings(settings);
        return settings;
    }

    /** Lets the main looper run its frames, so lists lay out their rows. */
    protected static void settle() {
        // Advances the main looper by 200 ms of virtual time, so that posted layout and frame work
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
    }

    /** The dialog shown last, as the app's dialogs are SweetAlertDialogs. */
    protected static SweetAlertDialog latestDialog() {
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Confirms the dialog shown last. */
    protected static void confirmLatestDialog() {
        // Clicks confirm and then idles the main looper, so the click's listener, and any dialog
        // it opens, has run before the next assertion.
        latestDialog().getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the primary screen on the stored settings, as the splash does. */
    protected static PrimaryActivity openPrimary() {
        // setup() takes the activity through create, start and resume; the idle that follows runs
        // what those steps posted.
        PrimaryActivity activity = Robolectric.buildActivity(PrimaryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The activity that the given one started last, or null. */
    protected static String startedBy(android.app.Activity activity) {
        // getNextStartedActivity consumes the intent, so each call returns a newer one. The result
        // is null when nothing was started or when the intent has no component, as with implicit
        // intents.
        android.content.Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** The app's API interface, bound to the stand-in. */
    protected ApiInterface api() {
        // A new client is built for every call and bound to this test's server URL, so
        // pointAtNoServer changes where the app sends requests but not where these helpers send
        // them.
        return new Retrofit.Builder().baseUrl(server.url()).addConverterFactory(GsonConverterFactory.create()).build()
                .create(ApiInterface.class);
    }

    /** Logs in through the stand-in without storing the user: what the API holds for it. */
    protected User loginAgain(String email, String password) throws IOException {
        User login = new User();
        login.setEmail(email);
        login.setPassword(password);
        // Retrofit gives a null body for a non-2xx reply, so a failed login returns null.
        return api().login(login).execute().body();
    }

    /**
     * Wraps the IOException as unchecked so this can run inside a BooleanSupplier lambda, which
     * cannot throw checked exceptions.
     */
    protected User loginAgainQuietly(String email, String password) {
        try {
            return loginAgain(email, password);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in through the stand-in and stores the user, as LoginActivity does. */
    protected User logIn(String email, String password) throws IOException {
        // The token comes from the server login; saving the user makes screens opened afterwards
        // see a logged-in user.
        User user = loginAgain(email, password);
        new DBUtils().saveUser(user);
        return user;
    }
}
