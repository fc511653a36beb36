/*
 * Stand-in for Contentful (contentful.com), which runs and tests here cannot reach. A small HTTP
 * server on 127.0.0.1 that answers the delivery API (CDA) requests of java-sdk (space, locales,
 * content types, entries and assets with content_type and sys.id filters, skip/limit paging and
 * includes) and creates entries through the management API (CMA, cma-sdk's entries().create).
 * Its content lives in memory, loaded at start from content.json next to this file; created
 * entries join it and are served from then on. At /remoteconfig it serves the values the Firebase
 * Remote Config stand-in fetches. The PNG images its assets point at are served over TLS on a second
 * port (by default the first port + 1), as Contentful's image host does, with the certificate for
 * 127.0.0.1 in 127.0.0.1.jks beside the data file; a client trusts it through javax.net.ssl.trustStore.
 *
 * Start: java -cp ~/.m2/repository/com/google/code/gson/gson/2.8.9/gson-2.8.9.jar \
 *            stubs/contentful/ContentfulStandIn.java [port, default 8089] [data file] [image port]
 */
package contentful;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ContentfulStandIn {
    private static final String DATA_FILE = "stubs/contentful/content.json";
    private static final String KEY_STORE = "127.0.0.1.jks";
    private static final char[] KEY_STORE_PASSWORD = "standin".toCharArray();

    private final HttpServer server;
    private final HttpsServer imageServer;
    private final JsonObject data;
    private final String space;
    private final String defaultLocale;
    private final Map<String, JsonObject> contentTypes = new LinkedHashMap<>();
    private final Map<String, JsonObject> entries = new LinkedHashMap<>();
    private final Map<String, JsonObject> assets = new LinkedHashMap<>();

    /** Port 0 takes a free port. */
    public ContentfulStandIn(int port, int imagePort, File dataFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        imageServer = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), imagePort), 0);
        imageServer.setHttpsConfigurator(new HttpsConfigurator(tls(new File(dataFile.getParentFile(), KEY_STORE))));
        try (Reader in = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        space = data.getAsJsonObject("space").get("id").getAsString();
        String locale = null;
        for (JsonElement l : data.getAsJsonArray("locales")) {
            if (l.getAsJsonObject().get("default").getAsBoolean()) locale = l.getAsJsonObject().get("code").getAsString();
        }
        defaultLocale = locale;
        for (JsonElement type : data.getAsJsonArray("contentTypes")) {
            contentTypes.put(type.getAsJsonObject().get("id").getAsString(), type.getAsJsonObject());
        }
        // The data file holds each field in the default locale; the store keeps fields per locale,
        // as the management API sends them. Image paths become URLs on the image server.
        for (JsonElement asset : data.getAsJsonArray("assets")) {
            JsonObject file = asset.getAsJsonObject().getAsJsonObject("fields").getAsJsonObject("file");
            file.addProperty("url", "//127.0.0.1:" + imagePort() + file.get("url").getAsString());
            store(assets, asset.getAsJsonObject(), null);
        }
        for (JsonElement entry : data.getAsJsonArray("entries")) {
            store(entries, entry.getAsJsonObject(), entry.getAsJsonObject().get("contentType").getAsString());
        }
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                error(exchange, 400, "BadRequest", String.valueOf(e.getMessage()));
            }
        });
        imageServer.createContext("/images/", exchange -> image(exchange, exchange.getRequestURI().getPath().substring(8)));
        server.start();
        imageServer.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public int imagePort() {
        return imageServer.getAddress().getPort();
    }

    public String space() {
        return space;
    }

    public void stop() {
        server.stop(0);
        imageServer.stop(0);
    }

    private void store(Map<String, JsonObject> into, JsonObject item, String contentType) {
        JsonObject fields = new JsonObject();
        for (Map.Entry<String, JsonElement> field : item.getAsJsonObject("fields").entrySet()) {
            JsonObject localized = new JsonObject();
            localized.add(defaultLocale, field.getValue());
            fields.add(field.getKey(), localized);
        }
        into.put(item.get("id").getAsString(), resource(item.get("id").getAsString(), contentType, fields));
    }

    private static JsonObject resource(String id, String contentType, JsonObject localizedFields) {
        JsonObject resource = new JsonObject();
        resource.addProperty("id", id);
        resource.addProperty("contentType", contentType);
        resource.addProperty("createdAt", Instant.now().toString());
        resource.add("fields", localizedFields);
        return resource;
    }

    /**
     * Requests need no access token here, since no Authorization header is checked; Contentful
     * answers a missing or wrong token with 401.
     */
    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String method = exchange.getRequestMethod();
        if (path.length == 1 && path[0].equals("remoteconfig")) {
            send(exchange, 200, data.get("remoteConfig"));
        } else if (path.length < 2 || !path[0].equals("spaces") || !path[1].equals(space)) {
            error(exchange, 404, "NotFound", "The resource could not be found.");
        } else if (path.length == 2) {
            JsonObject body = new JsonObject();
            body.add("sys", sys("Space", space));
            body.add("name", data.getAsJsonObject("space").get("name"));
            body.add("locales", locales());
            send(exchange, 200, body);
        } else if (path.length == 5 && path[2].equals("environments") && method.equals("POST")
                && path[4].equals("entries")) {
            create(exchange, path[3]);
        } else if (path.length == 5 && path[2].equals("environments") && method.equals("GET")) {
            String locale = query.containsKey("locale") ? query.get("locale") : defaultLocale;
            switch (path[4]) {
                case "locales": send(exchange, 200, array(locales(), query)); break;
                case "content_types": send(exchange, 200, array(contentTypes(query), query)); break;
                case "entries": send(exchange, 200, resources(entries, "Entry", query, locale)); break;
                case "assets": send(exchange, 200, resources(assets, "Asset", query, locale)); break;
                default: error(exchange, 404, "NotFound", "The resource could not be found.");
            }
        } else {
            error(exchange, 404, "NotFound", "The resource could not be found.");
        }
    }

    private JsonArray locales() {
        JsonArray locales = new JsonArray();
        for (JsonElement l : data.getAsJsonArray("locales")) {
            JsonObject locale = l.getAsJsonObject().deepCopy();
            locale.add("sys", sys("Locale", locale.get("code").getAsString()));
            // Every locale gets a null fallbackCode, so fields fall back only to the default
            // locale in render. Contentful follows each locale's configured fallback chain.
            locale.add("fallbackCode", null);
            locales.add(locale);
        }
        return locales;
    }

    private JsonArray contentTypes(Map<String, String> query) {
        JsonArray types = new JsonArray();
        for (JsonObject type : contentTypes.values()) {
            if (query.containsKey("sys.id") && !query.get("sys.id").equals(type.get("id").getAsString())) continue;
            JsonObject rendered = type.deepCopy();
            rendered.add("sys", sys("ContentType", type.get("id").getAsString()));
            types.add(rendered);
        }
        return types;
    }

    /** Entries or assets after the content_type and sys.id filters, one page, with their includes. */
    private JsonObject resources(Map<String, JsonObject> store, String type, Map<String, String> query,
                                 String locale) {
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject r : store.values()) {
            if (query.containsKey("content_type") && !query.get("content_type").equals(string(r, "contentType"))) continue;
            // Only exact content_type and sys.id filters apply; other parameters such as order or
            // field filters are ignored, so items come in stored order. Contentful honours those
            // parameters.
            if (query.containsKey("sys.id") && !query.get("sys.id").equals(string(r, "id"))) continue;
            matching.add(r);
        }
        JsonArray rendered = new JsonArray();
        for (JsonObject r : matching) rendered.add(render(r, type, locale));
        JsonObject array = array(rendered, query);

        // Linked entries and assets, level by level up to the include depth (default 1, at most 10).
        int depth = Math.min(intParam(query, "include", 1), 10);
        Set<String> seen = new HashSet<>();
        List<JsonObject> level = new ArrayList<>();
        for (JsonElement item : array.getAsJsonArray("items")) {
            level.add(store.get(item.getAsJsonObject().getAsJsonObject("sys").get("id").getAsString()));
            seen.add(type + item.getAsJsonObject().getAsJsonObject("sys").get("id").getAsString());
        }
        JsonObject includes = new JsonObject();
        includes.add("Entry", new JsonArray());
        includes.add("Asset", new JsonArray());
        for (int d = 0; d < depth && !level.isEmpty(); d++) {
            List<JsonObject> links = new ArrayList<>();
            for (JsonObject r : level) collectLinks(r.get("fields"), links);
            level = new ArrayList<>();
            for (JsonObject link : links) {
                String linkType = link.get("linkType").getAsString();
                JsonObject target = (linkType.equals("Asset") ? assets : entries).get(string(link, "id"));
                if (target != null && seen.add(linkType + string(link, "id"))) {
                    includes.getAsJsonArray(linkType).add(render(target, linkType, locale));
                    level.add(target);
                }
            }
        }
        array.add("includes", includes);
        return array;
    }

    private static void collectLinks(JsonElement element, List<JsonObject> links) {
        if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) collectLinks(e, links);
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.has("sys") && "Link".equals(string(object.getAsJsonObject("sys"), "type"))) {
                links.add(object.getAsJsonObject("sys"));
            } else {
                for (Map.Entry<String, JsonElement> e : object.entrySet()) collectLinks(e.getValue(), links);
            }
        }
    }

    private JsonObject array(JsonArray all, Map<String, String> query) {
        int skip = intParam(query, "skip", 0);
        int limit = Math.min(intParam(query, "limit", 100), 1000);
        JsonArray items = new JsonArray();
        for (int i = skip; i < Math.min(skip + limit, all.size()); i++) items.add(all.get(i));
        JsonObject array = new JsonObject();
        array.add("sys", sys("Array", null));
        array.addProperty("total", all.size());
        array.addProperty("skip", skip);
        array.addProperty("limit", limit);
        array.add("items", items);
        return array;
    }

    /** A stored entry or asset as the delivery API gives it: fields in one locale. */
    private JsonObject render(JsonObject r, String type, String locale) {
        JsonObject sys = sys(type, string(r, "id"));
        sys.add("space", link("Space", space));
        sys.add("createdAt", r.get("createdAt"));
        sys.add("updatedAt", r.get("createdAt"));
        // The revision is always 1 and updatedAt always equals createdAt. On Contentful both
        // change each time an item is published again.
        sys.addProperty("revision", 1);
        sys.addProperty("locale", locale);
        if (type.equals("Entry")) sys.add("contentType", link("ContentType", string(r, "contentType")));
        JsonObject fields = new JsonObject();
        for (Map.Entry<String, JsonElement> field : r.getAsJsonObject("fields").entrySet()) {
            JsonObject values = field.getValue().getAsJsonObject();
            JsonElement value = values.has(locale) ? values.get(locale) : values.get(defaultLocale);
            if (value != null) fields.add(field.getKey(), value);
        }
        JsonObject rendered = new JsonObject();
        rendered.add("sys", sys);
        rendered.add("fields", fields);
        return rendered;
    }

    /** Management API: a new entry of the content type in X-Contentful-Content-Type. */
    private void create(HttpExchange exchange, String environment) throws IOException {
        String typeId = exchange.getRequestHeaders().getFirst("X-Contentful-Content-Type");
        JsonObject type = typeId == null ? null : contentTypes.get(typeId);
        JsonObject body;
        try (Reader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            body = JsonParser.parseReader(in).getAsJsonObject();
        }
        if (type == null) {
            error(exchange, 422, "InvalidEntry", "Unknown content type: " + typeId);
            return;
        }
        JsonObject fields = body.has("fields") ? body.getAsJsonObject("fields") : new JsonObject();
        Set<String> known = new HashSet<>();
        for (JsonElement field : type.getAsJsonArray("fields")) known.add(string(field.getAsJsonObject(), "id"));
        for (String field : fields.keySet()) {
            if (!known.contains(field)) {
                error(exchange, 422, "InvalidEntry", "Unknown field: " + field);
                return;
            }
        }
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
        JsonObject entry = resource(id, typeId, fields);
        // The new entry goes straight into the store that the delivery routes read, so it is
        // served at once. The real management API creates a draft that the delivery API does not
        // return until it is published.
        entries.put(id, entry);

        JsonObject sys = sys("Entry", id);
        sys.addProperty("version", 1);
        sys.add("createdAt", entry.get("createdAt"));
        sys.add("updatedAt", entry.get("createdAt"));
        sys.add("space", link("Space", space));
        sys.add("environment", link("Environment", environment));
        sys.add("contentType", link("ContentType", typeId));
        JsonObject created = new JsonObject();
        created.add("sys", sys);
        created.add("fields", fields);
        send(exchange, 201, created);
    }

    /** A plain square in a colour taken from the name, for the image paths the assets name. */
    private void image(HttpExchange exchange, String name) throws IOException {
        boolean known = false;
        for (JsonObject asset : assets.values()) {
            JsonObject file = asset.getAsJsonObject("fields").getAsJsonObject("file").getAsJsonObject(defaultLocale);
            known |= string(file, "url").endsWith("/images/" + name);
        }
        if (!known) {
            error(exchange, 404, "NotFound", "The resource could not be found.");
            return;
        }
        // Any query string is ignored, so every image is the same 64 by 64 PNG. Contentful's image
        // host resizes and converts images on parameters such as w, h and fm.
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(new Color(name.hashCode() & 0xffffff));
        graphics.fillRect(0, 0, 64, 64);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private static SSLContext tls(File keyStore) throws IOException {
        try (InputStream in = new FileInputStream(keyStore)) {
            KeyStore store = KeyStore.getInstance("JKS");
            store.load(in, KEY_STORE_PASSWORD);
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, KEY_STORE_PASSWORD);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keys.getKeyManagers(), null, null);
            return tls;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static JsonObject sys(String type, String id) {
        JsonObject sys = new JsonObject();
        sys.addProperty("type", type);
        if (id != null) sys.addProperty("id", id);
        return sys;
    }

    private static JsonObject link(String linkType, String id) {
        JsonObject sys = sys("Link", id);
        sys.addProperty("linkType", linkType);
        JsonObject link = new JsonObject();
        link.add("sys", sys);
        return link;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int intParam(Map<String, String> query, String key, int fallback) {
        return query.containsKey(key) ? Integer.parseInt(query.get(key)) : fallback;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return query;
    }

    private static void error(HttpExchange exchange, int code, String id, String message) throws IOException {
        JsonObject body = new JsonObject();
        body.add("sys", sys("Error", id));
        body.addProperty("message", message);
        send(exchange, code, body);
    }

    private static void send(HttpExchange exchange, int code, JsonElement body) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("contentful.port", 8089);
        File file = new File(args.length > 1 ? args[1] : System.getProperty("contentful.data", DATA_FILE));
        ContentfulStandIn standIn = new ContentfulStandIn(port, args.length > 2 ? Integer.parseInt(args[2]) : port + 1, file);
        System.out.println("Contentful stand-in at http://127.0.0.1:" + standIn.port() + "/, space " + standIn.space()
                + "; remote config at http://127.0.0.1:" + standIn.port() + "/remoteconfig; images at https://127.0.0.1:"
                + standIn.imagePort() + "/images/");
    }
}
