package localserver;

import com.android.encode.encode24.GZEncodeUtils;
import com.google.protobuf.ByteString;
import com.googlecode.protobuf.format.JsonFormat;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.StringCodec;

/**
 * Stand-in for the app's own config, stats and account servers, which can't be had (their URLs are hidden).
 * A small HTTP server on 127.0.0.1 that tells the request shapes of the app apart by their bodies, keeps every
 * request it gets, and answers from a data file (stubs/localserver/server-data.json):
 * A "result" envelope (body GZEncodeUtils-encoded) - plain JSON {result: {status: 1, warn: 0, ...config}};
 * C header-signed (body Base64 of JSON, see StringCodec) - Base64 of {code: 0, data: config};
 * B code/data (JSON body, or none for a GET) - {code: 0, msg: "", data: config};
 * D protobuf (any other body) - NetProtobuf.Response {code 0, data = the global config message}; a position-strategy
 *   request (AdConfigRequest with a position and real-time bid set) gets that position's AdConfigResp from the data file's "adConfig";
 * E form post (k=v&...) - the fields are kept, the answer is "ok".
 */
public class LocalApiServer {

    public static final String DATA_FILE = "stubs/localserver/server-data.json";

    /** One request as the server got it. */
    public static class Received {
        public final String method;
        public final String path;
        public final Map<String, List<String>> headers;
        public final String shape;
        /** The body as the app meant it: decoded JSON text, form text, or the raw bytes in Base64 for protobuf. */
        public final String payload;

