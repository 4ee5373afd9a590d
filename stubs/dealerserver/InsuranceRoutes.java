/*
 * Registers request handlers on the given DealerServer: `open` routes for the cooperation
 * application, company-name lookup and drone brand list, and `token` routes for the rest, each of
 * which reads request fields, throws Fail on bad input and reads or changes the JSON arrays the
 * server keeps by name. Most token handlers call DealerServer.membership with the dealer code
 * before touching that dealer's data. State changes stay in those shared arrays: new applications
 * and accident cases, the cooperation `signed` flag, mail and bank fields on the dealer's
 * businessType 2 department, log, read and mail records, and the SMS code for the telephone, which
 * the export consumes after one successful check. Subsidy handlers filter the `subsidies` rows by
 * year, zoneId and a "|"-separated type path, and build the type tree only from branches that such
 * rows reach.
 */
package dealerserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dealerserver.DealerServer.Fail;
import dealerserver.DealerServer.Req;

/**
 * Insurance-service paths of the dealer server stand-in: cooperation application and
 * documents (InsuranceService commitCooperInfo, query, getUavBrandList, getCooperDetailInfo,
 * signContract, pushInsuranceInfo), accident cases (InsuredCaseService), claim progress, insured
 * users and their export, agent statistics, event log, and SubsidyService.
 * Data: "insuranceCooperation", "cooperApplies", "uavBrands", "insuredCases", "claimReports",
 * "insuredUsers", "agents", "agentOrders", "subsidies", "subsidyTypes", "subsidyProducts".
 */
final class InsuranceRoutes {

    static final int INSURANCE = 2;
    static final String MOBILE = "1\\d{10}";

    private InsuranceRoutes() {
    }

    static void register(DealerServer s) {
        cooperation(s);
        cases(s);
        claims(s);
        usersAndAgents(s);
        subsidies(s);
    }

    // ---- cooperation: application and documents ----

