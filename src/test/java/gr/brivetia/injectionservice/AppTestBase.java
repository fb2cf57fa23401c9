package gr.brivetia.injectionservice;

import static org.junit.Assert.assertTrue;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;

import apistub.ApiServer;
import apphost.Host;
import gr.brivetia.injectionservice.managers.UserManager;
import gr.brivetia.injectionservice.models.Settings;
import gr.brivetia.injectionservice.models.User;
import gr.brivetia.injectionservice.utils.DBUtils;
import gr.brivetia.injectionservice.utils.Utils;

/**
 * Starts the API stand-in on a free port for each test and points the app at it; gives the
 * shared steps of the job tests.
 */
public abstract class AppTestBase {

    protected ApiServer server;

    @Before
    public void startServer() throws IOException {
        server = Host.startApi();
        Utils.setIsGr(false);
        Utils.setLoginStatusChanged(false);
        Utils.setSettings(new Settings());
    }

    @After
    public void stopServer() {
        server.stop();
        MyApplication.getBoxStore().close();
    }

    /** Points the app at a port where nothing listens. */
    protected static void pointAtNoServer() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("api.url", "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
    }

    /** Runs the main looper until the condition holds (the API answers on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        assertTrue("timed out", Host.waitFor(condition));
    }

    /** Stores the stand-in's settings, as the splash does. */
    protected Settings storeSettings() throws IOException {
        Settings settings = new retrofit2.Retrofit.Builder().baseUrl(server.url())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build()
                .create(gr.brivetia.injectionservice.utils.ApiInterface.class)
                .getSettings(gr.brivetia.injectionservice.utils.Configuration.apiKey).execute().body();
        new DBUtils().saveSettings(settings);
        Utils.setSettings(settings);
        return settings;
    }

    /** Logs in through the stand-in and stores the user, as LoginActivity does. */
    protected User logIn(String email, String password) throws IOException {
        User login = new User();
        login.setEmail(email);
        login.setPassword(password);
        User user = new retrofit2.Retrofit.Builder().baseUrl(server.url())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build()
                .create(gr.brivetia.injectionservice.utils.ApiInterface.class).login(login).execute().body();
        new DBUtils().saveUser(user);
        return user;
    }
}