        Received(String method, String path, Map<String, List<String>> headers, String shape, String payload) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.shape = shape;
            this.payload = payload;
        }
    }

    private final JSONObject data;
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> formFields = Collections.synchronizedMap(new LinkedHashMap<>());
    private HttpServer server;
    private ServerSocket front;

    public LocalApiServer() throws IOException, JSONException {
        this(new File(DATA_FILE));
    }

    public LocalApiServer(File dataFile) throws IOException, JSONException {
        data = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
    }

    /** Starts on 127.0.0.1 (port 0 = any free port) and returns the base URL, e.g. http://127.0.0.1:40123/ */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        front = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::acceptClients, "local-api-front");
        acceptor.setDaemon(true);
        acceptor.start();
        return getBaseUrl();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + front.getLocalPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        try {
            if (front != null) {
                front.close();
            }
        } catch (IOException ignored) {
            // already closed
        }
    }

    /**
     * The app names some request headers through its hidden strings (empty here), and the JDK server answers a header
     * line without a name with 400 before any handler runs. The front port hands each request on to the server without
     * such lines (one request per connection), so the request itself still reaches the handler.
     */
    private void acceptClients() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                Socket backend = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort());
                InputStream in = client.getInputStream();
                ByteArrayOutputStream head = new ByteArrayOutputStream();
                int b;
                while ((b = in.read()) != -1) {
                    head.write(b);
                    byte[] h = head.toByteArray();
                    int n = h.length;
                    if (n >= 4 && h[n - 4] == '\r' && h[n - 3] == '\n' && h[n - 2] == '\r' && h[n - 1] == '\n') {
                        break;
                    }
                }
                StringBuilder kept = new StringBuilder();
                for (String line : head.toString("ISO-8859-1").split("\r\n")) {
                    if (!line.isEmpty() && !line.startsWith(":") && !line.regionMatches(true, 0, "Connection:", 0, 11)) {
                        kept.append(line).append("\r\n");
                    }
                }
                kept.append("Connection: close\r\n\r\n");
                backend.getOutputStream().write(kept.toString().getBytes(StandardCharsets.ISO_8859_1));
                pipe(in, backend);
                pipe(backend.getInputStream(), client, client, backend);
            } catch (IOException closed) {
                // the front port was closed by stop()
            }
        }
    }

    /** Copies until the end, then closes the given sockets (none: just ends the output of {@code to}). */
    private static void pipe(InputStream from, Socket to, Socket... closeWhenDone) {
        Thread t = new Thread(() -> {
            byte[] buf = new byte[8192];
            try {
                OutputStream out = to.getOutputStream();
                for (int n; (n = from.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    out.flush();
                }
            } catch (IOException ignored) {
                // the other side closed
            }
            try {
                if (closeWhenDone.length == 0) {
                    to.shutdownOutput();
                }
                for (Socket socket : closeWhenDone) {
                    socket.close();
                }
            } catch (IOException ignored) {
                // already closed
            }
        }, "local-api-pipe");
        t.setDaemon(true);
        t.start();
    }

    public List<Received> getReceived() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public Map<String, String> getFormFields() {
        synchronized (formFields) {
            return new LinkedHashMap<>(formFields);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String text = new String(body, StandardCharsets.UTF_8).trim();
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        byte[] answer;
        String shape;
        String payload;
        try {
            String gz = decodeEnvelopeA(text);
            String base64Json = gz == null ? decodeBase64Json(text) : null;
            if (gz != null) {
                shape = "A";
                payload = gz;
                answer = envelopeA().toString().getBytes(StandardCharsets.UTF_8);
            } else if (base64Json != null) {
                shape = "C";
                payload = base64Json;
                answer = StringCodec.encode(envelopeB().toString()).getBytes(StandardCharsets.UTF_8);
            } else if (body.length == 0 || isJson(text)) {
                shape = "B";
                payload = text;
                answer = envelopeB().toString().getBytes(StandardCharsets.UTF_8);
            } else if (contentType.contains("x-www-form-urlencoded") || text.matches("[^=&\\s{]+=[^&]*(&[^=&\\s]+=[^&]*)*")) {
                shape = "E";
                payload = text;
                for (String pair : text.split("&")) {
                    int eq = pair.indexOf('=');
                    formFields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
                answer = "ok".getBytes(StandardCharsets.UTF_8);
            } else {
                shape = "D";
                payload = Base64.getEncoder().encodeToString(body);
                AdConfigProto.AdConfigRequest adConfigRequest = parseAdConfigRequest(body);
                answer = adConfigRequest != null ? adConfigAnswer(adConfigRequest).toByteArray() : envelopeD().toByteArray();
            }
        } catch (JSONException | JsonFormat.ParseException e) {
            throw new IOException(e);
        }
        received.add(new Received(exchange.getRequestMethod(), exchange.getRequestURI().toString(),
                new LinkedHashMap<>(exchange.getRequestHeaders()), shape, payload));
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private String key(String name) throws JSONException {
        return data.getJSONObject("keys").getString(name);
    }

    private JSONObject config() throws JSONException {
        return new JSONObject(data.getJSONObject("config").toString());
    }

    private JSONObject envelopeA() throws JSONException {
        JSONObject result = config();
        result.put(key("status"), 1);
        result.put(key("warn"), 0);
        return new JSONObject().put(key("result"), result);
    }

    private JSONObject envelopeB() throws JSONException {
        JSONObject envelope = new JSONObject();
        envelope.put(key("code"), 0);
        envelope.put(key("msg"), "");
        envelope.put(key("data"), config());
        return envelope;
    }

    private NetProtobuf.Response envelopeD() throws JSONException, JsonFormat.ParseException {
        GlobalConfigBeanPb.Resp.Builder resp = GlobalConfigBeanPb.Resp.newBuilder();
        JsonFormat.merge(data.getJSONObject("globalConfig").toString(), resp);
        return NetProtobuf.Response.newBuilder().setCode(0).setMsg("").setData(ByteString.copyFrom(resp.build().toByteArray())).build();
    }

    /** A position-strategy request (AdConfigRequest: a position, real-time bid set), or null for any other protobuf body. */
    private static AdConfigProto.AdConfigRequest parseAdConfigRequest(byte[] body) {
        try {
            AdConfigProto.AdConfigRequest request = AdConfigProto.AdConfigRequest.parseFrom(body);
            return request.getPosition().isEmpty() || !request.getRealtimeBid() ? null : request;
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    /** The strategy of the asked position from the data file's "adConfig" (its "default" entry for other positions). */
    private NetProtobuf.Response adConfigAnswer(AdConfigProto.AdConfigRequest request) throws JSONException, JsonFormat.ParseException {
        JSONObject strategies = data.getJSONObject("adConfig");
        JSONObject strategy = strategies.optJSONObject(request.getPosition());
        if (strategy == null) {
            strategy = strategies.getJSONObject("default");
        }
        AdConfigProto.AdConfigResp.Builder resp = AdConfigProto.AdConfigResp.newBuilder();
        new JsonFormat().merge(strategy.toString(), com.google.protobuf.ExtensionRegistry.getEmptyRegistry(), resp);
        return NetProtobuf.Response.newBuilder().setCode(0).setMsg("").setData(ByteString.copyFrom(resp.build().toByteArray())).build();
    }

    private static String decodeEnvelopeA(String text) {
        try {
            byte[] raw = Base64.getDecoder().decode(text);
            if (raw.length > 2 && (raw[0] & 0xff) == 0x1f && (raw[1] & 0xff) == 0x8b) {
                return GZEncodeUtils.aDe3(text);
            }
        } catch (IllegalArgumentException ignored) {
            // not this shape
        }
        return null;
    }

    private static String decodeBase64Json(String text) {
        if (text.isEmpty() || isJson(text)) {
            return null;
        }
        String decoded = StringCodec.decode(text);
        return decoded != null && isJson(decoded.trim()) ? decoded : null;
    }

    private static boolean isJson(String text) {
        try {
            new JSONObject(text);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
