/*
 * Fetches the Tab2 item list for BottomNav2Fragment, authorised with the fixed
 * Configuration.apiKey, so no stored user is read. The call is enqueued asynchronously, and the
 * fragment learns the outcome only through getTab2ItemsCallback: the list on a 200 answer and null
 * otherwise.
 */
package gr.brivetia.injectionservice.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import gr.brivetia.injectionservice.fragments.BottomNav2Fragment;
import gr.brivetia.injectionservice.models.Tab2Item;
import gr.brivetia.injectionservice.utils.ApiInterface;
import gr.brivetia.injectionservice.utils.Configuration;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.internal.EverythingIsNonNull;

public class Tab2ItemManager {

    public void getTab2Items(final Context context, final Fragment origin) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Configuration.getDbUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiInterface service = retrofit.create(ApiInterface.class);
        Call<List<Tab2Item>> call = service.getTab2Items(Configuration.apiKey);
        call.enqueue(new Callback<List<Tab2Item>>() {
            @Override
            @EverythingIsNonNull
            public void onResponse(Call<List<Tab2Item>> call, Response<List<Tab2Item>> response) {

                if (response.code() == 200) {
                    // origin must be a BottomNav2Fragment; any other fragment gets no callback and
                    // the result is lost.
                    if (origin instanceof BottomNav2Fragment)
                        ((BottomNav2Fragment) origin).getTab2ItemsCallback(response.body());
                } else {
                    // Unlike the user-item fetch, no status code is passed, so a 404 and a network
                    // failure look the same to the fragment: both arrive as null.
                    if (origin instanceof BottomNav2Fragment)
                        ((BottomNav2Fragment) origin).getTab2ItemsCallback(null);
                }
            }
            @Override
            @EverythingIsNonNull
            public void onFailure(Call<List<Tab2Item>> call, Throwable t) {
                if (origin instanceof BottomNav2Fragment)
                    ((BottomNav2Fragment) origin).getTab2ItemsCallback(null);
            }
        });

    }
}
