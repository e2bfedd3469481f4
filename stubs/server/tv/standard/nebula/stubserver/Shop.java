/*
 * Stand-in for the Shopify shop behind the app's Merch tabs (its Storefront GraphQL API), which
 * can't be had here; part of the stand-in API server (ApiServer.java), on its port. It answers
 * POST /api/<version>/graphql.json for the shop's storefront access token (header
 * X-Shopify-Storefront-Access-Token): it parses the GraphQL query in the body and runs it on the
 * shop in catalogue.json ("shop"): collection(handle: ...) with its title and products(first: N),
 * each product's title, onlineStoreUrl, images(first: N) { id url } and variants(first: N)
 * { price { amount currencyCode } }, connections as edges { node } or nodes. A handle the shop
 * doesn't have gives collection null, as a Storefront does. Product images are the server's
 * placeholder artwork (images/<product handle>.png). Not part of the app.
 */
package tv.standard.nebula.stubserver;

import static tv.standard.nebula.stubserver.ApiServer.arr;
import static tv.standard.nebula.stubserver.ApiServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import tv.standard.nebula.stubserver.ApiServer.Req;
import tv.standard.nebula.stubserver.ApiServer.Res;

final class Shop {
    /** One GraphQL token, or ignored text (white space, commas, comments). */
    private static final Pattern TOKEN = Pattern.compile(
            "[\\s,]+|#[^\\n]*|([{}():]|[_A-Za-z]\\w*|-?\\d+(?:\\.\\d+)?(?:[eE][+-]?\\d+)?|\"(?:[^\"\\\\]|\\\\.)*\")");

    private Shop() {
    }

    /** A field of the query: its response key (alias or name), name, arguments and selection. */
    private record Field(String key, String name, JsonObject args, List<Field> selection) {
    }

    static Res graphql(Req req, JsonObject catalogue) {
        JsonObject shop = catalogue.getAsJsonObject("shop");
        if (!shop.get("access_token").getAsString().equals(req.storefrontToken)) {
            return Res.json(401, obj("errors", "[API] Invalid API key or access token (unrecognized login or wrong password)"));
        }
        try {
            if (req.str("query") == null) {
                throw new IllegalArgumentException("No query string was present");
            }
            JsonObject data = new JsonObject();
            for (Field f : new Parser(req.str("query")).operation()) {
                if (!f.name.equals("collection")) {
                    throw new IllegalArgumentException("Field '" + f.name + "' doesn't exist on type 'QueryRoot'");
                }
                JsonElement handle = f.args.get("handle");
                data.add(f.key, shape(collection(shop, handle == null ? null : handle.getAsString(), req), f));
            }
            return Res.ok(obj("data", data));
        } catch (IllegalArgumentException e) {
            return Res.ok(obj("errors", arr(obj("message", e.getMessage()))));
        }
    }

