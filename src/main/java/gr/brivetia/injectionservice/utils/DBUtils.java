/*
 * Reads and replaces the single stored Settings and User through two ObjectBox boxes.
 */
package gr.brivetia.injectionservice.utils;

import gr.brivetia.injectionservice.MyApplication;
import gr.brivetia.injectionservice.models.Settings;
import gr.brivetia.injectionservice.models.User;

import io.objectbox.Box;

/**
 * The local store: at most one Settings and one User, kept in the app's ObjectBox store.
 */
public class DBUtils {

    /**
     * The boxes are fetched at construction, so MyApplication.onCreate must already have built the
     * store. Otherwise getBoxStore returns null and this line throws.
     */
    private final Box<Settings> settingsBox = MyApplication.getBoxStore().boxFor(Settings.class);
    private final Box<User> userBox = MyApplication.getBoxStore().boxFor(User.class);

    /**
     * The stored settings, or null when none were stored yet.
     */
    public Settings getSettings() {
        // An unconditional query; findFirst returns null on an empty box.
        return settingsBox.query().build().findFirst();
    }

    /**
     * Replaces the stored settings.
     */
    public void saveSettings(Settings settings) {
        // Emptying the box first keeps at most one record. The two calls aren't one transaction,
        // so a reader that runs between them finds no settings.
        settingsBox.removeAll();
        settingsBox.put(settings);
    }

    /**
     * The logged-in user, or null when nobody is.
     */
    public User getUser() {
        return userBox.query().build().findFirst();
    }

    /**
     * Replaces the stored user.
     */
    public void saveUser(User user) {
        userBox.removeAll();
        userBox.put(user);
    }

    /**
     * Forgets the stored user, so the app counts as logged out.
     */
    public void dbLogout() {
        userBox.removeAll();
    }
}
