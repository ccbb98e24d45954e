// Stand-in for Solo's PHP backend (the *.php endpoints that api/RetrofitAPICall calls), which is not
// part of this repo: a small HTTP server on 127.0.0.1 (port 8080 unless another is given) that keeps
// its data in memory, starting from the users in backend/seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class BackendServer {

    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> models = new ArrayList<>();
    private final List<JsonObject> colors = new ArrayList<>();
    private final List<JsonObject> customers = new ArrayList<>();
    private final List<JsonObject> products = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> invoices = new ArrayList<>();
    private final List<JsonObject> imports = new ArrayList<>();
    private int nextId = 1;
    private HttpServer server;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        new BackendServer().start(port);
        System.out.println("Solo backend stand-in on http://127.0.0.1:" + port + "/");
    }

    public BackendServer start(int port) throws IOException {
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                BackendServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement user : seed.getAsJsonArray("users"))
            users.add(user.getAsJsonObject());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        JsonObject json = new JsonObject();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded"))
            params.putAll(parse(body));
        else if (type != null && type.startsWith("application/json"))
            json = JsonParser.parseString(body).getAsJsonObject();

        Object answer;
        try {
            answer = answer(path, params, json);
        } catch (RuntimeException e) {
            answer = message("General error: " + e);
        }
        int status = answer == null ? 404 : 200;
        byte[] out = (answer == null ? "{\"message\":\"not found\"}" : new Gson().toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private Object answer(String path, Map<String, String> params, JsonObject json) {
        switch (path) {
            case "checkUser.php":
                return checkUser(json);
            case "getModels.php":
                return models;
            case "getColors.php":
                return colors;
            case "getCustomers.php":
                return customers;
            case "getProducts.php":
                return productRows(product -> true);
            case "getProduct.php":
                return productRows(product -> product.get("product_code").getAsString().equals(params.get("product_code")));
            case "getProductsByModel.php":
                return productsByModel();
            case "addModel.php":
                return save(models, null, json, "model_code", "model_name");
            case "updateModel.php":
                return save(models, find(models, "id", json.get("id").getAsInt()), json, "model_code", "model_name");
            case "addColor.php":
                return save(colors, null, json, "color_code", "color_name");
            case "updateColor.php":
                return save(colors, find(colors, "id", json.get("id").getAsInt()), json, "color_code", "color_name");
            case "addCustomer.php":
                return save(customers, null, json, "customer_code", "customer_name");
            case "updateCustomer.php":
                return save(customers, find(customers, "id", json.get("id").getAsInt()), json, "customer_code", "customer_name");
            case "addProduct.php":
                return addProduct(json);
            case "updateProduct.php":
                return updateProduct(json);
            case "deleteProduct.php":
                return delete(products, product -> product.get("model_code").getAsString().equals(params.get("model_code"))
                        && (!params.containsKey("color_code") || product.get("color_code").getAsString().equals(params.get("color_code"))));
            case "model.php":
                return delete(models, model -> model.get("id").getAsString().equals(params.get("id")));
            case "color.php":
                return delete(colors, color -> color.get("id").getAsString().equals(params.get("id")));
            case "customer.php":
                return delete(customers, customer -> customer.get("id").getAsString().equals(params.get("id")));
            case "order.php":
                return delete(orders, order -> order.get("id").getAsString().equals(params.get("id")));
            case "updateProductImport.php":
                return updateProductImport(params);
            case "getHistory.php":
                return history();
            case "addOrder.php":
                return saveOrder(null, json);
            case "updateOrderTotally.php":
                return saveOrder(find(orders, "id", json.get("id").getAsInt()), json);
            case "getOrders.php":
                return orders.stream().filter(order -> order.get("state").getAsString().equals(params.get("state"))).toArray();
            case "updateOrder.php":
                return updateOrder(params);
            case "releaseOrder.php":
                return releaseOrder(params);
            case "completeOrder.php":
                return completeOrder(params);
            case "getReleasedOrders.php":
                return invoices;
            default:
                return null;
        }
    }

    private List<JsonObject> checkUser(JsonObject json) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject user : users) {
            if (user.get("username").equals(json.get("username")) && user.get("password").equals(json.get("password"))) {
                JsonObject row = new JsonObject();
                row.add("user_code", user.get("user_code"));
                row.add("privilege", user.get("privilege"));
                found.add(row);
            }
        }
        return found;
    }

    // adds (old == null) or updates a model, colour or customer; its code is unique
    private JsonObject save(List<JsonObject> table, JsonObject old, JsonObject json, String codeKey, String nameKey) {
        int code = json.get(codeKey).getAsInt();
        JsonObject duplicate = duplicate(table, old, codeKey, code);
        if (duplicate != null)
            return duplicate;
        JsonObject row = old != null ? old : newRow(table);
        row.addProperty(codeKey, code);
        row.add(nameKey, json.get(nameKey));
        return message("ok");
    }

    private JsonObject addProduct(JsonObject json) {
        int modelCode = json.get("model_code").getAsInt();
        int colorCode = json.get("color_code").getAsInt();
        for (int shine = 1; shine <= 2; shine++) {
            for (int grade = 1; grade <= 3; grade++) {
                JsonObject duplicate = duplicate(products, null, "product_code", productCode(modelCode, colorCode, shine, grade));
                if (duplicate != null)
                    return duplicate;
            }
        }
        for (int shine = 1; shine <= 2; shine++) {
            for (int grade = 1; grade <= 3; grade++) {
                JsonObject product = newRow(products);
                product.addProperty("product_code", productCode(modelCode, colorCode, shine, grade));
                product.addProperty("model_code", modelCode);
                product.add("model_name", json.get("model_name"));
                product.addProperty("color_code", colorCode);
                product.add("color_name", json.get("color_name"));
                product.addProperty("shine", shine);
                product.addProperty("grade", grade);
                product.addProperty("count", 0);
            }
        }
        return message("ok");
    }

    private JsonObject updateProduct(JsonObject json) {
        JsonObject product = find(products, "id", json.get("id").getAsInt());
        int productCode = productCode(json.get("model_code").getAsInt(), json.get("color_code").getAsInt(),
                product.get("shine").getAsInt(), product.get("grade").getAsInt());
        JsonObject duplicate = duplicate(products, product, "product_code", productCode);
        if (duplicate != null)
            return duplicate;
        for (String key : new String[]{"model_code", "model_name", "color_code", "color_name"})
            product.add(key, json.get(key));
        product.addProperty("product_code", productCode);
        return message("ok");
    }

    // product_code is the model code, colour code, shine and grade written one after another
    private static int productCode(int modelCode, int colorCode, int shine, int grade) {
        return Integer.parseInt("" + modelCode + colorCode + shine + grade);
    }

    private List<JsonObject> productRows(Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject product : products) {
            if (filter.test(product)) {
                JsonObject row = product.deepCopy();
                JsonObject model = find(models, "model_code", product.get("model_code").getAsInt());
                if (model != null)
                    row.add("model_name", model.get("model_name"));
                row.addProperty("free_count", freeCount(product));
                rows.add(row);
            }
        }
        return rows;
    }

    private List<JsonObject> productsByModel() {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject row : productRows(product -> true)) {
            row.remove("free_count");
            rows.putIfAbsent(row.get("model_code") + "-" + row.get("color_code"), row);
        }
        return new ArrayList<>(rows.values());
    }

    // count less what in-progress orders hold on standby
    private int freeCount(JsonObject product) {
        int free = product.get("count").getAsInt();
        for (JsonObject order : orders) {
            if (order.get("state").getAsInt() == 0) {
                for (JsonElement line : lines(order)) {
                    if (line.getAsJsonObject().get("product_code").getAsInt() == product.get("product_code").getAsInt())
                        free -= line.getAsJsonObject().get("standby").getAsInt();
                }
            }
        }
        return free;
    }

    private JsonObject updateProductImport(Map<String, String> params) {
        JsonObject product = find(products, "id", Integer.parseInt(params.get("id")));
        int count = Integer.parseInt(params.get("count"));
        boolean isImport = Boolean.parseBoolean(params.get("import"));
        int newCount = product.get("count").getAsInt() + (isImport ? count : -count);
        if (newCount < 0)
            return message("invalid_count");
        product.addProperty("count", newCount);
        if (isImport) {
            JsonObject record = new JsonObject();
            record.addProperty("count", count);
            record.add("model_name", productRows(row -> row == product).get(0).get("model_name"));
            record.add("color_code", product.get("color_code"));
            record.add("product_code", product.get("product_code"));
            record.addProperty("timestamp", orNow(Long.parseLong(params.get("timestamp"))));
            imports.add(record);
        }
        return message("ok");
    }

    // the imports of each day, one row per product with the day's count
    private List<JsonObject> history() {
        Map<LocalDate, Map<Integer, JsonObject>> days = new LinkedHashMap<>();
        Map<LocalDate, Long> firstTime = new HashMap<>();
        for (JsonObject record : imports) {
            long timestamp = record.get("timestamp").getAsLong();
            LocalDate day = Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault()).toLocalDate();
            firstTime.merge(day, timestamp, Math::min);
            JsonObject row = days.computeIfAbsent(day, d -> new LinkedHashMap<>())
                    .computeIfAbsent(record.get("product_code").getAsInt(), code -> {
                        JsonObject copy = record.deepCopy();
                        copy.remove("timestamp");
                        copy.addProperty("count", 0);
                        return copy;
                    });
            row.addProperty("count", row.get("count").getAsInt() + record.get("count").getAsInt());
        }
        List<JsonObject> result = new ArrayList<>();
        days.forEach((day, rows) -> {
            JsonObject entry = new JsonObject();
            entry.addProperty("products", new Gson().toJson(rows.values()));
            entry.addProperty("timestamp", String.valueOf(firstTime.get(day)));
            result.add(entry);
        });
        return result;
    }

    // adds (old == null) or replaces an order; its order_code is unique
    private JsonObject saveOrder(JsonObject old, JsonObject json) {
        JsonObject duplicate = duplicate(orders, old, "order_code", json.get("order_code").getAsInt());
        if (duplicate != null)
            return duplicate;
        JsonObject order = old != null ? old : newRow(orders);
        for (String key : new String[]{"order_code", "customer_name", "customer_code", "orders", "description"})
            order.add(key, json.get(key));
        order.addProperty("timestamp", orNow(json.get("timestamp").getAsLong()));
        if (old == null) {
            order.addProperty("state", 0);
            order.addProperty("complete_timestamp", 0);
        }
        return message("ok");
    }

    // new lines of an order; an increase of standby must fit in the product's free stock
    private JsonObject updateOrder(Map<String, String> params) {
        JsonObject order = find(orders, "order_code", Integer.parseInt(params.get("order_code")));
        JsonObject product = find(products, "product_code", Integer.parseInt(params.get("product_code")));
        if (Boolean.parseBoolean(params.get("import")) && Integer.parseInt(params.get("standby")) > freeCount(product))
            return message("invalid_count");
        order.addProperty("orders", params.get("orders"));
        return message("ok");
    }

    // the standby of every line is released: it leaves stock and goes on an invoice
    private JsonObject releaseOrder(Map<String, String> params) {
        JsonObject order = find(orders, "id", Integer.parseInt(params.get("id")));
        JsonArray lines = lines(order);
        JsonArray invoiceLines = new JsonArray();
        boolean completed = true;
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject();
            int standby = line.get("standby").getAsInt();
            if (standby > 0) {
                JsonObject product = find(products, "product_code", line.get("product_code").getAsInt());
                product.addProperty("count", product.get("count").getAsInt() - standby);
                line.addProperty("released", line.get("released").getAsInt() + standby);
                line.addProperty("standby", 0);
                JsonObject invoiceLine = new JsonObject();
                for (String key : new String[]{"model_name", "color_code", "product_code", "price"})
                    invoiceLine.add(key, line.get(key));
                invoiceLine.addProperty("count", standby);
                invoiceLine.addProperty("total_price", standby * line.get("price").getAsInt());
                invoiceLines.add(invoiceLine);
            }
            completed &= line.get("released").getAsInt() >= line.get("count").getAsInt();
        }
        if (invoiceLines.isEmpty())
            return message("nothing_to_release");
        order.addProperty("orders", lines.toString());
        JsonObject invoice = new JsonObject();
        for (String key : new String[]{"order_code", "customer_name", "customer_code", "description"})
            invoice.add(key, order.get(key));
        invoice.add("register_timestamp", order.get("timestamp"));
        invoice.addProperty("release_timestamp", orNow(Long.parseLong(params.get("timestamp"))));
        invoice.addProperty("factor_code", params.get("factor_code"));
        invoice.add("releasedOrdersList", invoiceLines);
        invoices.add(invoice);
        if (!completed)
            return message("released");
        complete(order);
        return message("completed");
    }

    private JsonObject completeOrder(Map<String, String> params) {
        complete(find(orders, "id", Integer.parseInt(params.get("id"))));
        return message("ok");
    }

    private static void complete(JsonObject order) {
        order.addProperty("state", 2);
        order.addProperty("complete_timestamp", System.currentTimeMillis());
    }

    private static JsonArray lines(JsonObject order) {
        return JsonParser.parseString(order.get("orders").getAsString()).getAsJsonArray();
    }

    private static long orNow(long timestamp) {
        return timestamp > 0 ? timestamp : System.currentTimeMillis();
    }

    private JsonObject newRow(List<JsonObject> table) {
        JsonObject row = new JsonObject();
        row.addProperty("id", nextId++);
        table.add(row);
        return row;
    }

    private static JsonObject find(List<JsonObject> table, String key, int value) {
        for (JsonObject row : table) {
            if (row.get(key).getAsInt() == value)
                return row;
        }
        return null;
    }

    // the answer when another row than self already has this unique code
    private static JsonObject duplicate(List<JsonObject> table, JsonObject self, String key, int code) {
        JsonObject same = find(table, key, code);
        return same != null && same != self ? message("Duplicate entry '" + code + "' for key '" + key + "'") : null;
    }

    private static JsonObject delete(List<JsonObject> table, Predicate<JsonObject> filter) {
        table.removeIf(filter);
        return message("ok");
    }

    private static JsonObject message(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("message", text);
        return message;
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> params = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                String[] parts = pair.split("=", 2);
                params.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }
}
