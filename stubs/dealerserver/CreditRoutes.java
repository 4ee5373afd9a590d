package dealerserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import dealerserver.DealerServer.Fail;
import dealerserver.DealerServer.Req;

/**
 * Credit paths of the dealer server stand-in: "I want to use it" requests for modules not yet online
 * (CreditService.commitFeedback), stored per user; credit reports of persons and companies built from
 * "creditSubjects" and the approved default reports, kept as the user's "creditRecords"; default
 * (arrears) reports in "debtReports" (BlackListService); machinery big data from "machineSales"
 * (BigDataService, FactoryService census). Credit and census queries count against the daily limit.
 */
final class CreditRoutes {

    /** debtReports status: 1 under review, 2 approved, 3 rejected, 4 cancelled. */
    static final int REVIEW = 1, APPROVED = 2, REJECTED = 3, CANCELLED = 4;
    static final int MAX_ROWS = 50;

    private CreditRoutes() {
    }

    static void register(DealerServer s) {
        s.token("/financial/action/request/function", req -> {
            JsonObject wish = new JsonObject();
            wish.addProperty("functionCode", req.need("functionCode"));
            wish.addProperty("userId", req.user.get("id").getAsInt());
            s.arr("functionRequests").add(wish);
            return new JsonObject();
        });

        // ---- CreditService ----
        s.token("/financial/credit/census", req -> DealerServer.data(census(s, null)));
        s.token("/financial/credit/census/mine", req -> DealerServer.data(census(s, req.user)));
        s.token("/financial/credit/has/search", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("hasSearch", record(s, req.user, req.intOf("personType", 1), req.need("name"), req.get("idCard")) != null);
            return DealerServer.data(data);
        });
        s.token("/financial/credit/query/user", req -> {
            String name = req.need("name");
            String idCard = req.need("idCard");
            req.need("mobile");
            GeneralRoutes.useQuery(s, req.user);
            JsonObject report = personReport(s, name, idCard);
            boolean found = report.getAsJsonArray("litigationInfo").size() > 0 || report.has("badInfo")
                    || report.getAsJsonObject("loanInfo").get("hasValue").getAsInt() > 0 || report.getAsJsonArray("debtInfo").size() > 0;
            keep(s, req.user, 1, 2, name, idCard, found, report);
            return DealerServer.data(report);
        });
        s.token("/financial/credit/list", req -> {
            String name = req.need("name");
            GeneralRoutes.useQuery(s, req.user);
            JsonObject report = companyReport(s, name);
            boolean found = report.getAsJsonObject("deadbeatInfo").get("deadbeatCount").getAsInt() > 0
                    || report.getAsJsonObject("debtInfo").get("debtCount").getAsInt() > 0;
            keep(s, req.user, 2, 1, name, "", found, report);
            return DealerServer.data(report);
        });
        s.token("/financial/credit/list/records", req -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : s.arr("creditRecords")) {
                if (req.user.get("id").getAsInt() == e.getAsJsonObject().get("userId").getAsInt()) {
                    mine.add(0, e.getAsJsonObject());
                }
            }
            return DealerServer.page(mine, req.intOf("page", 1), req.intOf("rows", 20));
        });

        // ---- BlackListService ----
        s.token("/base/debt/report/list", req -> {
            String status = req.get("status");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject r : reports(s, req.user)) {
                if (status == null || status.isEmpty() || "0".equals(status) || status.equals(DealerServer.str(r, "status"))) {
                    mine.add(0, r);
                }
            }
            return DealerServer.page(mine, req.intOf("page", 1), req.intOf("rows", 20));
        });
        s.token("/base/debt/report/info", req -> {
            int total = 0;
            int useful = 0;
            for (JsonObject r : reports(s, req.user)) {
                total++;
                useful += r.get("status").getAsInt() == APPROVED ? 1 : 0;
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalCount", total);
            data.addProperty("usefulCount", useful);
            return DealerServer.data(data);
        });
        s.token("/base/debt/report/cancel", req -> {
            JsonObject r = ownReport(s, req.user, req.need("id"));
            if (r.get("status").getAsInt() == CANCELLED) {
                throw new Fail("该举报已撤销");
            }
            r.addProperty("status", CANCELLED);
            r.addProperty("updateTime", System.currentTimeMillis());
            return new JsonObject();
        });
        s.token("/base/debt/save", req -> saveReport(s, req));
        // 查询：审核通过的举报，个人按身份证号、企业按名称归到一起
        s.token("/base/debt/search", req -> {
            String name = req.need("debtName");
            String card = req.get("debtCard");
            int type = req.intOf("debtType", 1);
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject r : approved(s, type)) {
                if (!DealerServer.str(r, "debtName").contains(name) || card != null && !card.equals(DealerServer.str(r, "debtCard"))) {
                    continue;
                }
                String key = type == 1 ? DealerServer.str(r, "debtCard") : DealerServer.str(r, "debtName");
                JsonObject group = groups.get(key);
                if (group == null) {
                    group = new JsonObject();
                    group.add("debtName", r.get("debtName"));
                    group.add("debtCard", r.get("debtCard"));
                    group.add("debtCardView", r.get("debtCardView"));
                    group.addProperty("debtType", type);
                    group.add("debts", new JsonArray());
                    groups.put(key, group);
                }
                group.getAsJsonArray("debts").add(r.deepCopy());
                group.addProperty("count", group.getAsJsonArray("debts").size());
            }
            JsonArray data = new JsonArray();
            groups.values().forEach(data::add);
            return DealerServer.listBody(data, data.size());
        });

        // ---- BigDataService, FactoryService census ----
        s.token("/financial/base/config/year/list", req -> {
            req.need("type");
            TreeSet<String> years = new TreeSet<>(Comparator.reverseOrder());
            for (JsonElement e : s.arr("machineSales")) {
                years.add(DealerServer.str(e.getAsJsonObject(), "year"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("default", years.isEmpty() ? null : years.first());
            JsonArray list = new JsonArray();
            years.forEach(list::add);
            data.add("yearList", list);
            return DealerServer.data(data);
        });
        s.token("/dms/machine/census/app/factory", req -> DealerServer.data(census(s, req, "factoryName")));
        s.token("/dms/machine/census/app/dealer", req -> DealerServer.data(census(s, req, "dealerName")));
        s.token("/dms/machine/census/app/buyer", req -> {
            List<JsonObject> sales = sales(s, req);
            JsonArray data = new JsonArray();
            for (JsonObject sale : sales) {
                JsonObject row = new JsonObject();
                row.add("buyerName", sale.get("buyerName"));
                row.addProperty("address", names(s.arr("zones"), DealerServer.str(sale, "zoneIdPath"), " ")
                        + " " + DealerServer.str(sale, "town") + " " + DealerServer.str(sale, "village"));
                row.add("detailAddress", sale.get("detailAddress"));
                row.addProperty("machineType", names(dictTree(s, "2"), DealerServer.str(sale, "classIdPath"), " "));
                row.add("machineName", sale.get("machineName"));
                row.add("machineCount", sale.get("count"));
                row.add("dealerName", sale.get("dealerName"));
                row.add("year", sale.get("year"));
                data.add(row);
            }
            return DealerServer.listBody(data, data.size());
        });
    }

    // ---- credit ----

    /** Query totals {count, hasValueCount} of every user, or of one. */
    private static JsonObject census(DealerServer s, JsonObject user) {
        int count = 0;
        int found = 0;
        for (JsonElement e : s.arr("creditRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (user == null || user.get("id").getAsInt() == r.get("userId").getAsInt()) {
                count++;
                found += r.get("hasValue").getAsBoolean() ? 1 : 0;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", count);
        data.addProperty("hasValueCount", found);
        return data;
    }

    /** The user's earlier query of the same person (by ID number) or company (by name), or null. */
    private static JsonObject record(DealerServer s, JsonObject user, int personType, String name, String idCard) {
        for (JsonElement e : s.arr("creditRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (user.get("id").getAsInt() == r.get("userId").getAsInt() && personType == r.get("personType").getAsInt()
                    && name.equals(DealerServer.str(r, "name")) && (personType != 1 || DealerServer.str(r, "cardNo").equals(idCard))) {
                return r;
            }
        }
        return null;
    }

    private static void keep(DealerServer s, JsonObject user, int personType, int dataType, String name, String card,
                             boolean found, JsonObject report) {
        JsonObject r = new JsonObject();
        r.addProperty("id", DealerServer.nextId(s.arr("creditRecords")));
        r.add("userId", user.get("id"));
        r.addProperty("createTime", System.currentTimeMillis());
        r.addProperty("name", name);
        r.addProperty("cardNo", card);
        r.addProperty("personType", personType);
        r.addProperty("dataType", dataType);
        r.addProperty("hasValue", found);
        r.addProperty("resultJson", s.gson.toJson(report));
        s.arr("creditRecords").add(r);
    }

    private static JsonObject subject(DealerServer s, int personType, String name, String idCard) {
        for (JsonElement e : s.arr("creditSubjects")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("personType").getAsInt() == personType && name.equals(DealerServer.str(o, "name"))
                    && (personType != 1 || idCard.equals(DealerServer.str(o, "idCard")))) {
                return o;
            }
        }
        return new JsonObject();
    }

    /** CreditPresonInfo.DataBean: litigation groups, bad info, loans, and approved default reports. */
    private static JsonObject personReport(DealerServer s, String name, String idCard) {
        JsonObject subject = subject(s, 1, name, idCard);
        JsonObject report = new JsonObject();
        report.addProperty("name", name);
        report.addProperty("idCard", idCard);
        report.addProperty("birthPlace", idCard.length() < 6 ? "" : names(s.arr("zones"), idCard.substring(0, 2) + "."
                + idCard.substring(0, 4) + "." + idCard.substring(0, 6), ""));
        report.addProperty("queryTime", System.currentTimeMillis());
        JsonArray litigation = new JsonArray();
        for (JsonElement e : subject.has("litigation") ? subject.getAsJsonArray("litigation") : new JsonArray()) {
            JsonObject group = e.getAsJsonObject().deepCopy();
            group.addProperty("count", group.getAsJsonArray("details").size());
            litigation.add(group);
        }
        report.add("litigationInfo", litigation);
        if (subject.has("badInfo")) {
            report.add("badInfo", subject.get("badInfo").deepCopy());
        }
        JsonObject loan = new JsonObject();
        loan.addProperty("hasValue", subject.has("loanInfo") ? 1 : 0);
        if (subject.has("loanInfo")) {
            loan.add("value", subject.get("loanInfo").deepCopy());
        }
        report.add("loanInfo", loan);
        JsonArray debts = new JsonArray();
        for (JsonObject r : approved(s, 1)) {
            if (idCard.equals(DealerServer.str(r, "debtCard"))) {
                debts.add(r.deepCopy());
            }
        }
        report.add("debtInfo", debts);
        return report;
    }

    /** CreditInfoBean.DataBean of a company: dishonest-debtor records and approved default reports. */
    private static JsonObject companyReport(DealerServer s, String name) {
        JsonObject subject = subject(s, 2, name, null);
        JsonObject report = new JsonObject();
        report.addProperty("name", name);
        report.addProperty("searchTime", System.currentTimeMillis());
        report.addProperty("personType", 2);
        JsonArray deadbeats = subject.has("deadbeats") ? subject.getAsJsonArray("deadbeats").deepCopy() : new JsonArray();
        JsonObject deadbeatInfo = new JsonObject();
        deadbeatInfo.addProperty("deadbeatCount", deadbeats.size());
        deadbeatInfo.add("deadbeats", deadbeats);
        report.add("deadbeatInfo", deadbeatInfo);
        JsonObject none = new JsonObject();
        none.addProperty("hasValue", 0);
        report.add("multiLoanInfo", none);
        report.add("badInfo", none.deepCopy());
        JsonArray debts = new JsonArray();
        for (JsonObject r : approved(s, 2)) {
            if (name.equals(DealerServer.str(r, "debtName"))) {
                debts.add(r.deepCopy());
            }
        }
        JsonObject debtInfo = new JsonObject();
        debtInfo.addProperty("debtCount", debts.size());
        debtInfo.add("debts", debts);
        report.add("debtInfo", debtInfo);
        return report;
    }

    // ---- default reports ----

    private static List<JsonObject> reports(DealerServer s, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.arr("debtReports")) {
            if (user.get("id").getAsInt() == e.getAsJsonObject().get("submitUserId").getAsInt()) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static List<JsonObject> approved(DealerServer s, int debtType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.arr("debtReports")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("status").getAsInt() == APPROVED && r.get("debtType").getAsInt() == debtType) {
                out.add(r);
            }
        }
        return out;
    }

    private static JsonObject ownReport(DealerServer s, JsonObject user, String id) {
        JsonObject r = DealerServer.find(s.arr("debtReports"), "id", id);
        if (r == null || user.get("id").getAsInt() != r.get("submitUserId").getAsInt()) {
            throw new Fail("举报不存在");
        }
        return r;
    }

    /**
     * A new report, or a rejected or cancelled one sent again (with its id): stored under review with
     * its number, display values and submitter.
     */
    private static JsonObject saveReport(DealerServer s, Req req) {
        JsonObject in = JsonParser.parseString(req.need("contentJSON")).getAsJsonObject();
        int type = in.has("debtType") ? in.get("debtType").getAsInt() : 0;
        String card = DealerServer.str(in, "debtCard");
        if (type != 1 && type != 2) {
            throw new Fail("欠款方类型错误");
        }
        for (String key : type == 1 ? new String[]{"debtName", "debtCard", "creditorName", "debtMemo"}
                : new String[]{"debtName", "creditorName", "debtMemo"}) {
            if (DealerServer.str(in, key) == null || DealerServer.str(in, key).trim().isEmpty()) {
                throw new Fail("缺少参数 " + key);
            }
        }
        String proofs = DealerServer.str(in, "debtProofJson");
        if (proofs == null || !JsonParser.parseString(proofs).isJsonArray() || JsonParser.parseString(proofs).getAsJsonArray().size() == 0) {
            throw new Fail("请上传欠款凭证");
        }
        JsonArray all = s.arr("debtReports");
        JsonObject r;
        long now = System.currentTimeMillis();
        if (in.has("id") && !in.get("id").isJsonNull()) {
            r = ownReport(s, req.user, in.get("id").getAsString());
            int status = r.get("status").getAsInt();
            if (status != REJECTED && status != CANCELLED) {
                throw new Fail("该举报不能修改");
            }
        } else {
            r = new JsonObject();
            int id = DealerServer.nextId(all);
            r.addProperty("id", id);
            r.addProperty("reportNo", "WY" + new SimpleDateFormat("yyyyMMdd").format(new Date(now)) + String.format("%04d", id));
            r.add("submitUserId", req.user.get("id"));
            r.add("submitUserName", req.user.get("name"));
            r.add("createUserId", req.user.get("id"));
            r.addProperty("createTime", now);
            all.add(r);
        }
        for (String key : new String[]{"debtType", "debtName", "debtCard", "debtMobile", "debtMoney", "debtContent", "debtMemo",
                "debtIsLose", "creditorType", "creditorName", "debtProofJson", "reportName", "reportMobile", "reportStatus",
                "submitDealerCode", "submitDealerName"}) {
            r.add(key, in.has(key) ? in.get(key) : null);
        }
        double money = in.has("debtMoney") && !in.get("debtMoney").isJsonNull() ? in.get("debtMoney").getAsDouble() : 0;
        r.addProperty("debtMoneyView", String.format("%.2f元", money));
        r.addProperty("debtMobileView", DealerServer.str(in, "debtMobile"));
        r.addProperty("debtCardView", card == null || card.length() < 10 ? card
                : card.substring(0, 6) + "********" + card.substring(card.length() - 4));
        r.addProperty("creditorTypeName", "2".equals(DealerServer.str(in, "creditorType")) ? "单位" : "个人");
        r.addProperty("status", REVIEW);
        r.remove("checkRemark");
        r.addProperty("submitTime", now);
        r.addProperty("updateTime", now);
        return new JsonObject();
    }

    // ---- big data ----

    /** The sales matching the filters of a census request (counted as one query of the day). */
    private static List<JsonObject> sales(DealerServer s, Req req) {
        GeneralRoutes.useQuery(s, req.user);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.arr("machineSales")) {
            JsonObject sale = e.getAsJsonObject();
            if (under(sale, "zoneIdPath", req.get("provinceIdPath")) && under(sale, "zoneIdPath", req.get("zoneIdPath"))
                    && under(sale, "classIdPath", req.get("classIdPath"))
                    && (req.get("year") == null || req.get("year").equals(DealerServer.str(sale, "year")))
                    && has(sale, "factoryName", req.get("factoryName")) && has(sale, "buyerName", req.get("buyerName"))
                    && has(sale, "town", req.get("town")) && has(sale, "village", req.get("village"))) {
                out.add(sale);
            }
        }
        return out;
    }

    /**
     * Sales summed per factory or per dealer {name, saleCount, saleMoney, subsidyMoney}, ordered by the
     * one order given (1 ascending, 2 descending; none: most sold first), at most MAX_ROWS.
     */
    private static JsonArray census(DealerServer s, Req req, String by) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject sale : sales(s, req)) {
            JsonObject row = rows.computeIfAbsent(DealerServer.str(sale, by), name -> {
                JsonObject o = new JsonObject();
                o.addProperty(by, name);
                o.addProperty("saleCount", 0);
                o.addProperty("saleMoney", 0L);
                o.addProperty("subsidyMoney", 0L);
                return o;
            });
            row.addProperty("saleCount", row.get("saleCount").getAsInt() + sale.get("count").getAsInt());
            row.addProperty("saleMoney", row.get("saleMoney").getAsLong() + sale.get("saleMoney").getAsLong());
            row.addProperty("subsidyMoney", row.get("subsidyMoney").getAsLong() + sale.get("subsidyMoney").getAsLong());
        }
        String key = "saleCount";
        int order = 2;
        for (String k : new String[]{"saleCount", "saleMoney", "subsidyMoney"}) {
            if (req.get(k + "Order") != null) {
                key = k;
                order = req.intOf(k + "Order", 2);
            }
        }
        String sortKey = key;
        Comparator<JsonObject> cmp = Comparator.comparingLong(o -> o.get(sortKey).getAsLong());
        List<JsonObject> sorted = new ArrayList<>(rows.values());
        sorted.sort(order == 1 ? cmp : cmp.reversed());
        JsonArray data = new JsonArray();
        sorted.stream().limit(MAX_ROWS).forEach(data::add);
        return data;
    }

    /** Whether the sale's dotted path lies at or under the given one (no filter when null or empty). */
    private static boolean under(JsonObject sale, String key, String path) {
        String value = DealerServer.str(sale, key);
        return path == null || path.isEmpty() || value.equals(path) || value.startsWith(path + ".");
    }

    private static boolean has(JsonObject sale, String key, String part) {
        return part == null || part.isEmpty() || DealerServer.str(sale, key) != null && DealerServer.str(sale, key).contains(part);
    }

    /** The names along a dotted id path of a seed tree {id, name, children}, joined by sep. */
    private static String names(JsonArray tree, String idPath, String sep) {
        StringBuilder out = new StringBuilder();
        JsonArray level = tree;
        for (String id : idPath.split("\\.")) {
            JsonObject node = level == null ? null : DealerServer.find(level, "id", id);
            if (node == null) {
                break;
            }
            out.append(out.length() == 0 ? "" : sep).append(DealerServer.str(node, "name"));
            level = node.has("children") ? node.getAsJsonArray("children") : null;
        }
        return out.toString();
    }

    private static JsonArray dictTree(DealerServer s, String type) {
        JsonObject trees = s.db.has("dictTrees") ? s.db.getAsJsonObject("dictTrees") : new JsonObject();
        return trees.has(type) ? trees.getAsJsonArray(type) : new JsonArray();
    }
}
