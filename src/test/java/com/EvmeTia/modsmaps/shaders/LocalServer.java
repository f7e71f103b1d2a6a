/*
 * Routes the test JVM's HTTP traffic to a local server and records what was asked for. The
 * constructor starts the server on a free port, sets the proxy properties for both schemes and
 * checks that the default selector now returns this server. It then wraps that selector to log
 * each URI. close undoes these steps, so every test that makes one must call it.
 */
package com.EvmeTia.modsmaps.shaders;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An HTTP server on 127.0.0.1 that Java's proxy setting puts in front of every http and https
 * address, so that the app's fixed addresses are never called. It answers the paths it is given
 * and 404 for any other. An https address reaches it as a tunnel request, which it refuses.
 * requested keeps every address that the app fetches, http or https, in order.
 */
public class LocalServer implements AutoCloseable {
    public final Map<String, String> bodies = new ConcurrentHashMap<>();
    public final List<String> requested = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private final ProxySelector original = ProxySelector.getDefault();

    public LocalServer() throws IOException {
        // Port 0 lets the system pick a free port; the port actually used is read back from
        // getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Lookup uses the path alone, so the host and query don't matter: /a.json gets the
            // same answer under any host.
            String body = bodies.get(exchange.getRequestURI().getPath());
            byte[] bytes = (body == null ? "missing" : body).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        String port = String.valueOf(server.getAddress().getPort());
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", port);
            // For each scheme, the current default selector is asked for a sample address. If the
            // properties are not honoured, the server is closed and construction fails, rather
            // than letting requests leave the machine.
            InetSocketAddress proxy = (InetSocketAddress) ProxySelector.getDefault()
                    .select(URI.create(scheme + "://203.0.113.10/")).get(0).address();
            if (!("127.0.0.1:" + port).equals(proxy.getHostString() + ":" + proxy.getPort())) {
                close();
                throw new IllegalStateException("the proxy setting does not point at this machine");
            }
        }
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // The URI is logged when the proxy is chosen, before any connection, so requests
                // whose connection later fails are recorded as well.
                requested.add(uri.toString());
                return original.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException failure) {
                original.connectFailed(uri, address, failure);
            }
        });
    }

    /** A URL of this server, for a task that is started with a local address. */
    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Override
    public void close() {
        // Clears all four properties, restores the selector saved when the object was made, then
        // stops the server immediately.
        for (String key : new String[]{"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort"}) {
            System.clearProperty(key);
        }
        ProxySelector.setDefault(original);
        server.stop(0);
    }
}
