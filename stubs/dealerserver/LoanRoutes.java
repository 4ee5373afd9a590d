package dealerserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.qrcode.QRCodeWriter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import dealerserver.DealerServer.Fail;
import dealerserver.DealerServer.Req;

/**
 * Loan paths of the dealer server stand-in: the SMS check before face login
 * (LoginService.verifyCode; the code itself is issued by LoginRoutes' /login/code/get), and the
 * cooperation agreements mailed to a dealer (GeneralService.sendDealer, sendInsurance2Dealer), and
 * the loan tools and admission: products, terms and repayment plans (ProjectService,
 * RepayPlanService), credit admission ("financeDealers"), signing slots and the credit line
 * ("financePlus", "signAppointments"), loan orders ("xydOrders"), GPS deposits
 * ("gpsDepositOrders", "gpsExpress", "wxPrepays"), repayment statistics ("repayments"), policy files
 * ("loanPolicies", mails in "sentMails") and buyers' machine records ("machineBuyRecords").
 */
final class LoanRoutes {

    private LoanRoutes() {
    }

    /** Mails the agreement of this kind to the department's base e-mail; the send is stored in "agreementMails". */
    private static JsonObject sendAgreement(DealerServer s, DealerServer.Req req, String kind) {
        String id = req.need("id");
        JsonObject agreement = DealerServer.find(s.arr("agreements"), "kind", kind);
        if (agreement == null) {
            throw new Fail("协议不存在");
        }
        for (JsonElement d : s.arr("dealers")) {
            JsonObject dealer = d.getAsJsonObject();
            JsonObject dept = DealerServer.find(dealer.getAsJsonArray("departments"), "dealerId", id);
            if (dept == null) {
                continue;
            }
            DealerServer.membership(req.user, DealerServer.str(dealer, "dealerCode"));
            String mailTo = DealerServer.str(dept, "baseEmail");
            if (mailTo == null || mailTo.isEmpty()) {
                throw new Fail("经销商未设置邮箱");
            }
            JsonArray mails = s.arr("agreementMails");
            JsonObject mail = new JsonObject();
            mail.addProperty("id", DealerServer.nextId(mails));
            mail.addProperty("kind", kind);
            mail.add("file", agreement.get("file"));
            mail.addProperty("dealerId", id);
            mail.add("dealerCode", dealer.get("dealerCode"));
            mail.addProperty("mailTo", mailTo);
            mail.add("userId", req.user.get("id"));
            mail.addProperty("sendTime", System.currentTimeMillis());
            mails.add(mail);
            JsonObject body = new JsonObject();
            body.addProperty("mailTo", mailTo);
            return DealerServer.data(body);
        }
        throw new Fail("经销商不存在");
    }

    static void register(DealerServer s) {
        // 核验下发的验证码，验过即失效
        s.open("/login/code/validate", req -> {
            String tel = req.need("telephone");
            if (!req.need("code").equals(s.lastCode(tel))) {
                throw new Fail("验证码错误");
            }
            s.codes.remove(tel);
            return new JsonObject();
        });
        // 合作协议（GeneralService.sendDealer / sendInsurance2Dealer）：按部门 id 找经销商，发到其邮箱并记下
        s.token("/financial/agreement/send/dealer", req -> sendAgreement(s, req, "dealer"));
        s.token("/financial/agreement/send/insurance/dealer", req -> sendAgreement(s, req, "insurance"));
        registerTools(s);
        registerAdmission(s);
        registerOrders(s);
        registerGps(s);
        registerStatistics(s);
    }

    // ---- 贷款试算：产品、期数、还款计划（等额本息） ----

    private static void registerTools(DealerServer s) {
        s.token("/financial/base/product/list", req -> {
            JsonArray data = new JsonArray();
            for (JsonElement e : s.arr("loanProducts")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject out = new JsonObject();
                for (String key : new String[]{"id", "name", "funderId", "funderName"}) {
                    out.add(key, p.get(key));
                }
                data.add(out);
            }
            return DealerServer.listBody(data, data.size());
        });
        s.token("/financial/base/product/term/list", req -> {
            JsonObject product = DealerServer.find(s.arr("loanProducts"), "id", req.need("productId"));
            if (product == null) {
                throw new Fail("贷款产品不存在");
            }
            JsonArray terms = product.getAsJsonArray("terms").deepCopy();
            return DealerServer.listBody(terms, terms.size());
        });
        s.token("/financial/repayment/plan/total", req -> {
            String termId = req.need("productTermId");
            for (JsonElement e : s.arr("loanProducts")) {
                JsonObject term = DealerServer.find(e.getAsJsonObject().getAsJsonArray("terms"), "id", termId);
                if (term != null) {
                    return DealerServer.data(plan(e.getAsJsonObject(), term, money(req, "loanAmount"), money(req, "contractAmount")));
                }
            }
            throw new Fail("贷款期数不存在");
        });
    }

    private static BigDecimal money(Req req, String name) {
        BigDecimal value;
        try {
            value = new BigDecimal(req.need(name));
        } catch (NumberFormatException e) {
            throw new Fail("金额格式错误 " + name);
        }
        if (value.signum() <= 0) {
            throw new Fail("金额须大于0 " + name);
        }
        return value;
    }

