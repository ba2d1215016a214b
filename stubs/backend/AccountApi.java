/*
 * Part of the backend stand-in: the bookkeeping endpoints (AccountService) that need more than the
 * generic table endpoints. Records are a master row (account_record) with detail rows
 * (account_record_detail) kept in TableApi's tables; lists, sums, the farm tax view, the special
 * fund report and the report files are all computed from what is stored. Projects and accounting
 * service providers are the server's own reference data.
 */
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AccountApi {
    private static final Pattern CONDITION = Pattern.compile("\"(?:\\w+\\.)?(\\w+)\"\\.(\\w+)\\((.*)\\)");
    private static final Pattern ORDER = Pattern.compile("\"(?:\\w+\\.)?(\\w+)\"\\((desc|asc)\\)");
    private static final Pattern GROUP_FUNC = Pattern.compile("sum\\((?:\\w+\\.)?(\\w+)\\)");
    private static final String RECORD = "account_record";
    private static final String DETAIL = "account_record_detail";
    private static final String RELATION = "service_farm_list";
    private static final String PROVIDER = "account_service_view";
    private static final String SPECIAL_FUND_PROJECT = "p3";

    private AccountApi() {
    }

    static void register(BackendServer server) {
        TableApi tables = TableApi.of(server);
        seed(tables);
        String host = "api.example";
        server.route(host, "GET", "/api/account/" + DETAIL, request -> records(tables, request));
        server.route(host, "POST", "/api/account/related/batch/", request -> saveRecord(tables, request.json(), false));
        server.route(host, "PUT", "/api/account/related/record/", request -> saveRecord(tables, request.json(), true));
        server.route(host, "DELETE", "/api/account/related/delete/", request -> deleteRecord(tables, request.json()));
        server.route(host, "GET", "/api/account/" + PROVIDER, request -> providers(tables, request));
        server.route(host, "POST", "/api/account/" + RELATION, request -> apply(tables, request.json()));
        server.route(host, "GET", "/api/account/farm_tax_view", request -> farmTax(tables, request));
        server.route(host, "GET", "/api/account/special_fund_report_detail", request -> specialFund(tables, request));
        server.route(host, "GET", "/api/account/report_diy_info", request -> reports(tables, request));
        server.route(host, "GET", "/api/account/report_file", request -> reportFile(tables, request));
    }

    private static void seed(TableApi tables) {
        String[][] projects = {{"p1", "crop", "种植", "1"}, {"p2", "livestock", "养殖", "0"},
                {SPECIAL_FUND_PROJECT, "special_fund", "专项资金", "0"}};
        for (String[] p : projects) {
            tables.insert("account_project", object("project_id", p[0], "project_key", p[1], "project_value", p[2], "is_default", p[3]));
        }
        String[][] details = {{"d11", "p1", "种子化肥"}, {"d12", "p1", "农产品销售"}, {"d21", "p2", "饲料"},
                {"d22", "p2", "牲畜销售"}, {"d31", SPECIAL_FUND_PROJECT, "收到专项资金"},
                {"d32", SPECIAL_FUND_PROJECT, "使用专项资金"}, {"d33", SPECIAL_FUND_PROJECT, "归还专项资金"}};
        for (String[] d : details) {
            tables.insert("account_project_detail", object("id", d[0], "project_id", d[1], "project_des", d[2], "project_des1", ""));
        }
        String[][] providers = {{"s1", "惠农记账服务中心", "13800000001", "贵州省铜仁市碧江区"},
                {"s2", "丰收财税服务社", "13800000002", "贵州省铜仁市万山区"}};
        for (String[] p : providers) {
            tables.insert(PROVIDER, object("client_id", p[0], "org_name", p[1], "phone_number", p[2], "address_detail", p[3],
                    "address_code", "520600000000", "service_scope", "代理记账、纳税申报", "org_description", p[1] + "为农场提供记账服务",
                    "org_images", ""));
        }
    }

    /** Detail rows joined with their master record: a page, or with groupFunc the sum as [{p}]. */
    private static Object records(TableApi tables, Request request) throws ApiError {
        List<JsonObject> rows = select(joinedRecords(tables), request);
        String groupFunc = request.param("groupFunc");
        if (groupFunc == null) {
            return page(rows, request);
        }
        Matcher matcher = GROUP_FUNC.matcher(groupFunc);
        if (!matcher.matches()) {
            throw new ApiError(400, "不支持的统计方式");
        }
        double sum = 0;
        for (JsonObject row : rows) {
            sum += number(row.get(matcher.group(1)));
        }
        JsonObject result = new JsonObject();
        result.addProperty("p", sum);
        return Collections.singletonList(result);
    }

    private static List<JsonObject> joinedRecords(TableApi tables) {
        List<JsonObject> joined = new ArrayList<>();
        for (JsonObject detail : tables.rows(DETAIL)) {
            JsonObject master = tables.find(RECORD, TableApi.text(detail.get("account_record_id")));
            JsonObject row = master == null ? new JsonObject() : master.deepCopy();
            detail.entrySet().forEach(field -> row.add(field.getKey(), field.getValue()));
            joined.add(row);
        }
        return joined;
    }

    /** Saves a record with its details (POST), or updates them (PUT); an amount is required. */
    private static Object saveRecord(TableApi tables, JsonObject body, boolean update) throws ApiError {
        if (!RECORD.equals(text(body, "masterTableName")) || !DETAIL.equals(text(body, "slaveTableName"))) {
            throw new ApiError(400, "不支持的数据表");
        }
        JsonObject master = parse(text(body, "masterTableInfo")).getAsJsonObject();
        JsonArray details = parse(text(body, "slaveTableInfo")).getAsJsonArray();
        if (text(master, "farm_id").isEmpty()) {
            throw new ApiError(400, "请先登录");
        }
        for (JsonElement detail : details) {
            try {
                Double.parseDouble(text(detail.getAsJsonObject(), "account_funds"));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "请输入金额");
            }
        }
        String now = LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        master.addProperty("update_time", now);
        // A new or changed record waits for the accountant's review again.
        master.addProperty("is_created_account", "0");
        String recordId;
        if (update) {
            recordId = text(master, "account_record_id");
            if (tables.update(RECORD, recordId, master) == 0) {
                throw new ApiError(404, "记录不存在");
            }
        } else {
            recordId = tables.insert(RECORD, master);
        }
        for (JsonElement element : details) {
            JsonObject detail = element.getAsJsonObject();
            detail.addProperty("account_record_id", recordId);
            detail.addProperty("update_time", now);
            if (!update || tables.update(DETAIL, text(detail, "id"), detail) == 0) {
                tables.insert(DETAIL, detail);
            }
        }
        return details.size();
    }

    private static Object deleteRecord(TableApi tables, JsonObject body) throws ApiError {
        String recordId = text(parse(text(body, "masterTableInfo")).getAsJsonObject(), "account_record_id");
        if (tables.find(RECORD, recordId) == null) {
            throw new ApiError(404, "记录不存在");
        }
        int deleted = 0;
        for (JsonObject detail : new ArrayList<>(tables.rows(DETAIL))) {
            if (recordId.equals(text(detail, "account_record_id"))) {
                deleted += tables.delete(DETAIL, text(detail, "id"));
            }
        }
        if (!"1".equals(text(body, "isRetainMasterInfo"))) {
            tables.delete(RECORD, recordId);
        }
        return deleted;
    }

    /** The providers, each with the number of farms it serves. */
    private static Object providers(TableApi tables, Request request) {
        for (JsonObject provider : tables.rows(PROVIDER)) {
            int farms = 0;
            for (JsonObject relation : tables.rows(RELATION)) {
                farms += text(provider, "client_id").equals(text(relation, "service_id")) ? 1 : 0;
            }
            provider.addProperty("service_farm_num", String.valueOf(farms));
        }
        return page(select(tables.rows(PROVIDER), request), request);
    }

    /** A farm applies to a provider; while an application stands, another is refused. */
    private static Object apply(TableApi tables, JsonObject body) throws ApiError {
        String farmId = text(body, "farm_id");
        if (farmId.isEmpty() || provider(tables, text(body, "service_id")) == null) {
            throw new ApiError(400, "申请信息有误");
        }
        for (JsonObject relation : tables.rows(RELATION)) {
            if (farmId.equals(text(relation, "farm_id"))) {
                throw new ApiError(400, "正在申请中");
            }
        }
        body.addProperty("is_approval", 0);
        body.addProperty("biz_class", "1");
        body.addProperty("tax_day", 15);
        tables.insert(RELATION, body);
        return 1;
    }

    /** Each farm's provider with the days left until its monthly tax declaration day. */
    private static Object farmTax(TableApi tables, Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject relation : tables.rows(RELATION)) {
            JsonObject provider = provider(tables, text(relation, "service_id"));
            if (provider == null) {
                continue;
            }
            LocalDate today = LocalDate.now();
            int taxDay = (int) number(relation.get("tax_day"));
            LocalDate due = today.withDayOfMonth(Math.min(taxDay, today.lengthOfMonth()));
            if (due.isBefore(today)) {
                due = due.plusMonths(1);
            }
            String days = String.valueOf(due.toEpochDay() - today.toEpochDay());
            rows.add(object("farm_id", text(relation, "farm_id"), "service_name", text(provider, "org_name"),
                    "org_images", text(provider, "org_images"), "tax_no", text(relation, "tax_no"),
                    "state_days", days, "land_days", days));
        }
        return page(select(rows, request), request);
    }

    /**
     * The year's special fund figures up to the asked month, from the farm's records of the special
     * fund project: received (收到), used (使用) and repaid (归还); the rest is not yet used.
     */
    private static Object specialFund(TableApi tables, Request request) {
        Map<String, String> where = conditions(request);
        String year = where.getOrDefault("account_period_year", "").replace("%", "");
        int month = Integer.parseInt(where.getOrDefault("account_period_num", "12"));
        double received = 0;
        double used = 0;
        double repaid = 0;
        for (JsonObject row : joinedRecords(tables)) {
            String time = text(row, "create_time");
            if (!SPECIAL_FUND_PROJECT.equals(text(row, "project_id")) || !text(row, "farm_id").equals(where.get("farm_id"))
                    || !time.startsWith(year + "-") || Integer.parseInt(time.substring(5, 7)) > month) {
                continue;
            }
            double funds = number(row.get("account_funds"));
            switch (text(row, "project_detail_id")) {
                case "d31": received += funds; break;
                case "d32": used += funds; break;
                case "d33": repaid += funds; break;
                default:
            }
        }
        return Collections.singletonList(object("received_special_fund", String.valueOf(received),
                "used_special_fund", String.valueOf(used), "repay_special_fund", String.valueOf(repaid),
                "noused_special_fund", String.valueOf(received - used - repaid), "special_fund_summary", "总合计"));
    }

    /** One income and expense report per month in which the farm kept records. */
    private static Object reports(TableApi tables, Request request) {
        Map<String, JsonObject> byMonth = new LinkedHashMap<>();
        for (JsonObject row : joinedRecords(tables)) {
            String time = text(row, "create_time");
            if (time.length() < 7) {
                continue;
            }
            String key = text(row, "farm_id") + "/" + time.substring(0, 7);
            JsonObject report = byMonth.get(key);
            if (report == null || time.compareTo(text(report, "create_time")) > 0) {
                String bizClass = "1";
                for (JsonObject relation : tables.rows(RELATION)) {
                    if (text(relation, "farm_id").equals(text(row, "farm_id"))) {
                        bizClass = text(relation, "biz_class");
                    }
                }
                byMonth.put(key, object("farm_id", text(row, "farm_id"), "biz_class", bizClass,
                        "report_title", time.substring(0, 4) + "年" + Integer.parseInt(time.substring(5, 7)) + "月收支明细表",
                        "report_type", "income_expense", "subject_key", time.substring(0, 7),
                        "create_time", time, "update_time", time));
            }
        }
        return select(new ArrayList<>(byMonth.values()), request);
    }

    /** The report file of one farm and month as CSV text. */
    private static Object reportFile(TableApi tables, Request request) throws ApiError {
        StringBuilder csv = new StringBuilder("日期,类型,项目,明细,金额,摘要\n");
        int lines = 0;
        List<JsonObject> rows = joinedRecords(tables);
        rows.sort(Comparator.comparing(row -> text(row, "create_time")));
        for (JsonObject row : rows) {
            if (text(row, "farm_id").equals(request.param("farm_id"))
                    && text(row, "create_time").startsWith(String.valueOf(request.param("subject_key")))) {
                csv.append(String.join(",", text(row, "create_time").substring(0, 10),
                        "1".equals(text(row, "account_record_type")) ? "收入" : "支出", text(row, "project_name"),
                        text(row, "project_detail_des"), text(row, "account_funds"), text(row, "summary"))).append('\n');
                lines++;
            }
        }
        if (lines == 0) {
            throw new ApiError(404, "报表不存在");
        }
        return csv.toString();
    }

    private static JsonObject provider(TableApi tables, String clientId) {
        for (JsonObject provider : tables.rows(PROVIDER)) {
            if (text(provider, "client_id").equals(clientId)) {
                return provider;
            }
        }
        return null;
    }

    /** The rows that meet the request's where conditions, in its order. */
    private static List<JsonObject> select(List<JsonObject> rows, Request request) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject row : rows) {
            if (TableApi.matches(row, request.params("where"))) {
                result.add(row);
            }
        }
        for (String order : request.params("order")) {
            Matcher matcher = ORDER.matcher(order);
            if (matcher.matches()) {
                Comparator<JsonObject> comparator = Comparator.comparing(row -> text(row, matcher.group(1)), TableApi::compare);
                result.sort("desc".equals(matcher.group(2)) ? comparator.reversed() : comparator);
            }
        }
        return result;
    }

    private static Object page(List<JsonObject> rows, Request request) {
        String index = request.param("index");
        String size = request.param("size");
        return index == null || size == null ? rows : TableApi.page(rows, Integer.parseInt(index), Integer.parseInt(size));
    }

    /** The request's where conditions as column -> value. */
    private static Map<String, String> conditions(Request request) {
        Map<String, String> values = new LinkedHashMap<>();
        for (String condition : request.params("where")) {
            Matcher matcher = CONDITION.matcher(condition);
            if (matcher.matches()) {
                values.put(matcher.group(1), matcher.group(3));
            }
        }
        return values;
    }

    private static JsonElement parse(String json) throws ApiError {
        try {
            JsonElement element = new JsonParser().parse(json);
            if (element.isJsonObject() || element.isJsonArray()) {
                return element;
            }
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw new ApiError(400, "请求内容有误");
    }

    private static JsonObject object(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            object.addProperty((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        return object;
    }

    private static String text(JsonObject object, String name) {
        String text = TableApi.text(object.get(name));
        return text == null ? "" : text;
    }

    private static double number(JsonElement element) {
        try {
            return Double.parseDouble(TableApi.text(element));
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
