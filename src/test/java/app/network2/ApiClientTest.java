/*
 * Checks that the client built by ApiClient.create for the content host returns, for application
 * 41, a non-empty data array in which every entry has that applicationid.
 */
package app.network2;

import app.network.ApiService;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testutil.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Test
    public void categoryCallReachesContentHostAndReturnsThatApplicationsItemsOnly() throws Exception {
        Host.start();
        ApiService api = ApiClient.create("http://content-host.example/appmanagement123/api/").create(ApiService.class);

        JsonObject body = api.getCategories(41).execute().body();

        JsonArray data = body.getAsJsonArray("data");
        // This guard matters because an empty array would pass the loop below without checking
        // anything.
        assertTrue(data.size() > 0);
        for (int i = 0; i < data.size(); i++) {
            assertEquals("41", data.get(i).getAsJsonObject().get("applicationid").getAsString());
        }
    }
}