    private static BigDecimal two(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    /** Equal monthly instalments from next month on; the last month takes the rounding rest. */
    static JsonObject plan(JsonObject product, JsonObject term, BigDecimal loan, BigDecimal contract) {
        int n = term.get("term").getAsInt();
        BigDecimal yearRate = product.get("yearRate").getAsBigDecimal();
        BigDecimal r = yearRate.divide(new BigDecimal(12), 10, RoundingMode.HALF_UP);
        BigDecimal factor = r.add(BigDecimal.ONE).pow(n);
        BigDecimal instalment = r.signum() == 0 ? loan.divide(new BigDecimal(n), 2, RoundingMode.HALF_UP)
                : two(loan.multiply(r).multiply(factor).divide(factor.subtract(BigDecimal.ONE), 10, RoundingMode.HALF_UP));
        Calendar day = Calendar.getInstance();
        JsonObject out = new JsonObject();
        out.addProperty("loanStartDate", day.getTimeInMillis());
        JsonArray months = new JsonArray();
        BigDecimal rest = loan;
        BigDecimal interestSum = BigDecimal.ZERO;
        BigDecimal paidSum = BigDecimal.ZERO;
        for (int i = 1; i <= n; i++) {
            BigDecimal interest = two(rest.multiply(r));
            BigDecimal principal = i == n ? rest : instalment.subtract(interest);
            rest = rest.subtract(principal);
            day.add(Calendar.MONTH, 1);
            JsonObject m = new JsonObject();
            m.addProperty("repaymentTerm", i);
            m.addProperty("repaymentDate", day.getTimeInMillis());
            m.addProperty("monthPrincipal", two(principal).toPlainString());
            m.addProperty("monthInterest", interest.toPlainString());
            m.addProperty("monthAmount", two(principal.add(interest)).doubleValue());
            m.addProperty("remainingPrincipal", two(rest).toPlainString());
            months.add(m);
            interestSum = interestSum.add(interest);
            paidSum = paidSum.add(principal).add(interest);
        }
        out.addProperty("loanRate", yearRate.toPlainString());
        out.add("productTermId", term.get("id"));
        out.addProperty("totalTerm", n);
        out.addProperty("monthInterestRate", r.setScale(6, RoundingMode.HALF_UP).toPlainString());
        out.addProperty("loanAmount", two(loan).toPlainString());
        out.addProperty("contractAmount", two(contract).toPlainString());
        out.addProperty("sumInterestAmount", two(interestSum).toPlainString());
        out.addProperty("sumRepaymentAmount", two(paidSum).doubleValue());
        BigDecimal serviceRate = product.get("serviceRate").getAsBigDecimal();
        BigDecimal depositRate = product.get("depositRate").getAsBigDecimal();
        out.addProperty("serviceRate", serviceRate.toPlainString());
        out.addProperty("borrowerDepositRate", depositRate.toPlainString());
        out.addProperty("serviceAmount", two(loan.multiply(serviceRate)).doubleValue());
        out.addProperty("borrowerDepositAmount", two(loan.multiply(depositRate)).doubleValue());
        out.add("productMonthPlans", months);
        return out;
    }

    // ---- 授信准入、预约签约、签约协议 ----

    static final String[] ADMIT_VIEW = {"", "待提交", "审核中", "已退回", "已拒绝", "待签约", "已签约", "已授信", "已冻结"};
    /** Fields of an admission the dealer cannot write. */
    private static final List<String> ADMIT_KEEP = Arrays.asList("id", "dealerId", "dealerCode", "statusAdmit",
            "statusAdmitViewToUser", "lastHandle", "handles", "plus", "templateFiles");

    /** The dealer that owns a department id, after checking the caller works for it. */
    private static JsonObject dealerOfDepartment(DealerServer s, Req req, String departmentId) {
        for (JsonElement d : s.arr("dealers")) {
            JsonObject dealer = d.getAsJsonObject();
            if (DealerServer.find(dealer.getAsJsonArray("departments"), "dealerId", departmentId) != null) {
                DealerServer.membership(req.user, DealerServer.str(dealer, "dealerCode"));
                return dealer;
            }
        }
        throw new Fail("未开通购机金融业务");
    }

    /** The admission of a department; a first visit starts one from the file templates. */
    private static JsonObject admission(DealerServer s, Req req, String departmentId) {
        JsonObject dealer = dealerOfDepartment(s, req, departmentId);
        JsonObject info = DealerServer.find(s.arr("financeDealers"), "dealerId", departmentId);
        if (info == null) {
            info = new JsonObject();
            info.addProperty("id", DealerServer.nextId(s.arr("financeDealers")));
            info.addProperty("dealerId", Integer.parseInt(departmentId));
            info.add("dealerCode", dealer.get("dealerCode"));
            info.add("baseName", dealer.get("dealerName"));
            info.addProperty("statusAdmit", 1);
            info.addProperty("legalFileAsLaw", 0);
            info.add("dealerFinanceFileList", s.arr("financeFileTemplates").deepCopy());
            s.arr("financeDealers").add(info);
        }
        return info;
    }

    private static JsonObject admissionView(DealerServer s, JsonObject info) {
        JsonObject out = info.deepCopy();
        out.addProperty("statusAdmitViewToUser", ADMIT_VIEW[info.get("statusAdmit").getAsInt()]);
        out.add("templateFiles", s.arr("financeChildFileTemplates").deepCopy());
        JsonObject plus = DealerServer.find(s.arr("financePlus"), "dealerCode", DealerServer.str(info, "dealerCode"));
        if (plus != null) {
            out.add("plus", plus.deepCopy());
        }
        return DealerServer.data(out);
    }

    private static JsonObject editable(JsonObject info) {
        int status = info.get("statusAdmit").getAsInt();
        if (status != 1 && status != 3) {
            throw new Fail("当前状态不可修改：" + ADMIT_VIEW[status]);
        }
        return info;
    }

    /** Whether a field holding JSON text is missing or an empty list. */
    private static boolean emptyJsonList(String json) {
        if (json == null || json.trim().isEmpty()) {
            return true;
        }
        JsonElement list = JsonParser.parseString(json);
        return !list.isJsonArray() || list.getAsJsonArray().size() == 0;
    }

    private static void handle(JsonObject target, JsonObject user, int event, String eventName) {
        JsonObject h = new JsonObject();
        h.addProperty("event", event);
        h.addProperty("eventName", eventName);
        h.addProperty("handleContent", "");
        h.add("handleUserId", user.get("id"));
        h.add("handleUserName", user.get("name"));
        h.addProperty("handleTime", System.currentTimeMillis());
        if (!target.has("handles")) {
            target.add("handles", new JsonArray());
        }
        target.getAsJsonArray("handles").add(h);
        target.add("lastHandle", h.deepCopy());
    }

    /** The dealer's credit line record (guarantors, appointment, signed agreement, credit money). */
    private static JsonObject plusOf(DealerServer s, String dealerCode) {
        JsonObject plus = DealerServer.find(s.arr("financePlus"), "dealerCode", dealerCode);
        if (plus == null) {
            plus = new JsonObject();
            plus.addProperty("id", DealerServer.nextId(s.arr("financePlus")));
            plus.addProperty("dealerCode", dealerCode);
            s.arr("financePlus").add(plus);
        }
        return plus;
    }

    /** Signing days: the next seven days, working days open, each with its hour slots (1 = taken). */
    private static JsonArray calendar(DealerServer s) {
        JsonArray days = new JsonArray();
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < 7; i++) {
            day.add(Calendar.DAY_OF_MONTH, 1);
            int weekDay = day.get(Calendar.DAY_OF_WEEK);
            JsonObject d = new JsonObject();
            d.addProperty("date", day.getTimeInMillis());
            d.addProperty("status", weekDay != Calendar.SATURDAY && weekDay != Calendar.SUNDAY);
            JsonArray items = new JsonArray();
            for (JsonElement h : s.arr("signHours")) {
                boolean taken = false;
                for (JsonElement a : s.arr("signAppointments")) {
                    JsonObject ap = a.getAsJsonObject();
                    taken |= ap.get("date").getAsLong() == day.getTimeInMillis() && h.getAsString().equals(DealerServer.str(ap, "hour"));
                }
                JsonObject item = new JsonObject();
                item.addProperty("date", day.getTimeInMillis());
                item.add("hour", h);
                item.addProperty("status", taken ? 1 : 0);
                items.add(item);
            }
            d.add("items", items);
            days.add(d);
        }
        return days;
    }

