/*
 * Stand-in for the app's server (/app) and the analytics server (/analytics), which can't be had
 * here: one small in-memory HTTP server on this machine. It keeps the registrations and the logged
 * events, prints each, and serves the notifications list that it is given at its start.
 */
package com.melvovio.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class StubServer {

    /** The app server's registrations, each "regid eventid". */
    public final Set<String> registrations = ConcurrentHashMap.newKeySet();
    /** The analytics server's registrations: regid to environment. */
    public final Map<String, String> analyticsRegistrations = new ConcurrentHashMap<>();
    /** The paths of the logged analytics events. */
    public final List<String> events = new CopyOnWriteArrayList<>();

    private final HttpServer server;

    public StubServer(int port, String notificationsJson) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/app/register", exchange -> {
            Map<String, String> form = form(exchange);
            boolean added = registrations.add(form.get("regid") + " " + form.get("eventid"));
            System.out.println("app register " + form + (added ? "" : ": registered already"));
            answer(exchange, added ? 200 : 409, "");
        });
        server.createContext("/app/notifications", exchange -> answer(exchange, 200, notificationsJson));
        server.createContext("/analytics/register", exchange -> {
            Map<String, String> form = form(exchange);
            System.out.println("analytics register " + form);
            analyticsRegistrations.put(form.get("regid"), form.get("environment"));
            answer(exchange, 200, "");
        });
        server.createContext("/analytics/log", exchange -> {
            Map<String, String> form = form(exchange);
            System.out.println("analytics log " + form);
            events.add(form.get("path"));
            answer(exchange, 200, "");
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] nameValue = pair.split("=", 2);
            if (nameValue.length == 2) {
                form.put(nameValue[0], URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void answer(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Usage: StubServer PORT NOTIFICATIONS.json */
    public static void main(String[] args) throws IOException {
        new StubServer(Integer.parseInt(args[0]),
                new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8));
        System.out.println("listening on 127.0.0.1:" + args[0]);
    }
}
