/*
 * Loads app settings from the backend and passes them to MainActivity.onSettingsLoaded. The
 * request is authorised with the fixed Configuration.apiKey rather than a user token, so no stored
 * user is read. It runs asynchronously on a client built for each call.
 */
package gr.brivetia.injectionservice.managers;

import android.content.Context;

import gr.brivetia.injectionservice.activities.MainActivity;
import gr.brivetia.injectionservice.models.Settings;
import gr.brivetia.injectionservice.utils.ApiInterface;
import gr.brivetia.injectionservice.utils.Configuration;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.internal.EverythingIsNonNull;

public class SettingsManager {

    public void getSettings(final Context context) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Configuration.getDbUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiInterface service = retrofit.create(ApiInterface.class);
        Call<Settings> call = service.getSettings(Configuration.apiKey);
        call.enqueue(new Callback<Settings>() {
            @Override
            @EverythingIsNonNull
            public void onResponse(Call<Settings> call, Response<Settings> response) {

                // Exactly 200 delivers the parsed Settings, while any other code or a network
                // failure delivers null, so the activity must treat null as not loaded.
                if (response.code() == 200) {
                    // A context that is not MainActivity receives nothing in any of the three
                    // cases.
                    if(context instanceof MainActivity)
                        ((MainActivity)context).onSettingsLoaded(response.body());
                } else {
                    if(context instanceof MainActivity)
                        ((MainActivity)context).onSettingsLoaded(null);
                }
            }
            @Override
            @EverythingIsNonNull
            public void onFailure(Call<Settings> call, Throwable t) {
                if(context instanceof MainActivity)
                    ((MainActivity)context).onSettingsLoaded(null);
            }
        });

    }

}
