/*
 * Stand-in for the app's config and matches servers: adconfig.example (the ad config and the
 * download counter) and matches.example, cricket-backend.example and cricket-api.example (the
 * matches API and the files the app loads). It answers https on 127.0.0.1:443 inside the test JVM
 * from the files in stubs/server/data and stubs/server/www; stubs/server/hosts points the names
 * at it, and build/certificate.sh makes its certificate and the trust store that the tests use.
 *
 * Robolectric may load this class in more than one class loader, so the state that tests change
 * (config replacements, download counts, "started") is kept in System properties, which every
 * copy of the class sees.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandinServer {

    private static final String STARTED = "standin.started";
    private static final String CONFIG = "standin.config.";
    private static final String COUNT = "standin.count.";
    private static final String KEYSTORE = "target/standin/server.p12";
    private static final char[] PASSWORD = "standin".toCharArray();

    private StandinServer() {
    }

    /**
     * Starts the server on 127.0.0.1:443 once per JVM; later calls do nothing. Its threads are
     * daemon threads, so it stops with the JVM.
     */
    public static void start() throws Exception {
        if (System.getProperty(STARTED) != null) {
            return;
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEYSTORE)) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD);
        // The default provider: under Robolectric that is Conscrypt, which resets connections to a
        // server that asks for the JDK's own provider.
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer server;
        try {
            server = HttpsServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), 443), 0);
        } catch (BindException e) {
            // Started by a copy of this class in another class loader.
            System.setProperty(STARTED, "true");
            return;
        }
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", StandinServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "standin-server");
            thread.setDaemon(true);
            return thread;
        }));
        // The dispatcher thread takes its daemon flag from the thread that starts the server.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        starter.join();
        System.setProperty(STARTED, "true");
    }

    /**
     * Makes get_Zasus_Wing.php answer with these entries (a JSON array) for the package, in
     * place of the ones in data/config.json; null makes the package unknown.
     */
    public static void setConfig(String packageName, String entriesJson) {
        System.setProperty(CONFIG + packageName, entriesJson == null ? "" : entriesJson);
    }

    /** The posts to updatedownloadcount.php for the package since the start or the last reset. */
    public static int downloadCount(String packageName) {
        return Integer.parseInt(System.getProperty(COUNT + packageName, "0"));
    }

    /** Drops every setConfig replacement and every download count. */
    public static void reset() {
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith(CONFIG) || name.startsWith(COUNT)) {
                System.clearProperty(name);
            }
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            switch (path) {
                case "/adservice/get_Zasus_Wing.php":
                    send(exchange, 200, "application/json; charset=utf-8", config(form.get("packagename")));
                    break;
                case "/localadservice/updatedownloadcount.php":
                    count(form.get("packagename"));
                    send(exchange, 200, "application/json; charset=utf-8", "{\"success\":1}");
                    break;
                case "/app/api/matches.php":
                    send(exchange, 200, "application/json; charset=utf-8", matches(form(exchange.getRequestURI().getRawQuery()).get("id")));
                    break;
                default:
                    file(exchange, path);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        } finally {
            exchange.close();
        }
    }

    private static String config(String packageName) throws IOException, JSONException {
        String entries = System.getProperty(CONFIG + packageName);
        if ("".equals(entries)) {
            return "{\"success\":0}";
        }
        if (entries == null) {
            JSONArray held = new JSONObject(read("data/config.json")).optJSONArray(packageName);
            if (held == null) {
                return "{\"success\":0}";
            }
            entries = held.toString();
        }
        return "{\"success\":1,\"data\":" + entries + "}";
    }

    private static synchronized void count(String packageName) {
        System.setProperty(COUNT + packageName, String.valueOf(downloadCount(packageName) + 1));
    }

    private static String matches(String id) throws IOException, JSONException {
        JSONArray all = new JSONArray(read("data/matches.json"));
        JSONArray details = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            if (id == null || all.getJSONObject(i).getString("matchID").equals(id)) {
                details.put(all.getJSONObject(i));
            }
        }
        return new JSONObject().put("details", details).toString();
    }

    private static void file(HttpExchange exchange, String path) throws IOException {
        Path www = dir().resolve("www");
        Path file = www.resolve(path.substring(1)).normalize();
        if (!file.startsWith(www) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain; charset=utf-8", "Not found");
            return;
        }
        String name = file.getFileName().toString();
        String type = name.endsWith(".html") ? "text/html; charset=utf-8"
                : name.endsWith(".png") ? "image/png" : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file));
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return values;
        }
        for (String pair : encoded.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            values.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    private static Path dir() {
        return Paths.get(System.getProperty("standin.dir", "stubs/server")).toAbsolutePath().normalize();
    }

    private static String read(String name) throws IOException {
        return new String(Files.readAllBytes(dir().resolve(name)), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
