/*
 * Fetches the logged-in user's Tab4 items and hands them to
 * BottomNav4Fragment.getTab4ItemsCallback. The user id and token come from the user stored through
 * DBUtils and are sent with the request. The call runs asynchronously on a client built for each
 * call. The fragment receives the list on a 200 answer, or null on any other code or a network
 * failure.
 */
package gr.brivetia.injectionservice.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import gr.brivetia.injectionservice.fragments.BottomNav4Fragment;
import gr.brivetia.injectionservice.models.Tab4Item;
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

public class Tab4ItemManager {

    public void getTab4Items(final Context context, final Fragment origin) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Configuration.getDbUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiInterface service = retrofit.create(ApiInterface.class);
        User dbUser = new DBUtils().getUser();
        // An empty User replaces a missing stored user so that getId and getToken do not throw.
        // The request is then made with that object's values.
        if (dbUser == null) dbUser = new User();
        String id = dbUser.getId();
        String token = dbUser.getToken();
        Call<List<Tab4Item>> call = service.getTab4Items(id, token);
        call.enqueue(new Callback<List<Tab4Item>>() {
            @Override
            @EverythingIsNonNull
            public void onResponse(Call<List<Tab4Item>> call, Response<List<Tab4Item>> response) {

                if (response.code() == 200) {
                    if (origin instanceof BottomNav4Fragment)
                        ((BottomNav4Fragment) origin).getTab4ItemsCallback(response.body());
                }
                else {
                    // Any non-200 code, such as a 401, arrives as null with no code attached, the
                    // same as a failure below.
                    if (origin instanceof BottomNav4Fragment)
                        ((BottomNav4Fragment) origin).getTab4ItemsCallback(null);
                }
            }
            @Override
            @EverythingIsNonNull
            public void onFailure(Call<List<Tab4Item>> call, Throwable t) {
                if (origin instanceof BottomNav4Fragment)
                    ((BottomNav4Fragment) origin).getTab4ItemsCallback(null);
            }
        });

    }

}
