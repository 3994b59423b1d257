package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The backend stand-in over plain HTTP: accounts and the match lists of the three sports. */
public class BackendServerTest {
    private BackendServer server;
    private final HttpClient http = HttpClient.newHttpClient();

    @Before
    public void start() throws Exception {
        server = BackendServer.launch();
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject post(String site, String path, String form) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.baseUrl(site) + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build();
        return JsonParser.parseString(http.send(request, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    private JsonObject get(String site, String pathAndQuery) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.baseUrl(site) + pathAndQuery)).GET().build();
        return JsonParser.parseString(http.send(request, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    private JsonObject signIn(String email, String password) throws Exception {
        return post("cw", "FE/ValidateUser", "UserName=" + email + "&Password=" + password + "&LogingProvider=&AppType=1");
    }

    @Test
    public void registerSignInAndKeepProfile() throws Exception {
        assertEquals("3", signIn("new%40example.com", "secret9").get("message").getAsString());

        JsonObject registered = post("cw", "FE/RegisterUsers", "UserID=0&DeviceToken=&ReferedByCode=&AppType=1"
                + "&Email=new%40example.com&Password=secret9&Mobile=&FB=&Gmail=&UserTypeID=4&FirstName=&LastName="
                + "&loginProvider=&Sources=&RegFrom=MP");
        assertEquals(1, registered.getAsJsonObject("result").get("Status").getAsInt());
        String userId = registered.getAsJsonObject("result").get("UserID").getAsString();
        assertEquals(2, post("cw", "FE/RegisterUsers", "Email=new%40example.com&Password=other99&loginProvider=")
                .getAsJsonObject("result").get("Status").getAsInt());

        JsonObject refused = signIn("new%40example.com", "wrong99");
        assertEquals("Fail", refused.get("status").getAsString());
        assertFalse(refused.has("result"));
        JsonObject incomplete = signIn("new%40example.com", "secret9");
        assertEquals("OK", incomplete.get("status").getAsString());
        assertEquals("5", incomplete.get("message").getAsString());
        assertFalse(incomplete.getAsJsonArray("result").get(0).getAsJsonObject().has("Password"));

        // a team name another user holds is refused; the profile update then is kept
        assertEquals("Fail", post("cw", "FE/UpdateUser", "UserID=" + userId + "&TeamName=demo+xi")
                .get("status").getAsString());
        JsonObject updated = post("cw", "FE/UpdateUser", "UserID=" + userId + "&FirstName=Nia&LastName=Roy"
                + "&ProfilePic=3&Dob=02%2F03%2F1995&Gender=F&Country=2&State=0&City=&UserTypeID=4&AppType=1"
                + "&TeamName=Nia+XI&MobileNo=9000000002");
        assertEquals("", updated.get("status").getAsString());
        JsonObject profile = post("cw", "FE/GetUserProfile", "UserID=" + userId + "&AppType=1");
        JsonObject details = profile.getAsJsonObject("result").getAsJsonArray("UserDetails").get(0).getAsJsonObject();
        assertEquals("Nia XI", details.get("TeamName").getAsString());
        assertEquals("Nia Roy", details.get("FullName").getAsString());
        assertEquals("avatar_3.png", details.get("ProfilePic").getAsString());
        assertEquals(2, details.get("Country").getAsInt());
        assertEquals(1, details.get("IsTeamUpdated").getAsInt());
        assertEquals("1", signIn("NEW%40example.com", "secret9").get("message").getAsString());
        assertEquals(100.0, get("cw", "FE/GetLandingScreenMobile?userid=" + userId + "&AppType=1")
                .getAsJsonArray("result").get(0).getAsJsonObject().get("TotalAmt").getAsDouble(), 0.001);
    }

    @Test
    public void matchListsHoldUpcomingAndJoinedMatches() throws Exception {
        JsonArray cricket = get("cw", "FE/GetMatchPlay?UserID=1&AppType=1").getAsJsonArray("result");
        assertEquals(2, cricket.size());
        for (JsonElement m : cricket) assertEquals("U", m.getAsJsonObject().get("MatchStatus").getAsString());
        assertEquals(1, cricket.get(0).getAsJsonObject().get("MSID").getAsInt());

        JsonArray football = post("bs", "FE/GetMatchPlay", "FixureID=0&UserID=1&AppType=1").getAsJsonArray("result");
        assertEquals(1, football.size());
        assertEquals(2, post("bs", "FE/GetMatchPlay", "FixureID=2&UserID=1&AppType=1").getAsJsonArray("result")
                .get(0).getAsJsonObject().get("FixureID").getAsInt());
        assertEquals(1, post("bs", "KBFE/GetMatchPlay", "KMSID=0&UserID=1&AppType=1").getAsJsonArray("result").size());

        assertEquals(0, get("cw", "FE/GetMyMatchesList?userid=1&AppType=1").getAsJsonArray("result").size());
        JsonObject join = new JsonObject();
        join.addProperty("UserID", "1");
        join.addProperty("Sport", "cricket");
        join.addProperty("MatchID", "3");
        server.store.table("joinedContests").add(join);
        JsonArray mine = get("cw", "FE/GetMyMatchesList?userid=1&AppType=1").getAsJsonArray("result");
        assertEquals(1, mine.size());
        assertEquals("L", mine.get(0).getAsJsonObject().get("MatchStatus").getAsString());
    }
}
