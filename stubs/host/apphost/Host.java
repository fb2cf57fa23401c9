// The app's host here is Robolectric on the JVM, not a device: these are the host's parts that a
// device would give, shared by the start command (AppHost) and the tests.
package apphost;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;

public final class Host {

    private Host() {
    }

    /** Starts the API stand-in on a free port and points the app's Configuration at it. */
    public static ApiServer startApi() throws IOException {
        ApiServer server = ApiServer.start(0, "stubs/seed.json");
        System.setProperty("api.url", server.url());
        answerOnMainLooper();
        return server;
    }

    /**
     * Retrofit hands its answers to the main looper only on an Android VM, which it knows by
     * java.vm.name; on the JVM it would call the app back on a network thread.
     */
    static void answerOnMainLooper() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, Host.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Runs the main looper until the condition holds, as the API answers from other threads. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return condition.getAsBoolean();
    }
}