    private static void cooperation(DealerServer s) {
        // 合作申请：公司名称、法人及电话必填
        s.open("/login/common/dealer/store/link/save", req -> {
            JsonObject apply = JsonParser.parseString(req.need("contentJSON")).getAsJsonObject();
            for (String key : new String[]{"baseName", "legalUserName", "legalUserTelephone"}) {
                if (empty(DealerServer.str(apply, key))) {
                    throw new Fail("缺少参数 " + key);
                }
            }
            if (!DealerServer.str(apply, "legalUserTelephone").matches(MOBILE)) {
                throw new Fail("手机号码格式错误");
            }
            JsonArray applies = s.arr("cooperApplies");
            apply.addProperty("id", DealerServer.nextId(applies));
            apply.addProperty("time", System.currentTimeMillis());
            applies.add(apply);
            return new JsonObject();
        });
        // 已登记的公司名称（经销商与合作申请），按关键字包含匹配
        s.open("/login/common/dealer/store/link/query", req -> {
            String keyword = req.get("keyword") == null ? "" : req.get("keyword").trim();
            Set<String> names = new LinkedHashSet<>();
            for (JsonElement e : s.arr("dealers")) {
                names.add(DealerServer.str(e.getAsJsonObject(), "dealerName"));
            }
            for (JsonElement e : s.arr("cooperApplies")) {
                names.add(DealerServer.str(e.getAsJsonObject(), "baseName"));
            }
            JsonArray data = new JsonArray();
            for (String name : names) {
                if (name != null && !keyword.isEmpty() && name.contains(keyword) && data.size() < 20) {
                    data.add(name);
                }
            }
            return DealerServer.data(data);
        });
        s.open("/open/dict/uav/brand/list", req -> DealerServer.listBody(s.arr("uavBrands").deepCopy(), s.arr("uavBrands").size()));

        // 合作各项：协议（-1 未开通，0 未签署，1 已签署）、收件信息、结算账户
        s.token("/financial/user/dealer/insurance/coop", req -> {
            String code = req.need("dealerCode");
            DealerServer.membership(req.user, code);
            JsonObject dept = insuranceDept(s, code);
            JsonObject coop = DealerServer.find(s.arr("insuranceCooperation"), "dealerCode", code);
            JsonObject details = new JsonObject();
            for (String key : new String[]{"mailName", "mailTelephone", "mailZoneId", "mailZoneName", "mailZoneIdPath",
                    "mailZoneNamePath", "mailAddress", "bankAccountName", "bankCardNo", "bankInfo", "bankFileJson"}) {
                if (dept.has(key)) {
                    details.add(key, dept.get(key));
                }
            }
            int protocol = -1;
            if (coop != null) {
                protocol = coop.has("signed") && coop.get("signed").getAsBoolean() ? 1 : 0;
                details.add("protocolNo", coop.get("protocolNo"));
                details.addProperty("protocolPreviewUrl", s.baseUrl() + DealerServer.str(coop, "previewPath").substring(1));
                details.addProperty("protocolSignUrl", s.baseUrl() + DealerServer.str(coop, "signPath").substring(1));
            }
            boolean mail = true;
            for (String key : new String[]{"mailName", "mailTelephone", "mailZoneId", "mailAddress"}) {
                mail &= !empty(DealerServer.str(dept, key));
            }
            JsonArray rows = new JsonArray();
            rows.add(coopRow("保险合作协议", protocol, details));
            rows.add(coopRow("收件信息", mail ? 1 : 0, details));
            rows.add(coopRow("结算账户", empty(DealerServer.str(dept, "bankCardNo")) ? 0 : 1, details));
            return DealerServer.data(rows);
        });
        s.token("/financial/user/dealer/insurance/sign", req -> {
            String code = req.need("dealerCode");
            DealerServer.membership(req.user, code);
            JsonObject coop = DealerServer.find(s.arr("insuranceCooperation"), "dealerCode", code);
            if (coop == null) {
                throw new Fail("尚未开通保险合作，请联系我们");
            }
            if (coop.has("signed") && coop.get("signed").getAsBoolean()) {
                throw new Fail("协议已签署");
            }
            coop.addProperty("signed", true);
            coop.add("signUserId", req.user.get("id"));
            coop.addProperty("signTime", System.currentTimeMillis());
            return new JsonObject();
        });
        // 保存收件 / 账户信息到经销商的保险部门
        s.token("/financial/user/dealer/insurance/save", req -> {
            JsonObject in = JsonParser.parseString(req.need("dealerJson")).getAsJsonObject();
            String code = DealerServer.str(in, "dealerCode");
            if (empty(code)) {
                throw new Fail("缺少参数 dealerCode");
            }
            DealerServer.membership(req.user, code);
            String tel = DealerServer.str(in, "mailTelephone");
            if (tel != null && !tel.matches(MOBILE)) {
                throw new Fail("手机号码格式错误");
            }
            JsonObject dept = insuranceDept(s, code);
            for (Map.Entry<String, JsonElement> f : in.entrySet()) {
                if ((f.getKey().startsWith("mail") || f.getKey().startsWith("bank")) && !f.getValue().isJsonNull()) {
                    dept.add(f.getKey(), f.getValue());
                }
            }
            return new JsonObject();
        });
        s.token("/base/sys/event/log", req -> {
            s.arr("eventLogs").add(HomeRoutes.record(req.user, req.fields));
            return new JsonObject();
        });
    }

    private static JsonObject coopRow(String name, int status, JsonObject details) {
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        row.addProperty("status", status);
        row.add("data", details);
        return row;
    }

