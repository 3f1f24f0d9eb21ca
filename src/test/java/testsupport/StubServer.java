/*
 * Keeps one stubs/server.py process per JVM listening on port 80 of the first address in the hosts
 * file, and lets tests read and replace the JSON file it serves from. Call start() before write().
 * Every start() copies stubs/data.json over that file, even when the server is already up, so it
 * would undo an earlier write.
 */
package testsupport;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs stubs/server.py for the tests, on the address that the hosts file of the test JVM
 * (-Djdk.net.hosts.file) gives the servers' names, over a copy of stubs/data.json.
 */
public final class StubServer {
    private static final String STARTED = "stub.server.started";

    private StubServer() {
    }

    /** Starts the server once per JVM, and gives it a fresh copy of the data file each call. */
    public static synchronized void start() throws Exception {
        Path stubs = Paths.get(System.getProperty("stub.dir", "stubs"));
        Files.copy(stubs.resolve("data.json"), dataFile(), StandardCopyOption.REPLACE_EXISTING);
        if (System.getProperty(STARTED) != null) {
            return;
        }
        final Process server = new ProcessBuilder("python3", stubs.resolve("server.py").toString(),
                address(), dataFile().toString()).inheritIO().start();
        // The hook ends the server when the JVM exits, since nothing else here stops it.
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        // Up to 100 tries of a 200 ms connect plus a 100 ms pause. That is about 10 s when
        // refusals come back at once, and up to 30 s if every connect times out.
        for (int i = 0; i < 100; i++) {
            // Checked before each try, so a server that exits at once fails fast instead of
            // waiting out the loop.
            if (!server.isAlive()) {
                throw new IllegalStateException("stubs/server.py stopped: is port 80 of " + address() + " taken?");
            }
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(address(), 80), 200);
                // Marked only once the port answers, so a start that failed is attempted afresh on
                // the next call.
                System.setProperty(STARTED, "true");
                return;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("stubs/server.py did not start");
    }

    /** The server's data as it stands now. */
    public static JSONObject data() throws IOException, JSONException {
        return new JSONObject(new String(Files.readAllBytes(dataFile()), StandardCharsets.UTF_8));
    }

    /** Replaces the server's data, to set up a case. */
    public static void write(JSONObject data) throws IOException {
        Files.write(dataFile(), data.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Path dataFile() {
        return Paths.get(System.getProperty("build.dir", "target"), "stub-data.json").toAbsolutePath();
    }

    private static String address() throws IOException {
        String hosts = System.getProperty("jdk.net.hosts.file", "stubs/hosts");
        // The first whitespace-separated token of the hosts file, which is the address of its
        // first entry, the same file the JVM resolves the servers' names from.
        return new String(Files.readAllBytes(Paths.get(hosts)), StandardCharsets.UTF_8).trim().split("\\s+")[0];
    }
}
