/*
 * Retrofit endpoints that each return the raw JSON reply as a JsonObject, with every argument sent
 * as a URL query parameter.
 */
package app.network;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {

    @GET("getcategory")
    Call<JsonObject> getCategories(@Query("applicationid") int applicationId);

    @GET("getsubcategory")
    Call<JsonObject> getSubcategories(@Query("applicationid") int applicationId,
                       @Query("categoryid") String categoryId);

    @GET("wallpaperapp.php?")
    Call<JsonObject> getWallpapers(@Query("foldername") String folderName);
}