    /** The dealer's insurance department (businessType 2); Fail when it has none. */
    private static JsonObject insuranceDept(DealerServer s, String dealerCode) {
        for (JsonElement e : s.dealer(dealerCode).getAsJsonArray("departments")) {
            if (e.getAsJsonObject().get("businessType").getAsInt() == INSURANCE) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail("未开通保险业务");
    }

    // ---- accident cases ----

    private static void cases(DealerServer s) {
        s.token("/insurance/case/dealer/list", req -> {
            String dealerId = req.need("dealerId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.arr("insuredCases")) {
                JsonObject c = e.getAsJsonObject();
                if (dealerId.equals(DealerServer.str(c, "dealerId"))) {
                    DealerServer.membership(req.user, DealerServer.str(c, "dealerCode"));
                    rows.add(c);
                }
            }
            rows.sort(Comparator.comparingLong((JsonObject c) -> c.get("createTime").getAsLong()).reversed());
            return DealerServer.page(rows, req.intOf("page", 1), req.intOf("rows", 20));
        });
        // 报案：必填项与报案人手机号检查，生成报案号与客户扫码关注的二维码
        s.token("/insurance/case/dealer/save", req -> {
            JsonObject c = JsonParser.parseString(req.need("contentJSON")).getAsJsonObject();
            String code = DealerServer.str(c, "dealerCode");
            if (empty(code)) {
                throw new Fail("缺少参数 dealerCode");
            }
            DealerServer.membership(req.user, code);
            for (String key : new String[]{"accidentTime", "accidentAddress", "reportUserName", "reportUserTelephone", "accidentDescribe"}) {
                if (empty(DealerServer.str(c, key))) {
                    throw new Fail("缺少参数 " + key);
                }
            }
            if (!c.has("accidentTypes") || !c.get("accidentTypes").isJsonArray() || c.getAsJsonArray("accidentTypes").size() == 0) {
                throw new Fail("请选择出险类型");
            }
            if (!DealerServer.str(c, "reportUserTelephone").matches(MOBILE)) {
                throw new Fail("报案人联系方式格式有误");
            }
            JsonArray cases = s.arr("insuredCases");
            int id = DealerServer.nextId(cases);
            long now = System.currentTimeMillis();
            c.remove("accidentPictureList");
            c.remove("accidentVideoList");
            c.addProperty("id", id);
            c.addProperty("caseNo", "BA" + new SimpleDateFormat("yyyyMMdd").format(new Date(now)) + String.format("%04d", id));
            c.addProperty("createTime", now);
            c.addProperty("status", 1);
            c.add("reportDealerUserId", req.user.get("id"));
            String content = s.baseUrl() + "wechat/case?id=" + id;
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 240, 240);
            c.addProperty("customerQrCode", GeneralRoutes.store(s, req.user, "qrcode", "case_" + id + ".png", GeneralRoutes.png(matrix)));
            cases.add(c);
            JsonObject out = new JsonObject();
            out.add("customerQrCode", c.get("customerQrCode"));
            return DealerServer.data(out);
        });
    }

    // ---- claim progress ----

