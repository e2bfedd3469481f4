package tv.standard.nebula.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stand-in API server: sign-up, sign-in, the current user and one HLS manifest. */
public class ApiServerTest {
    private ApiServer server;
    private final HttpClient client = HttpClient.newHttpClient();

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private HttpResponse<String> call(String method, String path, String auth, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json))
                .header("Content-Type", "application/json");
        if (auth != null) {
            b.header("Authorization", auth);
        }
        return client.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    private static JsonObject json(HttpResponse<String> response) {
        return JsonParser.parseString(response.body()).getAsJsonObject();
    }

    @Test
    public void registerLoginUserAndManifest() throws Exception {
        String account = "{\"email\":\"viewer@example.org\",\"password\":\"correct horse\",\"agreed_to_terms\":true}";
        assertEquals(201, call("POST", "api/v1/auth/registration/", null, account).statusCode());
        assertEquals(400, call("POST", "api/v1/auth/login/", null, account.replace("correct", "wrong")).statusCode());
        String token = json(call("POST", "api/v1/auth/login/", null, account)).get("token").getAsString();

        JsonObject user = json(call("GET", "api/v1/auth/user/", "Token " + token, null));
        assertEquals("viewer@example.org", user.get("email").getAsString());
        assertFalse(user.get("is_subscribed").getAsBoolean());
        assertEquals(401, call("GET", "api/v1/auth/user/", "Token nope", null).statusCode());

        String jwt = json(call("POST", "api/v1/authorization/", "Token " + token, null)).get("token").getAsString();
        String manifest = "video_episodes/orbit-lab-first-light/manifest.m3u8?compatibility=false";
        assertEquals(403, call("GET", manifest, "Bearer " + jwt, null).statusCode());
        server.setSubscribed("viewer@example.org", true);
        HttpResponse<String> playlist = call("GET", manifest, "Bearer " + jwt, null);
        assertEquals(200, playlist.statusCode());
        assertTrue(playlist.body().startsWith("#EXTM3U") && playlist.body().contains("segment0.mp3"));
    }
}
