/*
 * Builds the app's single ObjectBox store in onCreate and shares it through a static getter.
 */
package gr.brivetia.injectionservice;

import android.app.Application;

import gr.brivetia.injectionservice.models.MyObjectBox;

import io.objectbox.BoxStore;

/**
 * Opens the local ObjectBox store when the app starts, before any activity, for DBUtils.
 */
public class MyApplication extends Application {

    private static BoxStore boxStore;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs once per process, so every caller shares this one store.
        boxStore = MyObjectBox.builder().androidContext(this).build();
    }

    /**
     * Returns null until onCreate has run.
     */
    public static BoxStore getBoxStore() {
        return boxStore;
    }
}
