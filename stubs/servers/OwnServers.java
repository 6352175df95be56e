// Stand-in for the app's own servers (the Zap server and the home service), which can't be had here; see the class comment.
package servers;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the app's own servers, which can't be had here: the Zap server (https://api.example)
 * and the home service (https://portal.example). It computes nothing: a path is answered with the file
 * of that name in its folder, as a run put it there (e.g. <folder>/api/v1/pass for the pass a signed-in
 * device gets), and what is posted to a path without such a file is kept as <folder>/posted/<path>/<n>.
 * A path with paths below it is a folder, answered with its file index (api/v1/rate/index beside
 * api/v1/rate/delete).
 * The home's licence paths always refuse, so LicenseManager's trial and expiry rules stay the only way in;
 * the prices are the run's file and nothing here records a purchase. A test starts it with start, or by
 * hand: java -cp target/classes servers.OwnServers <folder> [port]; the settings address.api.example and
 * address.portal.example then point the app at the address it prints.
 */
public final class OwnServers {
    private OwnServers() {
    }

    public static HttpServer start(File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] posted = exchange.getRequestBody().readAllBytes();
            File file = new File(folder, path);
            if (file.isDirectory()) {
                file = new File(file, "index");
            }
            File kept = new File(folder, "posted" + path);
            byte[] body = new byte[0];
            int status = 404;
            if (path.startsWith("/api/v1/license")) {
                body = "{\"message\":\"Keine Lizenz\"}".getBytes("UTF-8");
            } else if (!path.contains("..") && file.isFile()) {
                status = 200;
                body = Files.readAllBytes(file.toPath());
            } else if (!path.contains("..") && exchange.getRequestMethod().equals("POST") && (kept.isDirectory() || kept.mkdirs())) {
                status = 200;
                Files.write(new File(kept, String.valueOf(kept.list().length)).toPath(), posted);
            }
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort());
    }
}
