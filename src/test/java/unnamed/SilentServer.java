package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's servers as a loopback port that takes each request and never answers, so a request the app sends stays
 * open and its answer never comes; what the app sent is kept. {@link #url()} is for {@code app.server.url}.
 */
final class SilentServer implements Closeable {

    private final ServerSocket port = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    private final List<Socket> clients = Collections.synchronizedList(new ArrayList<>());
    private final ByteArrayOutputStream sent = new ByteArrayOutputStream();

    SilentServer() throws IOException {
        Thread acceptor = new Thread(() -> {
            try {
                while (true) {
                    Socket client = port.accept();
                    clients.add(client);
                    Thread reader = new Thread(() -> keep(client));
                    reader.setDaemon(true);
                    reader.start();
                }
            } catch (IOException closed) {
                // closed
            }
        });
        acceptor.setDaemon(true);
        acceptor.start();
    }

    private void keep(Socket client) {
        byte[] buf = new byte[8192];
        try {
            InputStream in = client.getInputStream();
            for (int n; (n = in.read(buf)) != -1; ) {
                synchronized (sent) {
                    sent.write(buf, 0, n);
                }
            }
        } catch (IOException closed) {
            // closed
        }
    }

    String url() {
        return "http://127.0.0.1:" + port.getLocalPort() + "/";
    }

    /** The requests (connections) the app has opened. */
    int requests() {
        return clients.size();
    }

    /** All the bytes the app has sent, as text. */
    String sent() {
        synchronized (sent) {
            return new String(sent.toByteArray(), StandardCharsets.ISO_8859_1);
        }
    }

    @Override
    public void close() throws IOException {
        port.close();
        synchronized (clients) {
            for (Socket client : clients) {
                client.close();
            }
        }
    }
}
