package dealerserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dealerserver.DealerServer.Fail;
import dealerserver.DealerServer.Req;

/**
 * Commission paths of the dealer server stand-in (NetWorkService.InsuranceSalaryService, the
 * settlement code of InsuranceService, StaffManagerService.getInsuranceStaffList).
 * "brokerages" are the dealer's commission records: not yet activated, activated and unsettled,
 * settleable once their month is over, or tied to a settlement application (settleApplyId).
 * "settleApplies" are the applications; status 1 审核中, 2 待邮寄发票, 3 发票已邮寄, 4 打款中,
 * 5 已打款, 6 已退回, 7 已放弃. Seed times are given as daysAgo and set when the server starts.
 */
final class SalaryRoutes {

    static final String[] STATUS = {"", "审核中", "待邮寄发票", "发票已邮寄", "打款中", "已打款", "已退回", "已放弃"};
    static final double MIN_SETTLE = 100;

    private SalaryRoutes() {
    }

    static void register(DealerServer s) {
        long now = System.currentTimeMillis();
        for (String name : new String[]{"brokerages", "settleApplies"}) {
            for (JsonElement e : s.arr(name)) {
                JsonObject o = e.getAsJsonObject();
                if (o.has("daysAgo")) {
                    o.addProperty(name.equals("brokerages") ? "updateTime" : "applyTime", now - o.get("daysAgo").getAsLong() * 86400000L);
                    o.remove("daysAgo");
                }
            }
        }

        // ---- 佣金合计与结算申请 ----
        s.token("/insurance/settle/dealer/self/info", req -> DealerServer.data(totals(s, dealerById(s, req).code)));
        s.token("/insurance/settle/dealer/apply/count", req -> {
            JsonObject out = new JsonObject();
            out.addProperty("data", applies(s, dealerById(s, req).code).size());
            return out;
        });
        s.token("/insurance/settle/dealer/list", req -> {
            List<JsonObject> list = applies(s, dealerById(s, req).code);
            list.sort(Comparator.comparingLong((JsonObject o) -> o.get("applyTime").getAsLong()).reversed());
            return DealerServer.page(list, req.intOf("page", 1), req.intOf("rows", 20));
        });
        s.token("/insurance/settle/v2/dealer/info", req -> DealerServer.data(apply(s, req, req.need("settleApplyId"))));
        s.token("/insurance/settle/dealer/check", req -> {
            Dealer d = dealer(s, req, req.need("dealerCode"));
            if (money(totals(s, d.code), "enableMoney") < MIN_SETTLE) {
                throw new Fail("当前可申请佣金不足100不予结算");
            }
            if (DealerServer.str(d.dept, "legalUserTelephone") == null) {
                throw new Fail("经销商未设置实控人手机，无法结算");
            }
            return new JsonObject();
        });
        s.token("/insurance/conf/info", req -> DealerServer.data(s.db.getAsJsonObject("settleConf").getAsJsonObject("bill")));
        s.token("/insurance/settle/findHistoricalInfo", req -> {
            Dealer d = dealer(s, req, req.need("dealerCode"));
            JsonObject last = null;
            for (JsonObject a : applies(s, d.code)) {
                if (req.need("bankType").equals(DealerServer.str(a, "bankType"))
                        && (last == null || a.get("applyTime").getAsLong() > last.get("applyTime").getAsLong())) {
                    last = a;
                }
            }
            JsonObject out = new JsonObject();
            if (last != null) {
                JsonObject bank = new JsonObject();
                for (String key : new String[]{"bankId", "bankName", "bankAccountName", "bankAccountCard", "bankInfo"}) {
                    bank.add(key, last.get(key));
                }
                out.add("data", bank);
            }
            return out;
        });
        // 结算验证码发给经销商实控人手机；data 即 smsKey（手机号）
        s.token("/financial/dealer/insurance/settle/send/notice", req -> {
            String tel = req.need("telephone");
            if (!tel.matches("1\\d{10}")) {
                throw new Fail("手机号码格式错误");
            }
            req.need("bankAccountName");
            req.need("bankAccountCard");
            s.codes.put(tel, s.newCode());
            JsonObject out = new JsonObject();
            out.addProperty("data", tel);
            return out;
        });
        s.token("/insurance/settle/company/apply", req -> commit(s, req, 1));
        s.token("/insurance/settle/personal/apply", req -> commit(s, req, 2));
        s.token("/insurance/settle/company/resubmit", req -> resubmit(s, req, 1));
        s.token("/insurance/settle/personal/resubmit", req -> resubmit(s, req, 2));
        // 审核中或已退回的申请可放弃，占用的佣金退回可结算
        s.token("/insurance/settle/company/give/up", req -> giveUp(s, req, 1));
        s.token("/insurance/settle/personal/give/up", req -> giveUp(s, req, 2));
        s.token("/insurance/settle/company/mail", req -> {
            JsonObject a = current(s, req, req.need("settleApplyId"), 1, 2);
            a.addProperty("emsName", req.need("emsName"));
            a.addProperty("emsCode", req.need("emsCode"));
            String photos = req.need("emsPhoto");
            if (!JsonParser.parseString(photos).isJsonArray() || JsonParser.parseString(photos).getAsJsonArray().size() == 0) {
                throw new Fail("请上传快递单照片");
            }
            a.addProperty("emsPhoto", photos);
            step(a, 3, req.get("eventName") == null ? "提交邮寄信息" : req.get("eventName"));
            return new JsonObject();
        });

        // ---- 佣金明细与统计 ----
        s.token("/insurance/settle/dealer/order/activate/list", req -> brokerageList(s, req, 2));
        s.token("/insurance/settle/dealer/order/surplus/list", req -> brokerageList(s, req, 0));
        s.token("/insurance/settle/dealer/order/enable/list", req -> brokerageList(s, req, 1));
        s.token("/insurance/settle/dealer/total/user", req -> total(s, req, "dealerUserName"));
        s.token("/insurance/settle/dealer/total/product", req -> total(s, req, "productName"));
        s.token("/insurance/settle/dealer/total/agent", req -> total(s, req, "agentName"));
        s.token("/financial/user/dealer/user/insurance/list", req -> {
            Dealer d = dealerById(s, req);
            JsonArray data = new JsonArray();
            for (JsonElement e : s.arr("users")) {
                JsonObject user = e.getAsJsonObject();
                JsonObject row = DealerServer.find(user.getAsJsonArray("dealerVoList"), "dealerCode", d.code);
                if (row != null && DealerServer.find(row.getAsJsonArray("businesses"), "businessType", "2") != null) {
                    JsonObject staff = new JsonObject();
                    staff.add("dealerUserId", user.get("id"));
                    staff.add("dealerUserName", user.get("name"));
                    data.add(staff);
                }
            }
            return DealerServer.data(data);
        });
        // 佣金规则等模块配置：与请求条件（userType、module）相符的第一条，图片给全地址
        s.token("/financial/base/config/module/info", req -> {
            for (JsonElement e : s.arr("baseConfigs")) {
                JsonObject config = e.getAsJsonObject();
                if (req.need("userType").equals(DealerServer.str(config, "userType"))
                        && req.need("module").equals(DealerServer.str(config, "module"))) {
                    JsonObject data = new JsonObject();
                    data.addProperty("path", s.baseUrl() + DealerServer.str(config, "value").substring(1));
                    return DealerServer.data(data);
                }
            }
            throw new Fail("模块配置不存在");
        });
    }