    /** The shop's collection with this handle as Storefront objects, or null. */
    private static JsonElement collection(JsonObject shop, String handle, Req req) {
        for (JsonElement e : shop.getAsJsonArray("collections")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("handle").getAsString().equals(handle)) {
                JsonArray products = new JsonArray();
                c.getAsJsonArray("products").forEach(p -> products.add(product(p.getAsJsonObject(), req)));
                return obj("handle", handle, "title", c.get("title"), "products", obj("nodes", products));
            }
        }
        return JsonNull.INSTANCE;
    }

    private static JsonObject product(JsonObject p, Req req) {
        String handle = p.get("handle").getAsString();
        JsonArray variants = new JsonArray();
        p.getAsJsonArray("prices").forEach(price -> variants.add(obj("price", obj("amount", price, "currencyCode", "USD"))));
        JsonObject image = obj("id", "gid://shopify/ProductImage/" + handle, "url", req.url("/images/" + handle + ".png"));
        return obj("handle", handle, "title", p.get("title"), "onlineStoreUrl", req.url("/products/" + handle),
                "images", obj("nodes", arr(image)), "variants", obj("nodes", variants));
    }

    /** The value as the field selects it: objects keep the selected fields, lists each element so. */
    private static JsonElement shape(JsonElement value, Field f) {
        if (value.isJsonArray()) {
            JsonArray out = new JsonArray();
            value.getAsJsonArray().forEach(e -> out.add(shape(e, f)));
            return out;
        }
        if (!value.isJsonObject()) {
            return value;
        }
        if (f.selection == null) {
            throw new IllegalArgumentException("Field '" + f.name + "' must have selections");
        }
        JsonObject source = value.getAsJsonObject();
        JsonObject out = new JsonObject();
        for (Field field : f.selection) {
            JsonElement v = source.get(field.name);
            if (v == null) {
                throw new IllegalArgumentException("Field '" + field.name + "' doesn't exist under '" + f.name + "'");
            }
            if (v.isJsonObject() && v.getAsJsonObject().has("nodes")) {
                v = connection(v.getAsJsonObject().getAsJsonArray("nodes"), field.args);
            }
            out.add(field.key, shape(v, field));
        }
        return out;
    }

    /** A connection of the first N nodes (all without "first"), as edges and as nodes. */
    private static JsonObject connection(JsonArray all, JsonObject args) {
        int first = args.has("first") ? args.get("first").getAsInt() : all.size();
        JsonArray nodes = new JsonArray();
        JsonArray edges = new JsonArray();
        for (int i = 0; i < Math.min(first, all.size()); i++) {
            nodes.add(all.get(i));
            edges.add(obj("node", all.get(i)));
        }
        return obj("edges", edges, "nodes", nodes);
    }

    /** Reads one query operation ("query [name] { ... }" or "{ ... }") into its fields. */
    private static final class Parser {
        private final List<String> tokens = new ArrayList<>();
        private int at;

        Parser(String text) {
            Matcher m = TOKEN.matcher(text);
            for (int end = 0; end < text.length(); end = m.end()) {
                if (!m.region(end, text.length()).lookingAt()) {
                    throw new IllegalArgumentException("Syntax error at character " + end);
                }
                if (m.group(1) != null) {
                    tokens.add(m.group(1));
                }
            }
        }

        List<Field> operation() {
            if (peek("query")) {
                at += peek(1, "{") ? 1 : 2;
            }
            List<Field> fields = selection();
            if (at < tokens.size()) {
                throw new IllegalArgumentException("Unexpected " + tokens.get(at));
            }
            return fields;
        }

        private List<Field> selection() {
            expect("{");
            List<Field> fields = new ArrayList<>();
            while (!peek("}")) {
                fields.add(field());
            }
            at++;
            return fields;
        }

        private Field field() {
            String key = name();
            String name = key;
            if (peek(":")) {
                at++;
                name = name();
            }
            JsonObject args = new JsonObject();
            if (peek("(")) {
                at++;
                while (!peek(")")) {
                    String arg = name();
                    expect(":");
                    args.add(arg, value());
                }
                at++;
            }
            return new Field(key, name, args, peek("{") ? selection() : null);
        }

        /** A string, number, true, false, null, enum or input object value. */
        private JsonElement value() {
            if (peek("{")) {
                at++;
                JsonObject object = new JsonObject();
                while (!peek("}")) {
                    String name = name();
                    expect(":");
                    object.add(name, value());
                }
                at++;
                return object;
            }
            String t = next();
            if (t.matches("[{}():]")) {
                throw new IllegalArgumentException("Expected a value, found " + t);
            }
            return t.matches("\".*|-?\\d.*|true|false|null") ? JsonParser.parseString(t) : new JsonPrimitive(t);
        }

        private String name() {
            String t = next();
            if (!t.matches("[_A-Za-z]\\w*")) {
                throw new IllegalArgumentException("Expected a name, found " + t);
            }
            return t;
        }

        private void expect(String token) {
            String t = next();
            if (!t.equals(token)) {
                throw new IllegalArgumentException("Expected " + token + ", found " + t);
            }
        }

        private String next() {
            if (at >= tokens.size()) {
                throw new IllegalArgumentException("Unexpected end of query");
            }
            return tokens.get(at++);
        }

        private boolean peek(String token) {
            return peek(0, token);
        }

        private boolean peek(int ahead, String token) {
            return at + ahead < tokens.size() && tokens.get(at + ahead).equals(token);
        }
    }
}
