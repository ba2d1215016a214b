/*
 * Part of the backend stand-in: the credit area. The farm's loan application (industrial/farm/apply/,
 * the farm, its business registration and products), the view joining a customer's relation to a
 * service org with the farm (customer_related_view, farm_all_product_view), insurance classes grouped
 * by a field, the farm collection by region, quality standards, and the reference data the app only
 * reads (banks, loan products, insurance agencies and classes, finance policies, farm categories,
 * market statistics), and the advert pictures of the media host (placeholders in backend/media).
 * The plain credit tables are TableApi's.
 */
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.time.Year;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CreditApi {
    private static final String API = "api.example";
    static final String RELATION = "customer_related";
    static final String RELATION_VIEW = "customer_related_view";
    static final String FARM = "farm";
    static final String PRODUCT = "farm_all_product_view";
    /** The relation's number columns: an empty figure is stored as null. */
    private static final String[] NUMBERS = {"apply_funds", "approved_funds", "reply_funds", "invest_total", "invest_self",
            "last_year_income", "last_year_profit", "current_year_income", "next_year_income", "en_debt", "personal_debt",
            "is_authorized_accountant", "approval_register_status", "task_status", "project_status", "load_beh_status"};

    private final TableApi tables;
    private final BackendServer server;

    private CreditApi(BackendServer server) {
        this.server = server;
        this.tables = TableApi.of(server);
    }

    static void register(BackendServer server) {
        CreditApi api = new CreditApi(server);
        api.seed();
        server.route(API, "POST", "/industrial/farm/apply/", r -> api.apply(r.json(), false));
        server.route(API, "PUT", "/industrial/farm/apply/", r -> api.apply(r.json(), true));
        server.route(API, "GET", "/industrial/farm/detail/", r -> api.farm(r.param("farmId")));
        server.route(API, "GET", "/industrial/farm/registration/", r -> api.registration(r.param("farmId")));
        server.route(API, "GET", "/industrial/farm/category/", r -> api.tables.rows("farm_category"));
        server.route(API, "GET", "/industrial/farm/product/", api::products);
        server.route(API, "GET", "/industrial/farm/collect/", r -> api.collect(r.param("addressCode"), r.param("categoryCode")));
        server.route(API, "PUT", "/api/account/customer_related/{id}", r -> api.updateRelation(r.pathParams.get("id"), r.json()));
        server.route(API, "GET", "/api/insurance/insurance_class", api::insuranceClasses);
        server.route(API, "GET", "/info/data/QualityStandard/new/", api::standards);
        server.route("media.example", "GET", "/creditapp/{name}", r -> media(r.pathParams.get("name")));
        // Rows the app names by their own id field, with the fields a row cannot be stored without.
        String[][] created = {{"datum_customer_insurance_order", "insurance_order_id", "agency_id", "insurance_class_id", "ins_person"},
                {"datum_customer_ele_table", "credit_ele_table_id", "ele_table_no", "ele_table_account"}};
        for (String[] table : created) {
            server.route(API, "POST", "/api/credit/" + table[0], r -> api.create(table, r.json()));
        }
    }

    private synchronized Object create(String[] table, JsonObject row) throws ApiError {
        for (int i = 2; i < table.length; i++) {
            if (text(row, table[i]).trim().isEmpty()) {
                throw new ApiError(400, "信息不完整：" + table[i]);
            }
        }
        row.addProperty("create_time", now());
        String id = tables.insert(table[0], row);
        row.addProperty(table[1], id);
        return id;
    }

    // region Loan application

    /**
     * Stores the farm's own fields and the application on its relation to the service org (one per
     * customer and org: a new application replaces the refused one); a PUT names the relation.
     */
    private synchronized Object apply(JsonObject body, boolean update) throws ApiError {
        String farmId = text(body, "id");
        JsonObject funds = body.has("farmApplyFunds") && body.get("farmApplyFunds").isJsonObject()
                ? body.getAsJsonObject("farmApplyFunds") : null;
        if (farmId.isEmpty() || funds == null) {
            throw new ApiError(400, "申请信息不完整");
        }
        JsonObject relation;
        if (update) {
            relation = tables.find(RELATION, text(funds, "customerRelatedId"));
            if (relation == null || !farmId.equals(text(relation, "customer_id"))) {
                throw new ApiError(404, "贷款申请不存在");
            }
        } else {
            if (text(body, "farmName").trim().isEmpty() || text(funds, "serviceId").isEmpty()) {
                throw new ApiError(400, "请填写企业名称并选择农担公司");
            }
            relation = relationOf(farmId, text(funds, "serviceId"));
            if (relation != null && relation.get("is_approval").getAsInt() == 0) {
                throw new ApiError(400, "正在审批中，请耐心等待！");
            }
        }
        String applyFunds = text(funds, "applyFunds");
        if (funds.has("applyFunds") && !(applyFunds.matches("\\d+(\\.\\d+)?")
                && Float.parseFloat(applyFunds) >= 10 && Float.parseFloat(applyFunds) <= 300)) {
            throw new ApiError(400, "申请金额应在10~300万之间");
        }
        JsonObject farm = tables.find(FARM, farmId);
        if (farm == null) {
            farm = new JsonObject();
            farm.addProperty("id", farmId);
            tables.insert(FARM, farm);
        }
        for (String field : new String[]{"farmName", "contact", "mobileNo", "farmAddressCode", "farmType", "registerNo",
                "orgClass", "businessScope"}) {
            if (body.has(field) && !body.get(field).isJsonNull()) {
                farm.add(field, body.get(field));
            }
        }
        if (relation == null) {
            relation = new JsonObject();
            relation.addProperty("customer_id", farmId);
            relation.addProperty("service_id", text(funds, "serviceId"));
            relation.addProperty("create_time", now());
            tables.insert(RELATION, relation);
        }
        if (!update) {
            relation.addProperty("is_approval", 0);
            relation.addProperty("create_time", now());
        }
        String[][] fundFields = {{"applyFunds", "apply_funds"}, {"bankCode", "bank_code"}, {"bankName", "bank_name"},
                {"fundsUseDir", "funds_use_dir"}, {"loadYears", "load_years"}, {"investTotal", "invest_total"},
                {"investSelf", "invest_self"}, {"lastYearIncome", "last_year_income"}, {"lastYearProfit", "last_year_profit"},
                {"currentYearIncome", "current_year_income"}, {"nextYearIncome", "next_year_income"},
                {"enDebt", "en_debt"}, {"personalDebt", "personal_debt"}};
        for (String[] field : fundFields) {
            if (funds.has(field[0]) && !funds.get(field[0]).isJsonNull()) {
                boolean empty = Arrays.asList(NUMBERS).contains(field[1]) && text(funds, field[0]).isEmpty();
                relation.add(field[1], empty ? JsonNull.INSTANCE : funds.get(field[0]));
            }
        }
        if (body.has("productInfoList")) {
            saveProducts(farmId, body.getAsJsonArray("productInfoList"));
        }
        refreshView(relation);
        return text(relation, "customer_related_id");
    }

    private JsonObject relationOf(String customerId, String serviceId) {
        for (JsonObject row : tables.rows(RELATION)) {
            if (customerId.equals(text(row, "customer_id")) && serviceId.equals(text(row, "service_id"))) {
                return row;
            }
        }
        return null;
    }

    /** The customer_related_view row of a relation: the relation with its farm's fields. */
    private void refreshView(JsonObject relation) {
        String id = text(relation, "customer_related_id");
        JsonObject view = tables.find(RELATION_VIEW, id);
        if (view == null) {
            view = new JsonObject();
            view.addProperty("id", id);
            view.addProperty("customer_related_id", id);
            for (String field : NUMBERS) {
                view.addProperty(field, 0);
            }
            tables.insert(RELATION_VIEW, view);
        }
        for (Map.Entry<String, JsonElement> field : relation.entrySet()) {
            view.add(field.getKey(), field.getValue());
        }
        JsonObject farm = tables.find(FARM, text(relation, "customer_id"));
        String[][] farmFields = {{"farmName", "farm_name"}, {"contact", "contact_person"}, {"mobileNo", "mobile_no"},
                {"farmAddressCode", "address_code"}, {"farmType", "farm_type"}, {"registerNo", "register_no"},
                {"orgClass", "org_class"}, {"businessScope", "business_scope"}};
        for (String[] field : farmFields) {
            if (farm != null && farm.has(field[0])) {
                view.add(field[1], farm.get(field[0]));
            }
        }
        view.addProperty("id", id);
    }

    /** The farm as FarmInfo: the organisation as registered, with what its applications filled in. */
    private synchronized Object farm(String farmId) throws ApiError {
        JsonObject farm = tables.find(FARM, String.valueOf(farmId));
        JsonObject org = AuthApi.of(server).org(String.valueOf(farmId));
        if (farm == null && org == null) {
            throw new ApiError(404, "农场不存在");
        }
        JsonObject info = new JsonObject();
        info.addProperty("id", farmId);
        String[][] orgFields = {{"orgName", "farmName"}, {"addressCode", "farmAddressCode"}, {"addressDetail", "addressDetail"},
                {"phoneNumber", "mobileNo"}, {"orgClass", "orgClass"}};
        for (String[] field : orgFields) {
            if (org != null && org.has(field[0])) {
                info.add(field[1], org.get(field[0]));
            }
        }
        if (farm != null) {
            for (Map.Entry<String, JsonElement> field : farm.entrySet()) {
                info.add(field.getKey(), field.getValue());
            }
        }
        return info;
    }

    /** The farm's business registration, or an empty answer when it has no register number. */
    private synchronized Object registration(String farmId) {
        JsonObject farm = tables.find(FARM, String.valueOf(farmId));
        if (farm == null || text(farm, "registerNo").isEmpty()) {
            return "";
        }
        JsonObject registration = new JsonObject();
        registration.addProperty("id", farmId);
        registration.addProperty("farmId", farmId);
        registration.addProperty("registerName", text(farm, "farmName"));
        registration.addProperty("registerNo", text(farm, "registerNo"));
        registration.add("farmLicenseImg", new JsonArray());
        registration.addProperty("auditState", 0);
        return registration;
    }

    /** Updates a relation (e.g. the accounting authorisation) and its view row. */
    private synchronized Object updateRelation(String id, JsonObject fields) throws ApiError {
        if (tables.update(RELATION, id, fields) == 0) {
            throw new ApiError(404, "客户信息不存在");
        }
        refreshView(tables.find(RELATION, id));
        return 1;
    }

    // endregion

    // region Products

    /** The farm's products as sent with the scoring form: rows with an id are changed, the others added. */
    private void saveProducts(String farmId, JsonArray list) {
        Set<String> kept = new LinkedHashSet<>();
        for (JsonElement element : list) {
            JsonObject product = element.getAsJsonObject();
            JsonObject row = product.has("id") ? tables.find(PRODUCT, text(product, "id")) : null;
            if (row == null) {
                row = new JsonObject();
                row.addProperty("farm_id", farmId);
                row.addProperty("create_time", now());
                tables.insert(PRODUCT, row);
                row.addProperty("product_id", text(row, "id"));
            }
            String[][] fields = {{"productName", "product_name"}, {"baseType", "base_type"}, {"scale", "scale"},
                    {"uscale", "uscale"}, {"yearOutput", "year_output"}, {"unit", "unit"}};
            for (String[] field : fields) {
                row.addProperty(field[1], text(product, field[0]));
            }
            kept.add(text(row, "id"));
        }
        tables.rows(PRODUCT).removeIf(row -> farmId.equals(text(row, "farm_id")) && !kept.contains(text(row, "id")));
    }

    /** A farm's products as ProductBean pages, filtered by keyword. */
    private synchronized Object products(Request r) {
        List<JsonObject> result = new ArrayList<>();
        String keyword = r.param("keyword");
        for (JsonObject row : tables.rows(PRODUCT)) {
            if ((r.param("farmId") == null || r.param("farmId").equals(text(row, "farm_id")))
                    && (keyword == null || text(row, "product_name").contains(keyword))) {
                JsonObject product = new JsonObject();
                product.addProperty("id", text(row, "product_id"));
                product.addProperty("productName", text(row, "product_name"));
                product.addProperty("categoryId", text(row, "base_type"));
                product.addProperty("categoryName", categoryName(text(row, "base_type")));
                product.add("parentCategory", new JsonArray());
                product.addProperty("scale", text(row, "scale"));
                product.addProperty("uscale", text(row, "uscale"));
                product.addProperty("yearOutput", text(row, "year_output"));
                product.addProperty("unit", text(row, "unit"));
                product.addProperty("farmId", text(row, "farm_id"));
                product.addProperty("shelvesStatus", "0");
                product.addProperty("createTime", text(row, "create_time"));
                result.add(product);
            }
        }
        return TableApi.page(result, intParam(r, "pageNum", 1), intParam(r, "pageSize", 20));
    }

    /** Per farm address code under a region: the farms with products of a category and their scale. */
    private synchronized Object collect(String addressCode, String categoryCode) {
        String prefix = String.valueOf(addressCode).replaceAll("0+$", "");
        Map<String, float[]> byAddress = new LinkedHashMap<>();
        for (JsonObject farm : tables.rows(FARM)) {
            if (!text(farm, "farmAddressCode").startsWith(prefix)) {
                continue;
            }
            float scale = 0;
            boolean has = false;
            for (JsonObject product : tables.rows(PRODUCT)) {
                if (text(farm, "id").equals(text(product, "farm_id")) && text(product, "base_type").equals(categoryCode)) {
                    has = true;
                    scale += number(text(product, "scale"));
                }
            }
            if (has) {
                float[] sums = byAddress.computeIfAbsent(text(farm, "farmAddressCode"), k -> new float[2]);
                sums[0]++;
                sums[1] += scale;
            }
        }
        JsonObject result = new JsonObject();
        JsonArray addresses = new JsonArray();
        JsonArray nums = new JsonArray();
        JsonArray scales = new JsonArray();
        for (Map.Entry<String, float[]> entry : byAddress.entrySet()) {
            addresses.add(entry.getKey());
            nums.add(String.valueOf((int) entry.getValue()[0]));
            scales.add(String.valueOf(entry.getValue()[1]).replaceAll("\\.0$", ""));
        }
        result.add("addressList", addresses);
        result.add("farmNumList", nums);
        result.add("farmScaleList", scales);
        return result;
    }

    private String categoryName(String id) {
        for (JsonObject category : tables.rows("farm_category")) {
            if (text(category, "id").equals(id)) {
                return text(category, "categoryName");
            }
        }
        return "";
    }

    // endregion

    // region Insurance classes, standards

    /** The classes that meet the query; with groupFields, the first class of each value of that field. */
    private synchronized Object insuranceClasses(Request r) {
        Object result = tables.query(r, "insurance_class");
        String group = r.param("groupFields");
        if (group == null || !(result instanceof List)) {
            return result;
        }
        Map<String, Object> first = new LinkedHashMap<>();
        for (Object row : (List<?>) result) {
            first.putIfAbsent(text((JsonObject) row, group), row);
        }
        return new ArrayList<>(first.values());
    }

    /** Quality standards whose name holds the key, newest first, paged. */
    private synchronized Object standards(Request r) {
        List<JsonObject> result = new ArrayList<>();
        String key = r.param("key");
        for (JsonObject row : tables.rows("quality_standard")) {
            if ((key == null || text(row, "standardName").contains(key))
                    && (r.param("addressCode") == null || text(row, "addressCode").startsWith(
                    r.param("addressCode").replaceAll("0+$", "")))) {
                result.add(row);
            }
        }
        result.sort((a, b) -> text(b, "releaseDate").compareTo(text(a, "releaseDate")));
        return TableApi.page(result, intParam(r, "index", 1), intParam(r, "size", 20));
    }

    /** A picture of the media host, from the stand-in's own files. */
    private static Object media(String name) throws ApiError {
        try (InputStream in = CreditApi.class.getResourceAsStream("media/" + name)) {
            if (in == null) {
                throw new ApiError(404, "文件不存在");
            }
            return new BackendServer.Raw(BackendServer.readAll(in), name.endsWith(".png") ? "image/png" : "image/jpeg");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // endregion

    // region Reference data

    private void seed() {
        String[][] banks = {{"ABC", "中国农业银行"}, {"RCC", "贵州省农村信用社"}, {"PSBC", "中国邮政储蓄银行"}, {"CCB", "中国建设银行"}};
        for (String[] bank : banks) {
            tables.insert("bank_enum", object("bank_code", bank[0], "bank_name", bank[1]));
        }
        String[][] loans = {{"惠农贷", "信用贷款", "30", "4.35", "0.8", "1"}, {"农担贷", "担保贷款", "300", "4.75", "1", "1"},
                {"产业贷", "抵押贷款", "200", "5.1", "0.5", "0"}};
        for (String[] loan : loans) {
            tables.insert("credit_load_product", object("load_name", loan[0], "load_type", loan[1], "load_amount", loan[2],
                    "load_rate", loan[3], "guar_fee", loan[4], "is_recommend_app", loan[5], "loan_term", "1~3年",
                    "remark", loan[0] + "：面向新型农业经营主体的" + loan[1], "submit_list", "营业执照、法人身份证、近一年流水",
                    "create_time", "2018-11-01 09:00:00"));
        }
        String[][] agencies = {{"a1", "中国人保财险铜仁分公司", "0856-5200001"}, {"a2", "中华联合财险铜仁支公司", "0856-5200002"}};
        for (String[] agency : agencies) {
            tables.insert("datum_customer_insurance_agency", object("agency_id", agency[0], "agency_name", agency[1],
                    "mobile_no", agency[2], "address_code", "520600000000", "org_class", "org_insurance"));
        }
        int year = Year.now().getValue();
        Object[][] classes = {{"水稻种植保险", "种植业", "水稻", "a1", year, "520602000000", "碧江区", 800f, 6f, 20f},
                {"能繁母猪保险", "养殖业", "生猪", "a1", year, "520603000000", "万山区", 1000f, 6f, 20f},
                {"茶叶种植保险", "种植业", "茶叶", "a2", year - 1, "520602000000", "碧江区", 1500f, 5f, 25f},
                {"肉牛养殖保险", "养殖业", "肉牛", "a2", year - 1, "520603000000", "万山区", 8000f, 5f, 20f}};
        for (Object[] c : classes) {
            JsonObject row = object("ins_class_name", c[0], "ind_name", c[1], "ind_category_name", c[2], "agency_id", c[3],
                    "agency_name", "a1".equals(c[3]) ? agencies[0][1] : agencies[1][1], "address_code", c[5],
                    "address_code_name", "贵州省铜仁市" + c[6], "ins_res", "自然灾害、疫病造成的损失",
                    "create_time", year + "-01-01 09:00:00");
            row.addProperty("ins_year", (Integer) c[4]);
            row.addProperty("ins_amount", (Float) c[7]);
            row.addProperty("ins_fee", (Float) c[8]);
            row.addProperty("self_fee_rate", (Float) c[9]);
            for (String[] rate : new String[][]{{"center_fee_rate", "40"}, {"pro_fee_rate", "25"}, {"city_fee_rate", "5"},
                    {"county_fee_rate", "10"}, {"other_fee_rate", "0"}}) {
                row.addProperty(rate[0], Float.parseFloat(rate[1]));
            }
            tables.insert("insurance_class", row);
            row.addProperty("insurance_class_id", text(row, "id"));
        }
        String[][] policies = {{"农业信贷担保贴息政策", "对符合条件的新型农业经营主体给予贷款贴息", "2018-01-01~2020-12-31"},
                {"农业保险保费补贴政策", "中央、省、市、县各级财政分担农业保险保费", "2018-01-01~2021-12-31"}};
        for (String[] policy : policies) {
            tables.insert("datum_finance_policy", object("title", policy[0], "summary", policy[1], "val_period", policy[2],
                    "detail", "<h3>" + policy[0] + "</h3><p>" + policy[1] + "。</p>", "create_time", "2018-11-01 09:00:00"));
        }
        String[][] standards = {{"GB/T 30766-2014", "茶叶分类", "国家标准化管理委员会", "2014-06-09"},
                {"NY/T 5361-2016", "无公害农产品 淡水养殖产地环境条件", "农业部", "2016-10-26"}};
        for (String[] standard : standards) {
            tables.insert("quality_standard", object("standardEncodings", standard[0], "standardName", standard[1],
                    "releaseDepartment", standard[2], "releaseDate", standard[3], "exeDate", standard[3],
                    "briefIntroduction", standard[1] + "的要求", "content", "<p>" + standard[1] + "</p>", "addressCode", ""));
        }
        String[][] categories = {{"c1", "种植基地"}, {"c2", "养殖基地"}, {"c3", "加工基地"}};
        for (String[] category : categories) {
            JsonObject row = object("id", category[0], "categoryName", category[1]);
            row.addProperty("categoryLevel", 1);
            row.addProperty("orderNum", tables.rows("farm_category").size());
            tables.insert("farm_category", row);
        }
        String[][] markets = {{"c1", "蔬菜批发均价", "元/公斤", "[[\"10-01\",\"3.2\"],[\"10-02\",\"3.4\"]]"},
                {"c2", "生猪出栏均价", "元/公斤", "[[\"10-01\",\"16.8\"],[\"10-02\",\"17.1\"]]"}};
        for (String[] market : markets) {
            tables.insert("product_market_statics", object("category_code", market[0], "name", market[1], "unit", market[2],
                    "day_json", "[{\"serieName\":\"" + market[1] + "\",\"data\":" + market[3] + "}]",
                    "create_time", "2018-11-01 09:00:00"));
        }
    }

    // endregion

    static JsonObject object(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            object.addProperty((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        return object;
    }

    static String text(JsonObject object, String field) {
        String text = object == null ? null : TableApi.text(object.get(field));
        return text == null ? "" : text;
    }

    private static float number(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int intParam(Request r, String name, int otherwise) {
        try {
            return Integer.parseInt(r.param(name));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
