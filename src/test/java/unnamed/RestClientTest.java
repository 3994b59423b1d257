/*
 * Drives calls built by ApiClient3 against a local HttpServer that is started before each test and
 * stopped after it. The answer handler records a one-line summary of every request in seen and
 * builds its JSON reply from the request itself. Each test can therefore assert both what the
 * client sent and how it parsed the reply. outcome enqueues a call and pumps Robolectric's main
 * looper until a callback has stored a response or a throwable; send turns that into a response or
 * a failed test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * FantasyApi2 through the factory, against a local HTTP server that answers with what it was sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RestClientTest {
    private HttpServer server;
    private String baseUrl;
    /** What the server saw last: method, path?query, content type, Authorization, body. */
    private final AtomicReference<String> seen = new AtomicReference<>();
    /**
     * Read by answer on the server's thread for each request, so a test that changes it must do so
     * before sending, as the error test does with 500.
     */
    private int status = 200;

    @Before
    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        server.start();
        // Built from the port actually bound, since port 0 was requested; the expected paths such
        // as /FE/GetUserAmountBalance sit directly under this root.
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        // The whole body is read before replying; for a GET it is empty, which is why the GET
        // test's seen line ends in a space.
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        seen.set(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                + exchange.getRequestHeaders().getFirst("Content-Type") + " "
                + exchange.getRequestHeaders().getFirst("Authorization") + " " + body);
        // The reply is computed from the request: the message echoes the body, a contest's id is
        // the SeriesID sent.
        Matcher series = Pattern.compile("SeriesID\\W*(\\d+)").matcher(body);
        // GetUserAmountBalance's result is one account object; the contest calls' is a list.
        String result = exchange.getRequestMethod().equals("GET") ? "{}"
                : "[{\"ContestID\":" + (series.find() ? series.group(1) : "0") + "}]";
        // Worked example for ContestID: the form body SeriesID=7&... matches with \W* taking the
        // =, giving 7; a JSON body {"SeriesID":12} matches with \W* taking the quote and colon,
        // giving 12; with no match the id is 0.
        String reply = "{\"status\":\"OK\",\"message\":" + quote(body) + ",\"result\":" + result + "}";
        // Any status but 200 sends {"error":1} instead of the envelope; the error test then
        // expects code 500 and a null body.
        byte[] bytes = (status == 200 ? reply : "{\"error\":1}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Backslashes are doubled before quotes are escaped, because in the other order the backslash
     * added before each quote would itself be doubled. Only these two characters are escaped.
     */
    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** Sends the call and runs the main looper until its callback has run there: a response or an error. */
    private <T> Object outcome(ApiCall<T> call) {
        final AtomicReference<Object> outcome = new AtomicReference<>();
        call.enqueue(new ApiCallback<T>() {
            @Override
            public void onResponse(ApiCall<T> c, ApiResponse9<T> response) {
                // Checks that the client delivers its callbacks on the main looper, not on its
                // network thread.
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                outcome.set(response);
            }

            @Override
            public void onFailure(ApiCall<T> c, Throwable t) {
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                outcome.set(t);
            }
        });
        // Each pass runs the tasks posted to the main looper, where the callback lands, and yields
        // so the network thread can progress; after 10 seconds the loop gives up and null is
        // returned.
        long deadline = System.currentTimeMillis() + 10_000;
        while (outcome.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        return outcome.get();
    }

    @SuppressWarnings("unchecked")
    private <T> ApiResponse9<T> send(ApiCall<T> call) {
        Object outcome = outcome(call);
        // A failure becomes an AssertionError with the client's throwable as its cause, so the
        // test shows the real error.
        if (outcome instanceof Throwable) {
            throw new AssertionError((Throwable) outcome);
        }
        return (ApiResponse9<T>) outcome;
    }

    @Test
    public void formRequestReturnsTypedBodyOnMainThread() {
        // The null argument leaves its field out of the form, and the space in u 1 is sent as %20,
        // as the expected seen line shows.
        ApiResponse9<ContestInfo2> response = send(ApiClient3.create("token-1", baseUrl)
                .confirmAuctionJoinContest(7, null, 3, "u 1", 1));

        assertEquals("POST /FE/ConfirmAucJoinContest application/x-www-form-urlencoded token-1 "
                + "SeriesID=7&ASMDID=3&UserID=u%201&AppType=1", seen.get());
        assertTrue(response.isSuccessful());
        assertEquals("OK", response.body.getStatus());
        assertEquals("SeriesID=7&ASMDID=3&UserID=u%201&AppType=1", response.body.getMessage());
        assertEquals(Integer.valueOf(7), response.body.getContests().get(0).getContestId());
    }

    @Test
    public void getRequestSendsQueryParameters() {
        ApiResponse9<ApiResponse11> response = send(ApiClient3.getService("t", baseUrl)
                .getUserAmountBalance("a b", 2));

        assertEquals("GET /FE/GetUserAmountBalance?userid=a%20b&AppType=2 null t ", seen.get());
        assertEquals("OK", response.body.getStatus());
    }

    @Test
    public void bodyParameterIsSentAsJson() {
        JsonResponse body = new JsonResponse();
        body.addProperty("UserID", "u1");
        body.addProperty("SeriesID", 12);

        ApiResponse9<JsonResponse> response = send(ApiClient3.create("t", baseUrl).joinContests(body));

        assertEquals("POST /FE/JoinContests application/json; charset=UTF-8 t {\"UserID\":\"u1\",\"SeriesID\":12}",
                seen.get());
        assertEquals("OK", response.body.get("status").getAsString());
    }

    @Test
    public void unreachableServerReportsFailure() throws IOException {
        int closedPort;
        // Binding a socket and closing it at once yields a port that nothing listens on, so the
        // connection is refused and onFailure receives an IOException.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }

        Object outcome = outcome(ApiClient3.create("t", "http://127.0.0.1:" + closedPort + "/")
                .confirmAuctionJoinContest(1, 2, 3, "u", 1));

        assertTrue(outcome instanceof IOException);
    }

    @Test
    public void errorStatusGivesResponseWithoutBody() {
        status = 500;

        ApiResponse9<ContestInfo2> response = send(ApiClient3.create("t", baseUrl)
                .confirmAuctionJoinContest(1, 2, 3, "u", 1));

        assertFalse(response.isSuccessful());
        assertEquals(500, response.code());
        // The client still reports the code, but it leaves the typed body null when the status is
        // not a success.
        assertNull(response.body);
    }
}
