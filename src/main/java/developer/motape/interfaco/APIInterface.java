/*
 * Retrofit endpoint declarations: each method issues a GET relative to the configured base URL and
 * returns an untyped Gson JsonObject, and its int and String arguments become the named query
 * parameters.
 */
package developer.motape.interfaco;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface APIInterface {

    @GET("getcategory")
    Call<JsonObject> getCategory(@Query("applicationid") int applicationId);


    @GET("getsubcategory")
    Call<JsonObject> getSubCategory(@Query("applicationid") int applicationId,
                                    @Query("categoryid") String categoryId);

    @GET("?action=appsHub_getOtherAppList")
    Call<JsonObject> getMoreApps();
}