    /** A dealer the caller belongs to, with its insurance department (businessType 2). */
    static final class Dealer {
        String code;
        JsonObject dept;
    }

    static Dealer dealer(DealerServer s, Req req, String code) {
        DealerServer.membership(req.user, code);
        Dealer d = new Dealer();
        d.code = code;
        d.dept = DealerServer.find(s.dealer(code).getAsJsonArray("departments"), "businessType", "2");
        if (d.dept == null) {
            throw new Fail("经销商未开通保险业务");
        }
        return d;
    }

    /** The dealer whose insurance department has the request's dealerId. */
    static Dealer dealerById(DealerServer s, Req req) {
        String id = req.need("dealerId");
        for (JsonElement e : s.arr("dealers")) {
            JsonObject dealer = e.getAsJsonObject();
            JsonObject dept = DealerServer.find(dealer.getAsJsonArray("departments"), "dealerId", id);
            if (dept != null && "2".equals(DealerServer.str(dept, "businessType"))) {
                return dealer(s, req, DealerServer.str(dealer, "dealerCode"));
            }
        }
        throw new Fail("经销商不存在");
    }

    static List<JsonObject> applies(DealerServer s, String code) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.arr("settleApplies")) {
            if (code.equals(DealerServer.str(e.getAsJsonObject(), "dealerCode"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static JsonObject apply(DealerServer s, Req req, String id) {
        JsonObject a = DealerServer.find(s.arr("settleApplies"), "id", id);
        if (a == null) {
            throw new Fail("结算申请不存在");
        }
        DealerServer.membership(req.user, DealerServer.str(a, "dealerCode"));
        return a;
    }

    /** The application of this account type, at the version the caller saw and in one of the statuses. */
    static JsonObject current(DealerServer s, Req req, String id, int bankType, int... statuses) {
        JsonObject a = apply(s, req, id);
        if (a.get("bankType").getAsInt() != bankType) {
            throw new Fail("结算方式不符");
        }
        String version = req.get("versionId");
        if (version != null && !version.equals(DealerServer.str(a, "versionId"))) {
            throw new Fail("申请已变更，请刷新后重试");
        }
        for (int status : statuses) {
            if (a.get("status").getAsInt() == status) {
                return a;
            }
        }
        throw new Fail("当前状态不能进行此操作");
    }

    static void step(JsonObject a, int status, String handle) {
        a.addProperty("status", status);
        a.addProperty("statusView", STATUS[status]);
        a.addProperty("versionId", a.get("versionId").getAsInt() + 1);
        JsonObject last = new JsonObject();
        last.addProperty("handleContent", handle);
        a.add("lastHandle", last);
    }

    private static JsonObject giveUp(DealerServer s, Req req, int bankType) {
        JsonObject a = current(s, req, req.need("settleApplyId"), bankType, 1, 6);
        for (JsonObject b : brokerages(s, DealerServer.str(a, "dealerCode"))) {
            if (a.get("id").getAsString().equals(DealerServer.str(b, "settleApplyId"))) {
                b.remove("settleApplyId");
            }
        }
        step(a, 7, "经销商放弃结算");
        return new JsonObject();
    }

    /** The SMS code sent to the dealer's legal user must match; it is used up. */
    private static void checkCode(DealerServer s, Dealer d, JsonObject in) {
        String tel = DealerServer.str(d.dept, "legalUserTelephone");
        String code = DealerServer.str(in, "smsCode");
        if (code == null || !code.equals(s.lastCode(tel))) {
            throw new Fail("验证码错误");
        }
        s.codes.remove(tel);
    }

    private static void takeAccount(JsonObject a, JsonObject in, int bankType) {
        String[] keys = bankType == 1 ? new String[]{"bankAccountName", "bankAccountCard", "bankInfo"}
                : new String[]{"bankName", "bankAccountName", "bankAccountCard", "bankInfo"};
        for (String key : keys) {
            String value = DealerServer.str(in, key);
            if (value == null || value.trim().isEmpty()) {
                throw new Fail("缺少参数 " + key);
            }
            a.addProperty(key, value.trim());
        }
        if (bankType == 1) {
            String photos = DealerServer.str(in, "billPhoto");
            if (photos == null || !JsonParser.parseString(photos).isJsonArray() || JsonParser.parseString(photos).getAsJsonArray().size() == 0) {
                throw new Fail("请上传发票照片");
            }
            a.addProperty("billPhoto", photos);
        } else {
            a.add("bankId", in.get("bankId"));
        }
    }

    /** A new application: the settleable commission (at least 100) is tied to it. */
    private static JsonObject commit(DealerServer s, Req req, int bankType) {
        JsonObject in = JsonParser.parseString(req.need("contentJSON")).getAsJsonObject();
        Dealer d = dealer(s, req, req.need("dealerCode"));
        checkCode(s, d, in);
        double money = Double.parseDouble(DealerServer.str(in, "settleMoney"));
        double enable = money(totals(s, d.code), "enableMoney");
        if (money < MIN_SETTLE || money > enable + 0.005) {
            throw new Fail("结算金额须在100元与可申请佣金之间");
        }
        JsonArray all = s.arr("settleApplies");
        int id = DealerServer.nextId(all);
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("versionId", 0);
        a.addProperty("bankType", bankType);
        a.addProperty("applyNo", "JS" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", id));
        a.addProperty("dealerCode", d.code);
        a.add("dealerId", d.dept.get("dealerId"));
        a.add("dealerName", s.dealer(d.code).get("dealerName"));
        a.addProperty("settleMoney", money);
        takeAccount(a, in, bankType);
        String target = DealerServer.str(in, "billTargetJson");
        a.addProperty("billTargetJson", target);
        if (bankType == 2) {
            double rate = JsonParser.parseString(target).getAsJsonObject().get("wnongSettleCostRate").getAsDouble();
            double cost = Math.round(money * rate) / 100.0;
            a.addProperty("costMoney", cost);
            a.addProperty("actualSettleMoney", Math.round((money - cost) * 100) / 100.0);
        }
        a.add("applyUserName", req.user.get("name"));
        a.addProperty("applyTime", System.currentTimeMillis());
        JsonObject mail = s.db.getAsJsonObject("settleConf").getAsJsonObject("mail");
        for (Map.Entry<String, JsonElement> m : mail.entrySet()) {
            a.add(m.getKey(), m.getValue());
        }
        for (JsonObject b : brokerages(s, d.code)) {
            if (kind(b, 1)) {
                b.addProperty("settleApplyId", id);
            }
        }
        step(a, 1, "提交结算申请");
        all.add(a);
        return new JsonObject();
    }

    /** A returned application sent again with its account corrected. */
    private static JsonObject resubmit(DealerServer s, Req req, int bankType) {
        JsonObject in = JsonParser.parseString(req.need("contentJSON")).getAsJsonObject();
        JsonObject a = apply(s, req, DealerServer.str(in, "id"));
        req.fields.put("versionId", DealerServer.str(in, "versionId"));
        current(s, req, DealerServer.str(in, "id"), bankType, 6);
        checkCode(s, dealer(s, req, DealerServer.str(a, "dealerCode")), in);
        takeAccount(a, in, bankType);
        step(a, 1, "重新提交结算申请");
        return new JsonObject();
    }

    // ---- commission records ----

    static List<JsonObject> brokerages(DealerServer s, String code) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.arr("brokerages")) {
            if (code.equals(DealerServer.str(e.getAsJsonObject(), "dealerCode"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /**
     * 0 未结算 (activated, in no application), 1 可结算 (those of an earlier month), 2 待激活.
     */
    static boolean kind(JsonObject b, int type) {
        boolean activated = b.get("activated").getAsBoolean();
        if (type == 2) {
            return !activated;
        }
        boolean free = activated && !b.has("settleApplyId");
        return type == 0 ? free : free && b.get("updateTime").getAsLong() < startOf(LocalDate.now().withDayOfMonth(1));
    }

    /** A voided policy (isRetreat 1) takes its amount back. */
    static double signed(JsonObject b, String key) {
        double v = b.get(key).getAsDouble();
        return b.get("isRetreat").getAsInt() == 0 ? v : -v;
    }

    static double money(JsonObject o, String key) {
        return o.get(key).getAsDouble();
    }

    static long startOf(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * SalaryStatictisMainInfo: activeMoney 待激活, currentMoney 未结算, enableMoney 可结算 (可申请),
     * applyMoney 结算中, settleMoney 已结算, incomeMoney all activated commission.
     */
    static JsonObject totals(DealerServer s, String code) {
        double active = 0;
        double current = 0;
        double enable = 0;
        double income = 0;
        for (JsonObject b : brokerages(s, code)) {
            double v = signed(b, "rebateDealerTotalMoney");
            active += kind(b, 2) ? v : 0;
            current += kind(b, 0) ? v : 0;
            enable += kind(b, 1) ? v : 0;
            income += b.get("activated").getAsBoolean() ? v : 0;
        }
        double applying = 0;
        double settled = 0;
        for (JsonObject a : applies(s, code)) {
            int status = a.get("status").getAsInt();
            applying += status >= 1 && status <= 4 || status == 6 ? money(a, "settleMoney") : 0;
            settled += status == 5 ? money(a, "settleMoney") : 0;
        }
        JsonObject out = new JsonObject();
        out.addProperty("activeMoney", round(active));
        out.addProperty("currentMoney", round(current));
        out.addProperty("enableMoney", round(enable));
        out.addProperty("incomeMoney", round(income));
        out.addProperty("applyMoney", round(applying));
        out.addProperty("settleMoney", round(settled));
        return out;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** One page of records of a kind, newest first, by salesman and day range (yyyy-MM-dd) when given. */
    private static JsonObject brokerageList(DealerServer s, Req req, int type) {
        Dealer d = dealer(s, req, req.need("dealerCode"));
        long from = req.get("startTime") == null ? Long.MIN_VALUE : startOf(LocalDate.parse(req.get("startTime")));
        long to = req.get("endTime") == null ? Long.MAX_VALUE : startOf(LocalDate.parse(req.get("endTime")).plusDays(1));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : brokerages(s, d.code)) {
            long time = b.get("updateTime").getAsLong();
            if (kind(b, type) && time >= from && time < to
                    && (req.get("dealerUserId") == null || req.get("dealerUserId").equals(DealerServer.str(b, "dealerUserId")))) {
                out.add(b);
            }
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> o.get("updateTime").getAsLong()).reversed());
        return DealerServer.page(out, req.intOf("page", 1), req.intOf("rows", 20));
    }

    /**
     * Premium and commission summed per salesman, product or agent (agent sales only) over the
     * period: type 1 this month, 2 this year, 3 startTime..endTime; ordered by orderBy (1 premium,
     * 2 commission) and seq.
     */
    private static JsonObject total(DealerServer s, Req req, String by) {
        Dealer d = dealerById(s, req);
        LocalDate today = LocalDate.now();
        int type = req.intOf("type", 1);
        long from;
        long to = Long.MAX_VALUE;
        if (type == 1) {
            from = startOf(today.withDayOfMonth(1));
        } else if (type == 2) {
            from = startOf(today.withDayOfYear(1));
        } else {
            LocalDate start = LocalDate.parse(req.need("startTime"));
            LocalDate end = LocalDate.parse(req.need("endTime"));
            if (start.isAfter(end)) {
                throw new Fail("开始日期不能晚于截止日期");
            }
            from = startOf(start);
            to = startOf(end.plusDays(1));
        }
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject b : brokerages(s, d.code)) {
            long time = b.get("updateTime").getAsLong();
            if (time < from || time >= to || "agentName".equals(by) && b.get("isLower").getAsInt() == 0) {
                continue;
            }
            add(rows, DealerServer.str(b, by), b, "name", "rebateDealerMoney");
        }
        String key = req.intOf("orderBy", 2) == 1 ? "insuranceMoney" : "rebateDealerMoney";
        Comparator<JsonObject> cmp = Comparator.comparingDouble(o -> o.get(key).getAsDouble());
        List<JsonObject> sorted = new ArrayList<>(rows.values());
        sorted.sort("desc".equals(req.get("seq")) ? cmp.reversed() : cmp);
        JsonArray data = new JsonArray();
        sorted.forEach(data::add);
        return DealerServer.data(data);
    }

    /** Adds a record's signed premium and commission to the row of its name. */
    private static void add(Map<String, JsonObject> rows, String name, JsonObject b, String nameKey, String rebateKey) {
        JsonObject row = rows.computeIfAbsent(name, n -> {
            JsonObject o = new JsonObject();
            o.addProperty(nameKey, n);
            o.addProperty("insuranceMoney", 0.0);
            o.addProperty(rebateKey, 0.0);
            return o;
        });
        row.addProperty("insuranceMoney", round(money(row, "insuranceMoney") + signed(b, "insuranceMoney")));
        row.addProperty(rebateKey, round(money(row, rebateKey) + signed(b, "rebateDealerTotalMoney")));
    }
}
