package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Disk cache of downloaded media, written by the team: the caching proxy library it stands for is not served, so
 * this is a small one of its own. A file per URL (named by the file name generator) in one folder.
 * {@link #resolve} hands on the cached file's URI when the file is complete, else the address of a small local proxy
 * (http://127.0.0.1:port/..., started on first need, a daemon thread per request) that fetches the origin URL, hands
 * the bytes on to the reader and writes them to the temp file. Once the origin is read to its end, the temp file
 * becomes the cache file; a reader that stops early does not stop the proxy reading the origin to the file.
 */
public class DiskImageCache {
    private final File cacheDir;
    private final FileNameGenerator generator;
    /** URLs whose temp file a proxy request is writing now (a second request for one of them only hands on). */
    private final Set<String> writing = Collections.synchronizedSet(new HashSet<String>());
    private ServerSocket proxy;

    private DiskImageCache(File cacheDir, FileNameGenerator generator) {
        this.cacheDir = cacheDir;
        this.generator = generator;
        cacheDir.mkdirs();
    }

    public File getCacheDir() {
        return cacheDir;
    }

    public File getFile(String url) {
        return new File(cacheDir, generator.generate(url));
    }

    public File getTempFile(String url) {
        return new File(cacheDir, generator.generate(url) + ".download");
    }

    public File getCacheFile(String url) {
        return getFile(url);
    }

    public File getVideoFile(String url) {
        return getFile(url);
    }

    /** Path of the cached file, or the URL when it is not cached. */
    public String getCachePath(String url) {
        File file = getFile(url);
        return file.exists() ? file.getAbsolutePath() : url;
    }

    /** URI of the complete cached file, else the local proxy's address for the URL (the URL itself if no proxy). */
    public String resolve(String url) {
        File file = getFile(url);
        if (file.exists()) {
            return Uri.fromFile(file).toString();
        }
        try {
            return "http://127.0.0.1:" + proxyPort() + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            return url;
        }
    }

    private synchronized int proxyPort() throws IOException {
        if (proxy == null) {
            final ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            Thread acceptor = new Thread(() -> acceptRequests(server), "media-cache-proxy");
            acceptor.setDaemon(true);
            acceptor.start();
            proxy = server;
        }
        return proxy.getLocalPort();
    }

    private void acceptRequests(ServerSocket server) {
        try {
            while (true) {
                final Socket client = server.accept();
                Thread worker = new Thread(() -> serve(client), "media-cache-request");
                worker.setDaemon(true);
                worker.start();
            }
        } catch (IOException e) {
            synchronized (this) {
                if (proxy == server) {
                    proxy = null;
                }
            }
            try {
                server.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    /** One request: GET /<encoded origin URL>. */
    private void serve(Socket client) {
        HttpURLConnection origin = null;
        try {
            String url = readRequestedUrl(client.getInputStream());
            if (url == null) {
                return;
            }
            origin = (HttpURLConnection) new URL(url).openConnection();
            origin.setConnectTimeout(5000);
            origin.setReadTimeout(5000);
            int code = origin.getResponseCode();
            OutputStream reader = client.getOutputStream();
            if (code != HttpURLConnection.HTTP_OK) {
                reader.write(("HTTP/1.1 " + code + " " + origin.getResponseMessage() + "\r\nContent-Length: 0\r\n"
                        + "Connection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            long length = origin.getContentLengthLong();
            StringBuilder head = new StringBuilder("HTTP/1.1 200 OK\r\n");
            if (origin.getContentType() != null) {
                head.append("Content-Type: ").append(origin.getContentType()).append("\r\n");
            }
            if (length >= 0) {
                head.append("Content-Length: ").append(length).append("\r\n");
            }
            head.append("Connection: close\r\n\r\n");
            byte[] headBytes = head.toString().getBytes(StandardCharsets.ISO_8859_1);
            reader = handOn(reader, headBytes, headBytes.length);
            if (writing.add(url)) {
                try {
                    copyToFile(url, origin.getInputStream(), reader, length);
                } finally {
                    writing.remove(url);
                }
            } else {
                InputStream in = origin.getInputStream();
                byte[] buffer = new byte[8192];
                for (int n; reader != null && (n = in.read(buffer)) != -1; ) {
                    reader = handOn(reader, buffer, n);
                }
            }
        } catch (IOException e) {
            // origin or reader failed: the reader sees its connection end, no cache file is made
        } finally {
            if (origin != null) {
                origin.disconnect();
            }
            try {
                client.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    /** Reads the origin to its end into the temp file (handing it on while the reader reads), then keeps the file. */
    private void copyToFile(String url, InputStream in, OutputStream reader, long length) throws IOException {
        File temp = getTempFile(url);
        boolean complete = false;
        try (OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            long read = 0;
            for (int n; (n = in.read(buffer)) != -1; ) {
                read += n;
                out.write(buffer, 0, n);
                reader = handOn(reader, buffer, n);
            }
            complete = length < 0 || read == length;
        } finally {
            if (!complete || !temp.renameTo(getFile(url))) {
                temp.delete();
            }
        }
    }

    /** Hands bytes on to the reader; null once the reader has stopped. */
    private static OutputStream handOn(OutputStream reader, byte[] bytes, int count) {
        if (reader != null) {
            try {
                reader.write(bytes, 0, count);
            } catch (IOException stopped) {
                return null;
            }
        }
        return reader;
    }

    /** The origin URL of a request, read with its header lines up to the empty one. */
    private static String readRequestedUrl(InputStream in) throws IOException {
        String requestLine = readLine(in);
        for (String header = requestLine; !header.isEmpty(); ) {
            header = readLine(in);
        }
        String[] parts = requestLine.split(" ");
        if (parts.length < 2 || !parts[1].startsWith("/")) {
            return null;
        }
        return URLDecoder.decode(parts[1].substring(1), "UTF-8");
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != -1 && b != '\n'; ) {
            line.write(b);
        }
        return line.toString("ISO-8859-1").trim();
    }

    public static class Builder {
        private final Context context;
        private FileNameGenerator generator;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setFileNameGenerator(FileNameGenerator generator) {
            this.generator = generator;
            return this;
        }

        public Builder setMaxCacheSize(long maxCacheSize) {
            return this;
        }

        public DiskImageCache build() {
            return new DiskImageCache(new File(context.getCacheDir(), "media-cache"), generator);
        }
    }
}