    private static void registerAdmission(DealerServer s) {
        s.token("/financial/user/dealer/finance/info", req -> admissionView(s, admission(s, req, req.need("id"))));
        // 保存：按 JSON 覆盖经销商可填写的字段
        s.token("/financial/user/dealer/finance/handler/save/complete", req -> {
            JsonObject content = JsonParser.parseString(req.need("contentJSON")).getAsJsonObject();
            JsonObject info = content.has("id") ? DealerServer.find(s.arr("financeDealers"), "id", content.get("id").getAsString()) : null;
            if (info == null) {
                throw new Fail("准入资料不存在");
            }
            DealerServer.membership(req.user, DealerServer.str(info, "dealerCode"));
            editable(info);
            for (String key : content.keySet()) {
                if (!ADMIT_KEEP.contains(key)) {
                    info.add(key, content.get(key));
                }
            }
            return admissionView(s, info);
        });
        // 提交审核：必填信息与必传附件齐全才可提交
        s.token("/financial/user/dealer/finance/handler/submit", req -> {
            JsonObject info = editable(admission(s, req, req.need("dealerId")));
            for (String key : new String[]{"baseName", "lawName", "lawCard", "legalUserName", "legalCard", "linkTelephone"}) {
                if (DealerServer.str(info, key) == null || DealerServer.str(info, key).isEmpty()) {
                    throw new Fail("资料未填写完整");
                }
            }
            boolean legalIsLaw = info.has("legalFileAsLaw") && info.get("legalFileAsLaw").getAsInt() == 1;
            for (JsonElement e : info.getAsJsonArray("dealerFinanceFileList")) {
                JsonObject file = e.getAsJsonObject();
                if (file.get("required").getAsInt() == 1 && !(legalIsLaw && file.get("fieldType").getAsInt() == 2)
                        && emptyJsonList(DealerServer.str(file, "fileJson"))) {
                    throw new Fail("合作附件未上传：" + DealerServer.str(file, "fieldName"));
                }
            }
            info.addProperty("statusAdmit", 2);
            handle(info, req.user, 1, "提交审核");
            return admissionView(s, info);
        });
        s.token("/financial/finance/xyd/dealer/appointment/info", req -> {
            DealerServer.membership(req.user, req.need("dealerCode"));
            return DealerServer.data(calendar(s));
        });
        // 预约签约：时段已被占用时返回 21302；一家经销商只保留最新的预约
        s.token("/financial/finance/xyd/dealer/appointment/save", req -> {
            String dealerCode = req.need("dealerCode");
            DealerServer.membership(req.user, dealerCode);
            String date = req.need("date");
            String hour = req.need("hour");
            JsonObject slot = null;
            for (JsonElement d : calendar(s)) {
                JsonObject day = d.getAsJsonObject();
                if (date.equals(DealerServer.str(day, "date")) && day.get("status").getAsBoolean()) {
                    slot = DealerServer.find(day.getAsJsonArray("items"), "hour", hour);
                }
            }
            if (slot == null) {
                throw new Fail("该时间不可预约");
            }
            if (slot.get("status").getAsInt() == 1) {
                throw new Fail(21302, "该时段已被预约，请重新选择签约时间");
            }
            JsonArray appointments = s.arr("signAppointments");
            for (int i = appointments.size() - 1; i >= 0; i--) {
                if (dealerCode.equals(DealerServer.str(appointments.get(i).getAsJsonObject(), "dealerCode"))) {
                    appointments.remove(i);
                }
            }
            JsonObject ap = new JsonObject();
            ap.addProperty("dealerCode", dealerCode);
            ap.addProperty("date", Long.parseLong(date));
            ap.addProperty("hour", hour);
            appointments.add(ap);
            JsonObject appointment = ap.deepCopy();
            appointment.addProperty("appointmentTime", Long.parseLong(date));
            appointment.addProperty("appointmentHour", hour);
            appointment.add("createUserId", req.user.get("id"));
            appointment.add("createUserName", req.user.get("name"));
            appointment.addProperty("createTime", System.currentTimeMillis());
            JsonObject plus = plusOf(s, dealerCode);
            plus.add("appointment", appointment);
            return DealerServer.data(plus.deepCopy());
        });
        s.token("/financial/finance/xyd/dealer/appointment/sign/save", req -> {
            JsonObject plus = DealerServer.find(s.arr("financePlus"), "id", req.need("id"));
            if (plus == null) {
                throw new Fail("签约信息不存在");
            }
            DealerServer.membership(req.user, DealerServer.str(plus, "dealerCode"));
            if (!plus.has("appointment")) {
                throw new Fail("尚未预约签约");
            }
            if (emptyJsonList(req.need("files"))) {
                throw new Fail("请上传协议文件");
            }
            plus.addProperty("xydProtocolJson", req.need("files"));
            return new JsonObject();
        });
    }

