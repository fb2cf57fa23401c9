/*
 * Sends app-item requests to the backend and hands each result back to the screen that asked for
 * it. Each method builds its own Retrofit client from Configuration.getDbUrl() with a Gson
 * converter, reads the stored user from DBUtils for its token and, where needed, its id, and
 * enqueues the call, so it returns before any result arrives. No fields are kept. Results reach
 * the caller only through a typed callback behind an instanceof check, with null standing for any
 * non-200 answer or network failure.
 */
package gr.brivetia.injectionservice.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import gr.brivetia.injectionservice.activities.AddAppItemRecyEntryActivity;
import gr.brivetia.injectionservice.activities.AppItemStatsActivity;
import gr.brivetia.injectionservice.fragments.BottomNav1Fragment;
import gr.brivetia.injectionservice.models.AppItem;
import gr.brivetia.injectionservice.models.User;
import gr.brivetia.injectionservice.utils.ApiInterface;
import gr.brivetia.injectionservice.utils.Configuration;
import gr.brivetia.injectionservice.utils.DBUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.internal.EverythingIsNonNull;

public class AppItemManager {

    /**
     * Posts a new entry for the given item with the stored user's token. The outcome goes to
     * AddAppItemRecyEntryActivity.onRecyEntryResult: the server's item on success and null
     * otherwise.
     */
    public void addRecyEntry(final Context context, AppItem model) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Configuration.getDbUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiInterface service = retrofit.create(ApiInterface.class);
        User dbUser = new DBUtils().getUser();
        // Falls back to an empty User so getToken below cannot throw a NullPointerException when
        // nobody is stored. The request is still sent with whatever token that fresh object holds.
        if (dbUser == null) dbUser = new User();
        String token = dbUser.getToken();
        Call<AppItem> call = service.addRecyEntry(token, model);
        call.enqueue(new Callback<AppItem>() {
            @Override
            @EverythingIsNonNull
            public void onResponse(Call<AppItem> call, Response<AppItem> response) {

                // Only exactly 200 counts as success, so a 201 or 204 takes the else branch and
                // reports null just like a 500.
                if (response.code() == 200) {
                    // If the context is any other type, the result is dropped without notice, so a
                    // caller must be this activity to learn the outcome.
                    if (context instanceof AddAppItemRecyEntryActivity)
                        ((AddAppItemRecyEntryActivity) context).onRecyEntryResult(response.body());
                }
                else {
                    if (context instanceof AddAppItemRecyEntryActivity)
                        ((AddAppItemRecyEntryActivity) context).onRecyEntryResult(null);
                }
            }
            @Override
            @EverythingIsNonNull
            public void onFailure(Call<AppItem> call, Throwable t) {
                if (context instanceof AddAppItemRecyEntryActivity)
                    ((AddAppItemRecyEntryActivity) context).onRecyEntryResult(null);
            }
        });

    }

    /**
     * Fetches the stored user's items by id and token and reports to
     * BottomNav1Fragment.getUserAppItemsCallback together with a status code, so the fragment can
     * tell an HTTP error from a network failure.
     */
    public void getUserAppItems(final Context context, final Fragment origin) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Configuration.getDbUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiInterface service = retrofit.create(ApiInterface.class);
        User dbUser = new DBUtils().getUser();
        if (dbUser == null) dbUser = new User();
        String id = dbUser.getId();
        String token = dbUser.getToken();

        Call<List<AppItem>> call = service.getUserAppItems(id, token);
        call.enqueue(new Callback<List<AppItem>>() {
            @Override
            @EverythingIsNonNull
            public void onResponse(Call<List<AppItem>> call, Response<List<AppItem>> response) {

                if (response.code() == 200) {
                    if (origin instanceof BottomNav1Fragment)
                        ((BottomNav1Fragment)origin).getUserAppItemsCallback(response.body(), response.code());
                }
                else {
                    // The HTTP code is passed through with a null list; for example, a 401 reaches
                    // the fragment as (null, 401).
                    if (origin instanceof BottomNav1Fragment)
                        ((BottomNav1Fragment)origin).getUserAppItemsCallback(null, response.code());
                }
            }
            @Override
            @EverythingIsNonNull
            public void onFailure(Call<List<AppItem>> call, Throwable t) {
                // -1 marks that no HTTP response arrived at all, which no real status code can be.
                if (origin instanceof BottomNav1Fragment)
                    ((BottomNav1Fragment)origin).getUserAppItemsCallback(null, -1);
            }
        });

    }

    /**
     * Sends an edited item with the stored token and reports to
     * AppItemStatsActivity.onStatsModified: the server's returned item on a 200 answer, or null on
     * any other code or a failure.
     */
    public void modifyAppItem(final Context context, AppItem model) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Configuration.getDbUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiInterface service = retrofit.create(ApiInterface.class);
        User dbUser = new DBUtils().getUser();
        if (dbUser == null) dbUser = new User();
        String token = dbUser.getToken();
        Call<AppItem> call = service.modifyAppItem(token, model);
        call.enqueue(new Callback<AppItem>() {
            @Override
            @EverythingIsNonNull
            public void onResponse(Call<AppItem> call, Response<AppItem> response) {

                if (response.code() == 200) {
                    if (context instanceof AppItemStatsActivity)
                        ((AppItemStatsActivity) context).onStatsModified(response.body());
                }
                else {
                    if (context instanceof AppItemStatsActivity)
                        ((AppItemStatsActivity) context).onStatsModified(null);
                }
            }
            @Override
            @EverythingIsNonNull
            public void onFailure(Call<AppItem> call, Throwable t) {
                if (context instanceof AppItemStatsActivity)
                    ((AppItemStatsActivity)context).onStatsModified(null);
            }
        });

    }

}
