/*
 * Registers handlers for the dealer's loan-flow request paths on DealerServer, and each one reads
 * or changes the server's in-memory JSON arrays of loans, loan tasks, dealers, users, products and
 * file rules. Most handlers first resolve the loan through loan() or task(). These reject a loan
 * whose dealer code is not in the user's dealerVoList. Handlers that complete a step find the
 * loan's open task at a fixed flow node with openTask(), then pass it to handle(). handle() marks
 * the task done, sets the loan to giving-up on flowStatus 2 or to done at node 20, and appends a
 * handling record. Bad or missing input ends a request by throwing Fail with a message.
 */
package dealerserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dealerserver.DealerServer.Fail;
import dealerserver.DealerServer.Req;

/**
 * Loan-flow paths of the dealer server stand-in: the dealer's loan tasks by flow node
 * (DealEventListService), the application sections (ApplyStepService), products, terms and the
 * the return reason (RefuseService), contract,
 * contract files, deposit and receipt vouchers, GPS, pick-up and contract mail.
 * Loans live in "loans" (application sections in "info" as objects, handling records in "records");
 * their tasks in "loanTasks" (one per flow node; "done" once the dealer has handled it). Products
 * ("loanProducts", rates as fractions) are those of LoanRoutes' loan calculator.
 */
final class LoanFlowRoutes {

    /** Application sections, as ApplyAllInfoBean names them. */
    static final List<String> SECTIONS = Arrays.asList("machineInfo", "loanInfo", "insuranceJson", "customerInfo",
            "familyInfo", "guaranteeInfo", "propertyInfo", "villageCadresInfo", "fileInfo");
    /** The last flow node: the dealer signs for the contract and the loan is complete. */
    static final String LAST_NODE = "20";
    static final int MARRIED = 2;
    static final int STATUS_RUNNING = 1, STATUS_DONE = 2, STATUS_GIVING_UP = 5;

    private LoanFlowRoutes() {
    }

