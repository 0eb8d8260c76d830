/*
 * Stand-in for the app's quotes server, which cannot be had here: an HTTP server on a loopback
 * port that computes each answer from stubs/quotes.txt and serves stubs/images/NAME.
 * Start it from the project's root: java stubs/quotes/QuoteServer.java PORT
 */
package quotes;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QuoteServer {
    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("Quotes server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Starts the server on the port (0 for any free one). */
    public static HttpServer start(int port) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get("stubs/quotes.txt"))) {
            if (!line.startsWith("#")) rows.add(line.split("\t"));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api.php", ex ->
                reply(ex, 200, answer(rows, ex.getRequestURI().getQuery()).getBytes(StandardCharsets.UTF_8)));
        server.createContext("/images/", ex -> {
            Path file = Paths.get("stubs/images").resolve(Paths.get(ex.getRequestURI().getPath()).getFileName());
            if (Files.isRegularFile(file)) reply(ex, 200, Files.readAllBytes(file));
            else reply(ex, 404, new byte[0]);
        });
        server.start();
        return server;
    }

    /** The {"Quotes":[...]} answer to an api.php query. */
    static String answer(List<String[]> rows, String query) {
        Map<String, String> q = new HashMap<>();
        for (String part : String.valueOf(query).split("&")) {
            String[] kv = part.split("=", 2);
            q.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        Map<String, String> names = new HashMap<>();
        List<String[]> quotes = new ArrayList<>();
        for (String[] row : rows) {
            if (row[0].equals("Q")) quotes.add(row);
            else names.put(row[0] + row[1], row[2]);
        }
        List<String> out = new ArrayList<>();
        if (q.containsKey("latest")) {
            quotes.sort(Comparator.comparingInt((String[] row) -> Integer.parseInt(row[1])).reversed());
            for (String[] row : quotes.subList(0, Math.min(Integer.parseInt(q.get("latest")), quotes.size())))
                out.add(json("id", row[1], "quote", row[4], "author_name", names.get("A" + row[3])));
        }
        for (String[] row : rows) {
            if (row[0].equals("Q") && row[2].equals(q.get("cat_id")))
                out.add(json("id", row[1], "quote", row[4], "category_name", names.get("C" + row[2])));
            else if (row[0].equals("Q") && row[3].equals(q.get("author_id")))
                out.add(json("id", row[1], "quote", row[4], "author_name", names.get("A" + row[3])));
            else if (row[0].equals("C") && q.keySet().equals(Set.of("cid")))
                out.add(json("cid", row[1], "category_name", row[2], "category_image", row[3]));
            else if (row[0].equals("A") && q.keySet().equals(Set.of("aid")))
                out.add(json("aid", row[1], "author_name", row[2], "author_image", row[3]));
        }
        return "{\"Quotes\":[" + String.join(",", out) + "]}";
    }

    static String json(String... keysAndValues) {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            sb.append(i == 0 ? "" : ",").append('"').append(keysAndValues[i]).append("\":\"")
                    .append(keysAndValues[i + 1].replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
        }
        return sb.append('}').toString();
    }

    static void reply(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
