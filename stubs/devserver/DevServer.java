// Stand-in for the dev server that the app uploads screenshots to (UploadToServer), which can't be
// had here. It stores each upload under its file name in a folder and answers with what it stored.
// Start it with: java stubs/devserver/DevServer.java [port] [folder]   (defaults 8089, uploads)
package devserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class DevServer {

    private final HttpServer server;
    private final Path folder;

    public DevServer(int port, Path folder) throws IOException {
        this.folder = folder;
        Files.createDirectories(folder);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/upload", this::Upload);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    // POST /upload?name=FILE with the file's bytes as the body.
    private void Upload(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String name = null;
        if (query != null && query.startsWith("name=")) {
            name = Paths.get(URLDecoder.decode(query.substring(5), StandardCharsets.UTF_8)).getFileName().toString();
        }
        if (!exchange.getRequestMethod().equals("POST")) {
            Answer(exchange, 405, "POST a file to /upload?name=FILE");
        } else if (name == null || name.isEmpty()) {
            Answer(exchange, 400, "No file name given");
        } else {
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            Files.write(folder.resolve(name), body);
            Answer(exchange, 200, "Stored " + name + " (" + body.length + " bytes)");
        }
    }

    private static void Answer(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path folder = Paths.get(args.length > 1 ? args[1] : "uploads");
        new DevServer(port, folder).start();
        System.out.println("Dev server on http://127.0.0.1:" + port + "/upload storing into " + folder.toAbsolutePath());
    }
}