    // ---- 贷款订单 ----

    static final String[] ORDER_VIEW = {"", "", "待提交", "已放款", "", "合同待审核", "合同已退回", "交验中", "已拒贷"};

    private static JsonObject orderView(JsonObject order) {
        JsonObject out = order.deepCopy();
        out.addProperty("statusDelaerView", ORDER_VIEW[order.get("status").getAsInt()]);
        return out;
    }

    /** A loan order of a dealer the caller works for. */
    private static JsonObject order(DealerServer s, Req req, String id) {
        JsonObject order = DealerServer.find(s.arr("xydOrders"), "id", id);
        if (order == null) {
            throw new Fail("订单不存在");
        }
        DealerServer.membership(req.user, DealerServer.str(order, "dealerCode"));
        return order;
    }

    /** The link man of a type in an order JSON, or null. */
    private static String linkPhone(JsonObject order, int type) {
        if (order.has("linkmens") && order.get("linkmens").isJsonArray()) {
            JsonObject man = DealerServer.find(order.getAsJsonArray("linkmens"), "type", String.valueOf(type));
            return man == null ? null : DealerServer.str(man, "telephone");
        }
        return null;
    }

    /** An absolute URL on this server for a seeded path. */
    private static String abs(DealerServer s, String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : s.baseUrl() + path.substring(1);
    }

    private static JsonObject mail(DealerServer s, Req req, String to, String subject, String path) {
        if (to == null || !to.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
            throw new Fail("邮箱格式错误");
        }
        JsonObject mail = new JsonObject();
        mail.addProperty("mailTo", to);
        mail.addProperty("subject", subject);
        mail.addProperty("path", path);
        mail.add("userId", req.user.get("id"));
        mail.addProperty("time", System.currentTimeMillis());
        s.arr("sentMails").add(mail);
        JsonObject data = new JsonObject();
        data.addProperty("mailTo", to);
        return DealerServer.data(data);
    }

