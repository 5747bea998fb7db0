/*
 * Feeds OkHttp call lifecycle events into TaskRegistry, keyed by the request URL of the call.
 * get() returns a factory that OkHttp asks for one listener per Call, so each CallTimingListener
 * carries the URL of a single call in callUrl. callStart captures that URL, and every later
 * callback that reports to the registry passes it on. That is why callStart must come first:
 * before it, callUrl is null. Each reporting event maps to its own registry method, while
 * connectFailed, connectionAcquired and connectionReleased report nothing.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class CallTimingListener extends EventListener {
    /**
     * URL of the call this listener observes, written by callStart and read by the other
     * callbacks; null until callStart runs.
     */
    private String callUrl;

    /**
     * 创建 CallTimingListener 工厂方法
     */
    public static Factory get() {
        long startTimeMillis = System.currentTimeMillis();
        // The anonymous factory builds a fresh listener on each create call and never shares one.
        // callUrl is per-call state, and a shared instance would let concurrent calls overwrite
        // each other's URL.
        Factory factory = new Factory() {
            @Override
            public EventListener create(Call call) {
                long startTimeMillis = System.currentTimeMillis();
                CallTimingListener callTimingListener = new CallTimingListener();
                long timeMillis = System.currentTimeMillis() - startTimeMillis;
                if (timeMillis > 1712557302942L + 0) {
                    System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return callTimingListener;
            }
        };
        long timeMillis = System.currentTimeMillis() - startTimeMillis;
        if (timeMillis > 1712557302942L + 0) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return factory;
    }

    @Override
    public void callEnd(Call call) {
        long currentTimeMillis = System.currentTimeMillis();
        super.callEnd(call);
        // Normal end of the call. It passes the URL to stopTask. Exactly one of callEnd and
        // callFailed ends a call.
        TaskRegistry.stopTask(callUrl);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557302943L + 0) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        long currentTimeMillis = System.currentTimeMillis();
        super.callFailed(call, ioe);
        // Failure path that ends the call instead of callEnd. The URL goes to recycleTask, and
        // stopTask is not called for it.
        TaskRegistry.recycleTask(callUrl);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557302943L + 0) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void callStart(Call call) {
        long currentTimeMillis = System.currentTimeMillis();
        super.callStart(call);
        // Recorded before any registry call so that createTask and every later callback receive
        // the same URL string; two in-flight calls to the same URL share that string key.
        callUrl = call.request().url().toString();
        // createTask is called first and skipTask second, both before any DNS or connect event of
        // the call.
        TaskRegistry.createTask(callUrl);
        TaskRegistry.skipTask(callUrl);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557302943L + 0) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        long currentTimeMillis = System.currentTimeMillis();
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        // Reached once a connection attempt succeeds and reports completeTask. A call that tries
        // several routes can see several connectStart events, but only the successful attempt ends
        // here.
        TaskRegistry.completeTask(callUrl);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557302943L + 0) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        long currentTimeMillis = System.currentTimeMillis();
        // A failed route attempt reports nothing to the registry. OkHttp may then try another
        // route, which fires connectStart again, or fail the call through callFailed.
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557302943L + 0) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        long currentTimeMillis = System.currentTimeMillis();
        super.connectStart(call, inetSocketAddress, proxy);
        // Fires per connection attempt, after DNS and before any TLS handshake, and passes the URL
        // to cancelTask; skipped when OkHttp reuses a pooled connection.
        TaskRegistry.cancelTask(callUrl);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557302943L + 0) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        long currentTimeMillis = System.currentTimeMillis();
        // connectionAcquired and connectionReleased only call the base class and leave the
        // registry untouched.
        super.connectionAcquired(call, connection);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557302943L + 0) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        long currentTimeMillis = System.currentTimeMillis();
        super.connectionReleased(call, connection);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557302943L + 0) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void dnsEnd(Call call, String s, List<InetAddress> list) {
        long currentTimeMillis = System.currentTimeMillis();
        super.dnsEnd(call, s, list);
        // Follows dnsStart and hands the URL to restartTask. Neither DNS event fires when a pooled
        // connection is reused, since no lookup happens.
        TaskRegistry.restartTask(callUrl);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557302943L + 0) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void dnsStart(Call call, String s) {
        long currentTimeMillis = System.currentTimeMillis();
        super.dnsStart(call, s);
        // Start of name resolution, reported through releaseTask.
        TaskRegistry.releaseTask(callUrl);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557302943L + 0) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        long currentTimeMillis = System.currentTimeMillis();
        super.requestBodyEnd(call, byteCount);
        // Request body events fire only for requests that send a body, so closeTask and retryTask
        // are not reached for a bodiless GET.
        TaskRegistry.closeTask(callUrl);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557302943L + 0) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestBodyStart(Call call) {
        long currentTimeMillis = System.currentTimeMillis();
        super.requestBodyStart(call);
        TaskRegistry.retryTask(callUrl);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557302943L + 0) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        long currentTimeMillis = System.currentTimeMillis();
        super.requestHeadersEnd(call, request);
        // Follows requestHeadersStart, which reports flushTask, and precedes any request body
        // events.
        TaskRegistry.pauseTask(callUrl);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557302943L + 0) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestHeadersStart(Call call) {
        long currentTimeMillis = System.currentTimeMillis();
        super.requestHeadersStart(call);
        TaskRegistry.flushTask(callUrl);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557302943L + 0) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        long currentTimeMillis = System.currentTimeMillis();
        super.responseBodyEnd(call, byteCount);
        // Last data event of a successful exchange. The byte count read is not forwarded; only the
        // URL reaches resumeTask.
        TaskRegistry.resumeTask(callUrl);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557302943L + 0) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void responseBodyStart(Call call) {
        long currentTimeMillis = System.currentTimeMillis();
        super.responseBodyStart(call);
        // Fires before the body is read and before responseBodyEnd.
        TaskRegistry.finishTask(callUrl);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557302943L + 0) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        long currentTimeMillis = System.currentTimeMillis();
        super.responseHeadersEnd(call, response);
        // Response headers arrive between resetTask, from responseHeadersStart, and suspendTask
        // here; the Response object is not passed on.
        TaskRegistry.suspendTask(callUrl);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557302943L + 0) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void responseHeadersStart(Call call) {
        long currentTimeMillis = System.currentTimeMillis();
        super.responseHeadersStart(call);
        TaskRegistry.resetTask(callUrl);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557302943L + 0) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        long currentTimeMillis = System.currentTimeMillis();
        super.secureConnectEnd(call, handshake);
        // TLS events fire only for HTTPS connections being newly set up, so updateTask and
        // disposeTask are not called for plain HTTP or reused connections.
        TaskRegistry.updateTask(callUrl);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557302943L + 0) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void secureConnectStart(Call call) {
        long currentTimeMillis = System.currentTimeMillis();
        super.secureConnectStart(call);
        TaskRegistry.disposeTask(callUrl);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557302943L + 0) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