    static void register(DealerServer s) {
        // ---- DealEventListService ----
        s.token("/financial/loan/handle/list", req -> eventList(s, req));
        s.token("/financial/user/dealer/user/loan/machine/list", req -> {
            JsonObject dept = department(s, req.need("dealerId"));
            JsonObject dealer = dealerOf(s, dept);
            DealerServer.membership(req.user, DealerServer.str(dealer, "dealerCode"));
            JsonArray data = new JsonArray();
            for (JsonObject user : handlers(s, dealer, dept)) {
                JsonObject row = new JsonObject();
                row.add("id", user.get("id"));
                row.add("name", user.get("name"));
                data.add(row);
            }
            return DealerServer.data(data);
        });
        // 分派经办人：只能派给该经销商做此业务的员工，且业务须在进行中
        s.token("/financial/loan/dealer/user/assign", req -> {
            JsonObject loan = loan(s, req, req.need("loanId"));
            if (loan.get("status").getAsInt() != STATUS_RUNNING) {
                throw new Fail("该业务不在进行中，不能分派");
            }
            JsonObject dept = department(s, DealerServer.str(loan, "dealerId"));
            String userId = req.need("dealerUserId");
            JsonObject handler = null;
            for (JsonObject user : handlers(s, dealerOf(s, dept), dept)) {
                handler = userId.equals(DealerServer.str(user, "id")) ? user : handler;
            }
            if (handler == null) {
                throw new Fail("经办人不属于该经销商");
            }
            loan.add("dealUserId", handler.get("id"));
            loan.add("dealUserName", handler.get("name"));
            record(loan, req.user, req.need("handleContent") + "：" + DealerServer.str(handler, "name"));
            return new JsonObject();
        });
        s.token("/financial/loan/progress/list", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject loan : loans(s, req)) {
                if (!matches(loan, req)) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.add("id", loan.get("id"));
                row.add("status", loan.get("status"));
                row.add("loanNo", loan.get("loanNo"));
                row.add("customerName", loan.get("customerName"));
                row.add("customerTelephone", loan.get("customerTelephone"));
                row.addProperty("loanMoney", DealerServer.str(section(s, loan, "loanInfo"), "loanMoney"));
                rows.add(0, row);
            }
            return DealerServer.page(rows, req.intOf("page", 1), req.intOf("rows", 20));
        });
        // 处理记录，新的在前
        s.token("/financial/loan/task/all", req -> {
            JsonArray data = new JsonArray();
            for (JsonElement e : records(loan(s, req, req.need("loanId")))) {
                data.add(e.deepCopy());
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = data.size() - 1; i >= 0; i--) {
                newestFirst.add(data.get(i));
            }
            return DealerServer.data(newestFirst);
        });

        // ---- RefuseService ----
        s.token("/financial/loan/task/details/refuse", req -> {
            JsonObject task = task(s, req, req.need("loanTaskId"));
            if (!task.has("refuse")) {
                throw new Fail("该任务没有退回原因");
            }
            return DealerServer.data(task.get("refuse").deepCopy());
        });

        // ---- ApplyStepService ----
        s.token("/financial/loan/info/get", req -> {
            JsonObject loan = loan(s, req, req.need("loanId"));
            JsonObject data = new JsonObject();
            for (String key : SECTIONS) {
                data.addProperty(key, s.gson.toJson(section(s, loan, key)));
            }
            return DealerServer.data(data);
        });
        // flag 0 保存各部分；flag 1 提交审核：各部分须已填完，之后该任务办结
        s.token("/financial/loan/info/save", req -> {
            JsonObject loan = loan(s, req, req.need("loanId"));
            JsonObject task = openTask(s, req, loan, "4");
            JsonObject json = parseObject(req.need("loanJSON"));
            JsonObject info = loan.has("info") ? loan.getAsJsonObject("info") : new JsonObject();
            // 空的一部分表示复位（如购机金额变了，借款信息须重填）
            for (String key : SECTIONS) {
                String text = DealerServer.str(json, key);
                if (text != null && text.isEmpty()) {
                    info.remove(key);
                } else if (text != null) {
                    info.add(key, parseObject(text));
                }
            }
            loan.add("info", info);
            task.addProperty("firstHandle", false);
            if ("1".equals(req.need("flag"))) {
                if (!finished(s, loan)) {
                    throw new Fail("含有必填条目未填写");
                }
                handle(s, req, task, req.need("flowStatus"), req.need("handleContent"));
            }
            return DealerServer.data(json);
        });
        // 附件要求：按产品给出三类，配偶相关的只在已婚时要求；已上传的文件一并带回
        s.token("/financial/loan/files/dealer/get", req -> {
            JsonObject loan = loan(s, req, req.need("loanId"));
            product(s, req.need("productId"));
            JsonObject saved = section(s, loan, "fileInfo").has("data") ? section(s, loan, "fileInfo").getAsJsonObject("data") : new JsonObject();
            JsonObject data = new JsonObject();
            data.add("customerFiles", files(s, "customer", req.intOf("statusMaritalCustomer", 0) == MARRIED, saved.get("customerFiles")));
            data.add("guaranteeFiles", files(s, "guarantee", req.intOf("statusMaritalGuarantee", 0) == MARRIED, saved.get("guaranteeFiles")));
            data.add("otherFiles", files(s, "other", false, saved.get("otherFiles")));
            return DealerServer.data(data);
        });

        // ---- ContractService, GeneralService.getContractFiles ----
        s.token("/financial/contract/info", req -> DealerServer.data(contract(s, loan(s, req, req.need("loanId")))));
        // 合同信息：flag 0 存草稿；flag 1 生成合同并发往经销商邮箱，之后可上传合同附件
        s.token("/financial/contract/save", req -> {
            JsonObject loan = loan(s, req, req.need("loanId"));
            JsonObject content = parseObject(req.need("contentJSON"));
            loan.add("contract", content);
            if ("1".equals(req.need("flag"))) {
                for (String key : new String[]{"customerBankType", "customerBankCardNo", "customerReservedTelephone", "customerBankOpenName", "dealerBaseEmail"}) {
                    String value = DealerServer.str(content, key);
                    if (value == null || value.trim().isEmpty()) {
                        throw new Fail("合同信息不完整");
                    }
                }
                if (!luhn(DealerServer.str(content, "customerBankCardNo"))) {
                    throw new Fail("银行卡号有误");
                }
                JsonObject task = openTask(s, req, loan, "8.1");
                task.addProperty("count", task.has("count") ? task.get("count").getAsInt() + 1 : 1);
                JsonObject mail = new JsonObject();
                mail.addProperty("mailTo", DealerServer.str(content, "dealerBaseEmail"));
                mail.addProperty("subject", "借款合同 " + DealerServer.str(loan, "loanNo"));
                mail.add("userId", req.user.get("id"));
                mail.addProperty("time", System.currentTimeMillis());
                s.arr("sentMails").add(mail);
                record(loan, req.user, "生成合同");
            }
            return new JsonObject();
        });
        s.token("/financial/loan/files/get", req -> {
            JsonObject loan = loan(s, req, req.need("loanId"));
            product(s, req.need("productId"));
            JsonArray data = files(s, "contract", false, loan.get("contractFiles"));
            return DealerServer.listBody(data, data.size());
        });
        s.token("/financial/loan/files/save", req -> {
            loan(s, req, req.need("loanId")).add("contractFiles", parseArray(req.need("file")));
            return new JsonObject();
        });
        s.token("/financial/contract/execute", req -> {
            JsonObject task = task(s, req, req.need("loanTaskId"));
            JsonObject loan = loan(s, req, DealerServer.str(task, "loanId"));
            if (!req.need("contractId").equals(DealerServer.str(loan, "contractId"))) {
                throw new Fail("合同不存在");
            }
            JsonArray files = parseArray(req.need("file"));
            requireFiles(files);
            loan.add("contractFiles", files);
            handle(s, req, openTask(s, req, loan, "8.1"), req.need("flowStatus"), req.need("handleContent"));
            return new JsonObject();
        });

        // ---- PayBusinessService: 保证金凭证（51）与收款确认单（55） ----
        s.token("/financial/loan/task/bond/get", req -> DealerServer.data(bond(s, loan(s, req, req.need("loanId")))));
        s.token("/financial/loan/task/bond/execute", req -> {
            JsonObject task = task(s, req, req.need("loanTaskId"));
            JsonObject loan = loan(s, req, DealerServer.str(task, "loanId"));
            String category = req.need("category");
            String node = "51".equals(category) ? "8.2" : "55".equals(category) ? "16" : null;
            if (node == null) {
                throw new Fail("审核阶段有误");
            }
            JsonArray file = parseArray(req.need("file"));
            if (file.size() == 0) {
                throw new Fail("请上传凭证");
            }
            loan.add("51".equals(category) ? "proofPay" : "takeMoneyUrl", file);
            handle(s, req, openTask(s, req, loan, node), req.need("flowStatus"), req.need("handleContent"));
            return new JsonObject();
        });

        // ---- GpsService ----
        s.token("/financial/loan/task/gps/get", req -> {
            JsonObject loan = loan(s, req, req.need("loanId"));
            if (loan.has("gps")) {
                JsonArray data = loan.getAsJsonArray("gps").deepCopy();
                return DealerServer.listBody(data, data.size());
            }
            JsonArray data = new JsonArray();
            for (JsonElement m : contract(s, loan).getAsJsonArray("machines")) {
                for (JsonElement item : parseArray(DealerServer.str(m.getAsJsonObject(), "machineInfo"))) {
                    JsonObject unit = new JsonObject();
                    unit.add("machineFactoryNo", item.getAsJsonObject().get("factoryNumber"));
                    unit.add("files", files(s, "gps", false, null));
                    data.add(unit);
                }
            }
            return DealerServer.listBody(data, data.size());
        });
        s.token("/financial/loan/task/gps/execute", req -> {
            JsonObject task = task(s, req, req.need("loanTaskId"));
            JsonObject loan = loan(s, req, DealerServer.str(task, "loanId"));
            JsonArray units = parseArray(req.need("loanJSON"));
            for (JsonElement e : units) {
                JsonObject unit = e.getAsJsonObject();
                for (String key : new String[]{"gpsModel", "gpsLocation", "gpsSerialNo"}) {
                    String value = DealerServer.str(unit, key);
                    if (value == null || value.trim().isEmpty()) {
                        throw new Fail("请填写GPS信息");
                    }
                }
                for (JsonElement f : unit.getAsJsonArray("files")) {
                    JsonObject file = f.getAsJsonObject();
                    if (file.has("isNess") && file.get("isNess").getAsInt() == 1 && parseArray(DealerServer.str(file, "url")).size() == 0) {
                        throw new Fail("请上传" + DealerServer.str(file, "name"));
                    }
                }
            }
            loan.add("gps", units);
            handle(s, req, openTask(s, req, loan, "12"), req.need("flowStatus"), req.need("handleContent"));
            return new JsonObject();
        });

        // ---- CarService ----
        s.token("/financial/loan/task/pick/car/get", req -> {
            JsonObject data = new JsonObject();
            data.add("machines", contract(s, loan(s, req, req.need("loanId"))).get("machines"));
            return DealerServer.data(data);
        });
        s.token("/financial/loan/task/pick/car/execute", req -> {
            JsonObject task = task(s, req, req.need("loanTaskId"));
            JsonObject loan = loan(s, req, DealerServer.str(task, "loanId"));
            long time;
            try {
                time = Long.parseLong(req.need("pickCarTime"));
            } catch (NumberFormatException e) {
                throw new Fail("请选择提车日期");
            }
            loan.addProperty("pickCarTime", time);
            handle(s, req, openTask(s, req, loan, "17"), req.need("flowStatus"), req.need("handleContent"));
            return new JsonObject();
        });

        // ---- EmailService: 合同寄回 ----
        s.token("/financial/contract/get", req -> {
            JsonObject loan = loan(s, req, req.need("loanId"));
            JsonObject data = s.db.getAsJsonObject("loanMailTo").deepCopy();
            JsonObject express = loan.has("express") ? loan.getAsJsonObject("express") : new JsonObject();
            data.add("dealerExpressCompany", express.get("expressCompany"));
            data.add("dealerExpressNo", express.get("expressNo"));
            data.add("dealerExpressUrl", express.get("expressUrl"));
            data.add("loanFiles", express.has("file") ? parseArray(DealerServer.str(express, "file")) : new JsonArray());
            return DealerServer.data(data);
        });
        s.token("/financial/contract/express/dealer/send", req -> {
            JsonObject task = task(s, req, req.need("loanTaskId"));
            JsonObject loan = loan(s, req, DealerServer.str(task, "loanId"));
            if (!req.need("id").equals(DealerServer.str(loan, "contractId"))) {
                throw new Fail("合同不存在");
            }
            JsonObject express = new JsonObject();
            for (String key : new String[]{"expressCompany", "expressNo", "expressUrl", "file"}) {
                express.addProperty(key, req.need(key));
            }
            if (parseArray(req.need("file")).size() == 0) {
                throw new Fail("请上传快递照片");
            }
            loan.add("express", express);
            handle(s, req, openTask(s, req, loan, "18"), "1", req.need("handleContent"));
            return new JsonObject();
        });
    }

    /**
     * GeneralService.dealerPass / giveUp: the dealer handles a task (flowStatus 1 passes it, 2 gives
     * the application up); the task is done and the loan records it.
     */
    static JsonObject execute(DealerServer s, Req req) {
        JsonObject task = task(s, req, req.need("loanTaskId"));
        if (task.has("done") && task.get("done").getAsBoolean()) {
            throw new Fail("任务已处理");
        }
        handle(s, req, task, req.need("flowStatus"), req.get("handleContent"));
        return new JsonObject();
    }

    private static void handle(DealerServer s, Req req, JsonObject task, String flowStatus, String content) {
        JsonObject loan = DealerServer.find(s.arr("loans"), "id", DealerServer.str(task, "loanId"));
        task.addProperty("done", true);
        task.addProperty("flowStatus", flowStatus);
        if (!task.has("handles")) {
            task.add("handles", new JsonArray());
        }
        task.getAsJsonArray("handles").add(HomeRoutes.record(req.user, req.fields));
        if ("2".equals(flowStatus)) {
            loan.addProperty("status", STATUS_GIVING_UP);
        } else if (LAST_NODE.equals(DealerServer.str(task, "flowNode"))) {
            loan.addProperty("status", STATUS_DONE);
        }
        record(loan, req.user, content == null ? "" : content);
    }

    private static void record(JsonObject loan, JsonObject user, String content) {
        JsonObject record = new JsonObject();
        record.addProperty("handleContent", content);
        record.add("handleUserName", user.get("name"));
        record.addProperty("handleTime", System.currentTimeMillis());
        records(loan).add(record);
    }

    private static JsonArray records(JsonObject loan) {
        if (!loan.has("records")) {
            loan.add("records", new JsonArray());
        }
        return loan.getAsJsonArray("records");
    }

    /** Open tasks (or, with taskStatus -1, every loan with its latest task) as DealEventBean rows. */
    private static JsonObject eventList(DealerServer s, Req req) {
        List<String> nodes = list(req.get("flowModelNodes"));
        List<String> types = list(req.get("taskType"));
        boolean everyLoan = "-1".equals(req.get("taskStatus"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject loan : loans(s, req)) {
            if (!matches(loan, req)) {
                continue;
            }
            JsonObject latest = null;
            for (JsonElement e : s.arr("loanTasks")) {
                JsonObject task = e.getAsJsonObject();
                if (!DealerServer.str(loan, "id").equals(DealerServer.str(task, "loanId"))) {
                    continue;
                }
                latest = task;
                boolean open = !task.has("done") || !task.get("done").getAsBoolean();
                if (!everyLoan && open && (nodes.isEmpty() || nodes.contains(DealerServer.str(task, "flowNode")))
                        && (types.isEmpty() || types.contains(DealerServer.str(task, "taskType")))) {
                    rows.add(0, row(s, loan, task));
                }
            }
            if (everyLoan && latest != null && (nodes.isEmpty() || nodes.contains(DealerServer.str(latest, "flowNode")))) {
                rows.add(0, row(s, loan, latest));
            }
        }
        return DealerServer.page(rows, req.intOf("page", 1), req.intOf("rows", 20));
    }

    private static JsonObject row(DealerServer s, JsonObject loan, JsonObject task) {
        JsonObject loanInfo = section(s, loan, "loanInfo");
        JsonObject row = new JsonObject();
        row.add("id", loan.get("id"));
        for (String key : new String[]{"loanNo", "customerName", "customerTelephone", "dealUserName", "status", "contractId"}) {
            row.add(key, loan.get(key));
        }
        row.addProperty("loanMoney", DealerServer.str(loanInfo, "loanMoney"));
        row.addProperty("loanProductId", DealerServer.str(loanInfo, "loanProductId"));
        row.add("createTime", task.get("createTime"));
        row.add("flowNode", task.get("flowNode"));
        row.add("taskType", task.get("taskType"));
        row.add("loanTaskId", task.get("id"));
        row.addProperty("firstHandle", !task.has("firstHandle") || task.get("firstHandle").getAsBoolean());
        row.addProperty("count", task.has("count") ? task.get("count").getAsInt() : 0);
        return row;
    }

    /** The keyword (number, name or telephone) and loan status filters. */
    private static boolean matches(JsonObject loan, Req req) {
        String keyword = req.get("keyword");
        if (keyword != null && !keyword.isEmpty() && !(DealerServer.str(loan, "loanNo").contains(keyword)
                || DealerServer.str(loan, "customerName").contains(keyword) || DealerServer.str(loan, "customerTelephone").contains(keyword))) {
            return false;
        }
        String status = req.get("status");
        return status == null || status.isEmpty() || status.equals(DealerServer.str(loan, "status"));
    }

    private static List<String> list(String commaList) {
        List<String> out = new ArrayList<>();
        for (String item : commaList == null ? new String[0] : commaList.split(",")) {
            if (!item.trim().isEmpty()) {
                out.add(item.trim());
            }
        }
        return out;
    }

    /** The loans the user may see: of the department named by dealerId, else of all the user's dealers. */
    private static List<JsonObject> loans(DealerServer s, Req req) {
        String dealerId = req.get("dealerId");
        if (dealerId != null) {
            JsonObject dept = department(s, dealerId);
            DealerServer.membership(req.user, DealerServer.str(dealerOf(s, dept), "dealerCode"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.arr("loans")) {
            JsonObject loan = e.getAsJsonObject();
            if (dealerId != null ? dealerId.equals(DealerServer.str(loan, "dealerId")) : visible(s, req.user, loan)) {
                out.add(loan);
            }
        }
        return out;
    }

    private static boolean visible(DealerServer s, JsonObject user, JsonObject loan) {
        JsonObject dealer = dealerOf(s, department(s, DealerServer.str(loan, "dealerId")));
        return DealerServer.find(user.getAsJsonArray("dealerVoList"), "dealerCode", DealerServer.str(dealer, "dealerCode")) != null;
    }

    private static JsonObject loan(DealerServer s, Req req, String id) {
        JsonObject loan = DealerServer.find(s.arr("loans"), "id", id);
        if (loan == null || !visible(s, req.user, loan)) {
            throw new Fail("借款申请不存在");
        }
        return loan;
    }

    private static JsonObject task(DealerServer s, Req req, String id) {
        JsonObject task = DealerServer.find(s.arr("loanTasks"), "id", id);
        if (task == null) {
            throw new Fail("任务不存在");
        }
        loan(s, req, DealerServer.str(task, "loanId"));
        return task;
    }

    /** The loan's open task at this node; the submitted task id must be it when one is given. */
    private static JsonObject openTask(DealerServer s, Req req, JsonObject loan, String node) {
        for (JsonElement e : s.arr("loanTasks")) {
            JsonObject task = e.getAsJsonObject();
            if (DealerServer.str(loan, "id").equals(DealerServer.str(task, "loanId")) && node.equals(DealerServer.str(task, "flowNode"))
                    && !(task.has("done") && task.get("done").getAsBoolean())) {
                String given = req.get("loanTaskId");
                if (given != null && !given.equals(DealerServer.str(task, "id"))) {
                    throw new Fail("任务不存在");
                }
                return task;
            }
        }
        throw new Fail("该业务当前没有待办的任务");
    }

    private static JsonObject department(DealerServer s, String deptId) {
        for (JsonElement d : s.arr("dealers")) {
            for (JsonElement e : d.getAsJsonObject().getAsJsonArray("departments")) {
                JsonObject dept = e.getAsJsonObject();
                if (deptId != null && deptId.equals(DealerServer.str(dept, "dealerId"))) {
                    return dept;
                }
            }
        }
        throw new Fail("经销商不存在");
    }

    private static JsonObject dealerOf(DealerServer s, JsonObject dept) {
        for (JsonElement d : s.arr("dealers")) {
            if (d.getAsJsonObject().getAsJsonArray("departments").contains(dept)) {
                return d.getAsJsonObject();
            }
        }
        throw new Fail("经销商不存在");
    }

    /** Users of the dealer who work in the department's business. */
    private static List<JsonObject> handlers(DealerServer s, JsonObject dealer, JsonObject dept) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.arr("users")) {
            JsonObject user = e.getAsJsonObject();
            JsonObject row = DealerServer.find(user.getAsJsonArray("dealerVoList"), "dealerCode", DealerServer.str(dealer, "dealerCode"));
            if (row != null && DealerServer.find(row.getAsJsonArray("businesses"), "businessType", DealerServer.str(dept, "businessType")) != null) {
                out.add(user);
            }
        }
        return out;
    }

    /** A stored section of the application, or what a new application starts with. */
    private static JsonObject section(DealerServer s, JsonObject loan, String key) {
        JsonObject info = loan.has("info") ? loan.getAsJsonObject("info") : new JsonObject();
        if (info.has(key)) {
            return info.getAsJsonObject(key);
        }
        JsonObject section = new JsonObject();
        section.addProperty("status", 0);
        if ("machineInfo".equals(key)) {
            section.add("data", new JsonArray());
        } else if ("insuranceJson".equals(key)) {
            section.add("data", s.db.getAsJsonObject("loanInsurance").get("items").deepCopy());
        } else if ("loanInfo".equals(key)) {
            double total = 0;
            int count = 0;
            for (JsonElement e : section(s, loan, "machineInfo").getAsJsonArray("data")) {
                total += money(e.getAsJsonObject(), "machineTotalMoney");
                count += (int) money(e.getAsJsonObject(), "machineCount");
            }
            section.addProperty("machineTotalMoney", total);
            section.addProperty("machineCount", count);
        } else if ("customerInfo".equals(key)) {
            section.add("realName", loan.get("customerName"));
            section.add("telephone", loan.get("customerTelephone"));
        }
        return section;
    }

    private static int status(DealerServer s, JsonObject loan, String key) {
        JsonObject section = section(s, loan, key);
        return section.has("status") ? section.get("status").getAsInt() : 0;
    }

    /** Every section filled; family property only needed above 100000 of loan. */
    private static boolean finished(DealerServer s, JsonObject loan) {
        for (String key : SECTIONS) {
            if (status(s, loan, key) != 2 && !("propertyInfo".equals(key) && money(section(s, loan, "loanInfo"), "loanMoney") <= 100000)) {
                return false;
            }
        }
        return true;
    }

    private static JsonObject product(DealerServer s, String id) {
        JsonObject product = DealerServer.find(s.arr("loanProducts"), "id", id);
        if (product == null) {
            throw new Fail("借款产品不存在");
        }
        return product;
    }

    /** The file slots of a group ("loanFileRules"), with the files already kept for each slot. */
    private static JsonArray files(DealerServer s, String group, boolean married, JsonElement saved) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.arr("loanFileRules")) {
            JsonObject rule = e.getAsJsonObject();
            if (!group.equals(DealerServer.str(rule, "group")) || (rule.has("spouseMatter") && rule.get("spouseMatter").getAsInt() == 1 && !married)) {
                continue;
            }
            JsonObject slot = rule.deepCopy();
            slot.remove("group");
            JsonObject kept = saved != null && saved.isJsonArray() ? DealerServer.find(saved.getAsJsonArray(), "id", DealerServer.str(rule, "id")) : null;
            JsonArray files = kept != null && kept.has("files") ? kept.getAsJsonArray("files") : new JsonArray();
            slot.add("files", files);
            slot.addProperty("url", files.toString());
            out.add(slot);
        }
        return out;
    }

    private static void requireFiles(JsonArray slots) {
        for (JsonElement e : slots) {
            JsonObject slot = e.getAsJsonObject();
            JsonArray files = slot.has("files") && slot.get("files").isJsonArray() ? slot.getAsJsonArray("files") : parseArray(DealerServer.str(slot, "url"));
            if (slot.has("isNess") && slot.get("isNess").getAsInt() == 1 && files.size() == 0) {
                throw new Fail("请上传" + DealerServer.str(slot, "name"));
            }
        }
    }

    /** The loan contract: what the dealer saved, else built from the application and the dealer's data. */
    private static JsonObject contract(DealerServer s, JsonObject loan) {
        if (!loan.has("contractId")) {
            throw new Fail("合同尚未生成");
        }
        if (loan.has("contract")) {
            return loan.getAsJsonObject("contract").deepCopy();
        }
        JsonObject loanInfo = section(s, loan, "loanInfo");
        JsonObject customer = section(s, loan, "customerInfo");
        JsonObject dept = department(s, DealerServer.str(loan, "dealerId"));
        JsonObject dealer = dealerOf(s, dept);
        JsonObject product = product(s, DealerServer.str(loanInfo, "loanProductId"));
        double loanMoney = money(loanInfo, "loanMoney");
        LocalDate start = LocalDate.now();
        JsonObject c = new JsonObject();
        c.add("contractId", loan.get("contractId"));
        c.addProperty("contractNo", "HT" + DealerServer.str(loan, "loanNo"));
        c.add("loanId", loan.get("id"));
        c.add("loanNo", loan.get("loanNo"));
        c.addProperty("contractStartTime", millis(start));
        c.addProperty("contractFirstPayTime", millis(start.plusMonths(1)));
        c.addProperty("monthRepayDay", String.valueOf(start.getDayOfMonth()));
        c.add("customerName", loan.get("customerName"));
        c.add("customerTelephone", loan.get("customerTelephone"));
        c.add("customerReservedTelephone", loan.get("customerTelephone"));
        c.add("identityCard", customer.get("identityCard"));
        c.add("actualZoneIdPath", customer.get("actualZoneIdPath"));
        c.add("actualZoneNamePath", customer.get("actualZoneNamePath"));
        c.add("actualZoneDetail", customer.get("actualZoneDetail"));
        c.add("dealerId", dept.get("dealerId"));
        c.add("dealerName", dealer.get("dealerName"));
        c.add("dealerBankAccountName", dealer.get("dealerName"));
        c.add("dealerBankCardNo", dept.get("bankCardNo"));
        c.add("dealerBankInfo", dept.get("bankInfo"));
        c.add("dealerBaseEmail", dept.get("baseEmail"));
        c.add("loanProductId", product.get("id"));
        c.add("loanProductName", product.get("name"));
        c.add("loanProductTermId", loanInfo.get("loanProductTermId"));
        c.addProperty("loanStages", (int) money(loanInfo, "loanStages"));
        c.addProperty("loanMoney", loanMoney);
        double serviceRate = product.get("serviceRate").getAsDouble();
        double depositRate = product.get("depositRate").getAsDouble();
        c.addProperty("rateService", round(serviceRate * 100));
        c.addProperty("costService", round(loanMoney * serviceRate));
        c.addProperty("rateBond", round(depositRate * 100));
        c.addProperty("amountBond", round(loanMoney * depositRate));
        c.addProperty("amountTotal", round(c.get("costService").getAsDouble() + c.get("amountBond").getAsDouble()));
        JsonArray machines = new JsonArray();
        double total = 0;
        for (JsonElement e : section(s, loan, "machineInfo").getAsJsonArray("data")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject machine = new JsonObject();
            for (String key : new String[]{"machineCategoryName", "machineCategoryNamePath", "machineCategoryIdPath", "machineFactoryName",
                    "machineBrandName", "machineName", "machineModelName", "machineEmission", "machineEngine", "machineBuyType"}) {
                machine.add(key, m.get(key));
            }
            int count = (int) money(m, "machineCount");
            machine.addProperty("machineCount", count);
            machine.addProperty("machinePrice", money(m, "machinePrice"));
            machine.addProperty("machineTotalMoney", money(m, "machineTotalMoney"));
            JsonArray units = new JsonArray();
            for (int i = 0; i < count; i++) {
                JsonObject unit = new JsonObject();
                unit.addProperty("factoryNumber", DealerServer.str(loan, "loanNo") + "-" + machines.size() + "-" + (i + 1));
                unit.addProperty("engineNumber", "");
                units.add(unit);
            }
            machine.addProperty("machineInfo", units.toString());
            total += money(m, "machineTotalMoney");
            machines.add(machine);
        }
        c.addProperty("machineTotalMoney", total);
        c.add("machines", machines);
        return c;
    }

    /** Deposit and fees of the loan (BondBean.DataBean) with the vouchers uploaded so far. */
    private static JsonObject bond(DealerServer s, JsonObject loan) {
        JsonObject c = contract(s, loan);
        JsonObject insurance = section(s, loan, "insuranceJson");
        double discount = s.db.getAsJsonObject("loanInsurance").get("discount").getAsDouble();
        double insuranceMoney = round(money(insurance, "insuranceTotalMoney") * discount / 10);
        JsonObject b = new JsonObject();
        b.add("id", loan.get("id"));
        for (String key : new String[]{"loanNo", "customerName", "customerTelephone", "contractId", "loanMoney", "rateService", "costService", "rateBond", "amountBond", "machineTotalMoney"}) {
            b.add(key, c.get(key));
        }
        b.addProperty("insuranceMoney", insuranceMoney);
        b.addProperty("insuranceDiscount", discount);
        b.addProperty("amountTotal", round(c.get("amountTotal").getAsDouble() + insuranceMoney));
        b.addProperty("proofPay", loan.has("proofPay") ? loan.get("proofPay").toString() : null);
        b.addProperty("takeMoneyUrl", loan.has("takeMoneyUrl") ? loan.get("takeMoneyUrl").toString() : null);
        return b;
    }

    /** Luhn check of a bank card number. */
    static boolean luhn(String number) {
        if (number == null || !number.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private static double money(JsonObject o, String key) {
        String value = o == null ? null : DealerServer.str(o, key);
        try {
            return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double round(double value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static long millis(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static JsonObject parseObject(String text) {
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail("数据格式错误");
        }
    }

    private static JsonArray parseArray(String text) {
        if (text == null || text.isEmpty() || "null".equals(text)) {
            return new JsonArray();
        }
        try {
            return JsonParser.parseString(text).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Fail("数据格式错误");
        }
    }
}
