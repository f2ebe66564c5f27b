/*
 * Stand-in for the Direto ordering backend (outside code): the REST API the app's base.Webservices calls under
 * {endpoint}/ws/{brand}/..., the social-login routes at the host root (/facebook/..., /google/...) and the
 * analytics collector (base.TrackServices) under /analytics/. A small in-memory server (JDK HttpServer + Gson):
 * every answer is computed from the request and the state, which starts from seed.json beside this file.
 *
 * Start: java -cp <classes>:<gson.jar> com.ellenia.direto.stubs.backend.BackendStandIn [port] [seed.json]
 * Tests start it in-process with BackendStandIn.start(0) and point the app at apiEndpoint().
 */
package com.ellenia.direto.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class BackendStandIn {

    public static final String DEFAULT_SEED = "stubs/com/ellenia/direto/stubs/backend/seed.json";

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer server;
    private final JsonObject seed;
    private final JsonObject brand;
    private final AtomicLong ids = new AtomicLong(5000);
    /** Requests served, by "METHOD path" (tests read it to tell network answers from cached ones). */
    public final Map<String, AtomicInteger> hits = new HashMap<>();

    // state
    private final Map<Long, JsonObject> users = new LinkedHashMap<>();
    private final Map<Long, String> passwords = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<Long, List<JsonObject>> userAddresses = new HashMap<>();
    private final Map<Long, List<JsonObject>> userCards = new HashMap<>();
    private final Map<Long, JsonObject> optouts = new HashMap<>();
    private final Map<Long, Integer> unreadNotifications = new HashMap<>();
    private final Map<String, JsonObject> sessionAddresses = new LinkedHashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final Map<Long, JsonObject> dropoffs = new HashMap<>();
    private final Map<String, String> pushTokens = new HashMap<>();
    public final List<JsonObject> pushOpens = new ArrayList<>();
    public final List<JsonElement> analyticsEvents = new ArrayList<>();
    /** The order bodies received, in order (tests read the payment the app sent). */
    public final List<JsonObject> orderRequests = new ArrayList<>();

    public BackendStandIn(int port, Path seedFile) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        brand = seed.getAsJsonObject("brand");
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject().deepCopy();
            passwords.put(user.get("id").getAsLong(), user.remove("password").getAsString());
            users.put(user.get("id").getAsLong(), user);
        }
        // past orders (one still on its way, with its tracking link)
        if (seed.has("orders")) for (JsonElement e : seed.getAsJsonArray("orders")) orders.add(e.getAsJsonObject().deepCopy());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendStandIn start(int port) throws IOException {
        String seed = System.getProperty("direto.backend.seed", DEFAULT_SEED);
        return new BackendStandIn(port, Paths.get(seed));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendStandIn standIn = args.length > 1 ? new BackendStandIn(port, Paths.get(args[1])) : start(port);
        System.out.println("Backend stand-in listening; API endpoint " + standIn.apiEndpoint());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public String apiEndpoint() {
        return baseUrl() + "ws/";
    }

    public void stop() {
        server.stop(0);
    }

    // ---------------------------------------------------------------- request plumbing

    private static final class Call {
        String method;
        String[] path;
        Map<String, List<String>> params = new LinkedHashMap<>();
        JsonElement body = JsonNull.INSTANCE;
        Map<String, List<String>> headers;
        String host;

        String param(String name) {
            List<String> values = params.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> list(String name) {
            List<String> values = params.get(name);
            return values == null ? new ArrayList<>() : values;
        }

        String header(String name) {
            List<String> values = headers.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }
    }

    private static final class Answer {
        final int code;
        final JsonObject json;

        Answer(int code, JsonObject json) {
            this.code = code;
            this.json = json;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            Call call = read(exchange);
            synchronized (this) {
                hits.computeIfAbsent(call.method + " " + exchange.getRequestURI().getPath(), k -> new AtomicInteger()).incrementAndGet();
                answer = route(call);
            }
        } catch (RuntimeException e) {
            answer = new Answer(500, fail("error", String.valueOf(e)));
        }
        byte[] bytes = gson.toJson(answer.json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Call read(HttpExchange exchange) throws IOException {
        Call call = new Call();
        call.method = exchange.getRequestMethod();
        call.headers = exchange.getRequestHeaders();
        call.host = exchange.getRequestHeaders().getFirst("Host");
        String path = exchange.getRequestURI().getRawPath();
        String[] raw = path.replaceAll("^/+|/+$", "").split("/");
        call.path = new String[raw.length];
        for (int i = 0; i < raw.length; i++) call.path[i] = decode(raw[i]);
        parseForm(exchange.getRequestURI().getRawQuery(), call.params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String text = new String(body, StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(text, call.params);
        } else if (!text.trim().isEmpty()) {
            call.body = JsonParser.parseString(text);
        }
        return call;
    }

    private static void parseForm(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- routing

    private Answer route(Call c) {
        String[] p = c.path;
        if (p.length >= 1 && p[0].equals("analytics")) return analytics(c);
        if (p.length == 2 && (p[0].equals("facebook") || p[0].equals("google"))) {
            return p[1].equals("login") ? socialLogin(c, p[0]) : socialSecondStep(c, p[0]);
        }
        if (p.length < 2 || !p[0].equals("ws")) return notFound();
        if (p.length == 2 && p[1].equals("track_push_open")) {
            JsonObject open = new JsonObject();
            c.params.forEach((k, v) -> open.addProperty(k, v.get(0)));
            pushOpens.add(open);
            return ok(null);
        }
        if (!p[1].equals(str(brand, "encoded_name"))) return new Answer(404, fail("brand_not_found", "Marca não encontrada"));
        if (p.length == 3) return brandRoute(c, p[2]);
        JsonObject store = storeByEncoded(p[2]);
        if (store == null) return new Answer(404, fail("store_not_found", "Loja não encontrada"));
        String rest = String.join("/", java.util.Arrays.copyOfRange(p, 3, p.length));
        return storeRoute(c, store, rest, java.util.Arrays.copyOfRange(p, 3, p.length));
    }

    private Answer brandRoute(Call c, String what) {
        switch (c.method + " " + what) {
            case "GET basic_info": return basicInfo(c);
            case "POST api_token": return apiToken(c);
            case "GET addresses": return c.param("zipcode") != null ? addressByZip(c, null) : addressesByLocation(c, null);
            case "POST addresses": return setAddress(c, null);
            case "GET getLastUsedAddress": return lastUsedAddress(c, null);
            case "GET addresses-by-street": return addressesByStreet(c, null);
            case "POST signup": return signUp(c);
            case "POST login": return login(c);
            case "POST reset_password": return resetPassword(c);
            case "GET users_addresses": return userAddressList(c, null);
            case "GET register_push_token": return registerPushToken(c);
            default: return notFound();
        }
    }

    private Answer storeRoute(Call c, JsonObject store, String rest, String[] p) {
        switch (c.method + " " + rest) {
            case "POST orders": return submitOrder(c, store);
            case "GET categories": return categories(store);
            case "GET delivery/fees": return deliveryFees(store);
            case "GET items/upsell": return upsell(c);
            case "GET addresses": return c.param("zipcode") != null ? addressByZip(c, store) : addressesByLocation(c, store);
            case "POST addresses": return setAddress(c, store);
            case "GET addresses/session": return lastUsedAddress(c, store);
            case "GET addresses/check": return checkAddress(c, store);
            case "GET addresses-by-street": return addressesByStreet(c, store);
            case "GET basic-info": return ok(withHours(store));
            case "GET texts": return texts(store);
            case "GET notifications/count-unread": return countUnread(c);
            case "POST signup": return signUp(c);
            case "POST login": return login(c);
            case "POST retrieveUser": return retrieveUser(c);
            case "POST reset_password": return resetPassword(c);
            case "GET user/simplified-last-orders": return lastOrders(c, store);
            case "GET user/addresses": return userAddressList(c, store);
            case "PUT user/addresses": return editUserAddress(c);
            case "DELETE user/addresses": return deleteUserAddress(c);
            case "POST user/addresses/add": return addUserAddress(c);
            case "GET user/cards": return userCardList(c);
            case "GET user/creditcards":
            case "GET user/creditcards/installment": return creditCards(c);
            case "POST user/change_user_info": return changeUserInfo(c);
            case "GET user/delete_account": return deleteAccount(c);
            case "POST user/change_password": return changePassword(c);
            case "GET user/campaign_optout": return optouts(c, false);
            case "POST user/campaign_optout": return optouts(c, true);
            case "GET loyaltyprogress": return loyaltyProgress(c, store);
            case "GET promotions": return promotions(c, store);
            case "GET loyaltyprogramsusers/get_status": return loyaltyUser(c);
            case "GET usermessages": return ok(seed.get("user_message"));
            case "GET get_dropoff_json": return dropoff(c);
            case "POST update_dropoff_json": return syncDropoff(c, store);
            case "GET active-member-get-member": return memberGetMember(c, store);
            case "GET business-hours": return businessHours();
            case "GET payment-forms": return paymentForms(c, store);
            case "GET contacts": return contacts(c);
            case "GET hours-order-scheduling": return schedulingHours(c);
            case "GET creditcards/brand": return cardBrand(c);
            case "POST creditcards/simulate_splitting": return simulateSplitting(c);
            case "GET creditcards/accepted-brands": return acceptedBrands();
            case "POST logout": return logout(c);
            default: break;
        }
        if (p.length == 3 && p[0].equals("items") && p[1].equals("pizza") && c.method.equals("GET")) return pizza(Long.parseLong(p[2]));
        if (p.length == 3 && p[0].equals("items") && p[2].equals("properties") && c.method.equals("GET")) {
            return ok(obj("properties", properties(Long.parseLong(p[1]))));
        }
        if (p.length == 3 && p[0].equals("user") && p[1].equals("orders") && c.method.equals("GET")) return orderById(c, Long.parseLong(p[2]));
        if (p.length == 3 && p[0].equals("user") && p[1].equals("cards") && c.method.equals("DELETE")) return deleteCard(c, Long.parseLong(p[2]));
        if (p.length == 2 && p[0].equals("vouchers") && c.method.equals("GET")) return voucher(c, p[1]);
        return notFound();
    }

    // ---------------------------------------------------------------- brand and store

    private Answer basicInfo(Call c) {
        int page = intParam(c, "page", 1);
        int perPage = intParam(c, "per_page", 10);
        boolean takeoutOnly = "true".equals(c.param("takeout_only")) || "1".equals(c.param("takeout_only"));
        Double lat = doubleOrNull(c.param("lat"));
        Double lng = doubleOrNull(c.param("lng"));
        List<JsonObject> stores = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("stores")) {
            JsonObject store = withHours(e.getAsJsonObject());
            if (takeoutOnly && !flag(store, "takeout_status")) continue;
            if (lat != null && lng != null) {
                store.addProperty("distance", Math.round(distance(lat, lng, num(store, "lat"), num(store, "lng")) / 100.0) / 10.0);
            }
            stores.add(store);
        }
        if (lat != null && lng != null) stores.sort((a, b) -> Double.compare(num(a, "distance"), num(b, "distance")));
        JsonObject info = brand.deepCopy();
        JsonArray pageOfStores = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(stores.size(), page * perPage); i++) pageOfStores.add(stores.get(i));
        info.add("stores", pageOfStores);
        JsonObject data = obj("brand", info);
        data.addProperty("api_base_url", "http://" + c.host + "/ws");
        return ok(data);
    }

    private Answer categories(JsonObject store) {
        JsonArray categories = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject category = e.getAsJsonObject().deepCopy();
            JsonArray items = new JsonArray();
            for (JsonElement i : category.getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                if ("HIDDEN".equals(str(item, "status")) || "flavor".equals(str(item, "type"))) continue;
                JsonObject copy = withWeek(item.deepCopy());
                copy.addProperty("stores_id", store.get("id").getAsLong());
                items.add(copy);
            }
            category.add("items", items);
            category.addProperty("total", items.size());
            categories.add(category);
        }
        JsonObject data = obj("categories", categories);
        data.add("featured_items", JsonNull.INSTANCE);
        return ok(data);
    }

    private Answer upsell(Call c) {
        List<String> ids = c.list("ids[]");
        JsonArray items = new JsonArray();
        JsonObject upsell = seed.getAsJsonObject("upsell");
        for (String id : ids) {
            if (!upsell.has(id)) continue;
            for (JsonElement other : upsell.getAsJsonArray(id)) {
                JsonObject item = item(other.getAsLong());
                if (item != null && !ids.contains(other.getAsString()) && !items.contains(item)) items.add(item);
            }
        }
        return ok(obj("items", items));
    }

    private Answer pizza(long id) {
        JsonObject flavors = seed.getAsJsonObject("pizzas").getAsJsonObject(String.valueOf(id));
        if (flavors == null) return new Answer(404, fail("item_not_found", "Item não encontrado"));
        JsonObject data = obj("pizza", item(id));
        data.add("savoryFlavors", itemList(flavors.getAsJsonArray("savory")));
        data.add("sweetFlavors", itemList(flavors.getAsJsonArray("sweet")));
        data.add("properties", properties(id));
        data.add("selectedFlavors", new JsonArray());
        return ok(data);
    }

    private JsonArray properties(long itemId) {
        JsonArray props = seed.getAsJsonObject("properties").getAsJsonArray(String.valueOf(itemId));
        return props == null ? new JsonArray() : props.deepCopy();
    }

    /** The store's delivery areas with their fees. */
    private Answer deliveryFees(JsonObject store) {
        JsonArray fees = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("delivery_fees")) {
            JsonObject fee = e.getAsJsonObject();
            if (fee.get("store_id").getAsLong() != store.get("id").getAsLong()) continue;
            JsonObject copy = fee.deepCopy();
            copy.addProperty("formatted_price", money(num(fee, "price")));
            copy.addProperty("store_lat", num(store, "lat"));
            copy.addProperty("store_lng", num(store, "lng"));
            fees.add(copy);
        }
        return ok(obj("fees", fees), "");
    }

    private Answer texts(JsonObject store) {
        JsonArray texts = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("texts")) {
            JsonObject text = e.getAsJsonObject().deepCopy();
            text.addProperty("stores_id", store.get("id").getAsLong());
            texts.add(text);
        }
        return ok(obj("texts", texts));
    }

    private Answer businessHours() {
        return ok(obj("business_hours", weekHours()));
    }

    /** The week's business hours: today's marked, and available the shift that holds the current time. */
    private JsonArray weekHours() {
        JsonArray hours = seed.getAsJsonArray("business_hours").deepCopy();
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        for (JsonElement e : hours) {
            JsonObject day = e.getAsJsonObject();
            boolean today = day.get("day_of_week").getAsInt() == now.get(Calendar.DAY_OF_WEEK);
            day.addProperty("is_today", today);
            for (JsonElement s : day.getAsJsonArray("shifts")) {
                JsonObject shift = s.getAsJsonObject();
                shift.addProperty("is_available", today && bool(day, "is_open")
                    && minutes(str(shift, "start")) <= minute && minute < minutes(str(shift, "end")));
            }
        }
        return hours;
    }

    /** Whether a shift of today's business hours holds the current time. */
    private boolean openNow() {
        for (JsonElement e : weekHours()) {
            for (JsonElement s : e.getAsJsonObject().getAsJsonArray("shifts")) {
                if (bool(s.getAsJsonObject(), "is_available")) return true;
            }
        }
        return false;
    }

    /** The store as answered: open now or not by its business hours, which it carries. */
    private JsonObject withHours(JsonObject store) {
        JsonObject answer = store.deepCopy();
        answer.addProperty("is_open_now", openNow());
        answer.add("formatted_business_hours", weekHours());
        return answer;
    }

    private Answer paymentForms(Call c, JsonObject store) {
        JsonArray forms = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("payment_forms")) {
            String type = str(e.getAsJsonObject(), "type");
            boolean available = "online".equals(type) ? bool(store, "online_payment_available") && !"1".equals(c.param("delivery_acceptance")) : bool(store, "offline_payment_available");
            if (available) {
                forms.add(e.getAsJsonObject().deepCopy());
            }
        }
        return ok(obj("payment_forms", forms));
    }

    private Answer contacts(Call c) {
        String type = c.param("type");
        JsonArray contacts = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("contacts")) {
            JsonObject contact = e.getAsJsonObject();
            if (type == null || ("support".equals(type) ? bool(contact, "is_support_contact") : type.equals(str(contact, "type")))) {
                contacts.add(contact.deepCopy());
            }
        }
        return ok(obj("contacts", contacts));
    }

    /** Days of the next week that open, each with the half-hour slots from opening + waiting time to closing. */
    private Answer schedulingHours(Call c) {
        int waiting = intParam(c, "maxWaitingTime", 0);
        JsonArray days = new JsonArray();
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            int weekDay = day.get(Calendar.DAY_OF_WEEK);
            for (JsonElement e : seed.getAsJsonArray("business_hours")) {
                JsonObject hours = e.getAsJsonObject();
                if (hours.get("day_of_week").getAsInt() != weekDay || !bool(hours, "is_open")) continue;
                JsonArray slots = new JsonArray();
                for (JsonElement s : hours.getAsJsonArray("shifts")) {
                    int start = minutes(str(s.getAsJsonObject(), "start")) + waiting;
                    if (i == 0) start = Math.max(start, day.get(Calendar.HOUR_OF_DAY) * 60 + day.get(Calendar.MINUTE) + waiting);
                    int end = minutes(str(s.getAsJsonObject(), "end"));
                    for (int m = (start + 29) / 30 * 30; m <= end; m += 30) slots.add(String.format(Locale.US, "%02d:%02d", m / 60, m % 60));
                }
                JsonObject available = new JsonObject();
                available.addProperty("day", day.get(Calendar.DAY_OF_MONTH));
                available.addProperty("month", day.get(Calendar.MONTH) + 1);
                available.addProperty("year", day.get(Calendar.YEAR));
                available.addProperty("weekday", weekDay);
                available.addProperty("is_today", i == 0);
                available.add("hours", slots);
                days.add(available);
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return ok(obj("available_days", days));
    }

    // ---------------------------------------------------------------- users

    private Answer apiToken(Call c) {
        if (!clientOk(c)) return fail200("invalid_client", "Cliente inválido");
        JsonObject token = new JsonObject();
        token.addProperty("access_token", "at-" + UUID.randomUUID());
        return ok(token);
    }

    private Answer signUp(Call c) {
        if (!clientOk(c)) return fail200("invalid_client", "Cliente inválido");
        String email = c.param("email");
        String password = c.param("password");
        if (email == null || !email.contains("@")) return fail200("invalid_email", "E-mail inválido");
        if (userByEmail(email) != null) return fail200("email_duplicate", "Este e-mail já está cadastrado");
        String document = digits(c.param("document"));
        if (!document.isEmpty()) {
            for (JsonObject user : users.values()) {
                if (document.equals(str(user, "document"))) return fail200("document_duplicate", "Este CPF já está cadastrado");
            }
        }
        if (password == null || password.length() < 6) return fail200("invalid_password", "A senha deve ter pelo menos 6 caracteres");
        long id = ids.incrementAndGet();
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("first_name", c.param("first_name"));
        user.addProperty("email", email.toLowerCase(Locale.ROOT));
        user.addProperty("document", document);
        user.addProperty("telephone", digits(c.param("telephone")));
        user.addProperty("birth_date", c.param("birth_date"));
        users.put(id, user);
        passwords.put(id, password);
        optouts.put(id, optoutsOf(id, !"0".equals(c.param("receive_promotional_email")) && !"false".equals(c.param("receive_promotional_email"))));
        return ok(loginData(id));
    }

    private Answer login(Call c) {
        if (!clientOk(c)) return fail200("invalid_client", "Cliente inválido");
        JsonObject user = userByEmail(c.param("email"));
        if (user == null || !passwords.get(user.get("id").getAsLong()).equals(c.param("password"))) {
            return fail200("invalid_credentials", "E-mail ou senha inválidos");
        }
        return ok(loginData(user.get("id").getAsLong()));
    }

    private Answer retrieveUser(Call c) {
        Long id = userId(c);
        if (id == null) return unauthorized();
        JsonObject data = new JsonObject();
        data.addProperty("status", "success");
        data.add("token", tokenOf(c.header("X-User-Token")));
        data.add("user", users.get(id).deepCopy());
        return ok(data);
    }

    private Answer resetPassword(Call c) {
        JsonObject user = userByEmail(c.param("email"));
        String document = digits(c.param("document"));
        if (user == null || (!document.isEmpty() && !document.equals(str(user, "document")))) {
            return fail200("user_not_found", "Não encontramos um cadastro com esses dados");
        }
        return ok(null, "Enviamos as instruções para " + str(user, "email"));
    }

    /** Social log-in: the provider token is the social id; an unknown id asks for the second step. */
    private Answer socialLogin(Call c, String provider) {
        String socialId = c.param("facebook".equals(provider) ? "facebook_token" : "idToken");
        if (socialId == null || socialId.isEmpty()) return fail200("invalid_token", "Token inválido");
        for (JsonObject user : users.values()) {
            if (socialId.equals(str(user, provider + "_id"))) return ok(loginData(user.get("id").getAsLong()));
        }
        JsonObject answer = fail("second_step", "Complete seu cadastro");
        JsonObject data = new JsonObject();
        data.addProperty("status", "second_step");
        JsonObject user = new JsonObject();
        user.addProperty(provider + "_id", socialId);
        data.add("user", user);
        answer.add("data", data);
        return new Answer(200, answer);
    }

    private Answer socialSecondStep(Call c, String provider) {
        String socialId = c.param("facebook".equals(provider) ? "facebook_id" : "social_id");
        String email = c.param("email");
        if (socialId == null || email == null || !email.contains("@")) return fail200("invalid_fields", "Dados inválidos");
        JsonObject user = userByEmail(email);
        if (user != null && !socialId.equals(str(user, provider + "_id"))) {
            if (str(user, provider + "_id") != null) return fail200("email_duplicate", "Este e-mail já está cadastrado");
        }
        if (user == null) {
            long id = ids.incrementAndGet();
            user = new JsonObject();
            user.addProperty("id", id);
            user.addProperty("email", email.toLowerCase(Locale.ROOT));
            users.put(id, user);
            passwords.put(id, UUID.randomUUID().toString());
        }
        user.addProperty(provider + "_id", socialId);
        user.addProperty("telephone", digits(c.param("telephone")));
        user.addProperty("document", digits(c.param("document")));
        user.addProperty("birth_date", c.param("birth_date"));
        return ok(loginData(user.get("id").getAsLong()));
    }

    private Answer changeUserInfo(Call c) {
        Long id = userId(c);
        if (id == null) return unauthorized();
        JsonObject user = users.get(id);
        Map<String, String> fields = fields(c);
        String email = fields.get("email");
        if (email != null && !email.isEmpty()) {
            JsonObject other = userByEmail(email);
            if (other != null && other != user) return fail200("email_duplicate", "Este e-mail já está cadastrado");
            user.addProperty("email", email.toLowerCase(Locale.ROOT));
        }
        setIfPresent(user, "first_name", fields.containsKey("name") ? fields.get("name") : fields.get("first_name"));
        if (fields.containsKey("name")) user.remove("last_name"); // "name" is the whole name
        setIfPresent(user, "telephone", fields.containsKey("tel1") ? fields.get("tel1") : fields.get("telephone"));
        setIfPresent(user, "document", fields.get("document"));
        setIfPresent(user, "birth_date", fields.get("birth_date"));
        JsonObject data = new JsonObject();
        data.add("token", tokenOf(c.header("X-User-Token")));
        data.add("user", user.deepCopy());
        return ok(data, "Dados atualizados");
    }

    private Answer changePassword(Call c) {
        Long id = userId(c);
        if (id == null) return unauthorized();
        Map<String, String> fields = fields(c);
        String current = fields.containsKey("current_password") ? fields.get("current_password") : fields.get("old_password");
        String next = fields.containsKey("new_password") ? fields.get("new_password") : fields.get("password");
        if (current == null || !current.equals(passwords.get(id))) return fail200("wrong_password", "Senha atual incorreta");
        if (next == null || next.length() < 6) return fail200("invalid_password", "A senha deve ter pelo menos 6 caracteres");
        passwords.put(id, next);
        return ok(null, "Senha alterada");
    }

    private Answer deleteAccount(Call c) {
        Long id = userId(c);
        if (id == null) return unauthorized();
        users.remove(id);
        passwords.remove(id);
        tokens.values().removeIf(id::equals);
        return ok(obj("message", new com.google.gson.JsonPrimitive("Sua conta foi excluída")));
    }

    private Answer optouts(Call c, boolean change) {
        Long id = userId(c);
        if (id == null) return unauthorized();
        JsonObject current = optouts.computeIfAbsent(id, k -> optoutsOf(k, true));
        if (change) {
            Map<String, String> fields = fields(c);
            for (String key : new String[]{"email", "notification"}) {
                if (fields.containsKey(key)) current.addProperty(key + "_active", "1".equals(fields.get(key)) || "true".equals(fields.get(key)));
            }
            return ok(null, "Preferências salvas");
        }
        return ok(current.deepCopy());
    }

    private Answer logout(Call c) {
        String token = c.header("X-User-Token");
        if (token != null) tokens.remove(token);
        return ok(null);
    }

    private Answer registerPushToken(Call c) {
        String token = c.param("token");
        if (token == null || token.isEmpty()) return fail200("invalid_token", "Token inválido");
        pushTokens.put(token, c.param("store_id"));
        return ok(null);
    }

    private Answer countUnread(Call c) {
        Long id = userId(c);
        JsonObject data = new JsonObject();
        data.addProperty("unread_notifications", id == null ? 0 : unreadNotifications.getOrDefault(id, 0));
        return ok(data);
    }

    private Answer loyaltyUser(Call c) {
        Long id = userId(c);
        if (id == null) return unauthorized();
        JsonObject user = users.get(id);
        JsonObject data = new JsonObject();
        data.addProperty("user_document", str(user, "document"));
        data.addProperty("user_email", str(user, "email"));
        data.addProperty("user_name", str(user, "first_name"));
        data.addProperty("user_telephone", str(user, "telephone"));
        data.addProperty("user_birthdate", str(user, "birth_date"));
        return ok(data);
    }

    // ---------------------------------------------------------------- addresses

    private Answer addressByZip(Call c, JsonObject store) {
        String zipcode = digits(c.param("zipcode"));
        for (JsonElement e : seed.getAsJsonArray("inactive_zipcodes")) {
            if (e.getAsString().equals(zipcode)) return fail200("failed_inactivated_zipcode", "Este CEP não está mais ativo");
        }
        JsonObject street = streetByZip(zipcode);
        if (street == null) return fail200("zipcode_not_found", "CEP não encontrado");
        JsonObject address = addressFrom(street, null);
        return deliveryAnswer(address, store, "1".equals(c.param("ignore_delivery_area")));
    }

    private Answer addressesByLocation(Call c, JsonObject store) {
        Double lat = doubleOrNull(c.param("lat"));
        Double lng = doubleOrNull(c.param("lng"));
        if (lat == null || lng == null) return fail200("invalid_location", "Localização inválida");
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("streets")) {
            JsonObject address = addressFrom(e.getAsJsonObject(), null);
            // reverse geocoding: the house number at the street's coordinates
            address.addProperty("number", str(e.getAsJsonObject(), "number"));
            double meters = distance(lat, lng, num(address, "lat"), num(address, "lng"));
            if (meters <= 2000) {
                address.addProperty("distance", Math.round(meters));
                near.add(address);
            }
        }
        near.sort((a, b) -> Double.compare(num(a, "distance"), num(b, "distance")));
        return ok(addressList(near, store));
    }

    private Answer addressesByStreet(Call c, JsonObject store) {
        String query = plain(c.param("street"));
        List<JsonObject> found = new ArrayList<>();
        if (query.length() >= 3) {
            for (JsonElement e : seed.getAsJsonArray("streets")) {
                if (plain(str(e.getAsJsonObject(), "street")).contains(query)) found.add(addressFrom(e.getAsJsonObject(), null));
            }
        }
        return ok(addressList(found, store));
    }

    private Answer setAddress(Call c, JsonObject store) {
        Map<String, String> fields = fields(c);
        JsonObject street = streetByZip(digits(fields.get("zipcode")));
        JsonObject address = addressFrom(street, fields);
        if (address.get("lat").isJsonNull() || str(address, "street") == null) {
            return fail200("more_info_needed", "Informe a rua e o CEP");
        }
        if (fields.get("number") == null || fields.get("number").isEmpty()) return fail200("more_info_needed", "Informe o número");
        Answer answer = deliveryAnswer(address, store, "1".equals(c.param("ignore_delivery_area")));
        if ("success".equals(str(answer.json, "status"))) {
            address.addProperty("id", ids.incrementAndGet());
            JsonObject chosen = answer.json.getAsJsonObject("data").getAsJsonObject("store");
            sessionAddresses.put(clientKey(c) + "/" + (chosen == null ? "" : str(chosen, "encoded_name")), address);
        }
        return answer;
    }

    private Answer checkAddress(Call c, JsonObject store) {
        Map<String, String> fields = fields(c);
        JsonObject address = addressFrom(streetByZip(digits(fields.get("zipcode"))), fields);
        if (address.get("lat").isJsonNull()) return fail200("more_info_needed", "Endereço incompleto");
        return deliveryAnswer(address, store, false);
    }

    private Answer lastUsedAddress(Call c, JsonObject store) {
        String prefix = clientKey(c) + "/";
        JsonObject found = null;
        String storeEncoded = null;
        for (Map.Entry<String, JsonObject> e : sessionAddresses.entrySet()) {
            if (!e.getKey().startsWith(prefix)) continue;
            String key = e.getKey().substring(prefix.length());
            if (store == null || key.equals(str(store, "encoded_name"))) {
                found = e.getValue();
                storeEncoded = key;
            }
        }
        if (found == null) return fail200("address_not_found", "Nenhum endereço usado");
        JsonObject data = obj("address", found.deepCopy());
        data.add("client_address", found.deepCopy());
        JsonObject chosen = storeByEncoded(storeEncoded);
        data.add("store", chosen == null ? JsonNull.INSTANCE : withHours(chosen));
        JsonArray stores = new JsonArray();
        if (chosen != null) stores.add(withHours(chosen));
        data.add("stores", stores);
        return ok(data);
    }

    private Answer userAddressList(Call c, JsonObject store) {
        Long id = userId(c);
        if (id == null) return unauthorized();
        return ok(addressList(userAddresses.getOrDefault(id, new ArrayList<>()), store));
    }

    private Answer addUserAddress(Call c) {
        Long id = userId(c);
        if (id == null) return unauthorized();
        Map<String, String> fields = fields(c);
        JsonObject address = addressFrom(streetByZip(digits(fields.get("zipcode"))), fields);
        if (str(address, "street") == null) return fail200("more_info_needed", "Endereço incompleto");
        address.addProperty("id", ids.incrementAndGet());
        JsonObject userAddress = obj("id", address.get("id"));
        userAddress.addProperty("users_id", id);
        userAddress.addProperty("description", fields.get("description"));
        address.add("user_address", userAddress);
        userAddresses.computeIfAbsent(id, k -> new ArrayList<>()).add(address);
        return ok(address.deepCopy());
    }

    private Answer editUserAddress(Call c) {
        Long id = userId(c);
        if (id == null) return unauthorized();
        Map<String, String> fields = fields(c);
        for (JsonObject address : userAddresses.getOrDefault(id, new ArrayList<>())) {
            if (String.valueOf(address.get("id").getAsLong()).equals(fields.get("id"))) {
                address.getAsJsonObject("user_address").addProperty("description", fields.get("description"));
                return ok(null, "Endereço atualizado");
            }
        }
        return fail200("address_not_found", "Endereço não encontrado");
    }

    private Answer deleteUserAddress(Call c) {
        Long id = userId(c);
        if (id == null) return unauthorized();
        String addressId = fields(c).get("id");
        boolean removed = userAddresses.getOrDefault(id, new ArrayList<>())
                .removeIf(a -> String.valueOf(a.get("id").getAsLong()).equals(addressId));
        return removed ? ok(null, "Endereço removido") : fail200("address_not_found", "Endereço não encontrado");
    }

    /** Address answer for a store (or, brand-wide, the cheapest store delivering there). */
    private Answer deliveryAnswer(JsonObject address, JsonObject store, boolean ignoreArea) {
        JsonArray delivering = new JsonArray();
        JsonObject best = null;
        JsonObject bestFee = null;
        for (JsonElement e : seed.getAsJsonArray("stores")) {
            JsonObject candidate = e.getAsJsonObject();
            JsonObject fee = feeFor(candidate, address);
            if (fee == null) continue;
            delivering.add(withHours(candidate));
            if ((store == null || store == candidate) && (bestFee == null || num(fee, "price") < num(bestFee, "price"))) {
                best = candidate;
                bestFee = fee;
            }
        }
        if (bestFee == null && !ignoreArea) {
            if (store != null && delivering.size() > 0) {
                JsonObject answer = fail("other_store_can_deliver", "Outra loja entrega neste endereço");
                JsonObject data = obj("address", address);
                data.add("stores", delivering);
                answer.add("data", data);
                return new Answer(200, answer);
            }
            return fail200("out_of_delivery_area", "Não entregamos neste endereço");
        }
        address.addProperty("availability_area", bestFee != null);
        address.add("delivery_fee", bestFee == null ? JsonNull.INSTANCE : bestFee);
        JsonObject data = obj("address", address);
        data.add("client_address", address.deepCopy());
        JsonObject chosen = best != null ? best : store;
        data.add("store", chosen == null ? JsonNull.INSTANCE : withHours(chosen));
        data.add("stores", delivering);
        if (chosen != null) {
            data.addProperty("stores_id", chosen.get("id").getAsLong());
            data.addProperty("encoded_name", str(chosen, "encoded_name"));
        }
        data.addProperty("brand_encoded_name", str(brand, "encoded_name"));
        return ok(data);
    }

    private JsonObject feeFor(JsonObject store, JsonObject address) {
        if (address.get("lat") == null || address.get("lat").isJsonNull()) return null;
        JsonObject best = null;
        for (JsonElement e : seed.getAsJsonArray("delivery_fees")) {
            JsonObject fee = e.getAsJsonObject();
            if (fee.get("store_id").getAsLong() != store.get("id").getAsLong()) continue;
            double meters = distance(num(fee, "center_lat"), num(fee, "center_lng"), num(address, "lat"), num(address, "lng"));
            if (meters <= num(fee, "radius") && (best == null || num(fee, "price") < num(best, "price"))) best = fee;
        }
        if (best == null) return null;
        JsonObject fee = best.deepCopy();
        fee.addProperty("formatted_price", money(num(fee, "price")));
        return fee;
    }

    private JsonObject addressList(List<JsonObject> addresses, JsonObject store) {
        JsonArray list = new JsonArray();
        for (JsonObject address : addresses) {
            JsonObject copy = address.deepCopy();
            if (store != null) {
                JsonObject fee = feeFor(store, copy);
                copy.addProperty("availability_area", fee != null);
                copy.add("delivery_fee", fee == null ? JsonNull.INSTANCE : fee);
            }
            list.add(copy);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", list.size());
        data.add("addresses", list);
        return data;
    }

    private JsonObject addressFrom(JsonObject street, Map<String, String> fields) {
        JsonObject address = new JsonObject();
        String[] keys = {"zipcode", "street", "neighborhood", "city", "state", "lat", "lng"};
        for (String key : keys) {
            String value = fields != null && fields.get(key) != null && !fields.get(key).isEmpty() ? fields.get(key)
                    : street != null ? str(street, key) : null;
            address.addProperty(key, value);
        }
        for (String key : new String[]{"number", "complement", "reference_point"}) {
            address.addProperty(key, fields == null ? null : fields.get(key));
        }
        address.addProperty("zip_code", str(address, "zipcode"));
        address.addProperty("is_takeout", 0);
        address.addProperty("simple_formatted_address", str(address, "street")
                + (str(address, "number") == null ? "" : ", " + str(address, "number"))
                + (str(address, "neighborhood") == null ? "" : " - " + str(address, "neighborhood")));
        return address;
    }

    // ---------------------------------------------------------------- cards

    private Answer userCardList(Call c) {
        Long id = userId(c);
        if (id == null) return unauthorized();
        JsonArray cards = new JsonArray();
        for (JsonObject card : userCards.getOrDefault(id, new ArrayList<>())) cards.add(card.deepCopy());
        return ok(obj("cards", cards));
    }

    private Answer creditCards(Call c) {
        Long id = userId(c);
        if (id == null) return unauthorized();
        double total = c.param("order_total_value") == null ? 0 : Double.parseDouble(c.param("order_total_value"));
        JsonArray cards = new JsonArray();
        for (JsonObject card : userCards.getOrDefault(id, new ArrayList<>())) {
            JsonObject copy = card.deepCopy();
            if (total > 0) copy.addProperty("split", maxSplit(total));
            cards.add(copy);
        }
        JsonObject data = new JsonObject();
        data.addProperty("pix_payment_available", true);
        data.add("creditcards", cards);
        return ok(data);
    }

    private Answer deleteCard(Call c, long cardId) {
        Long id = userId(c);
        if (id == null) return unauthorized();
        boolean removed = userCards.getOrDefault(id, new ArrayList<>()).removeIf(card -> card.get("id").getAsLong() == cardId);
        return removed ? ok(null, "Cartão removido") : fail200("card_not_found", "Cartão não encontrado");
    }

    private Answer cardBrand(Call c) {
        JsonObject brandOf = brandOf(digits(c.param("number")));
        if (brandOf == null) return fail200("unknown_brand", "Bandeira não reconhecida");
        return ok(brandOf);
    }

    private JsonObject brandOf(String number) {
        JsonObject found = null;
        for (JsonElement e : seed.getAsJsonArray("card_brands")) {
            JsonObject b = e.getAsJsonObject();
            if (number.startsWith(str(b, "prefix")) && (found == null || str(b, "prefix").length() > str(found, "prefix").length())) found = b;
        }
        if (found == null) return null;
        JsonObject copy = found.deepCopy();
        copy.remove("prefix");
        return copy;
    }

    private Answer acceptedBrands() {
        JsonArray brands = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("card_brands")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            b.remove("prefix");
            if (bool(b, "online_acceptance")) brands.add(b);
        }
        return ok(obj("card_brands", brands));
    }

    private int maxSplit(double total) {
        int max = seed.get("max_installments").getAsInt();
        double min = seed.get("min_installment_value").getAsDouble();
        return (int) Math.max(1, Math.min(max, Math.floor(total / min)));
    }

    private Answer simulateSplitting(Call c) {
        double total = Double.parseDouble(c.param("order_total_value"));
        double rate = seed.get("installment_rate").getAsDouble();
        int max = maxSplit(total);
        String withMax = c.param("with_max_installments");
        if (withMax != null && !withMax.equals("1") && !withMax.equals("0")) max = Math.min(max, Integer.parseInt(withMax));
        JsonArray splittings = new JsonArray();
        for (int n = 1; n <= max; n++) {
            double transaction = n == 1 ? total : round(total * (1 + rate * (n - 1)));
            JsonObject s = new JsonObject();
            s.addProperty("split", n);
            s.addProperty("value_split", round(transaction / n));
            s.addProperty("value_transaction", transaction);
            s.addProperty("addition_retention", round(transaction - total));
            s.addProperty("split_rate", n == 1 ? 0 : rate);
            splittings.add(s);
        }
        int absoluteMax = seed.get("max_installments").getAsInt();
        JsonObject reach = new JsonObject();
        double missing = round(Math.max(0, absoluteMax * seed.get("min_installment_value").getAsDouble() - total));
        reach.addProperty("value", missing);
        // as the installments screen shows it: "Faltam R$ 31,00 para parcelar em até 6x", the value in bold and the store's colour
        JsonArray fullText = new JsonArray();
        fullText.add(textPiece("Faltam ", false));
        fullText.add(textPiece(money(missing), true));
        fullText.add(textPiece(" para parcelar em até " + absoluteMax + "x", false));
        reach.add("fullText", fullText);
        JsonObject data = obj("splittings", splittings);
        data.addProperty("maxNumberOfInstallments", max);
        data.add("valueToReachMaximumInstallments", reach);
        return ok(data);
    }

    // ---------------------------------------------------------------- promotions

    private int userOrderCount(Long userId, JsonObject store) {
        int count = 0;
        for (JsonObject order : orders) {
            if (userId != null && userId.equals(order.get("users_id").getAsLong())
                    && (store == null || order.get("stores_id").getAsLong() == store.get("id").getAsLong())) count++;
        }
        return count;
    }

    /** The loyalty program with the user's progress: every order counts, a reward each value_base_count orders. */
    private JsonObject loyaltyFor(Call c, JsonObject store) {
        JsonObject loyalty = seed.getAsJsonObject("loyalty").deepCopy();
        int done = userOrderCount(userId(c), store);
        int needed = loyalty.get("value_base_count").getAsInt();
        boolean available = done > 0 && done % needed == 0;
        JsonObject progress = new JsonObject();
        progress.addProperty("is_reward_available", available);
        progress.addProperty("approved", available ? needed : done % needed);
        progress.addProperty("pending", 0);
        progress.addProperty("total", needed);
        progress.addProperty("approved_percent", available ? 100.0 : 100.0 * (done % needed) / needed);
        progress.addProperty("pending_percent", 0.0);
        progress.addProperty("points_text", (available ? needed : done % needed) + "/" + needed);
        progress.add("approved_text", progress.get("points_text"));
        loyalty.add("user_progress", progress);
        loyalty.add("redeemable_rewards", available ? loyalty.get("available_rewards").deepCopy() : new JsonArray());
        // the rewards the user's orders have earned are available to redeem
        for (JsonElement e : loyalty.getAsJsonArray("redeemable_rewards")) e.getAsJsonObject().addProperty("is_available", true);
        return loyalty;
    }

    private Answer loyaltyProgress(Call c, JsonObject store) {
        return ok(obj("loyaltyprogramInfo", loyaltyFor(c, store)));
    }

    private Answer promotions(Call c, JsonObject store) {
        JsonObject data = obj("loyalty", loyaltyFor(c, store));
        data.add("member_get_member", memberGetMemberFor(c, store));
        data.add("callout", seed.get("callout").deepCopy());
        return ok(data);
    }

    private JsonObject memberGetMemberFor(Call c, JsonObject store) {
        JsonObject mgm = seed.getAsJsonObject("member_get_member").deepCopy();
        mgm.addProperty("user_has_made_an_order", userOrderCount(userId(c), null) > 0);
        return mgm;
    }

    private Answer memberGetMember(Call c, JsonObject store) {
        return ok(memberGetMemberFor(c, store));
    }

    private Answer voucher(Call c, String code) {
        JsonObject voucher = voucherByCode(code);
        if (voucher == null) return fail200("voucher_not_found", "Cupom inválido");
        double subtotal = c.param("subtotal") == null ? 0 : Double.parseDouble(c.param("subtotal"));
        if (subtotal < num(voucher, "min_order")) {
            return fail200("voucher_min_order", "Este cupom vale para pedidos a partir de " + money(num(voucher, "min_order")));
        }
        return ok(obj("voucher", voucher.deepCopy()));
    }

    private JsonObject voucherByCode(String code) {
        if (code == null) return null;
        for (JsonElement e : seed.getAsJsonArray("vouchers")) {
            if (str(e.getAsJsonObject(), "code").equalsIgnoreCase(code)) return e.getAsJsonObject();
        }
        return null;
    }

    // ---------------------------------------------------------------- cart and orders

    private Answer dropoff(Call c) {
        String id = c.param("id");
        JsonObject cart = id == null ? null : dropoffs.get(Long.parseLong(id));
        if (cart == null) return fail200("dropoff_not_found", "Carrinho não encontrado");
        return ok(obj("dropoff_items", cart.get("items").deepCopy()));
    }

    private Answer syncDropoff(Call c, JsonObject store) {
        JsonObject body = c.body.isJsonObject() ? c.body.getAsJsonObject() : new JsonObject();
        long id = Math.abs((long) (clientKey(c) + "/" + str(store, "encoded_name")).hashCode());
        JsonObject cart = new JsonObject();
        cart.add("items", body.has("items") && !body.get("items").isJsonNull() ? body.get("items") : new JsonArray());
        dropoffs.put(id, cart);
        // the drop-off's id, which its push and the modules carry
        return ok(obj("id", new com.google.gson.JsonPrimitive(id)));
    }

    /** Computes the order from the cart body (§4.3 of APP-MAP), checks it and stores it. */
    private Answer submitOrder(Call c, JsonObject store) {
        Long userId = userId(c);
        if (userId == null) return unauthorized();
        boolean scheduled = c.body.isJsonObject() && c.body.getAsJsonObject().has("scheduling_order");
        if (!flag(store, "can_order") || !(openNow() || scheduled)) return fail200("STORE_CLOSED", "A loja está fechada");
        JsonObject body = c.body.isJsonObject() ? c.body.getAsJsonObject() : new JsonObject();
        orderRequests.add(body.deepCopy());
        JsonArray lines = new JsonArray();
        double subtotal = 0;
        JsonArray unavailable = new JsonArray();
        for (JsonElement e : body.has("items") ? body.getAsJsonArray("items") : new JsonArray()) {
            JsonObject line = e.getAsJsonObject();
            JsonObject item = item(line.get("id").getAsLong());
            if (item == null || !"ACTIVE".equals(str(item, "status"))) {
                unavailable.add(obj("name", new com.google.gson.JsonPrimitive(item == null ? String.valueOf(line.get("id")) : str(item, "name"))));
                continue;
            }
            int amount = line.has("amount") ? line.get("amount").getAsInt() : 1;
            double unit = num(item, "numeric_price") + optionsPrice(item.get("id").getAsLong(), line);
            JsonObject ordered = new JsonObject();
            ordered.addProperty("id", item.get("id").getAsLong());
            ordered.addProperty("name", str(item, "name"));
            ordered.addProperty("amount", amount);
            ordered.addProperty("numeric_price", unit);
            ordered.addProperty("total", round(unit * amount));
            ordered.addProperty("formatted_total", money(unit * amount));
            ordered.addProperty("comments", line.has("notes") && !line.get("notes").isJsonNull() ? line.get("notes").getAsString() : null);
            lines.add(ordered);
            subtotal += unit * amount;
        }
        if (unavailable.size() > 0) {
            JsonObject answer = fail("UNAVAIBLE_ITEMS", "Alguns itens não estão disponíveis");
            answer.add("data", obj("fields", unavailable));
            return new Answer(200, answer);
        }
        if (lines.size() == 0) return fail200("EMPTY_CART", "Seu carrinho está vazio");
        JsonObject address = body.has("address") && body.get("address").isJsonObject() ? body.getAsJsonObject("address") : null;
        boolean takeout = address == null || (address.has("is_takeout") && address.get("is_takeout").getAsInt() == 1);
        double fee = 0;
        if (!takeout) {
            Map<String, String> fields = new HashMap<>();
            address.entrySet().forEach(en -> fields.put(en.getKey(), en.getValue().isJsonPrimitive() ? en.getValue().getAsString() : null));
            JsonObject full = addressFrom(streetByZip(digits(fields.get("zipcode"))), fields);
            JsonObject deliveryFee = feeFor(store, full);
            if (deliveryFee == null) return fail200("OUT_OF_DELIVERY_AREA", "Não entregamos neste endereço");
            fee = num(deliveryFee, "price");
            address = full;
        }
        JsonObject values = body.has("order_values") && body.get("order_values").isJsonObject() ? body.getAsJsonObject("order_values") : new JsonObject();
        if (values.has("delivery_fee") && !values.get("delivery_fee").isJsonNull() && Math.abs(values.get("delivery_fee").getAsDouble() - fee) > 0.005) {
            JsonObject answer = fail("DELIVERY_FEE_HAS_CHANGED", "A taxa de entrega mudou para " + money(fee));
            return new Answer(200, answer);
        }
        double minimum = takeout ? num(store, "takeout_minimum_order") : num(store, "minimum_order");
        if (subtotal < minimum) return fail200("MINIMUM_ORDER", "O pedido mínimo é " + money(minimum));
        double discount = 0;
        JsonObject voucher = null;
        if (body.has("voucher") && body.get("voucher").isJsonObject() && body.getAsJsonObject("voucher").has("code")) {
            voucher = voucherByCode(body.getAsJsonObject("voucher").get("code").getAsString());
            if (voucher != null && subtotal >= num(voucher, "min_order")) {
                discount = "percent".equalsIgnoreCase(str(voucher, "type")) ? round(subtotal * num(voucher, "value") / 100) : Math.min(subtotal, num(voucher, "value"));
            } else {
                voucher = null;
            }
        }
        JsonObject payment = body.has("payment") && body.get("payment").isJsonObject() ? body.getAsJsonObject("payment") : new JsonObject();
        if ("pix".equals(str(payment, "encoded_name")) && digits(str(users.get(userId), "document")).length() < 11) {
            // a Pix payer needs a CPF: the app asks the customer for the fields named (FillAdditionalUserInfo)
            JsonObject answer = fail("need_more_info_pix_payment", "Informe seu CPF para pagar com Pix");
            JsonArray fields = new JsonArray();
            fields.add(obj("name", new com.google.gson.JsonPrimitive("document")));
            answer.add("data", obj("fields", fields));
            return new Answer(200, answer);
        }
        if (payment.has("card") && payment.getAsJsonObject("card").has("number")) {
            String number = digits(payment.getAsJsonObject("card").get("number").getAsString());
            JsonObject cardBrand = brandOf(number);
            if (cardBrand == null || !bool(cardBrand, "online_acceptance")) return fail200("CARD_NOT_ACCEPTED", "Cartão não aceito");
            if (payment.has("save_card") && payment.get("save_card").isJsonPrimitive() && flag(payment, "save_card")) {
                JsonObject card = new JsonObject();
                card.addProperty("id", ids.incrementAndGet());
                card.addProperty("card_brand", str(cardBrand, "brand"));
                card.addProperty("card_brand_image", str(cardBrand, "card_brand_image"));
                card.addProperty("card_last_numbers", number.substring(Math.max(0, number.length() - 4)));
                card.addProperty("card_holder_name", payment.has("holder_name") ? payment.get("holder_name").getAsString() : null);
                card.add("card_expiry_month", payment.getAsJsonObject("card").get("exp_month"));
                int year = payment.getAsJsonObject("card").get("exp_year").getAsInt();
                card.addProperty("card_expiry_year", year < 100 ? 2000 + year : year);
                card.addProperty("should_require_cvv", true);
                userCards.computeIfAbsent(userId, k -> new ArrayList<>()).add(card);
            }
        }
        double total = round(subtotal + fee - discount);
        JsonObject order = new JsonObject();
        order.addProperty("id", ids.incrementAndGet());
        order.addProperty("users_id", userId);
        order.addProperty("stores_id", store.get("id").getAsLong());
        order.addProperty("status", "WAITING");
        order.addProperty("original_status", "WAITING");
        order.addProperty("created", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(new Date()));
        order.addProperty("is_takeout", takeout ? 1 : 0);
        order.addProperty("is_online_payment", "online".equals(payment.has("type") && payment.get("type").isJsonPrimitive() ? payment.get("type").getAsString() : null));
        order.addProperty("can_be_repeated", true);
        order.add("items", lines);
        order.add("address", takeout ? JsonNull.INSTANCE : address);
        order.addProperty("notes", body.has("notes") && !body.get("notes").isJsonNull() ? body.get("notes").getAsString() : "");
        order.add("voucher", voucher == null ? JsonNull.INSTANCE : voucher.deepCopy());
        order.addProperty("subtotal", round(subtotal));
        order.addProperty("delivery_fee", fee);
        order.addProperty("discount", discount);
        order.addProperty("total_numeric", total);
        order.addProperty("formatted_total", money(total));
        order.addProperty("formatted_delivery_fee", money(fee));
        StringBuilder text = new StringBuilder();
        for (JsonElement line : lines) {
            if (text.length() > 0) text.append(", ");
            text.append(line.getAsJsonObject().get("amount").getAsInt()).append("x ").append(str(line.getAsJsonObject(), "name"));
        }
        order.addProperty("text_items", text.toString());
        orders.add(order);
        unreadNotifications.merge(userId, 1, Integer::sum);
        JsonObject data = new JsonObject();
        data.addProperty("transaction_result", 1);
        data.add("order", order.deepCopy());
        return ok(data, "Pedido recebido");
    }

    private double optionsPrice(long itemId, JsonObject line) {
        double price = 0;
        if (!line.has("properties") || !line.get("properties").isJsonArray()) return 0;
        for (JsonElement p : line.getAsJsonArray("properties")) {
            JsonObject chosen = p.getAsJsonObject();
            for (JsonElement prop : properties(itemId)) {
                if (prop.getAsJsonObject().get("id").getAsLong() != chosen.get("id").getAsLong()) continue;
                for (JsonElement o : chosen.has("options") ? chosen.getAsJsonArray("options") : new JsonArray()) {
                    JsonObject option = o.getAsJsonObject();
                    for (JsonElement known : prop.getAsJsonObject().getAsJsonArray("options")) {
                        if (str(known.getAsJsonObject(), "id").equals(option.get("id").getAsString())) {
                            price += num(known.getAsJsonObject(), "price") * (option.has("amount") ? option.get("amount").getAsInt() : 1);
                        }
                    }
                }
            }
        }
        return price;
    }

    private Answer lastOrders(Call c, JsonObject store) {
        Long userId = userId(c);
        if (userId == null) return unauthorized();
        int page = Math.max(1, intParam(c, "page", 1));
        List<JsonObject> mine = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i);
            if (order.get("users_id").getAsLong() == userId && order.get("stores_id").getAsLong() == store.get("id").getAsLong()) mine.add(order);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(mine.size(), page * 10); i++) list.add(asListed(mine.get(i)));
        return ok(obj("orders", list));
    }

    private Answer orderById(Call c, long id) {
        Long userId = userId(c);
        if (userId == null) return unauthorized();
        for (JsonObject order : orders) {
            if (order.get("id").getAsLong() == id && order.get("users_id").getAsLong() == userId) {
                JsonObject complete = asListed(order);
                complete.addProperty("total", order.get("total_numeric").getAsDouble());
                return ok(obj("order", complete));
            }
        }
        return new Answer(404, fail("order_not_found", "Pedido não encontrado"));
    }

    /** An order as the order lists and details give it (is_takeout as a boolean there). */
    private static JsonObject asListed(JsonObject order) {
        JsonObject copy = order.deepCopy();
        copy.addProperty("is_takeout", order.get("is_takeout").getAsInt() == 1);
        // the lists give the creation time without its zone
        copy.addProperty("created", str(order, "created").replace('T', ' ').substring(0, 19));
        return copy;
    }

    private Answer analytics(Call c) {
        if (c.body.isJsonObject() && c.body.getAsJsonObject().has("data")) {
            for (JsonElement e : c.body.getAsJsonObject().getAsJsonArray("data")) analyticsEvents.add(e);
        }
        return ok(null);
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject loginData(long userId) {
        String token = "ut-" + UUID.randomUUID();
        tokens.put(token, userId);
        JsonObject data = new JsonObject();
        data.addProperty("status", "success");
        data.add("token", tokenOf(token));
        data.add("user", users.get(userId).deepCopy());
        return data;
    }

    private JsonObject tokenOf(String token) {
        JsonObject t = new JsonObject();
        t.addProperty("token", token);
        t.addProperty("access_token", "at-" + Math.abs(token.hashCode()));
        t.addProperty("refresh_token", "rt-" + Math.abs(token.hashCode()));
        return t;
    }

    private Long userId(Call c) {
        String token = c.header("X-User-Token");
        Long id = token == null ? null : tokens.get(token);
        return id != null && users.containsKey(id) ? id : null;
    }

    private String clientKey(Call c) {
        Long id = userId(c);
        if (id != null) return "user:" + id;
        String device = c.header("X-Android-Id");
        return "device:" + (device == null ? "" : device);
    }

    private boolean clientOk(Call c) {
        return seed.get("client_id").getAsString().equals(c.param("client_id"));
    }

    private JsonObject optoutsOf(long userId, boolean email) {
        JsonObject o = new JsonObject();
        o.addProperty("email_active", email);
        o.addProperty("has_app", true);
        o.addProperty("notification_active", true);
        return o;
    }

    private JsonObject userByEmail(String email) {
        if (email == null) return null;
        for (JsonObject user : users.values()) {
            if (email.trim().equalsIgnoreCase(str(user, "email"))) return user;
        }
        return null;
    }

    private JsonObject storeByEncoded(String encoded) {
        for (JsonElement e : seed.getAsJsonArray("stores")) {
            if (str(e.getAsJsonObject(), "encoded_name").equals(encoded)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject streetByZip(String zipcode) {
        for (JsonElement e : seed.getAsJsonArray("streets")) {
            if (str(e.getAsJsonObject(), "zipcode").equals(zipcode)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject item(long id) {
        for (JsonElement c : seed.getAsJsonArray("categories")) {
            for (JsonElement i : c.getAsJsonObject().getAsJsonArray("items")) {
                if (i.getAsJsonObject().get("id").getAsLong() == id) return withWeek(i.getAsJsonObject().deepCopy());
            }
        }
        return null;
    }

    /** An item sold without hour limits is available all day on every weekday (1 = Sunday). */
    private static JsonObject withWeek(JsonObject item) {
        if (item.has("items_availability")) return item;
        JsonArray week = new JsonArray();
        for (int day = 1; day <= 7; day++) {
            JsonObject hours = new JsonObject();
            hours.addProperty("weekday", day);
            hours.addProperty("period_start", "00:00");
            hours.addProperty("period_end", "23:59");
            week.add(hours);
        }
        item.add("items_availability", week);
        return item;
    }

    private JsonArray itemList(JsonArray ids) {
        JsonArray items = new JsonArray();
        for (JsonElement id : ids) items.add(item(id.getAsLong()));
        return items;
    }

    /** Fields of a form body, a query or a JSON object body. */
    private static Map<String, String> fields(Call c) {
        Map<String, String> fields = new HashMap<>();
        c.params.forEach((k, v) -> fields.put(k.replaceAll("^\\w+\\[|]$", ""), v.get(0)));
        if (c.body.isJsonObject()) {
            c.body.getAsJsonObject().entrySet().forEach(e -> {
                if (e.getValue().isJsonPrimitive()) fields.put(e.getKey(), e.getValue().getAsString());
            });
        }
        return fields;
    }

    private static void setIfPresent(JsonObject o, String key, String value) {
        if (value != null && !value.isEmpty()) o.addProperty(key, value);
    }

    private static JsonObject obj(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static Answer ok(JsonElement data) {
        return ok(data, null);
    }

    private static Answer ok(JsonElement data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return new Answer(200, o);
    }

    private static JsonObject fail(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "fail");
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static Answer fail200(String code, String message) {
        return new Answer(200, fail(code, message));
    }

    private static Answer unauthorized() {
        return new Answer(401, fail("not_logged", "Faça login para continuar"));
    }

    private static Answer notFound() {
        return new Answer(404, fail("not_found", "Recurso não encontrado"));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** A boolean or 0/1 field. */
    private static boolean flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return false;
        return e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : e.getAsDouble() != 0;
    }

    private static int intParam(Call c, String name, int fallback) {
        String v = c.param(name);
        return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
    }

    private static Double doubleOrNull(String v) {
        return v == null || v.isEmpty() ? null : Double.valueOf(v);
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    private static String plain(String s) {
        return s == null ? "" : Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }

    private static int minutes(String hhmmss) {
        String[] parts = hhmmss.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static JsonObject textPiece(String text, boolean highlighted) {
        JsonObject piece = new JsonObject();
        piece.addProperty("text", text);
        JsonArray styles = new JsonArray();
        if (highlighted) { styles.add("bold"); styles.add("storeColor"); }
        piece.add("styles", styles);
        return piece;
    }

    private static String money(double v) {
        return String.format(new Locale("pt", "BR"), "R$ %,.2f", v);
    }

    /** Metres between two points (haversine). */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
