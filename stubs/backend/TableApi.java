/*
 * Part of the backend stand-in: the table endpoints "api/<db>/<table>" the app's services call,
 * kept in memory. Rows are filtered by the app's where conditions ("table.column".op(value), op one
 * of eq, ne (or neq), like, gte, lte, gt, lt), ordered by "table.column"(desc|asc), and paged by index/size.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TableApi {
    private static final Pattern CONDITION = Pattern.compile("\"(?:[\\w]+\\.)?(\\w+)\"\\.(\\w+)\\((.*)\\)");
    private static final Pattern ORDER = Pattern.compile("\"(?:[\\w]+\\.)?(\\w+)\"\\((desc|asc)\\)");
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private int nextId = 1;

    private TableApi() {
    }

    public static TableApi of(BackendServer server) {
        return (TableApi) server.data.computeIfAbsent("tables", k -> new TableApi());
    }

    static void register(BackendServer server) {
        TableApi api = of(server);
        server.route("api.example", "GET", "/api/{db}/{table}", request -> api.query(request, request.pathParams.get("table")));
        server.route("api.example", "POST", "/api/{db}/{table}",
                request -> api.insert(request.pathParams.get("table"), request.json()));
        server.route("api.example", "PUT", "/api/{db}/{table}/{id}",
                request -> api.update(request.pathParams.get("table"), request.pathParams.get("id"), request.json()));
        server.route("api.example", "DELETE", "/api/{db}/{table}/{id}",
                request -> api.delete(request.pathParams.get("table"), request.pathParams.get("id")));
    }

    public synchronized List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    /** Stores a row under a new id (as "id" and "<table>_id" where the row has neither) and returns the id. */
    public synchronized String insert(String table, JsonObject row) {
        String id = String.valueOf(nextId++);
        if (!row.has("id") || row.get("id").isJsonNull()) {
            row.addProperty("id", id);
        }
        if (!row.has(table + "_id") || row.get(table + "_id").isJsonNull()) {
            row.addProperty(table + "_id", row.get("id").getAsString());
        }
        rows(table).add(row);
        return row.get("id").getAsString();
    }

    public synchronized JsonObject find(String table, String id) {
        for (JsonObject row : rows(table)) {
            if (id.equals(text(row.get("id"))) || id.equals(text(row.get(table + "_id")))) {
                return row;
            }
        }
        return null;
    }

    /** Sets the given fields on the row with that id; answers how many rows changed. */
    public synchronized int update(String table, String id, JsonObject fields) {
        JsonObject row = find(table, id);
        if (row == null) {
            return 0;
        }
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            row.add(field.getKey(), field.getValue());
        }
        return 1;
    }

    public synchronized int delete(String table, String id) {
        JsonObject row = find(table, id);
        return row != null && rows(table).remove(row) ? 1 : 0;
    }

    /** The rows that meet the request's conditions, in its order: a page with index/size, else a list. */
    public synchronized Object query(BackendServer.Request request, String table) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            if (matches(row, request.params("where"))) {
                result.add(row);
            }
        }
        for (String order : request.params("order")) {
            Matcher matcher = ORDER.matcher(order);
            if (matcher.matches()) {
                Comparator<JsonObject> comparator = Comparator.comparing(row -> text(row.get(matcher.group(1))),
                        Comparator.nullsFirst(TableApi::compare));
                result.sort("desc".equals(matcher.group(2)) ? comparator.reversed() : comparator);
            }
        }
        String index = request.param("index");
        String size = request.param("size");
        return index == null || size == null ? result : page(result, Integer.parseInt(index), Integer.parseInt(size));
    }

    /** The app's page shape: pageIndex (from 1), pageSize, totalCount, totalPages, data. */
    public static Map<String, Object> page(List<?> all, int index, int size) {
        Map<String, Object> page = new LinkedHashMap<>();
        int from = Math.max(0, (index - 1) * size);
        page.put("pageIndex", index);
        page.put("pageSize", size);
        page.put("totalCount", all.size());
        page.put("totalPages", size <= 0 ? 0 : (all.size() + size - 1) / size);
        page.put("data", from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size)));
        return page;
    }

    static boolean matches(JsonObject row, List<String> conditions) {
        for (String condition : conditions) {
            Matcher matcher = CONDITION.matcher(condition);
            if (!matcher.matches()) {
                continue;
            }
            String actual = text(row.get(matcher.group(1)));
            String expected = matcher.group(3);
            int compared = actual == null ? -1 : compare(actual, expected);
            boolean ok;
            switch (matcher.group(2)) {
                case "eq": ok = actual != null && compared == 0; break;
                case "ne": case "neq": ok = actual == null || compared != 0; break;
                case "like": ok = actual != null && actual.contains(expected.replace("%", "")); break;
                case "gte": ok = actual != null && compared >= 0; break;
                case "lte": ok = actual != null && compared <= 0; break;
                case "gt": ok = actual != null && compared > 0; break;
                case "lt": ok = actual != null && compared < 0; break;
                default: ok = true;
            }
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    /** Numbers compare as numbers, everything else as text. */
    static int compare(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    static String text(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        return element.isJsonPrimitive() ? ((JsonPrimitive) element).getAsString() : element.toString();
    }
}
