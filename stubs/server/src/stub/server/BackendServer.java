package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the app's backend hosts (api, apidev, the analytics collector), which can't be
 * reached here. It answers by path whatever the host, so the app reaches it through the JVM's
 * http.proxyHost/http.proxyPort settings. It keeps what it is sent and serves it back; its seed
 * data is read from a data folder of JSON files, each read once and then kept in memory (the
 * files are never written):
 * <ul>
 * <li>appdata.json - the app data: {"app_config": {...}, "events_list": [event summaries]}; event search looks here.</li>
 * <li>events/&lt;eventId&gt;.json - an event as the app stores it; its feed posts are in eventFeeds.feeds. An item
 * with "syncStamp" (milliseconds) newer than the sync time the app sends is part of that sync's answer; items
 * the app posts, likes or comments on get the current time.</li>
 * <li>participants/&lt;eventId&gt;.json - {"data": [participants]}; a participant's "sessionIds" lists its sessions.</li>
 * <li>leaderboard/&lt;eventId&gt;.json - {"teams": [{"id", "name", "points", "teamAttendees": {"data": [...]}}],
 * "attendees": [...]}.</li>
 * <li>attendees.json - {"data": [profiles]}: the known attendees (with the participants) for forgot password.</li>
 * <li>images/&lt;name&gt; - the seed posts' and ad banners' pictures, served at feeds/images/&lt;name&gt; with the ones the app posts.</li>
 * </ul>
 * The mobile API's paths are listed in MobileApi; /collection/... is the analytics collector.
 */
public class BackendServer {

    private final HttpServer server;
    private final File dataDir;
    private final JsonArray analytics = new JsonArray();
    private final MobileApi mobileApi;

    public BackendServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        mobileApi = new MobileApi(dataDir);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    answer(exchange);
                } catch (RuntimeException e) {
                    send(exchange, 500, "{\"error\":\"" + e + "\"}");
                }
            }
        });
        server.start();
    }

    /** Starts the server on a free port of this machine. */
    public static BackendServer start(File dataDir) throws IOException {
        return new BackendServer(dataDir, 0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Points the JVM's HTTP clients at this server. */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(getPort()));
    }

    public void stop() {
        server.stop(0);
    }

    /** The analytics events received by the collector, in order. */
    public synchronized JsonArray getAnalytics() {
        return analytics.deepCopy();
    }

    /** The event as the server keeps it (a live copy: changes made to it are served). */
    public com.google.gson.JsonObject getEvent(String eventId) {
        return mobileApi.event(eventId);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        if (path.startsWith("/collection/")) {
            if (method.equals("POST")) {
                JsonArray batch = JsonParser.parseString(body(exchange)).getAsJsonArray();
                synchronized (this) {
                    analytics.addAll(batch);
                }
                send(exchange, 200, "{\"status\":\"OK\",\"count\":" + batch.size() + "}");
            } else {
                send(exchange, 200, getAnalytics().toString());
            }
            return;
        }
        if (MobileApi.handles(path)) {
            mobileApi.answer(exchange);
            return;
        }
        send(exchange, 404, "{\"error\":\"no such endpoint\"}");
    }

    static String body(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, read);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer(new File(args.length > 0 ? args[0] : "stubs/server/data"),
                args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("backend stand-in on 127.0.0.1:" + server.getPort());
    }
}
