/*
 * Carries out account operations against the backend: password change, login, logout, push-token
 * registration and settings update. Each method builds its own Retrofit client from
 * Configuration.getDbUrl(), enqueues one asynchronous call and reports to a specific screen
 * (LoginActivity, PrimaryActivity or NavSettingsFragment) through a typed callback. Logout and
 * push-token registration send the user read from DBUtils, while the other methods send what the
 * caller passes. A 401 answer to push-token registration or to a settings update clears the stored
 * session through DBUtils.dbLogout.
 */
package gr.brivetia.injectionservice.managers;

import android.content.Context;

import gr.brivetia.injectionservice.activities.LoginActivity;
import gr.brivetia.injectionservice.activities.PrimaryActivity;
import gr.brivetia.injectionservice.fragments.NavSettingsFragment;
import gr.brivetia.injectionservice.models.User;
import gr.brivetia.injectionservice.utils.ApiInterface;
import gr.brivetia.injectionservice.utils.Configuration;
import gr.brivetia.injectionservice.utils.DBUtils;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.internal.EverythingIsNonNull;

public class UserManager {


    /**
     * Requests a password change for the given email with no token, so no stored user is needed.
     * LoginActivity.onChangePasswordResult receives true only for a 200 answer and false for any
     * other code or a failure.
     */
    public void changePassword(final String email, final Context context) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Configuration.getDbUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiInterface service = retrofit.create(ApiInterface.class);
        Call<Void> call = service.changePassword(email);
        call.enqueue(new Callback<Void>() {
            @Override
            @EverythingIsNonNull
            public void onFailure(Call<Void> call, Throwable t) {
                if (context instanceof LoginActivity)
                    ((LoginActivity) context).onChangePasswordResult(false);
            }
            @Override
            @EverythingIsNonNull
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.code() == 200) {
                    if (context instanceof LoginActivity)
                        ((LoginActivity) context).onChangePasswordResult(true);
                } else {
                    if (context instanceof LoginActivity)
                        ((LoginActivity) context).onChangePasswordResult(false);
                }
            }
        });
    }


    /**
     * Sends the credentials in model and passes the server's User to LoginActivity.onLoginResult
     * on 200, or null for any other code or a network failure. This method does not store the
     * returned user itself.
     */
    public void login(final Context context, User model) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Configuration.getDbUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiInterface service = retrofit.create(ApiInterface.class);
        Call<User> call = service.login(model);
        call.enqueue(new Callback<User>() {
            @Override
            @EverythingIsNonNull
            public void onResponse(Call<User> call, Response<User> response) {
                if (response.code() == 200) {
                    if (context instanceof LoginActivity)
                        ((LoginActivity) context).onLoginResult(response.body());
                } else {
                    if (context instanceof LoginActivity)
                        ((LoginActivity) context).onLoginResult(null);
                }
            }

            @Override
            @EverythingIsNonNull
            public void onFailure(Call<User> call, Throwable t) {
                if (context instanceof LoginActivity)
                    ((LoginActivity) context).onLoginResult(null);
            }
        });
    }

    /**
     * Sends the stored user to the logout endpoint and reports true to
     * PrimaryActivity.handleLogoutResult only on a 200 answer. The stored session is not cleared
     * in this method.
     */
    public void logout(final Context context) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Configuration.getDbUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiInterface service = retrofit.create(ApiInterface.class);
        User model = new DBUtils().getUser();
        Call<ResponseBody> call = service.logout(model);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            @EverythingIsNonNull
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == 200) {
                    if (context instanceof PrimaryActivity)
                        ((PrimaryActivity) context).handleLogoutResult(true);
                } else {
                    if (context instanceof PrimaryActivity)
                        ((PrimaryActivity) context).handleLogoutResult(false);
                }
            }

            @Override
            @EverythingIsNonNull
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (context instanceof PrimaryActivity)
                    ((PrimaryActivity) context).handleLogoutResult(false);
            }
        });

    }

    /**
     * Attaches pushToken to the stored user and sends it. Unlike the other methods, this one takes
     * no context and reports no result to any screen.
     */
    public void registerPushToken(String pushToken) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Configuration.getDbUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiInterface service = retrofit.create(ApiInterface.class);
        User model = new DBUtils().getUser();
        // The token is set only when a stored user exists, since calling setPushToken on a null
        // model would throw.
        if (model != null) model.setPushToken(pushToken);
        Call<ResponseBody> call = service.registerPushToken(model);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            @EverythingIsNonNull
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // An unauthorized answer clears the stored session
                if (response.code() == 401) {
                    new DBUtils().dbLogout();
                }
            }
            @Override
            @EverythingIsNonNull
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }

    /**
     * Sends the edited user to the settings endpoint and always answers
     * origin.updateSettingsCallback: the updated User on 200, otherwise null.
     */
    public void updateSettings(final NavSettingsFragment origin, User user) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Configuration.getDbUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiInterface service = retrofit.create(ApiInterface.class);
        Call<User> call = service.updateSettings(user);
        call.enqueue(new Callback<User>() {
            @Override
            @EverythingIsNonNull
            public void onResponse(Call<User> call, Response<User> response) {
                if (response.code() == 200) {
                    // origin is typed as NavSettingsFragment, so no instanceof check is needed
                    // here, unlike in the context-based methods.
                    origin.updateSettingsCallback(response.body());
                }
                else{
                    // A 401 runs dbLogout before the fragment is told, so the callback sees null
                    // after that cleanup. Other non-200 codes, such as 500, only report null.
                    if (response.code() == 401){
                        new DBUtils().dbLogout();
                    }
                    origin.updateSettingsCallback(null);
                }
            }
            @Override
            @EverythingIsNonNull
            public void onFailure(Call<User> call, Throwable t) {
                origin.updateSettingsCallback(null);
            }
        });

    }

}
