package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/**
 * A stand-in for the app's backend server, which can't be had: a plain HTTP server on loopback that
 * answers the endpoints the app calls, from data kept in memory ({@link Store}, seeded from
 * stubs/backend/seed.json) and computed from what was sent.
 * <p>
 * URLs: the app's base settings point at {@link #baseUrl}: "cw" for someStringUC (cricket and
 * general screens), "bs" for someStringUB (football and kabaddi). Endpoint paths below a base are
 * the app's own ("FE/ValidateUser", "KBFE/..."). Image bases ({@link #imageUrl}: someStringUCI,
 * someStringUBI) answer any file with a plain placeholder PNG. The SignalR hub lives at the "cw"
 * base + "signalr/...".
 * <p>
 * Each area of the app registers its endpoints from its own class ({@link Area}); adding an area is
 * one line in {@link #AREAS}.
 */
public final class BackendServer {

    /** Answers one endpoint. */
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    /** One area's endpoints (account, matches, contests, auction, ...). */
    public interface Area {
        void register(BackendServer server);
    }

    private static final Area[] AREAS = {
            new AccountArea(),
            new MatchesArea(),
            new CricketContestArea(),
            new FootballArea(),
            new WeeklyArea(),
            new AuctionArea(),
            new HomeArea(),
            new DraftArea(),
            new WalletArea(),
            new KabaddiArea(),
    };

    public final Store store;
    /** The SignalR hub the auction and draft screens use (areas add hub methods and send events). */
    public final SignalRHub hub;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final List<Runnable> clocks = new ArrayList<>();
    private HttpServer http;
    private ScheduledExecutorService clock;

    public BackendServer(Store store) {
        this.store = store;
        this.hub = new SignalRHub(store);
        for (Area area : AREAS) area.register(this);
    }

    /** Registers an endpoint under the "cw" base (someStringUC). */
    public void cw(String path, Handler handler) {
        route("cw", path, handler);
    }

    /** Registers an endpoint under the "bs" base (someStringUB). */
    public void bs(String path, Handler handler) {
        route("bs", path, handler);
    }

    private void route(String site, String path, Handler handler) {
        if (routes.putIfAbsent(key(site, path), handler) != null) {
            throw new IllegalStateException("Two areas answer " + site + " " + path);
        }
    }

    /** Registers an endpoint under both bases (the kabaddi screens call both). */
    public void both(String path, Handler handler) {
        cw(path, handler);
        bs(path, handler);
    }

    /** Runs task once a second, under the store's lock, while the server runs: what falls due with time alone. */
    public void everySecond(Runnable task) {
        clocks.add(task);
    }

    private static String key(String site, String path) {
        return site + " " + path.toLowerCase(Locale.ROOT);
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public BackendServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        clock = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "backend-stand-in-clock");
            t.setDaemon(true);
            return t;
        });
        for (Runnable task : clocks) {
            clock.scheduleWithFixedDelay(() -> {
                synchronized (store) {
                    task.run();
                }
            }, 1, 1, TimeUnit.SECONDS);
        }
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (clock != null) clock.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL for a site ("cw" or "bs"), ending in "/". */
    public String baseUrl(String site) {
        return "http://127.0.0.1:" + port() + "/" + site + "/";
    }

    /** The image base for a site, ending in "/". */
    public String imageUrl(String site) {
        return "http://127.0.0.1:" + port() + "/img/" + site + "/";
    }

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (Exception e) {
            reply = Reply.fail("Server error: " + e);
        }
        byte[] body = reply.body();
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        String uri = ex.getRequestURI().getPath();
        String[] parts = uri.replaceFirst("^/+", "").split("/", 2);
        String rest = parts.length > 1 ? parts[1] : "";
        if (parts[0].equals("img")) return Reply.bytes(image(rest), "image/png");
        String bodyText;
        try (InputStream in = ex.getRequestBody()) {
            bodyText = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Request request = new Request(ex.getRequestMethod(), parts[0], rest, ex.getRequestURI().getRawQuery(),
                ex.getRequestHeaders().getFirst("Content-Type"), bodyText,
                ex.getRequestHeaders().getFirst("Authorization"));
        if (parts[0].equals("cw") && rest.toLowerCase(Locale.ROOT).startsWith("signalr/")) {
            return hub.handle(request, rest.substring(rest.lastIndexOf('/') + 1));
        }
        Handler handler = routes.get(key(parts[0], rest));
        if (handler == null) return Reply.notFound(rest);
        synchronized (store) {
            return handler.handle(request);
        }
    }

    /** A plain placeholder: one filled disc, its colour telling the image folders apart. */
    private synchronized byte[] image(String path) throws IOException {
        String folder = path.contains("/") ? path.substring(path.indexOf('/') + 1) : path;
        folder = folder.contains("/") ? folder.substring(0, folder.indexOf('/')).toLowerCase(Locale.ROOT) : "";
        byte[] cached = images.get(folder);
        if (cached != null) return cached;
        Color color;
        switch (folder) {
            case "avatar": color = new Color(0x1E88E5); break;
            case "team": color = new Color(0x43A047); break;
            case "players": color = new Color(0xFB8C00); break;
            case "teamjersey": color = new Color(0x8E24AA); break;
            default: color = new Color(0x757575);
        }
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(color);
        g.fillOval(2, 2, 60, 60);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        images.put(folder, out.toByteArray());
        return out.toByteArray();
    }

    /**
     * Starts the stand-in with the seed file and port of the system properties below (what tests and
     * the start command use).
     */
    public static BackendServer launch() throws IOException {
        Store store = Store.load(Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json")));
        return new BackendServer(store).start(Integer.getInteger("backend.port", 0));
    }

    /**
     * Starts the stand-in and prints its URLs. Port: system property "backend.port" (default 0, a
     * free one); seed: "backend.seed" (default stubs/backend/seed.json, from the project folder).
     */
    public static void main(String[] args) throws Exception {
        BackendServer server = launch();
        System.out.println("someStringUC=" + server.baseUrl("cw"));
        System.out.println("someStringUB=" + server.baseUrl("bs"));
        System.out.println("someStringUCI=" + server.imageUrl("cw"));
        System.out.println("someStringUBI=" + server.imageUrl("bs"));
        Thread.currentThread().join();
    }
}
