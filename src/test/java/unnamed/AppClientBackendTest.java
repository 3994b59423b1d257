package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import backend.BackendServer;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's own client classes against the backend stand-in: accounts and the three sports' match lists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppClientBackendTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.launch();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Sends the call and runs the main looper until its callback has run; returns the typed body. */
    private static <T> T send(ApiCall<T> call) {
        final AtomicReference<Object> outcome = new AtomicReference<>();
        call.enqueue(new ApiCallback<T>() {
            @Override
            public void onResponse(ApiCall<T> c, ApiResponse9<T> response) {
                outcome.set(response);
            }

            @Override
            public void onFailure(ApiCall<T> c, Throwable t) {
                outcome.set(t);
            }
        });
        long deadline = System.currentTimeMillis() + 10_000;
        while (outcome.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        if (!(outcome.get() instanceof ApiResponse9)) {
            throw new AssertionError("no response: " + outcome.get());
        }
        @SuppressWarnings("unchecked")
        ApiResponse9<T> response = (ApiResponse9<T>) outcome.get();
        return response.body;
    }

    private Api35 cw() {
        return ApiClient3.create("token", server.baseUrl("cw"));
    }

    private BaseResponse signIn(String email, String password) {
        return send(cw().validateUser(email, password, "", 1));
    }

    private JsonResponse update(String userId, String teamName) {
        return send(cw().updateUser(userId, "Nia", "Roy", "3", "02/03/1995", "F", 2, 0, "", 4, 1,
                teamName, "9000000002", ""));
    }

    @Test
    public void registerSignInAndKeepProfile() {
        assertEquals("3", signIn("new@example.com", "secret9").getMessage());

        UserResponse registered = send(cw().registerUsers("0", "", "", 1, "new@example.com", "secret9", "", "", "",
                "4", "", "", "", "", "MP"));
        assertEquals(Integer.valueOf(1), registered.getResult().getStatus());
        String userId = registered.getResult().getUserId();
        assertEquals(Integer.valueOf(2), send(cw().registerUsers("0", "", "", 1, "new@example.com", "other99", "",
                "", "", "4", "", "", "", "", "MP")).getResult().getStatus());

        BaseResponse refused = signIn("new@example.com", "wrong99");
        assertEquals("Fail", refused.getStatus());
        assertNull(refused.result);
        BaseResponse noTeamYet = signIn("new@example.com", "secret9");
        assertEquals("OK", noTeamYet.getStatus());
        assertEquals("5", noTeamYet.getMessage());
        assertEquals(userId, noTeamYet.result.get(0).getId());
        assertEquals("new@example.com", noTeamYet.result.get(0).getEmail());

        // a team name another user holds is refused; the profile update then is kept
        assertEquals("Fail", update(userId, "demo xi").get("status").getAsString());
        assertEquals("", update(userId, "Nia XI").get("status").getAsString());
        ApiResponse14 profile = send(ApiClient3.getService("token", server.baseUrl("cw")).getUserProfile(userId, 1));
        assertEquals("OK", profile.getStatus());
        UserRecord details = profile.result.getUserDetails().get(0);
        assertEquals("Nia XI", details.getTeamName());
        assertEquals("Nia Roy", details.getFullName());
        assertEquals("avatar_3.png", details.getProfilePic());
        assertEquals("F", details.getGender());
        assertEquals(Integer.valueOf(2), details.getCountryId());
        assertEquals(Integer.valueOf(1), details.getIsTeamUpdated());

        BaseResponse signedIn = signIn("NEW@example.com", "secret9");
        assertEquals("1", signedIn.getMessage());
        assertEquals("Nia XI", signedIn.result.get(0).getTeamName());
        assertEquals(100.0, signedIn.result.get(0).getTotalWalletAmount(), 0.001);
    }

    @Test
    public void matchListsOfTheThreeSports() {
        List<MatchItem> cricket = send(cw().getUpcomingMatches("1", 1)).getResult();
        assertEquals(2, cricket.size());
        assertEquals(Integer.valueOf(1), cricket.get(0).getMsId());
        assertEquals("Harbour Hawks", cricket.get(0).getTeam1Name());

        ApiService2 bs = ApiClient.create("token", server.baseUrl("bs"));
        LiveMatch football = send(bs.getMatchPlay(0, "1", 1));
        assertEquals("OK", football.getStatus());
        assertEquals(1, football.getResults().size());
        assertEquals(Integer.valueOf(2), send(bs.getMatchPlay(2, "1", 1)).getResults().get(0).getFixtureId());

        MatchResponse kabaddi = send(ApiClient4.create("token", server.baseUrl("bs")).getMatchList(0, "1", 1));
        assertEquals("OK", kabaddi.getStatus());
        assertEquals(1, kabaddi.getContests().size());
        assertEquals(Integer.valueOf(1), kabaddi.getContests().get(0).getFixtureId());
    }

    @Test
    public void joinedMatchShowsAmongMyMatches() {
        assertEquals(0, send(cw().getMyMatchesList("1", 1)).getMatches().size());

        JsonObject join = new JsonObject();
        join.addProperty("UserID", "1");
        join.addProperty("Sport", "cricket");
        join.addProperty("MatchID", "3");
        server.store.table("joinedContests").add(join);

        List<MatchResponse> mine = send(cw().getMyMatchesList("1", 1)).getMatches();
        assertEquals(1, mine.size());
        assertEquals("3", mine.get(0).getMatchId());
        assertEquals("L", mine.get(0).getMatchStatus());
    }
}
