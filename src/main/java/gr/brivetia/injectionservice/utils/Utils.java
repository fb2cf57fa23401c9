/*
 * Holds app-wide state in static fields behind static getters and setters: the settings used for
 * colors and texts, the language flag, a login-changed flag and the currently selected items. It
 * also has a few helpers. Nothing is set up here: settings stays null until setSettings is called
 * and the flags start false, so callers must set them before other code reads them.
 */
package gr.brivetia.injectionservice.utils;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.TextViewCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import gr.brivetia.injectionservice.managers.UserManager;
import gr.brivetia.injectionservice.models.AppItem;
import gr.brivetia.injectionservice.models.AppItemRecyEntry;
import gr.brivetia.injectionservice.models.Settings;
import gr.brivetia.injectionservice.models.Tab2Item;

import java.util.Locale;
import java.util.regex.Pattern;

public class Utils {
    private static Settings settings;
    private static boolean isGr;
    private static boolean loginStatusChanged;
    private static AppItem selectedAppItem;
    private static AppItemRecyEntry selectedAppItemRecyEntry;
    private static Tab2Item selectedTab2item;
    public static Pattern pattern = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}");


    /**
     * Turns on uniform auto-sizing between the two sizes, read as dp, with a 1 dp step; for
     * example, 12 and 16 allow the sizes 12, 13, 14, 15 and 16.
     */
    public static void setAutoSizeTextView(TextView textView, int minTextSize, int maxTextSize) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Step size 1, in dp like min and max.
            textView.setAutoSizeTextTypeUniformWithConfiguration(minTextSize, maxTextSize, 1, TypedValue.COMPLEX_UNIT_DIP);
        } else {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, minTextSize, maxTextSize, 1, TypedValue.COMPLEX_UNIT_DIP);

        }
    }

    /**
     * Sets isGr when the device's first locale has the language code "el". It never resets the
     * flag, so any other language leaves the earlier value in place. Although this is an instance
     * method, it writes the static field.
     */
    public void identifyLanguage(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale locale = context.getResources().getConfiguration().getLocales().get(0);
            if (locale.getLanguage().equals("el")) isGr = true;
        } else {
            Locale locale = context.getResources().getConfiguration().locale;
            if (locale.getLanguage().equals("el")) isGr = true;
        }
    }

    /**
     * Only asks for a push token when a FirebaseApp exists, since FirebaseMessaging.getInstance()
     * needs one. The token arrives later in the callback, and a failed task is only logged.
     */
    public void setupPushToken(Context context) {
        if (!(FirebaseApp.getApps(context).isEmpty())) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    if (!task.isSuccessful()) {
                        Log.w("push", "getInstanceId failed", task.getException());
                        return;
                    }

                    String token = task.getResult();
                    new UserManager().registerPushToken(token);
                }
            });
        }
    }

    public static AppItem getSelectedAppItem() {
        return selectedAppItem;
    }

    public static AppItemRecyEntry getSelectedAppItemRecyEntry() {
        return selectedAppItemRecyEntry;
    }

    public static Tab2Item getSelectedTab2item() {
        return selectedTab2item;
    }

    /**
     * Null until setSettings is called; every color and text lookup in the layout and messaging
     * code goes through this getter.
     */
    public static Settings getSettings() {
        return settings;
    }

    public static boolean isGr() {
        return isGr;
    }

    /**
     * Returns the same flag as isGr().
     */
    public static boolean isIsGr() {
        return isGr;
    }

    public static boolean isLoginStatusChanged() {
        return loginStatusChanged;
    }

    public static void setIsGr(boolean isGr) {
        Utils.isGr = isGr;
    }

    public static void setLoginStatusChanged(boolean loginStatusChanged) {
        Utils.loginStatusChanged = loginStatusChanged;
    }

    public static void setSelectedAppItem(AppItem selectedAppItem) {
        Utils.selectedAppItem = selectedAppItem;
    }

    public static void setSelectedAppItemRecyEntry(AppItemRecyEntry selectedAppItemRecyEntry) {
        Utils.selectedAppItemRecyEntry = selectedAppItemRecyEntry;
    }

    public static void setSelectedTab2item(Tab2Item selectedTab2item) {
        Utils.selectedTab2item = selectedTab2item;
    }

    public static void setSettings(Settings settings) {
        Utils.settings = settings;
    }

}
