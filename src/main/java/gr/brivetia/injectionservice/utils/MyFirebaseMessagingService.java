/*
 * Shows a short toast whenever a push message arrives. The message itself is not read; the toast
 * text comes from the shared settings, using the same El fallback rule as the layout code.
 */
package gr.brivetia.injectionservice.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public MyFirebaseMessagingService() {
    }

    @Override
    public void onMessageReceived(@NonNull final RemoteMessage message) {
        // Firebase calls this off the main thread, and a Toast needs a thread with a Looper, so
        // the work is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(() -> showNotificationToast(MyFirebaseMessagingService.this));
    }

    public static void showNotificationToast(MyFirebaseMessagingService myFirebaseMessagingService) {
        //Show Toast
        myFirebaseMessagingService.showToast();
    }

    private void showToast() {
        if (Utils.isGr() || Utils.getSettings().getTextNotification().isEmpty()) {
            Toast.makeText(this.getApplicationContext(), Utils.getSettings().getTextNotificationEl(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.getApplicationContext(), Utils.getSettings().getTextNotification(), Toast.LENGTH_SHORT).show();
        }
    }
}
