// Stand-in for the app's backend, whose address the app hides: a small HTTP server on this machine that does
// the sign-in work that the app calls. A WeChat code signs in once and gets a new token; an empty code or one
// already used is refused with status 400 and a message, as WeChat's codes are single-use. It serves the remote
// config that it holds (empty until one is set) and counts the requests for it. It keeps each upload's body and
// answers with the number of bytes it received.
package com.evvono.healthy.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class BackendServer {
    private final HttpServer server;
    private final Set<String> usedCodes = new HashSet<>();
    private JSONObject config = new JSONObject();
    private int configRequests;
    private final java.util.List<byte[]> uploads = new java.util.ArrayList<>();

    public BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/user/login/wechat", this::login);
        server.createContext("/config", this::config);
        server.createContext("/upload", this::upload);
    }

    /** Starts serving and hands back the base URL. */
    public String start() {
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void login(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            String code = body.isEmpty() ? "" : new JSONObject(body).optString("code");
            if (code.isEmpty()) {
                reply(exchange, 400, new JSONObject().put("message", "empty WeChat code"));
            } else if (!markUsed(code)) {
                reply(exchange, 400, new JSONObject().put("message", "WeChat code already used"));
            } else {
                reply(exchange, 200, new JSONObject().put("token", UUID.randomUUID().toString()).put("role", "UNKNOWN"));
            }
        } catch (JSONException e) {
            reply(exchange, 400, "{\"message\":\"bad request\"}");
        }
    }

    public synchronized void setConfig(JSONObject config) {
        this.config = config;
    }

    public synchronized int getConfigRequests() {
        return configRequests;
    }

    private void config(HttpExchange exchange) throws IOException {
        JSONObject reply;
        synchronized (this) {
            configRequests++;
            try {
                reply = new JSONObject().put("ret", 200).put("data", config);
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }
        reply(exchange, 200, reply);
    }

    public synchronized java.util.List<byte[]> getUploads() {
        return new java.util.ArrayList<>(uploads);
    }

    private void upload(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        synchronized (this) {
            uploads.add(body);
        }
        try {
            reply(exchange, 200, new JSONObject().put("code", 200).put("message", "ok").put("data", String.valueOf(body.length)));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private synchronized boolean markUsed(String code) {
        return usedCodes.add(code);
    }

    private void reply(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