    private static void claims(DealerServer s) {
        s.token("/cases/claim/report/list", req -> {
            String code = req.need("dealerCode");
            DealerServer.membership(req.user, code);
            String keyword = req.get("keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.arr("claimReports")) {
                JsonObject r = e.getAsJsonObject();
                if (code.equals(DealerServer.str(r, "dealerCode"))
                        && (empty(keyword) || DealerServer.str(r, "accidentUserName").contains(keyword.trim()))) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"caseId", "accidentTime", "accidentUserName", "machineTypeName", "moneyPay", "statusBusiness", "accidents"}) {
                        if (r.has(key)) {
                            row.add(key, r.get(key));
                        }
                    }
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("accidentTime").getAsLong()).reversed());
            return DealerServer.page(rows, req.intOf("page", 1), req.intOf("rows", 20));
        });
        s.token("/cases/claim/report/info", req -> {
            JsonObject r = DealerServer.find(s.arr("claimReports"), "caseId", req.need("caseId"));
            if (r == null) {
                throw new Fail("报案不存在");
            }
            DealerServer.membership(req.user, DealerServer.str(r, "dealerCode"));
            return DealerServer.data(r.deepCopy());
        });
        // 阅读理赔消息：记下并把该经销商的理赔进度消息标为已读
        s.token("/cases/log/add", req -> {
            String code = req.need("dealerCode");
            DealerServer.membership(req.user, code);
            for (JsonObject msg : HomeRoutes.messages(s, req.user, "0")) {
                if (code.equals(DealerServer.str(msg, "dealerCode")) && "LIPEIJINDU".equals(DealerServer.str(msg, "appModuleCode"))) {
                    msg.addProperty("status", 1);
                }
            }
            s.arr("caseNewsReads").add(HomeRoutes.record(req.user, req.fields));
            return new JsonObject();
        });
    }

    // ---- insured users and export, agents ----

    private static void usersAndAgents(DealerServer s) {
        s.token("/insurance/order/insured/dealer/list", req -> {
            String code = req.need("dealerCode");
            DealerServer.membership(req.user, code);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.arr("insuredUsers")) {
                JsonObject u = e.getAsJsonObject();
                if (code.equals(DealerServer.str(u, "dealerCode"))) {
                    JsonObject row = u.deepCopy();
                    String tel = DealerServer.str(u, "insuredUserTelephone");
                    row.addProperty("insuredUserTelephoneView", tel == null || tel.length() < 11 ? tel
                            : tel.substring(0, 3) + "****" + tel.substring(7));
                    rows.add(row);
                }
            }
            return DealerServer.page(rows, req.intOf("page", 1), req.intOf("rows", 20));
        });
        // 导出投保用户到邮箱：验证码须为发给该经销商实控人手机的那一条
        s.token("/insurance/order/insured/export", req -> {
            String code = req.need("dealerCode");
            DealerServer.membership(req.user, code);
            String email = req.need("email");
            if (!email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
                throw new Fail("邮箱格式错误");
            }
            String tel = req.need("smsTelephone");
            if (!tel.equals(DealerServer.str(insuranceDept(s, code), "legalUserTelephone"))) {
                throw new Fail("验证手机与实控人不符");
            }
            if (!req.need("smsCode").equals(s.lastCode(tel))) {
                throw new Fail("验证码错误");
            }
            s.codes.remove(tel);
            int count = 0;
            for (JsonElement e : s.arr("insuredUsers")) {
                count += code.equals(DealerServer.str(e.getAsJsonObject(), "dealerCode")) ? 1 : 0;
            }
            JsonObject mail = new JsonObject();
            mail.addProperty("mailTo", email);
            mail.addProperty("subject", "投保用户 " + count + " 条");
            mail.addProperty("dealerCode", code);
            mail.add("userId", req.user.get("id"));
            mail.addProperty("time", System.currentTimeMillis());
            s.arr("sentMails").add(mail);
            return new JsonObject();
        });
        s.token("/financial/agent/dealer/branch", req -> {
            String code = req.need("dealerCode");
            DealerServer.membership(req.user, code);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.arr("agents")) {
                if (code.equals(DealerServer.str(e.getAsJsonObject(), "dealerCode"))) {
                    rows.add(e.getAsJsonObject());
                }
            }
            rows.sort(Comparator.comparingLong((JsonObject a) -> a.get("createTime").getAsLong()).reversed());
            return DealerServer.page(rows, req.intOf("page", 1), req.intOf("rows", 20));
        });
        // 代理人返利排行：按代理人汇总其订单的单数、保费与返利，返利高者在前
        s.token("/insurance/settle/dealer/agent/list", req -> {
            String code = req.need("dealerCode");
            DealerServer.membership(req.user, code);
            Map<String, JsonObject> byAgent = new LinkedHashMap<>();
            for (JsonElement e : s.arr("agents")) {
                JsonObject agent = e.getAsJsonObject();
                if (code.equals(DealerServer.str(agent, "dealerCode"))) {
                    JsonObject row = new JsonObject();
                    row.add("agentName", agent.get("name"));
                    row.addProperty("orderCount", 0);
                    row.addProperty("insuranceMoney", 0d);
                    row.addProperty("rebateMoney", 0d);
                    byAgent.put(DealerServer.str(agent, "id"), row);
                }
            }
            for (JsonElement e : s.arr("agentOrders")) {
                JsonObject order = e.getAsJsonObject();
                JsonObject row = byAgent.get(DealerServer.str(order, "agentId"));
                if (row != null) {
                    row.addProperty("orderCount", row.get("orderCount").getAsInt() + 1);
                    row.addProperty("insuranceMoney", row.get("insuranceMoney").getAsDouble() + order.get("insuranceMoney").getAsDouble());
                    row.addProperty("rebateMoney", row.get("rebateMoney").getAsDouble() + order.get("rebateMoney").getAsDouble());
                }
            }
            List<JsonObject> rows = new ArrayList<>(byAgent.values());
            rows.sort(Comparator.comparingDouble((JsonObject r) -> r.get("rebateMoney").getAsDouble()).reversed());
            return DealerServer.page(rows, req.intOf("page", 1), req.intOf("rows", 20));
        });
    }

    // ---- subsidy query ----

    private static void subsidies(DealerServer s) {
        s.token("/dms/subsidy/money/year/list", req -> {
            Set<Integer> years = new java.util.TreeSet<>(java.util.Collections.reverseOrder());
            for (JsonElement e : s.arr("subsidies")) {
                years.add(e.getAsJsonObject().get("year").getAsInt());
            }
            JsonArray data = new JsonArray();
            for (int year : years) {
                JsonObject row = new JsonObject();
                row.addProperty("year", year);
                data.add(row);
            }
            return DealerServer.data(data);
        });
        // 该年有补贴数据的省份
        s.token("/dms/subsidy/money/zone/list", req -> {
            String year = req.need("year");
            Set<String> zoneIds = new LinkedHashSet<>();
            for (JsonElement e : s.arr("subsidies")) {
                if (year.equals(DealerServer.str(e.getAsJsonObject(), "year"))) {
                    zoneIds.add(DealerServer.str(e.getAsJsonObject(), "zoneId"));
                }
            }
            JsonArray data = new JsonArray();
            for (String zoneId : zoneIds) {
                JsonObject row = new JsonObject();
                row.addProperty("id", Integer.parseInt(zoneId));
                row.add("name", DealerServer.find(s.arr("zones"), "id", zoneId).get("name"));
                data.add(row);
            }
            return DealerServer.data(data);
        });
        // 机具分类树（大类 1、小类 2、品目 3、分档 4），只留该地区该年有补贴的分支
        s.token("/dms/subsidy/money/tree/type", req -> {
            List<String> paths = new ArrayList<>();
            for (JsonObject row : subsidyRows(s, req.need("year"), req.need("zoneId"))) {
                paths.add(DealerServer.str(row, "typeNamePath"));
            }
            return DealerServer.data(typeTree(s.arr("subsidyTypes"), 1, "", "", paths));
        });
        // 补贴额查询（受每日免费次数限制）：分类路径可到品目（其下全部分档）或到分档
        s.token("/dms/subsidy/money/data", req -> {
            String path = req.need("typeNamePath");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : subsidyRows(s, req.need("year"), req.need("zoneId"))) {
                if (under(DealerServer.str(row, "typeNamePath"), path)) {
                    rows.add(row);
                }
            }
            GeneralRoutes.useQuery(s, req.user);
            JsonArray data = new JsonArray();
            rows.forEach(data::add);
            return DealerServer.data(data);
        });
        // 同年同分档各省对比：与本地中央补贴之差，补贴高者在前
        s.token("/dms/subsidy/census/compare/zone", req -> {
            JsonObject self = subsidy(s, req.need("id"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.arr("subsidies")) {
                JsonObject other = e.getAsJsonObject();
                if (same(other, self, "year") && same(other, self, "typeNamePath")) {
                    JsonObject row = new JsonObject();
                    row.add("zoneName", other.get("zoneName"));
                    row.addProperty("centralSubsidy", central(other));
                    row.addProperty("diff", central(other) - central(self));
                    row.addProperty("isSelf", same(other, self, "zoneId") ? 1 : 0);
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparingInt((JsonObject r) -> r.get("centralSubsidy").getAsInt()).reversed());
            JsonArray data = new JsonArray();
            rows.forEach(data::add);
            return DealerServer.data(data);
        });
        // 同地区同分档历年补贴，按年份升序
        s.token("/dms/subsidy/census/compare/year", req -> {
            JsonObject self = subsidy(s, req.need("id"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.arr("subsidies")) {
                JsonObject other = e.getAsJsonObject();
                if (same(other, self, "zoneId") && same(other, self, "typeNamePath")) {
                    JsonObject row = new JsonObject();
                    row.addProperty("year", DealerServer.str(other, "year"));
                    row.addProperty("centralSubsidy", central(other));
                    row.addProperty("provinceSubsidy", other.has("provinceSubsidy") && !other.get("provinceSubsidy").isJsonNull()
                            ? other.get("provinceSubsidy").getAsInt() : 0);
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparingInt((JsonObject r) -> Integer.parseInt(DealerServer.str(r, "year"))));
            JsonArray data = new JsonArray();
            rows.forEach(data::add);
            return DealerServer.data(data);
        });
        // 该年该地区该分类下的补贴产品，可按厂家或产品名关键字筛选
        s.token("/dms/subsidy/product/data", req -> {
            String year = req.need("year");
            String zoneId = req.need("zoneId");
            String path = req.need("typeNamePath");
            String keyword = req.get("keyword");
            JsonArray data = new JsonArray();
            for (JsonElement e : s.arr("subsidyProducts")) {
                JsonObject p = e.getAsJsonObject();
                if (year.equals(DealerServer.str(p, "year")) && zoneId.equals(DealerServer.str(p, "zoneId"))
                        && under(DealerServer.str(p, "typeNamePath"), path)
                        && (empty(keyword) || DealerServer.str(p, "factoryName").contains(keyword.trim())
                        || DealerServer.str(p, "productName").contains(keyword.trim()))) {
                    JsonObject row = new JsonObject();
                    row.add("factoryName", p.get("factoryName"));
                    row.add("productName", p.get("productName"));
                    row.add("version", p.get("version"));
                    data.add(row);
                }
            }
            return DealerServer.data(data);
        });
    }

    private static List<JsonObject> subsidyRows(DealerServer s, String year, String zoneId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.arr("subsidies")) {
            JsonObject row = e.getAsJsonObject();
            if (year.equals(DealerServer.str(row, "year")) && zoneId.equals(DealerServer.str(row, "zoneId"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static JsonObject subsidy(DealerServer s, String id) {
        JsonObject row = DealerServer.find(s.arr("subsidies"), "id", id);
        if (row == null) {
            throw new Fail("补贴数据不存在");
        }
        return row;
    }

    /** Whether a full type path is the given path or lies below it ("A|B|C" covers "A|B|C|D"). */
    private static boolean under(String full, String path) {
        return full != null && (full.equals(path) || full.startsWith(path + "|"));
    }

    private static boolean same(JsonObject a, JsonObject b, String key) {
        return String.valueOf(DealerServer.str(a, key)).equals(DealerServer.str(b, key));
    }

    private static int central(JsonObject row) {
        return row.has("centralSubsidy") && !row.get("centralSubsidy").isJsonNull() ? row.get("centralSubsidy").getAsInt() : 0;
    }

    /** Seed type nodes → SubsidyTypePathBean nodes {data:{id,type,name,idPath,namePath}, leaf, children} on the given paths. */
    private static JsonArray typeTree(JsonArray nodes, int type, String idPath, String namePath, List<String> paths) {
        JsonArray out = new JsonArray();
        for (JsonElement e : nodes) {
            JsonObject seed = e.getAsJsonObject();
            String ids = idPath + DealerServer.str(seed, "id");
            String names = namePath + DealerServer.str(seed, "name");
            boolean used = false;
            for (String p : paths) {
                used |= under(p, names);
            }
            if (!used) {
                continue;
            }
            // 节点 id 用名称：界面按名称路径回显已选项（"不限" 项的 id 也是其名称）
            JsonObject data = new JsonObject();
            data.add("id", seed.get("name"));
            data.addProperty("type", type);
            data.add("name", seed.get("name"));
            data.addProperty("idPath", ids);
            data.addProperty("namePath", names);
            JsonArray children = seed.has("children")
                    ? typeTree(seed.getAsJsonArray("children"), type + 1, ids + ".", names + "|", paths) : new JsonArray();
            JsonObject node = new JsonObject();
            node.add("data", data);
            node.addProperty("leaf", children.size() == 0);
            node.add("children", children);
            out.add(node);
        }
        return out;
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
