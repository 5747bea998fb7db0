/*
 * Sends a map of string fields as a URL-encoded form body over an HTTP or HTTPS connection and
 * writes each line of the response to the debug log. postForm gets its connection from
 * openConfiguredConnection, which gives HTTPS connections their own socket factory from a fresh
 * SSLContext and sets 3-second connect and read timeouts on every connection. It then joins the
 * encoded pairs, sends them and reads the reply.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class HttpFormPoster {

    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final int TIMEOUT_MS = 3000;

    /**
     * Returns the connection still unconnected, so the caller can set doOutput before asking for
     * any stream.
     */
    private static URLConnection openConfiguredConnection(URL url) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        URLConnection connection = url.openConnection();
        if (connection instanceof HttpsURLConnection) {
            SSLContext sslContext = SSLContext.getInstance(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // default trust managers and hostname verification
            sslContext.init(new KeyManager[0], null, new SecureRandom());
            SSLSocketFactory factory = sslContext.getSocketFactory();
            HttpsURLConnection httpsConnection = (HttpsURLConnection) connection;
            // The factory is set on this connection only, so the process-wide default HTTPS
            // factory stays unchanged.
            httpsConnection.setSSLSocketFactory(factory);
        }
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        return connection;
    }

    public static void postForm(Map<?, ?> fields, URL url)
            throws UnsupportedEncodingException, IOException, KeyManagementException, NoSuchAlgorithmException {
        URLConnection connection = openConfiguredConnection(url);
        StringBuilder query = new StringBuilder();
        // Each key and value is cast to String, so any other type throws ClassCastException. An
        // empty map sends an empty body. For example, {a="1 2", b="x"} becomes "a=1+2&b=x", in the
        // map's iteration order.
        for (Object key : fields.keySet()) {
            if (query.length() != 0) {
                query.append('&');
            }
            query.append(URLEncoder.encode((String) key, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            query.append('=');
            query.append(URLEncoder.encode((String) fields.get(key), StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
        // This must come before getOutputStream, which otherwise throws ProtocolException.
        connection.setDoOutput(true);
        OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream());
        AdLog.debug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        writer.write(query.toString());
        writer.flush();
        // Closing the writer completes the request body before the response is read.
        writer.close();
        AdLog.debug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            AdLog.debug(TAG, line);
        }
        reader.close();
    }
}
