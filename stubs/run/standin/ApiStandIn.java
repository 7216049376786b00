// Stand-in for the app's API server, which can't be had here. It answers the eight form-encoded
// POSTs of APIInterface from the tables in stubs/api-data.json, keeping the rows whose fields equal
// the form fields sent, and serves GET /public/uploads/... from stubs/uploads.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import android.os.Looper;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

public class ApiStandIn {

    /** Starts the stand-in once per JVM on a free port and points the app's base URL setting at it. */
    public static void start() throws IOException {
        if (System.getProperty("cet.base_url") != null) {
            return;
        }
        JsonObject data = new Gson().fromJson(new FileReader("stubs/api-data.json"), JsonObject.class);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/api/".length());
            Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // otherAppDetails lists the apps of the appDetails table other than the one it is sent.
            boolean others = name.equals("otherAppDetails");
            JsonArray table = data.getAsJsonArray(others ? "appDetails" : name);
            if (table == null) {
                send(exchange, 404, new byte[0]);
                return;
            }
            JsonArray rows = new JsonArray();
            for (JsonElement element : table) {
                JsonObject row = element.getAsJsonObject().deepCopy();
                if (others ? !row.get("app").getAsString().equals(form.get("apps")) : matches(row, form)) {
                    if (name.equals("childCategory")) {
                        row.addProperty("totalPdf", countPdfs(data.getAsJsonArray("pdfList"), row.get("id")));
                    }
                    rows.add(row);
                }
            }
            JsonObject body = new JsonObject();
            body.add("data", rows);
            send(exchange, 200, body.toString().getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/public/uploads/", exchange -> {
            Path file = Path.of("stubs/uploads", exchange.getRequestURI().getPath().substring("/public/uploads/".length()));
            if (Files.isRegularFile(file)) {
                send(exchange, 200, Files.readAllBytes(file));
            } else {
                send(exchange, 404, new byte[0]);
            }
        });
        server.start();
        System.setProperty("cet.base_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Runs the app's main looper until the condition holds, or ten seconds pass, so that answers reach the screens. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    static boolean matches(JsonObject row, Map<String, String> form) {
        for (Map.Entry<String, String> field : form.entrySet()) {
            if (!row.has(field.getKey()) || !row.get(field.getKey()).getAsString().equals(field.getValue())) {
                return false;
            }
        }
        return true;
    }

    static int countPdfs(JsonArray pdfs, JsonElement childId) {
        int count = 0;
        for (JsonElement pdf : pdfs) {
            if (pdf.getAsJsonObject().get("csid").equals(childId)) {
                count++;
            }
        }
        return count;
    }

    static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
