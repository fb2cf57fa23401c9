/*
 * Declares the API's endpoints for Retrofit, which builds the implementation and resolves each
 * relative path against the base URL it is given. Every method returns a Call that does nothing
 * until it is executed or enqueued.
 */
package gr.brivetia.injectionservice.utils;

import gr.brivetia.injectionservice.models.AppItem;
import gr.brivetia.injectionservice.models.Settings;
import gr.brivetia.injectionservice.models.Tab2Item;
import gr.brivetia.injectionservice.models.Tab4Item;
import gr.brivetia.injectionservice.models.User;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The API's calls. Public data is keyed by the X-Api-Key header, a user's data by the token in
 * the Authorization header or in the sent user.
 */
public interface ApiInterface {

    @GET("settings")
    Call<Settings> getSettings(@Header("X-Api-Key") String apiKey);

    @GET("tab2-items")
    Call<List<Tab2Item>> getTab2Items(@Header("X-Api-Key") String apiKey);

    @POST("users/login")
    Call<User> login(@Body User user);

    /**
     * ResponseBody leaves the reply unparsed.
     */
    @POST("users/logout")
    Call<ResponseBody> logout(@Body User user);

    /**
     * The email travels as a query parameter with no body, and Void discards any reply body.
     */
    @POST("users/change-password")
    Call<Void> changePassword(@Query("email") String email);

    @POST("users/push-token")
    Call<ResponseBody> registerPushToken(@Body User user);

    @POST("users/settings")
    Call<User> updateSettings(@Body User user);

    /**
     * id fills the {id} segment and token goes into Authorization unchanged, so any prefix the
     * server expects must already be part of it.
     */
    @GET("users/{id}/app-items")
    Call<List<AppItem>> getUserAppItems(@Path("id") String id, @Header("Authorization") String token);

    @GET("users/{id}/tab4-items")
    Call<List<Tab4Item>> getTab4Items(@Path("id") String id, @Header("Authorization") String token);

    @POST("app-items/entries")
    Call<AppItem> addRecyEntry(@Header("Authorization") String token, @Body AppItem appItem);

    @POST("app-items/stats")
    Call<AppItem> modifyAppItem(@Header("Authorization") String token, @Body AppItem appItem);
}
