/*
 * Stand-in for the app's backend, which can't be had here: the users API (sign-up, sign-in with
 * tokens, the current user, logout, email change, password-reset request, account deletion, the
 * content JWT, IAP plans and receipts), the config API and the content API (catalogue,
 * engagement, push registration, streams, downloads, images). A small HTTPS server on this
 * machine (JDK com.sun.net.httpserver + Gson) that keeps its own state in memory and reads its
 * catalogue from catalogue.json beside this file. HTTPS, as the app upgrades stream URLs to https:
 * its key and self-signed certificate (127.0.0.1 and localhost) are in stand-in-server.p12 beside
 * this file, password "stand-in", which a client on this machine takes as its trust store. Not part of the app: pom.xml compiles it with
 * the tests, and the app reaches it through the "nebula.api.base" system property
 * (app/utils/AppUrls.kt apiBase).
 *
 * Routes: the users API under /api/v1/, config under /app_configs/, content at the root. A path
 * that is no users route under /api/v1/ is tried as a content route, so either base works.
 * The merch shop's Storefront GraphQL API (Shop.java) is at /api/<version>/graphql.json.
 * Users are not subscribed unless a test calls setSubscribed; no HTTP route or start option does.
 */
package tv.standard.nebula.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ApiServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Lifetime of a content JWT. */
    private static final long JWT_SECONDS = 3600;
    /** The server's key store beside this file, and its password. */
    public static final String KEY_STORE = "stand-in-server.p12";
    public static final String KEY_STORE_PASSWORD = "stand-in";

    private final HttpsServer http;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Content content;
    private final byte[] jwtKey = new byte[32];
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private int nextPk = 1;

    /** One signed-up user and everything the server keeps for them. */
    static final class Account {
        final int pk;
        final String uuid = "user:" + java.util.UUID.randomUUID();
        String email;
        String name;
        byte[] salt;
        byte[] passwordHash;
        boolean subscribed;
        boolean telemetry = true;
        boolean marketing;
        int passwordResetRequests;
        final List<JsonObject> receipts = new ArrayList<>();
        /** Ids of followed video channels, podcast channels and classes, with when that changed. */
        final Map<String, Instant> following = new LinkedHashMap<>();
        /** Media id (video, episode, lesson) to progress. */
        final Map<String, Progress> progress = new LinkedHashMap<>();
        final LinkedHashSet<String> watchLater = new LinkedHashSet<>();
        final LinkedHashSet<String> savedEpisodes = new LinkedHashSet<>();
        /** Media id to when its watch-later or saved flag last changed. */
        final Map<String, Instant> listChanged = new HashMap<>();
        final Set<String> videoNotifications = new LinkedHashSet<>();
        final Set<String> podcastNotifications = new LinkedHashSet<>();
        final List<JsonObject> pushRegistrations = new ArrayList<>();

        Account(int pk) {
            this.pk = pk;
        }
    }

    static final class Progress {
        int value;
        boolean completed;
        Instant updatedAt = Instant.now();
    }

    /** One request as the routes see it. */
    static final class Req {
        String method;
        String path;
        String rawQuery;
        String host;
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        Map<String, String> form = new HashMap<>();
        String authorization;
        /** Header X-Shopify-Storefront-Access-Token, for the shop (Shop.java). */
        String storefrontToken;
        /** The user the request's token or content JWT names, or null. */
        Account user;
        /** True when a content JWT was sent but is invalid or expired. */
        boolean badJwt;

        String q(String name) {
            return query.get(name);
        }

        String str(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? form.get(name) : e.getAsString();
        }

        /** Absolute URL on this server. */
        String url(String path) {
            return "https://" + host + path;
        }
    }

    /** One response. */
    static final class Res {
        final int status;
        final String type;
        final byte[] data;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, String type, byte[] data) {
            this.status = status;
            this.type = type;
            this.data = data;
        }

        static Res json(int status, JsonElement body) {
            return new Res(status, "application/json", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        static Res ok(JsonElement body) {
            return json(200, body);
        }

        static Res error(int status, String detail) {
            return json(status, obj("detail", detail));
        }

        static Res empty() {
            return new Res(204, null, new byte[0]);
        }
    }

    private ApiServer(HttpsServer http, Content content) {
        this.http = http;
        this.content = content;
        RANDOM.nextBytes(jwtKey);
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static ApiServer start(int port) throws IOException {
        HttpsServer http = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        ApiServer server = new ApiServer(http, new Content(loadCatalogue()));
        http.createContext("/", server::handle);
        http.setExecutor(server.executor);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's "nebula.api.base" setting. */
    public String baseUrl() {
        return "https://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** For tests only: marks the account subscribed or not. No HTTP route does this. */
    public synchronized void setSubscribed(String email, boolean subscribed) {
        Account account = accounts.get(normalise(email));
        if (account == null) {
            throw new IllegalArgumentException("No account " + email);
        }
        account.subscribed = subscribed;
    }

    /** For tests only: sets one field of the config the app fetches at start; returns its old value. */
    public synchronized String setConfig(String name, String value) {
        JsonObject config = content.catalogue.getAsJsonObject("config");
        String old = config.get(name).getAsString();
        config.addProperty(name, value);
        return old;
    }

    /** Runs the server alone: {@code ApiServer [port]} (default 8080). */
    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in API server at " + server.baseUrl()
                + " (run the app with -Dnebula.api.base=" + server.baseUrl() + ")");
    }

    /** The server's key store: the resource beside this class, or the file in stubs/server. */
    public static InputStream openKeyStore() throws IOException {
        InputStream in = ApiServer.class.getResourceAsStream(KEY_STORE);
        return in != null ? in : Files.newInputStream(Path.of("stubs/server/tv/standard/nebula/stubserver", KEY_STORE));
    }

    private static SSLContext sslContext() throws IOException {
        try (InputStream in = openKeyStore()) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, KEY_STORE_PASSWORD.toCharArray());
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, KEY_STORE_PASSWORD.toCharArray());
            Provider conscrypt = conscrypt();
            SSLContext context = conscrypt != null ? SSLContext.getInstance("TLS", conscrypt) : SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /**
     * Conscrypt when it is on the class path, else null. Under Robolectric it becomes the first
     * security provider, and the JDK's own TLS then fails to start (its EC parameters), so the
     * server takes Conscrypt's TLS there.
     */
    private static Provider conscrypt() {
        try {
            return (Provider) Class.forName("org.conscrypt.OpenSSLProvider").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    private static JsonObject loadCatalogue() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("catalogue.json")) {
            if (in != null) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        Path file = Path.of("stubs/server/tv/standard/nebula/stubserver/catalogue.json");
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Res res;
        try {
            Req req = read(exchange);
            synchronized (this) {
                res = route(req);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = Res.error(500, String.valueOf(e));
        }
        if (res == null) {
            res = Res.error(404, "Not found.");
        }
        res.headers.forEach((k, v) -> exchange.getResponseHeaders().add(k, v));
        if (res.type != null) {
            exchange.getResponseHeaders().add("Content-Type", res.type);
        }
        boolean noBody = res.status == 204 || "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(res.status, noBody ? -1 : res.data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!noBody) {
                out.write(res.data);
            }
        }
    }

    private Req read(HttpExchange exchange) throws IOException {
        Req req = new Req();
        req.method = exchange.getRequestMethod();
        req.path = exchange.getRequestURI().getPath();
        req.rawQuery = exchange.getRequestURI().getRawQuery();
        String host = exchange.getRequestHeaders().getFirst("Host");
        req.host = host != null ? host : "127.0.0.1:" + port();
        req.query.putAll(parseForm(req.rawQuery));
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            req.form = parseForm(text);
        } else if (text.startsWith("{")) {
            req.body = JsonParser.parseString(text).getAsJsonObject();
        }
        req.authorization = exchange.getRequestHeaders().getFirst("Authorization");
        req.storefrontToken = exchange.getRequestHeaders().getFirst("X-Shopify-Storefront-Access-Token");
        identify(req);
        return req;
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8).trim(),
                    URLDecoder.decode(value, StandardCharsets.UTF_8).trim());
        }
        return map;
    }

    /** "Token <key>" (users API) or "Bearer <content JWT>" (content API) names the user. */
    private void identify(Req req) {
        String auth = req.authorization;
        if (auth == null) {
            return;
        }
        if (auth.startsWith("Token ")) {
            req.user = tokens.get(auth.substring(6).trim());
        } else if (auth.startsWith("Bearer ")) {
            String payload = Media.verifiedJwtPayload(auth.substring(7).trim(), jwtKey);
            JsonObject claims = payload == null ? null : JsonParser.parseString(payload).getAsJsonObject();
            if (claims == null || claims.get("exp").getAsLong() < Instant.now().getEpochSecond()
                    || !tokens.containsKey(claims.get("token_id").getAsString())) {
                req.badJwt = true;
            } else {
                req.user = tokens.get(claims.get("token_id").getAsString());
            }
        }
    }

    private Res route(Req req) {
        String path = req.path;
        if (path.matches("/api/[^/]+/graphql\\.json")) {
            return Shop.graphql(req, content.catalogue);
        }
        if (path.startsWith("/api/v1/")) {
            Res res = users(req, path.substring("/api/v1/".length()));
            if (res != null) {
                return res;
            }
            path = path.substring("/api/v1".length());
        }
        if (path.startsWith("/app_configs/")) {
            return config(req);
        }
        if (req.badJwt) {
            // The app refreshes its content token on 403 and retries once.
            return Res.error(403, "Invalid or expired content token.");
        }
        return content.route(req, path);
    }

    // ---- config API ----

    private Res config(Req req) {
        JsonObject config = content.catalogue.getAsJsonObject("config").deepCopy();
        config.addProperty("auth_base_url", req.url("/api/v1/"));
        config.addProperty("content_base_url", req.url("/"));
        return Res.ok(config);
    }

    // ---- users API ----

    private Res users(Req req, String path) {
        switch (req.method + " " + path) {
            case "POST auth/registration/":
                return register(req);
            case "POST auth/login/":
                return login(req);
            case "POST auth/password/reset/":
                return passwordReset(req);
            case "GET android/iap/plans/":
                return plans(req);
            default:
                break;
        }
        boolean usersRoute = path.startsWith("auth/") || path.startsWith("users/")
                || path.startsWith("android/") || path.equals("authorization/");
        if (!usersRoute) {
            return null;
        }
        Account user = req.authorization != null && req.authorization.startsWith("Token ") ? req.user : null;
        if (user == null) {
            return Res.error(401, "Authentication credentials were not provided.");
        }
        switch (req.method + " " + path) {
            case "GET auth/user/":
                return Res.ok(userJson(user));
            case "PATCH auth/user/":
                if (req.body.has("telemetry")) {
                    user.telemetry = req.body.get("telemetry").getAsBoolean();
                }
                return Res.ok(userJson(user));
            case "POST auth/logout/":
                tokens.remove(req.authorization.substring(6).trim());
                return Res.ok(obj("detail", "Successfully logged out."));
            case "POST auth/email/change/":
                return changeEmail(req, user);
            case "DELETE users/current/":
                return deleteAccount(req, user);
            case "GET authorization/":
            case "POST authorization/":
                return contentToken(req, user);
            case "POST android/iap/receipt/validate/":
                // Nothing here takes payments: every receipt is recorded and answered unpaid.
                user.receipts.add(req.body);
                return Res.json(402, obj("detail", "Purchase could not be verified as paid."));
            default:
                return Res.error(404, "Not found.");
        }
    }

    private Res register(Req req) {
        String email = normalise(req.str("email"));
        String password = req.str("password");
        JsonObject errors = new JsonObject();
        if (email.isEmpty() || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            errors.add("email", arr("Enter a valid email address."));
        } else if (accounts.containsKey(email)) {
            errors.add("email", arr("A user is already registered with this e-mail address."));
        }
        if (password == null || password.length() < 8) {
            errors.add("password", arr("This password is too short. It must contain at least 8 characters."));
        }
        if (!req.body.has("agreed_to_terms") || !req.body.get("agreed_to_terms").getAsBoolean()) {
            errors.add("agreed_to_terms", arr("You must agree to the terms."));
        }
        if (errors.size() > 0) {
            return Res.json(400, errors);
        }
        Account account = new Account(nextPk++);
        account.email = email;
        account.marketing = req.body.has("opt_in_to_communications")
                && req.body.get("opt_in_to_communications").getAsBoolean();
        setPassword(account, password);
        accounts.put(email, account);
        return Res.json(201, obj("key", newToken(account)));
    }

    private Res login(Req req) {
        Account account = accounts.get(normalise(req.str("email")));
        if (account == null || !checkPassword(account, req.str("password"))) {
            return Res.json(400, obj("non_field_errors", arr("Unable to log in with provided credentials.")));
        }
        return Res.ok(obj("token", newToken(account)));
    }

    private Res passwordReset(Req req) {
        Account account = accounts.get(normalise(req.str("email")));
        if (account != null) {
            account.passwordResetRequests++;
        }
        // Answers alike for unknown addresses, so it tells nobody which emails have accounts.
        return Res.ok(obj("detail", "Password reset e-mail has been sent."));
    }

    private Res changeEmail(Req req, Account user) {
        String email = normalise(req.str("email"));
        if (!checkPassword(user, req.str("password"))) {
            return Res.json(400, obj("password", arr("Invalid password.")));
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || accounts.containsKey(email)) {
            return Res.json(400, obj("email", arr("Enter a valid, unused email address.")));
        }
        accounts.remove(user.email);
        user.email = email;
        accounts.put(email, user);
        return Res.ok(obj("success", true));
    }

    private Res deleteAccount(Req req, Account user) {
        if (!checkPassword(user, req.str("password"))) {
            return Res.json(400, obj("password", arr("Invalid password.")));
        }
        accounts.remove(user.email);
        tokens.values().removeIf(a -> a == user);
        return Res.empty();
    }

    private Res contentToken(Req req, Account user) {
        String tokenId = req.authorization.substring(6).trim();
        JsonObject claims = obj("exp", Instant.now().getEpochSecond() + JWT_SECONDS, "user_id", user.pk,
                "user_email", user.email, "token_id", tokenId, "iss", req.url("/api/v1/"), "sub", user.uuid);
        return Res.ok(obj("token", Media.jwt(GSON.toJson(claims), jwtKey)));
    }

    private Res plans(Req req) {
        JsonArray current = new JsonArray();
        if (req.user != null && req.user.subscribed) {
            JsonObject plan = content.catalogue.getAsJsonArray("plans").get(0).getAsJsonObject();
            current.add(obj("provider", "web", "plan", plan.get("plan"), "title", plan.get("title"),
                    "description", plan.get("description"), "product", null, "unavailability_info", null,
                    "unreclaimable_discount", false));
        }
        return Res.ok(obj("current_subscriptions", current,
                "available_plans", content.catalogue.getAsJsonArray("plans"),
                "prepaid_pending_subscriptions", new JsonArray()));
    }

    static JsonObject userJson(Account user) {
        return obj("pk", user.pk, "id", user.uuid, "email", user.email, "name", user.name,
                "is_subscribed", user.subscribed, "iap_status", null, "iap_subscription", null,
                "entitlements", user.subscribed ? arr("video", "podcast", "classes") : new JsonArray(),
                "telemetry", user.telemetry);
    }

    private String newToken(Account account) {
        byte[] bytes = new byte[20];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), account);
        return token.toString();
    }

    private static String normalise(String email) {
        return email == null ? "" : email.trim().toLowerCase(java.util.Locale.ROOT);
    }

    private static void setPassword(Account account, String password) {
        account.salt = new byte[16];
        RANDOM.nextBytes(account.salt);
        account.passwordHash = hash(password, account.salt);
    }

    private static boolean checkPassword(Account account, String password) {
        return password != null && MessageDigest.isEqual(account.passwordHash, hash(password, account.salt));
    }

    private static byte[] hash(String password, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- JSON helpers ----

    /** JsonObject from key, value pairs. */
    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.add((String) keyValues[i], json(keyValues[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Object... values) {
        JsonArray a = new JsonArray();
        for (Object v : values) {
            a.add(json(v));
        }
        return a;
    }

    static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof String) {
            return new JsonPrimitive((String) v);
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Instant) {
            return new JsonPrimitive(v.toString());
        } else if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            ((Collection<?>) v).forEach(x -> a.add(json(x)));
            return a;
        }
        throw new IllegalArgumentException("No JSON for " + v.getClass());
    }
}