    private static void registerOrders(DealerServer s) {
        // 订单列表：statusDealer 0 为全部；keyword 匹配借款人姓名或手机号
        s.token("/financial/finance/xyd/order/dealer/list", req -> {
            String dealerCode = req.need("dealerCode");
            DealerServer.membership(req.user, dealerCode);
            int status = req.intOf("statusDealer", 0);
            String keyword = req.get("keyword");
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : s.arr("xydOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (!dealerCode.equals(DealerServer.str(o, "dealerCode")) || (status != 0 && o.get("status").getAsInt() != status)) {
                    continue;
                }
                if (keyword != null && !keyword.isEmpty() && !String.valueOf(DealerServer.str(o, "loanUserName")).contains(keyword)
                        && !String.valueOf(DealerServer.str(o, "loanUserTelephone")).contains(keyword)) {
                    continue;
                }
                items.add(orderView(o));
            }
            return DealerServer.page(items, req.intOf("page", 1), req.intOf("rows", 20));
        });
        s.token("/financial/finance/xyd/order/dealer/info", req -> DealerServer.data(orderView(order(s, req, req.need("id")))));
        // 费用支付二维码：图片地址里带 access_token，直接答图片；扫码内容为订单的支付地址，订单仍未支付
        s.open("/financial/pay/finance/create/qrcode", req -> {
            Integer userId = s.tokens.get(req.need("access_token"));
            req.user = userId == null ? null : DealerServer.find(s.arr("users"), "id", String.valueOf(userId));
            if (req.user == null) {
                throw new Fail(DealerServer.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            JsonObject order = DealerServer.find(s.arr("xydOrders"), "orderNo", req.need("orderNo"));
            if (order == null) {
                throw new Fail("订单不存在");
            }
            DealerServer.membership(req.user, DealerServer.str(order, "dealerCode"));
            byte[] png = GeneralRoutes.png(new QRCodeWriter().encode(s.baseUrl() + "wechat/finance/pay?orderNo="
                    + DealerServer.str(order, "orderNo"), BarcodeFormat.QR_CODE, 240, 240));
            GeneralRoutes.store(s, req.user, "qrcode", "pay_qrcode.png", png);
            return new DealerServer.Raw(png);
        });
        // 提交贷款信息：待提交或已退回的订单，版本一致时写入经销商填写的部分，转合同待审核
        s.token("/financial/finance/xyd/order/dealer/save", req -> {
            JsonObject content = JsonParser.parseString(req.need("contentJSON")).getAsJsonObject();
            JsonObject order = order(s, req, content.get("id").getAsString());
            if (!req.need("dealerCode").equals(DealerServer.str(order, "dealerCode"))) {
                throw new Fail("无权访问该订单");
            }
            int status = order.get("status").getAsInt();
            if (status != 2 && status != 6) {
                throw new Fail("当前状态不可提交：" + ORDER_VIEW[status]);
            }
            if (!req.need("versionId").equals(DealerServer.str(order, "versionId"))) {
                throw new Fail("订单已被修改，请刷新后重试");
            }
            String kinsfolk = linkPhone(content, 2);
            if (kinsfolk == null || kinsfolk.equals(linkPhone(content, 3))) {
                throw new Fail("直系亲属与农机手联系人手机号不能相同");
            }
            int photos = 0;
            if (!emptyJsonList(DealerServer.str(content, "loanUserCardPhotoJson"))) {
                for (JsonElement p : JsonParser.parseString(DealerServer.str(content, "loanUserCardPhotoJson")).getAsJsonArray()) {
                    photos += DealerServer.str(p.getAsJsonObject(), "path") == null ? 0 : 1;
                }
            }
            if (photos < 2) {
                throw new Fail("请上传借款人身份证正反面");
            }
            for (String key : new String[]{"loanUserCardComplete", "loanUserTelephone", "loanUserCardPhotoJson", "loanBankCardFile",
                    "loanBankCardCode", "loanBankName", "loanGuaranteeFile", "linkmens"}) {
                if (content.has(key)) {
                    order.add(key, content.get(key));
                }
            }
            if (content.has("devices") && order.has("devices")) {
                for (JsonElement d : content.getAsJsonArray("devices")) {
                    JsonObject device = DealerServer.find(order.getAsJsonArray("devices"), "id", DealerServer.str(d.getAsJsonObject(), "id"));
                    if (device != null) {
                        device.add("files", d.getAsJsonObject().get("files"));
                    }
                }
            }
            order.addProperty("status", 5);
            order.addProperty("statusUserConfirm", 0);
            order.addProperty("versionId", String.valueOf(Integer.parseInt(DealerServer.str(order, "versionId")) + 1));
            handle(order, req.user, 1, "经销商提交");
            return new JsonObject();
        });
        // 参数配置：按 module、code、userType 取一项
        s.token("/financial/base/config/info", req -> {
            for (JsonElement e : s.arr("baseConfigs")) {
                JsonObject c = e.getAsJsonObject();
                if (req.need("module").equals(DealerServer.str(c, "module")) && req.need("code").equals(DealerServer.str(c, "code"))
                        && req.need("userType").equals(DealerServer.str(c, "userType"))) {
                    return DealerServer.data(c.deepCopy());
                }
            }
            throw new Fail("配置不存在");
        });
        // 电子保单：已生效的保单给出 PDF 地址
        s.token("/insurance/order/user/policy", req -> {
            JsonObject shop = ShopRoutes.policy(s, req.user, req.need("orderId"));
            if (shop != null) {
                return shop;
            }
            JsonObject policy = DealerServer.find(s.arr("insuredOrders"), "id", req.need("orderId"));
            if (policy == null) {
                throw new Fail("保单不存在");
            }
            JsonObject insured = new JsonObject();
            insured.add("name", policy.get("insuredName"));
            JsonObject data = new JsonObject();
            data.addProperty("cpicPdfUrl", policy.get("status").getAsInt() == 2 ? abs(s, DealerServer.str(policy, "policyPdf")) : "");
            data.add("insured", insured);
            return DealerServer.data(data);
        });
        // 政策文件：资金方操作指引与各厂家政策，邮箱为经销商预留邮箱
        s.token("/financial/factory/finance/dealer/getOpenPolicyFiles", req -> {
            JsonObject dealer = s.dealer(req.need("dealerCode"));
            DealerServer.membership(req.user, DealerServer.str(dealer, "dealerCode"));
            String email = null;
            for (JsonElement d : dealer.getAsJsonArray("departments")) {
                String mail = DealerServer.str(d.getAsJsonObject(), "baseEmail");
                if (email == null || d.getAsJsonObject().get("businessType").getAsInt() == 6) {
                    email = mail == null ? email : mail;
                }
            }
            JsonArray funds = new JsonArray();
            JsonObject fund = new JsonObject();
            fund.addProperty("guideFileUrl", abs(s, DealerServer.str(s.db.getAsJsonObject("loanGuide"), "guideFileUrl")));
            fund.addProperty("dealerBaseEmail", email);
            funds.add(fund);
            JsonArray factories = new JsonArray();
            for (JsonElement e : s.arr("loanPolicies")) {
                JsonObject policy = e.getAsJsonObject();
                JsonObject factory = new JsonObject();
                factory.add("shortName", policy.get("shortName"));
                JsonArray pictures = new JsonArray();
                for (JsonElement p : policy.getAsJsonArray("pictures")) {
                    JsonObject media = new JsonObject();
                    media.addProperty("path", abs(s, p.getAsString()));
                    pictures.add(media);
                }
                factory.addProperty("businessPictureUrl", pictures.size() == 0 ? "" : pictures.toString());
                factory.addProperty("businessFileUrl", abs(s, DealerServer.str(policy, "businessFileUrl")));
                JsonArray models = new JsonArray();
                for (JsonElement m : policy.getAsJsonArray("models")) {
                    JsonObject limit = m.getAsJsonObject();
                    for (JsonElement brand : s.arr("machineTree")) {
                        for (JsonElement type : brand.getAsJsonObject().getAsJsonArray("children")) {
                            JsonObject model = DealerServer.find(type.getAsJsonObject().getAsJsonArray("children"), "id", DealerServer.str(limit, "modelId"));
                            if (model != null) {
                                JsonObject row = new JsonObject();
                                row.add("machineTypeName", type.getAsJsonObject().get("name"));
                                row.add("machineModelName", model.get("name"));
                                row.add("machineLoanMoneyMin", limit.get("min"));
                                row.add("machineLoanMoneyMax", limit.get("max"));
                                models.add(row);
                            }
                        }
                    }
                }
                JsonObject row = new JsonObject();
                row.add("factory", factory);
                row.addProperty("dealerBaseEmail", email);
                row.add("models", models);
                factories.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("funds", funds);
            data.add("factories", factories);
            return DealerServer.data(data);
        });
        s.token("/base/mail/send", req -> {
            String name = req.get("name") == null ? "" : req.get("name");
            return mail(s, req, req.need("email"), ("2".equals(req.get("type")) ? "业务资料 " : "操作指引 ") + name, req.need("path"));
        });
        // 购机记录：按身份证号（及所选地区）统计已购机台数
        s.token("/dms/machine/xyd/user/has/record", req -> {
            String card = req.need("idCard").toUpperCase();
            String zone = req.get("zoneIdPath");
            int count = 0;
            for (JsonElement e : s.arr("machineBuyRecords")) {
                JsonObject r = e.getAsJsonObject();
                if (card.equals(DealerServer.str(r, "idCard")) && (zone == null || zone.isEmpty()
                        || String.valueOf(DealerServer.str(r, "zoneIdPath")).startsWith(zone))) {
                    count += r.get("machineCount").getAsInt();
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("hasRecord", count > 0 ? 1 : 0);
            data.addProperty("machineCount", count);
            return DealerServer.data(data);
        });
    }

    // ---- GPS 设备押金 ----

    /** Devices a dealer has put on loan orders. */
    private static int usedDevices(DealerServer s, String dealerCode) {
        int used = 0;
        for (JsonElement e : s.arr("xydOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (dealerCode.equals(DealerServer.str(o, "dealerCode")) && o.has("devices")) {
                used += o.getAsJsonArray("devices").size();
            }
        }
        return used;
    }

    /** Paid deposit orders of a dealer: [count, money]. */
    private static BigDecimal[] paidDeposits(DealerServer s, String dealerCode) {
        BigDecimal count = BigDecimal.ZERO;
        BigDecimal money = BigDecimal.ZERO;
        for (JsonElement e : s.arr("gpsDepositOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (dealerCode.equals(DealerServer.str(o, "dealerCode")) && o.get("status").getAsInt() == 1) {
                count = count.add(o.get("depositCount").getAsBigDecimal());
                money = money.add(o.get("depositMoney").getAsBigDecimal());
            }
        }
        return new BigDecimal[]{count, money};
    }

    private static void registerGps(DealerServer s) {
        s.token("/financial/finance/gps/apply/getGpsPremiseInfo", req -> {
            String dealerCode = req.need("dealerCode");
            DealerServer.membership(req.user, dealerCode);
            JsonObject config = s.db.getAsJsonObject("gpsConfig");
            JsonObject data = new JsonObject();
            data.addProperty("firstPage", abs(s, DealerServer.str(config, "firstPage")));
            data.addProperty("shopExplain", abs(s, DealerServer.str(config, "shopExplain")));
            data.add("depositMoney", config.get("depositMoney"));
            data.addProperty("existenceApply", paidDeposits(s, dealerCode)[0].signum() > 0);
            return DealerServer.data(data);
        });
        s.token("/financial/finance/gps/deposit/getGpsDeviceInfo", req -> {
            String dealerCode = req.need("dealerCode");
            DealerServer.membership(req.user, dealerCode);
            BigDecimal[] paid = paidDeposits(s, dealerCode);
            int used = usedDevices(s, dealerCode);
            JsonObject data = new JsonObject();
            data.addProperty("payedCount", paid[0].intValue());
            data.addProperty("payedMoney", paid[1].doubleValue());
            data.addProperty("surplusCount", Math.max(0, paid[0].intValue() - used));
            data.addProperty("totalCount", used);
            return DealerServer.data(data);
        });
        // 设备使用记录：装在该经销商贷款订单上的设备
        s.token("/financial/finance/gps/deposit/getDeviceDetail", req -> {
            String dealerCode = req.need("dealerCode");
            DealerServer.membership(req.user, dealerCode);
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : s.arr("xydOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (dealerCode.equals(DealerServer.str(o, "dealerCode")) && o.has("devices") && o.getAsJsonArray("devices").size() > 0) {
                    JsonObject row = new JsonObject();
                    row.add("loanUserName", o.get("loanUserName"));
                    row.addProperty("machineCount", o.getAsJsonArray("devices").size());
                    row.add("planTime", o.get("planTime"));
                    items.add(row);
                }
            }
            return DealerServer.page(items, req.intOf("page", 1), req.intOf("rows", 20));
        });
        s.token("/financial/finance/gps/express/select", req -> {
            String dealerCode = req.need("dealerCode");
            DealerServer.membership(req.user, dealerCode);
            JsonObject address = DealerServer.find(s.arr("gpsExpress"), "dealerCode", dealerCode);
            JsonObject out = new JsonObject();
            out.add("data", address == null ? null : address.deepCopy());
            return out;
        });
        s.token("/financial/finance/gps/express/addOrUpdate", req -> {
            JsonObject content = JsonParser.parseString(req.need("contentJSON")).getAsJsonObject();
            String dealerCode = DealerServer.str(content, "dealerCode");
            DealerServer.membership(req.user, dealerCode);
            for (String key : new String[]{"expressName", "expressTelephone", "expressAddress", "zoneIdPath"}) {
                if (DealerServer.str(content, key) == null || DealerServer.str(content, key).isEmpty()) {
                    throw new Fail("收货信息不完整");
                }
            }
            JsonArray all = s.arr("gpsExpress");
            JsonObject old = DealerServer.find(all, "dealerCode", dealerCode);
            content.addProperty("id", old == null ? DealerServer.nextId(all) : old.get("id").getAsInt());
            if (old != null) {
                all.remove(old);
            }
            all.add(content);
            return new JsonObject();
        });
        // 押金订单：1 首次申请、2 补缴押金（押金 = 单台押金 × 台数，待支付）；3 用剩余设备直接申请（待发货，不可重复）
        s.token("/financial/finance/gps/apply/dealerApply", req -> {
            JsonObject content = JsonParser.parseString(req.need("contentJSON")).getAsJsonObject();
            String dealerCode = DealerServer.str(content, "dealerCode");
            DealerServer.membership(req.user, dealerCode);
            if (DealerServer.find(s.arr("gpsExpress"), "dealerCode", dealerCode) == null) {
                throw new Fail("请先填写收货信息");
            }
            int type = content.get("depositType").getAsInt();
            JsonArray orders = s.arr("gpsDepositOrders");
            JsonObject order = new JsonObject();
            if (type == 3) {
                for (JsonElement e : orders) {
                    JsonObject o = e.getAsJsonObject();
                    if (dealerCode.equals(DealerServer.str(o, "dealerCode")) && o.get("depositType").getAsInt() == 3 && o.get("status").getAsInt() == 0) {
                        throw new Fail(21500, "存在正在处理的设备申请");
                    }
                }
                if (paidDeposits(s, dealerCode)[0].intValue() - usedDevices(s, dealerCode) <= 0) {
                    throw new Fail("剩余设备不足，请先补缴押金");
                }
                order.addProperty("depositCount", 0);
                order.addProperty("depositMoney", 0);
            } else if (type == 1 || type == 2) {
                int count = content.has("depositCount") ? content.get("depositCount").getAsInt() : 0;
                if (count <= 0) {
                    throw new Fail("请填写设备数量");
                }
                BigDecimal money = s.db.getAsJsonObject("gpsConfig").get("depositMoney").getAsBigDecimal().multiply(new BigDecimal(count));
                if (!content.has("depositMoney") || content.get("depositMoney").getAsBigDecimal().compareTo(money) != 0) {
                    throw new Fail("押金金额不符");
                }
                order.addProperty("depositCount", count);
                order.addProperty("depositMoney", money);
            } else {
                throw new Fail("申请类型错误");
            }
            order.addProperty("id", DealerServer.nextId(orders));
            order.addProperty("orderNo", "GPS" + System.currentTimeMillis() + order.get("id").getAsInt());
            order.addProperty("dealerCode", dealerCode);
            order.addProperty("depositType", type);
            order.add("surplusCount", content.get("surplusCount"));
            order.addProperty("status", 0);
            order.add("userId", req.user.get("id"));
            order.addProperty("createTime", System.currentTimeMillis());
            orders.add(order);
            JsonObject data = new JsonObject();
            data.add("orderNo", order.get("orderNo"));
            return DealerServer.data(data);
        });
        // 押金微信下单：只生成预支付单；支付结果不由此处改变
        s.token("/financial/pay/deposit/create/order", req -> {
            JsonObject order = DealerServer.find(s.arr("gpsDepositOrders"), "orderNo", req.need("orderNo"));
            if (order == null || order.get("depositType").getAsInt() == 3) {
                throw new Fail("订单不存在");
            }
            DealerServer.membership(req.user, DealerServer.str(order, "dealerCode"));
            if (order.get("status").getAsInt() != 0) {
                throw new Fail("订单已支付");
            }
            JsonObject prepay = new JsonObject();
            // No order is placed with WeChat Pay here. The appId, partnerId and prepayId are built
            // locally, and the sign below is only the hex hash code of this JSON. WeChat Pay
            // instead issues the prepay id from its own order call and checks a sign made with the
            // merchant's key, so a real WeChat client would not accept these values.
            prepay.addProperty("appId", "wx-stand-in");
            prepay.addProperty("partnerId", "stand-in");
            prepay.addProperty("prepayId", "prepay" + order.get("orderNo").getAsString());
            prepay.addProperty("packageValue", "Sign=WXPay");
            prepay.addProperty("nonceStr", Integer.toHexString(s.random.nextInt()));
            prepay.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            prepay.addProperty("sign", Integer.toHexString(prepay.toString().hashCode()));
            JsonObject record = prepay.deepCopy();
            record.add("orderNo", order.get("orderNo"));
            s.arr("wxPrepays").add(record);
            return DealerServer.data(prepay);
        });
    }

    // ---- 贷款统计 ----

    /** A repayment row with its order, as LoanStatisticsListBean.DataBean. */
    private static JsonObject repaymentView(DealerServer s, JsonObject r) {
        JsonObject out = r.deepCopy();
        JsonObject order = DealerServer.find(s.arr("xydOrders"), "id", DealerServer.str(r, "orderId"));
        JsonObject o = new JsonObject();
        for (String key : new String[]{"loanMoney", "loanUserName", "loanUserTelephone", "loanInstallmentNumber", "planTime"}) {
            o.add(key, order.get(key));
        }
        out.add("financeXydOrder", o);
        out.addProperty("statusView", new String[]{"", "还款中", "逾期中", "已结清"}[r.get("statusRepayment").getAsInt()]);
        return out;
    }

    private static List<JsonObject> repayments(DealerServer s, String dealerCode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.arr("repayments")) {
            JsonObject order = DealerServer.find(s.arr("xydOrders"), "id", DealerServer.str(e.getAsJsonObject(), "orderId"));
            if (order != null && dealerCode.equals(DealerServer.str(order, "dealerCode"))) {
                out.add(repaymentView(s, e.getAsJsonObject()));
            }
        }
        return out;
    }

    private static void registerStatistics(DealerServer s) {
        // 额度：已放款为放款订单借款额之和，在贷余额为未结清本金之和；未授信返回 10009
        s.token("/financial/dealer/finance/plus/info", req -> {
            String dealerCode = req.need("dealerCode");
            DealerServer.membership(req.user, dealerCode);
            JsonObject plus = DealerServer.find(s.arr("financePlus"), "dealerCode", dealerCode);
            if (plus == null || !plus.has("creditMoney")) {
                throw new Fail(10009, "尚未完成授信");
            }
            BigDecimal pay = BigDecimal.ZERO;
            BigDecimal use = BigDecimal.ZERO;
            for (JsonObject r : repayments(s, dealerCode)) {
                pay = pay.add(r.getAsJsonObject("financeXydOrder").get("loanMoney").getAsBigDecimal());
                if (r.get("statusRepayment").getAsInt() != 3) {
                    use = use.add(r.get("surplusCapital").getAsBigDecimal());
                }
            }
            BigDecimal credit = plus.get("creditMoney").getAsBigDecimal();
            JsonObject data = new JsonObject();
            data.addProperty("creditMoney", credit);
            data.addProperty("creditMoneyPay", pay);
            data.addProperty("creditMoneyUse", use);
            data.addProperty("creditMoneyAvailable", credit.subtract(use));
            return DealerServer.data(data);
        });
        // 各状态笔数，按 还款中、逾期中、已结清 的顺序
        s.token("/financial/finance/report/dealer/repayment/group/status", req -> {
            String dealerCode = req.need("dealerCode");
            DealerServer.membership(req.user, dealerCode);
            int[] counts = new int[4];
            for (JsonObject r : repayments(s, dealerCode)) {
                counts[r.get("statusRepayment").getAsInt()]++;
            }
            JsonArray data = new JsonArray();
            for (int status = 1; status <= 3; status++) {
                JsonObject c = new JsonObject();
                c.addProperty("statusRepayment", status);
                c.addProperty("count", counts[status]);
                data.add(c);
            }
            return DealerServer.data(data);
        });
        s.token("/financial/finance/report/dealer/repayment/list", req -> {
            String dealerCode = req.need("dealerCode");
            DealerServer.membership(req.user, dealerCode);
            int status = req.intOf("statusRepayment", 0);
            String keyword = req.get("keyword");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject r : repayments(s, dealerCode)) {
                JsonObject o = r.getAsJsonObject("financeXydOrder");
                if ((status == 0 || r.get("statusRepayment").getAsInt() == status) && (keyword == null || keyword.isEmpty()
                        || String.valueOf(DealerServer.str(o, "loanUserName")).contains(keyword)
                        || String.valueOf(DealerServer.str(o, "loanUserTelephone")).contains(keyword))) {
                    items.add(r);
                }
            }
            return DealerServer.page(items, req.intOf("page", 1), req.intOf("rows", 20));
        });
    }
}

