/*
 * Part of the backend stand-in: the distribution endpoints "api/distribute/..." of the merchant
 * module's DisService and commonsdk's DisService that are views or actions rather than plain tables.
 * Merchants are the table "dis_service", a farm's link to one "producer_related", purchase orders
 * "purchase_form" with their lines "purchase_detail" (all kept by TableApi's store).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DisApi {
    private static final Pattern GROUP_FUNC = Pattern.compile("(count|sum|max|min)\\((?:\\w+\\.)?(\\w+|\\*)\\)");

    private DisApi() {
    }

    static void register(BackendServer server) {
        TableApi tables = TableApi.of(server);
        seed(tables);
        server.route("api.example", "GET", "/api/distribute/producer_related_service_view",
                request -> answer(request, services(tables)));
        server.route("api.example", "GET", "/api/distribute/producer_related_purchase_view",
                request -> answer(request, relatedPurchases(tables)));
        server.route("api.example", "POST", "/api/distribute/producer_related", request -> relate(tables, request.json()));
        server.route("api.example", "GET", "/api/distribute/purchase_form_app_view",
                request -> answer(request, purchaseForms(tables)));
        server.route("api.example", "GET", "/api/distribute/purchase_form_detail_app_view",
                request -> answer(request, purchaseDetails(tables)));
        server.route("api.example", "PUT", "/api/distribute/purchase_detail/where",
                request -> confirm(tables, request.params("where"), request.json()));
    }

    /** The merchants a farm can browse: the server's own reference data. */
    private static void seed(TableApi tables) {
        tables.insert("dis_service", merchant("丰源农资服务部", "0851-3361200", "遵义市汇川区上海路 18 号", "种子、化肥、农药配送",
                "为周边农场统一采购农资并配送到田间。"));
        tables.insert("dis_service", merchant("绿野农产品合作社", "0851-3375566", "遵义市红花岗区丁字口 6 号", "蔬菜、茶叶收购",
                "收购合作农场的蔬菜与茶叶，统一分拣销售。"));
    }

    private static JsonObject merchant(String name, String phone, String address, String scope, String description) {
        JsonObject row = new JsonObject();
        row.addProperty("service_name", name);
        row.addProperty("phone_number", phone);
        row.addProperty("address_detail", address);
        row.addProperty("service_scope", scope);
        row.addProperty("org_description", description);
        row.addProperty("service_images", "");
        return row;
    }

    /** producer_related_service_view: every merchant with the number of farms it has approved. */
    private static List<JsonObject> services(TableApi tables) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject service : tables.rows("dis_service")) {
            JsonObject row = service.deepCopy();
            int farms = 0;
            for (JsonObject related : tables.rows("producer_related")) {
                if (same(related, "dis_service_id", service) && "1".equals(TableApi.text(related.get("is_approval")))) {
                    farms++;
                }
            }
            row.addProperty("service_farm_num", String.valueOf(farms));
            rows.add(row);
        }
        return rows;
    }

    /**
     * producer_related_purchase_view: each farm-merchant link with the merchant's data, the number of
     * orders the merchant sent the farm (purchase_num) and how many of them wait for the farm (no_confirm_num).
     */
    private static List<JsonObject> relatedPurchases(TableApi tables) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject related : tables.rows("producer_related")) {
            JsonObject service = tables.find("dis_service", TableApi.text(related.get("dis_service_id")));
            if (service == null) {
                continue;
            }
            JsonObject row = service.deepCopy();
            for (Map.Entry<String, JsonElement> field : related.entrySet()) {
                row.add(field.getKey(), field.getValue());
            }
            int orders = 0;
            int waiting = 0;
            for (JsonObject form : purchaseForms(tables)) {
                if (same(form, "dis_service_id", related) && same(form, "producer_id", related)) {
                    orders++;
                    waiting += "0".equals(TableApi.text(form.get("is_confirm"))) ? 1 : 0;
                }
            }
            row.addProperty("purchase_num", orders);
            row.addProperty("no_confirm_num", waiting);
            rows.add(row);
        }
        return rows;
    }

    /** A farm applies to join a merchant: one pending link per farm and merchant. */
    private static Object relate(TableApi tables, JsonObject body) throws BackendServer.ApiError {
        String serviceId = TableApi.text(body.get("dis_service_id"));
        String producerId = TableApi.text(body.get("producer_id"));
        if (producerId == null || producerId.isEmpty()) {
            throw new BackendServer.ApiError(400, "农场信息缺失");
        }
        if (serviceId == null || tables.find("dis_service", serviceId) == null) {
            throw new BackendServer.ApiError(400, "服务商不存在");
        }
        for (JsonObject related : tables.rows("producer_related")) {
            if (same(related, "dis_service_id", body) && same(related, "producer_id", body)) {
                throw new BackendServer.ApiError(400, "已申请过该服务商");
            }
        }
        JsonObject row = body.deepCopy();
        row.addProperty("is_approval", 0);
        return Integer.parseInt(tables.insert("producer_related", row));
    }

    /** purchase_form_app_view: the orders with their merchant's name, newest first. */
    private static List<JsonObject> purchaseForms(TableApi tables) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject form : tables.rows("purchase_form")) {
            JsonObject row = form.deepCopy();
            JsonObject service = tables.find("dis_service", String.valueOf(TableApi.text(form.get("dis_service_id"))));
            row.addProperty("service_name", service == null ? null : TableApi.text(service.get("service_name")));
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject row) -> String.valueOf(TableApi.text(row.get("create_time")))).reversed());
        return rows;
    }

    /** purchase_form_detail_app_view: the order lines, with the farm the order was sent to. */
    private static List<JsonObject> purchaseDetails(TableApi tables) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject detail : tables.rows("purchase_detail")) {
            JsonObject row = detail.deepCopy();
            JsonObject form = form(tables, TableApi.text(detail.get("purchase_id")));
            row.add("producer_id", form == null ? null : form.get("producer_id"));
            rows.add(row);
        }
        return rows;
    }

    private static JsonObject form(TableApi tables, String purchaseId) {
        for (JsonObject form : tables.rows("purchase_form")) {
            if (purchaseId != null && purchaseId.equals(TableApi.text(form.get("purchase_id")))) {
                return form;
            }
        }
        return null;
    }

    /**
     * The farm confirms (1) or cancels (2) an order: the pending lines the conditions name (joined with
     * "&" in one where) take the new state, and so does their order. Answers how many lines changed.
     */
    private static Object confirm(TableApi tables, List<String> where, JsonObject body) throws BackendServer.ApiError {
        List<String> conditions = new ArrayList<>();
        for (String joined : where) {
            conditions.addAll(Arrays.asList(joined.split("&")));
        }
        conditions.removeIf(String::isEmpty);
        String state = TableApi.text(body.get("is_confirm"));
        if (conditions.isEmpty()) {
            throw new BackendServer.ApiError(400, "缺少更新条件");
        }
        if (!"1".equals(state) && !"2".equals(state)) {
            throw new BackendServer.ApiError(400, "订单状态有误");
        }
        List<JsonObject> lines = filter(purchaseDetails(tables), conditions);
        if (lines.isEmpty()) {
            throw new BackendServer.ApiError(404, "订单不存在");
        }
        int changed = 0;
        for (JsonObject line : lines) {
            JsonObject stored = tables.find("purchase_detail", TableApi.text(line.get("id")));
            if ("0".equals(TableApi.text(stored.get("is_confirm")))) {
                stored.addProperty("is_confirm", Integer.parseInt(state));
                changed++;
            }
            JsonObject form = form(tables, TableApi.text(stored.get("purchase_id")));
            if (form != null) {
                form.addProperty("is_confirm", Integer.parseInt(state));
            }
        }
        if (changed == 0) {
            throw new BackendServer.ApiError(400, "订单已处理");
        }
        return changed;
    }

    /** The rows that meet the where conditions: grouped (groupFunc), a page (index/size) or a list. */
    private static Object answer(BackendServer.Request request, List<JsonObject> rows) {
        List<JsonObject> result = filter(rows, request.params("where"));
        String groupFunc = request.param("groupFunc");
        if (groupFunc != null) {
            return Collections.singletonList(Collections.singletonMap("p", group(groupFunc, result)));
        }
        String index = request.param("index");
        String size = request.param("size");
        return index == null || size == null ? result : TableApi.page(result, Integer.parseInt(index), Integer.parseInt(size));
    }

    private static List<JsonObject> filter(List<JsonObject> rows, List<String> where) {
        List<String> conditions = new ArrayList<>();
        for (String condition : where) {
            conditions.add(condition.replace("\".neq(", "\".ne("));
        }
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject row : rows) {
            if (TableApi.matches(row, conditions)) {
                result.add(row);
            }
        }
        return result;
    }

    private static double group(String groupFunc, List<JsonObject> rows) {
        Matcher matcher = GROUP_FUNC.matcher(groupFunc);
        if (!matcher.matches()) {
            return 0;
        }
        double value = 0;
        int count = 0;
        for (JsonObject row : rows) {
            String text = "*".equals(matcher.group(2)) ? "1" : TableApi.text(row.get(matcher.group(2)));
            if (text == null) {
                continue;
            }
            double number = "count".equals(matcher.group(1)) ? 1 : Double.parseDouble(text);
            value = count == 0 ? number : "max".equals(matcher.group(1)) ? Math.max(value, number)
                    : "min".equals(matcher.group(1)) ? Math.min(value, number) : value + number;
            count++;
        }
        return "count".equals(matcher.group(1)) ? count : value;
    }

    private static boolean same(JsonObject a, String field, JsonObject b) {
        String value = TableApi.text(a.get(field));
        return value != null && value.equals(TableApi.text(b.get(field)));
    }
}
