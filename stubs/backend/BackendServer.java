// Stand-in for the app's three backends, which can't be reached here: the mobile API (setting
// caltarix.msl.host), the front-end GraphQL API (caltarix.frontend.host) and the car-rental hosts
// (garnofen.host). A small HTTP server on this machine (the JDK's com.sun.net.httpserver) whose
// answers are computed from what the app sent, with the app's own model classes and Gson setup.
// One handler file per area registers its endpoints here; any other path answers 404. State lives
// in memory, one per server. No payment is taken unless a test's own call accepts payments.
package backend;

import com.caltarix.data.net.mapper.MslGsonParserProvider;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    /** The path under which the mobile API's base URLs ("https://…/mobile-api/") end. */
    public static final String MSL = "/mobile-api/";

    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    /** One request: its method, path, the route's captured groups, query, headers and body. */
    public final class Call {
        public final String method;
        public final String path;
        public final Matcher match;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final String body;

        Call(String method, String path, Matcher match, Map<String, String> query,
             Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.match = match;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String group(int index) {
            return match.group(index);
        }

        public <T> T body(Class<T> type) {
            return gson.fromJson(body, type);
        }

        public JsonObject json() {
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    public static final class Reply {
        final int status;
        final String body;
        /** A binary answer (an image) and its media type, where not JSON. */
        byte[] bytes;
        String contentType = "application/json;charset=utf-8";

        public Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, Pattern path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }
    }

    public final Gson gson = MslGsonParserProvider.createCustomGsonParser();
    public final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Handler> operations = new HashMap<>();
    private final HttpServer http;

    public final StartArea start;
    public final TripsArea trips;
    public final AccountArea account;
    public final CarsArea cars;
    public final PrimeArea prime;
    public final FunnelArea funnel;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        http.createContext("/", this::serve);
        route("POST", "/", this::graphQl);
        start = new StartArea(this);
        trips = new TripsArea(this);
        account = new AccountArea(this);
        cars = new CarsArea(this);
        prime = new PrimeArea(this);
        funnel = new FunnelArea(this);
    }

    /** Starts a stand-in on [port] of this machine (0 for a free one). */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    /** The scheme and host that the settings caltarix.msl.host, caltarix.frontend.host and garnofen.host take. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers [handler] for the methods that match [methodRegex] on the paths that match [pathRegex]. */
    public void route(String methodRegex, String pathRegex, Handler handler) {
        routes.add(new Route(methodRegex, Pattern.compile(pathRegex), handler));
    }

    /** Registers [handler] for a mobile API path, relative to its base ("msl/checkVersion"). */
    public void msl(String method, String pathRegex, Handler handler) {
        route(method, MSL + pathRegex, handler);
    }

    /** Registers [handler] for the GraphQL operation named [operationName]. */
    public void operation(String operationName, Handler handler) {
        operations.put(operationName, handler);
    }

    /** Accepts or refuses payments, bookings' and purchases' alike; refused unless a test's own call accepts them. */
    public void acceptPayments(boolean accepted) {
        store.paymentsAccepted = accepted;
    }

    public Reply json(Object answer) {
        return new Reply(200, answer instanceof String ? (String) answer : gson.toJson(answer));
    }

    public static Reply status(int status, String body) {
        return new Reply(status, body);
    }

    /** A PNG image. */
    public static Reply png(byte[] png) {
        Reply reply = new Reply(200, "");
        reply.bytes = png;
        reply.contentType = "image/png";
        return reply;
    }

    /** An amount in a currency, as the app's money fields read it. */
    public static JsonObject money(double amount, String currency) {
        JsonObject money = new JsonObject();
        money.addProperty("amount", amount);
        money.addProperty("currency", currency);
        return money;
    }

    /** An answer under the GraphQL envelope: {"data": answer}. */
    public Reply data(Object answer) {
        JsonObject envelope = new JsonObject();
        envelope.add("data", gson.toJsonTree(answer));
        return new Reply(200, envelope.toString());
    }

    private Reply graphQl(Call call) throws Exception {
        JsonElement name = call.body.startsWith("{") ? call.json().get("operationName") : null;
        Handler handler = name == null ? null : operations.get(name.getAsString());
        return handler == null ? status(404, "{}") : handler.handle(call);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Exception failure) {
            reply = status(500, "{\"message\":\"" + failure + "\"}");
        }
        byte[] bytes = reply.bytes != null ? reply.bytes : reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        for (Route route : routes) {
            Matcher match = route.path.matcher(path);
            if (method.matches(route.method) && match.matches()) {
                Map<String, String> headers = new HashMap<>();
                exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                return route.handler.handle(new Call(method, path, match, query(exchange.getRequestURI().getRawQuery()), headers, body));
            }
        }
        return status(404, "{}");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    /** Starts a stand-in on the port given (or the property backend.port, else 8080) until the process ends. */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8080));
        System.out.println("Backend stand-in at " + server.url()
                + " (-Dcaltarix.msl.host, -Dcaltarix.frontend.host and -Dgarnofen.host take it)");
    }
}
