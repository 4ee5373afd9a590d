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
import java.util.Date;
import java.util.List;

import dealerserver.DealerServer.Fail;
import dealerserver.DealerServer.Req;

/**
 * Factory ERP and marketing-material paths of the dealer server stand-in: FactoryService
 * (repair reports "offerReports", stock requests and receipts "erpSends", scope, part, model and
 * configuration trees per factory), CertService (warranty certificates "certs") and ResourceService
 * (material categories, material requests "materialApplies", express tracks).
 * <p>
 * erpSends status: 1 requested, 2 shipped, 3 received. materialApplies status: 2 checking, 3 in
 * approval, 4 to ship, 5 shipped, 6 received, 0 rejected, -1 given up (type 2 = with a goods list).
 */
final class FactoryRoutes {

    /** Code of "machine not entered" (CertService.searchByHand, FactoryService.queryThreeOffer). */
    static final int NOT_FOUND = 10009;
    static final String[] APPLY_STATUS = {"已驳回", "申请物料", "物料核对中", "审批中", "待发货", "待收货", "已收货"};

    private FactoryRoutes() {
    }

    static void register(DealerServer s) {
        // ---- FactoryService: 三包服务报告 ----
        s.token("/erp/machine/report/dealer/list", req -> {
            String code = req.need("dealerCode");
            DealerServer.membership(req.user, code);
            List<JsonObject> list = select(s.arr("offerReports"), "dealerCode", code);
            list.sort((a, b) -> Long.compare(b.get("serviceTime").getAsLong(), a.get("serviceTime").getAsLong()));
            return DealerServer.page(list, req.intOf("page", 1), req.intOf("rows", 20));
        });
        s.token("/erp/machine/report/dealer/save", req -> {
            JsonObject report = json(req.need("contentJSON"));
            String code = DealerServer.str(report, "dealerCode");
            DealerServer.membership(req.user, code);
            factoryOf(s, code, intOf(report, "factoryId"));
            need(report, "machineCode", "请输入出厂编号");
            need(report, "customerName", "请输入购机人");
            mobile(DealerServer.str(report, "customerTelephone"));
            JsonArray parts = report.has("parts") && report.get("parts").isJsonArray() ? report.getAsJsonArray("parts") : new JsonArray();
            if (parts.size() == 0) {
                throw new Fail("请添加所用配件信息");
            }
            for (JsonElement e : parts) {
                if (intOf(e.getAsJsonObject(), "machinePartId") <= 0 || intOf(e.getAsJsonObject(), "machinePartCount") <= 0) {
                    throw new Fail("请填写完整配件信息");
                }
            }
            if (list(DealerServer.str(report, "oldPartPhotos")).size() == 0) {
                throw new Fail("请上传旧件照片");
            }
            JsonArray reports = s.arr("offerReports");
            int id = intOf(report, "id");
            if (id > 0) {
                JsonObject old = DealerServer.find(reports, "id", String.valueOf(id));
                if (old == null || !code.equals(DealerServer.str(old, "dealerCode"))) {
                    throw new Fail("三包服务报告不存在");
                }
                reports.remove(old);
            } else {
                report.addProperty("id", DealerServer.nextId(reports));
            }
            report.addProperty("serviceTime", System.currentTimeMillis());
            report.add("dealerUserName", req.user.get("name"));
            reports.add(report);
            return new JsonObject();
        });
        // 出厂编号查询三包凭证（手动录入与三包报告共用）
        s.token("/erp/cert/dealer/v1/query", req -> {
            JsonObject dealer = dealerOfDept(s, req.user, req.need("dealerId"));
            String machineCode = req.need("machineCode");
            for (JsonObject cert : select(s.arr("certs"), "dealerCode", DealerServer.str(dealer, "dealerCode"))) {
                if (machineCode.equalsIgnoreCase(DealerServer.str(cert, "machineCode"))
                        && (req.get("factoryId") == null || req.get("factoryId").equals(DealerServer.str(cert, "factoryId")))) {
                    return DealerServer.data(cert);
                }
            }
            throw new Fail(NOT_FOUND, "该机器没有录入系统");
        });
        s.token("/financial/base/dict/tree/dealer/list", req ->
                DealerServer.data(paths(byFactory(s, "serviceScopes/" + req.need("type"), req.need("factoryId")), null, "", "", ".", ">")));
        s.token("/erp/machine/parts/tree/list", req -> {
            String factoryId = req.need("factoryId");
            return DealerServer.data(parts(byFactory(s, "partTrees", factoryId), Integer.parseInt(factoryId)));
        });

        // ---- FactoryService: 进货申请与收货 ----
        s.token("/erp/send/v1/dealer/apply/list", req -> {
            String code = req.need("dealerCode");
            DealerServer.membership(req.user, code);
            List<JsonObject> list = select(s.arr("erpSends"), "dealerCode", code);
            list.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
            return DealerServer.page(list, req.intOf("page", 1), req.intOf("rows", 20));
        });
        s.token("/erp/send/v1/dealer/confirm/list", req -> {
            String code = req.need("dealerCode");
            DealerServer.membership(req.user, code);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject send : select(s.arr("erpSends"), "dealerCode", code)) {
                int status = send.get("status").getAsInt();
                if (status >= 2 && (req.get("status") == null || req.intOf("status", 0) == status)) {
                    list.add(send);
                }
            }
            list.sort((a, b) -> Long.compare(b.get("sendTime").getAsLong(), a.get("sendTime").getAsLong()));
            return DealerServer.page(list, req.intOf("page", 1), req.intOf("rows", 20));
        });
        s.token("/erp/send/v1/dealer/tabs/count", req -> {
            String code = req.need("dealerCode");
            DealerServer.membership(req.user, code);
            int[] counts = new int[4];
            for (JsonObject send : select(s.arr("erpSends"), "dealerCode", code)) {
                int status = send.get("status").getAsInt();
                if (status == 2 || status == 3) {
                    counts[status]++;
                    counts[0]++;
                }
            }
            JsonArray data = new JsonArray();
            for (int status : new int[]{0, 2, 3}) {
                JsonObject count = new JsonObject();
                count.addProperty("status", status);
                count.addProperty("count", counts[status]);
                data.add(count);
            }
            return DealerServer.data(data);
        });
        s.token("/erp/send/v1/dealer/submit", req -> {
            JsonObject send = json(req.need("contentJSON"));
            String code = DealerServer.str(send, "dealerCode");
            DealerServer.membership(req.user, code);
            factoryOf(s, code, intOf(send, "factoryId"));
            JsonArray details = send.has("details") && send.get("details").isJsonArray() ? send.getAsJsonArray("details") : new JsonArray();
            if (details.size() == 0) {
                throw new Fail("进货列表不能为空");
            }
            int count = 0;
            for (JsonElement e : details) {
                JsonObject detail = e.getAsJsonObject();
                if (intOf(detail, "machineModelId") <= 0 || intOf(detail, "machineCount") <= 0) {
                    throw new Fail("请填写完整机具信息");
                }
                count += intOf(detail, "machineCount");
            }
            JsonArray sends = s.arr("erpSends");
            int id = DealerServer.nextId(sends);
            long now = System.currentTimeMillis();
            send.addProperty("id", id);
            send.addProperty("sendCode", "JH" + new SimpleDateFormat("yyyyMMdd").format(new Date(now)) + String.format("%04d", id));
            send.addProperty("status", 1);
            send.addProperty("countApply", count);
            send.addProperty("createTime", now);
            sends.add(send);
            return new JsonObject();
        });
        s.token("/erp/send/v1/dealer/confirm", req -> {
            JsonObject send = DealerServer.find(s.arr("erpSends"), "id", req.need("id"));
            if (send == null) {
                throw new Fail("发货单不存在");
            }
            DealerServer.membership(req.user, DealerServer.str(send, "dealerCode"));
            if (send.get("status").getAsInt() != 2) {
                throw new Fail("该发货单不是待确认状态");
            }
            String files = req.need("confirmFiles");
            if (list(files).size() == 0) {
                throw new Fail("请上传收货凭证");
            }
            send.addProperty("status", 3);
            send.addProperty("confirmFiles", files);
            send.addProperty("confirmMemo", req.get("confirmMemo") == null ? "" : req.get("confirmMemo"));
            send.add("confirmUserName", req.user.get("name"));
            send.addProperty("confirmTime", System.currentTimeMillis());
            return new JsonObject();
        });
        // 厂家的品牌、型号树（品牌 → 型号）
        s.token("/financial/base/cert/model/dealer/tree", req -> {
            JsonArray data = new JsonArray();
            for (JsonElement e : byFactory(s, "certModels", req.need("factoryId"))) {
                JsonObject brand = e.getAsJsonObject();
                JsonObject node = new JsonObject();
                node.add("brandId", brand.get("brandId"));
                node.add("brandName", brand.get("brandName"));
                node.addProperty("leaf", false);
                JsonArray models = new JsonArray();
                for (JsonElement m : brand.getAsJsonArray("children")) {
                    JsonObject model = m.getAsJsonObject().deepCopy();
                    model.add("brandId", brand.get("brandId"));
                    model.addProperty("leaf", true);
                    models.add(model);
                }
                node.add("children", models);
                data.add(node);
            }
            return DealerServer.data(data);
        });
        // 厂家机具配置：顶层为配置项，其下为可选值；路径为 厂家.配置项.可选值 与 配置项|可选值
        s.token("/financial/factory/machine/conf/dealer/list", req -> {
            String factoryId = req.need("factoryId");
            return DealerServer.data(paths(byFactory(s, "machineConfs", factoryId), null, factoryId, "", ".", "|"));
        });

        // ---- CertService ----
        s.token("/erp/cert/dealer/v1/list", req -> {
            JsonObject dealer = dealerOfDept(s, req.user, req.need("dealerId"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject cert : select(s.arr("certs"), "dealerCode", DealerServer.str(dealer, "dealerCode"))) {
                if (req.get("statusConfirm") == null || req.get("statusConfirm").equals(DealerServer.str(cert, "statusConfirm"))) {
                    list.add(cert);
                }
            }
            list.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
            JsonArray data = new JsonArray();
            list.forEach(data::add);
            return DealerServer.listBody(data, data.size());
        });
        s.token("/erp/cert/dealer/v1/info", req -> DealerServer.data(cert(s, req.user, req.need("dealerId"), req.need("id"))));
        // 经销商填写购机人信息，生成购机人微信确认用的二维码
        s.token("/erp/cert/dealer/v1/save", req -> {
            JsonObject info = json(req.need("contentJSON"));
            JsonObject cert = cert(s, req.user, DealerServer.str(info, "dealerId"), DealerServer.str(info, "id"));
            if ("1".equals(DealerServer.str(cert, "statusConfirm"))) {
                throw new Fail("该三包凭证已确认");
            }
            need(info, "customerName", "请输入购机人");
            mobile(DealerServer.str(info, "customerTelephone"));
            need(info, "baseZoneId", "请选择所在地区");
            need(info, "baseAddress", "请输入详细地址");
            if (!info.has("buyTime") || info.get("buyTime").getAsLong() <= 0) {
                throw new Fail("请选择购买日期");
            }
            for (String key : new String[]{"customerName", "customerTelephone", "buyTime", "baseZoneId", "baseZoneName",
                    "baseZoneIdPath", "baseZoneNamePath", "baseAddress"}) {
                if (info.has(key)) {
                    cert.add(key, info.get(key));
                }
            }
            cert.add("dealerUserName", req.user.get("name"));
            String content = s.baseUrl() + "wechat/cert/confirm?id=" + DealerServer.str(cert, "id");
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 240, 240);
            String url = GeneralRoutes.store(s, req.user, "qrcode", "cert_qrcode.png", GeneralRoutes.png(matrix));
            cert.addProperty("customerQrCode", url);
            JsonObject out = new JsonObject();
            out.addProperty("data", url);
            return out;
        });

        // ---- ResourceService ----
        s.token("/resource/dict/res/category/dealer/list", req -> {
            JsonArray data = s.arr("resourceCategories").deepCopy();
            for (JsonElement e : data) {
                for (JsonElement c : e.getAsJsonObject().getAsJsonArray("children")) {
                    JsonObject good = c.getAsJsonObject();
                    good.addProperty("logo", s.baseUrl() + DealerServer.str(good, "logo").substring(1));
                }
            }
            return DealerServer.data(data);
        });
        s.token("/resource/apply/res/dealer/submit", req -> {
            JsonObject apply = json(req.need("contentJSON"));
            String code = DealerServer.str(apply, "dealerCode");
            DealerServer.membership(req.user, code);
            need(apply, "linkUserName", "请输入联系人");
            mobile(DealerServer.str(apply, "linkUserTelephone"));
            need(apply, "linkAddress", "请输入详细地址");
            JsonArray goods = list(DealerServer.str(apply, "resJson"));
            if (goods.size() == 0) {
                throw new Fail("物料清单不能为空");
            }
            String memo = DealerServer.str(apply, "applyMemo");
            if (memo == null || !json(memo).has("purposeType")) {
                throw new Fail("请选择物料用途");
            }
            JsonArray applies = s.arr("materialApplies");
            int id = DealerServer.nextId(applies);
            long now = System.currentTimeMillis();
            apply.addProperty("id", id);
            apply.addProperty("code", "ApplyRes__" + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date(now)));
            apply.addProperty("type", 2);
            apply.addProperty("applyCategoryCount", goods.size());
            apply.addProperty("applyTime", now);
            apply.add("applyUserId", req.user.get("id"));
            apply.add("applyUserName", req.user.get("name"));
            apply.add("resTask", task(s, id, now));
            status(apply, 2);
            applies.add(apply);
            return new JsonObject();
        });
        s.token("/resource/apply/res/dealer/list", req -> {
            String code = req.need("dealerCode");
            DealerServer.membership(req.user, code);
            List<JsonObject> list = select(s.arr("materialApplies"), "dealerCode", code);
            list.sort((a, b) -> Long.compare(b.get("applyTime").getAsLong(), a.get("applyTime").getAsLong()));
            return DealerServer.page(list, req.intOf("page", 1), req.intOf("rows", 20));
        });
        s.token("/resource/apply/res/info", req -> DealerServer.data(apply(s, req.user, "id", req.need("id"))));
        // 待收货的申请确认收货（附收货照片）
        s.token("/resource/task/dealer/confirm/execute", req -> {
            JsonObject apply = applyOfTask(s, req.user, req.need("resTaskId"));
            if (apply.get("status").getAsInt() != 5 || !"1".equals(req.get("flowStatus"))) {
                throw new Fail("该申请不是待收货状态");
            }
            JsonObject content = json(req.need("contentJSON"));
            String files = DealerServer.str(content, "fileConfirmJson");
            if (list(files).size() == 0) {
                throw new Fail("请上传确认收货照片");
            }
            apply.addProperty("fileConfirmJson", files);
            handle(apply.getAsJsonObject("resTask"), req.user, req.need("handleContent"));
            status(apply, 6);
            return new JsonObject();
        });
        s.token("/resource/apply/res/dealer/update", req -> {
            JsonObject apply = apply(s, req.user, "id", req.need("id"));
            if (apply.get("status").getAsInt() != 6) {
                throw new Fail("收货后才能上传使用照片");
            }
            String files = req.need("fileJson");
            if (list(files).size() == 0) {
                throw new Fail("请上传物料使用照片");
            }
            apply.addProperty("fileJson", files);
            return new JsonObject();
        });
        s.token("/resource/task/dealer/cancel", req -> {
            JsonObject apply = applyOfTask(s, req.user, req.need("resTaskId"));
            int status = apply.get("status").getAsInt();
            if (status != 2 && status != 3) {
                throw new Fail("该申请已不能放弃");
            }
            handle(apply.getAsJsonObject("resTask"), req.user, "放弃申请");
            status(apply, -1);
            return new JsonObject();
        });
        // Tracks here come only from the seeded expressTracks map, and an unknown order number
        // gives an empty list; the real path looks the number up with the courier.
        s.token("/base/three/kuaidi/ems/query", req -> {
            JsonObject tracks = s.db.has("expressTracks") ? s.db.getAsJsonObject("expressTracks") : new JsonObject();
            String orderNum = req.need("orderNum");
            return DealerServer.data(tracks.has(orderNum) ? tracks.get(orderNum).deepCopy() : new JsonArray());
        });
    }

    // ---- helpers ----

    static JsonObject json(String text) {
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail("参数格式错误");
        }
    }

    /** A JSON array held as text (photo lists, goods lists); empty for null or blank text. */
    static JsonArray list(String text) {
        if (text == null || text.trim().isEmpty()) {
            return new JsonArray();
        }
        try {
            return JsonParser.parseString(text).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Fail("参数格式错误");
        }
    }

    static int intOf(JsonObject o, String key) {
        try {
            return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
        } catch (RuntimeException e) {
            throw new Fail("参数格式错误 " + key);
        }
    }

    static void need(JsonObject o, String key, String msg) {
        String value = DealerServer.str(o, key);
        if (value == null || value.trim().isEmpty()) {
            throw new Fail(msg);
        }
    }

    static void mobile(String telephone) {
        if (telephone == null || !telephone.matches("1\\d{10}")) {
            throw new Fail("手机号码格式错误");
        }
    }

    static List<JsonObject> select(JsonArray array, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) {
            if (value != null && value.equals(DealerServer.str(e.getAsJsonObject(), key))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The dealer whose department (or a department's child) has this dealerId; the user must belong to it. */
    static JsonObject dealerOfDept(DealerServer s, JsonObject user, String dealerId) {
        for (JsonElement d : s.arr("dealers")) {
            JsonObject dealer = d.getAsJsonObject();
            for (JsonElement e : dealer.getAsJsonArray("departments")) {
                JsonObject dept = e.getAsJsonObject();
                boolean match = dealerId.equals(DealerServer.str(dept, "dealerId"));
                if (dept.has("children")) {
                    match |= DealerServer.find(dept.getAsJsonArray("children"), "dealerId", dealerId) != null;
                }
                if (match) {
                    DealerServer.membership(user, DealerServer.str(dealer, "dealerCode"));
                    return dealer;
                }
            }
        }
        throw new Fail("经销商不存在");
    }

    /** The factory (a child department with this factoryId) the dealer serves, or Fail. */
    static JsonObject factoryOf(DealerServer s, String dealerCode, int factoryId) {
        for (JsonElement e : s.dealer(dealerCode).getAsJsonArray("departments")) {
            JsonObject dept = e.getAsJsonObject();
            if (dept.has("children")) {
                JsonObject child = DealerServer.find(dept.getAsJsonArray("children"), "factoryId", String.valueOf(factoryId));
                if (child != null) {
                    return child;
                }
            }
        }
        throw new Fail("请先选择厂家");
    }

    static JsonObject cert(DealerServer s, JsonObject user, String dealerId, String id) {
        JsonObject dealer = dealerOfDept(s, user, dealerId == null ? "" : dealerId);
        JsonObject cert = DealerServer.find(s.arr("certs"), "id", id);
        if (cert == null || !DealerServer.str(dealer, "dealerCode").equals(DealerServer.str(cert, "dealerCode"))) {
            throw new Fail("设备不存在");
        }
        return cert;
    }

    /** A per-factory list of the seed (key "a/b" looks one level deeper); empty when there is none. */
    static JsonArray byFactory(DealerServer s, String key, String factoryId) {
        JsonObject map = s.db;
        for (String k : key.split("/")) {
            if (!map.has(k) || !map.get(k).isJsonObject()) {
                return new JsonArray();
            }
            map = map.getAsJsonObject(k);
        }
        return map.has(factoryId) ? map.getAsJsonArray(factoryId) : new JsonArray();
    }

    /** Copies a tree adding parentId, leaf (1/0) and the id and name paths of each node. */
    static JsonArray paths(JsonArray nodes, String parentId, String idPath, String namePath, String idSep, String nameSep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : nodes) {
            JsonObject node = e.getAsJsonObject().deepCopy();
            String id = DealerServer.str(node, "id");
            String name = DealerServer.str(node, "name");
            String ids = idPath.isEmpty() ? id : idPath + idSep + id;
            String names = namePath.isEmpty() ? name : namePath + nameSep + name;
            node.addProperty("parentId", parentId);
            node.addProperty("nodeIdPath", ids);
            node.addProperty("nodeNamePath", names);
            JsonArray children = node.has("children") ? node.getAsJsonArray("children") : new JsonArray();
            node.addProperty("leaf", children.size() == 0 ? 1 : 0);
            if (children.size() > 0) {
                node.add("children", paths(children, id, ids, names, idSep, nameSep));
            }
            out.add(node);
        }
        return out;
    }

    static JsonArray parts(JsonArray nodes, int factoryId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : nodes) {
            JsonObject node = e.getAsJsonObject().deepCopy();
            node.addProperty("factoryId", factoryId);
            boolean leaf = !node.has("children") || node.getAsJsonArray("children").size() == 0;
            node.addProperty("leaf", leaf);
            if (!leaf) {
                node.add("children", parts(node.getAsJsonArray("children"), factoryId));
            }
            out.add(node);
        }
        return out;
    }

    static JsonObject apply(DealerServer s, JsonObject user, String key, String value) {
        JsonObject apply = DealerServer.find(s.arr("materialApplies"), key, value);
        if (apply == null) {
            throw new Fail("申请单不存在");
        }
        DealerServer.membership(user, DealerServer.str(apply, "dealerCode"));
        return apply;
    }

    static JsonObject applyOfTask(DealerServer s, JsonObject user, String taskId) {
        for (JsonElement e : s.arr("materialApplies")) {
            JsonObject apply = e.getAsJsonObject();
            if (apply.has("resTask") && taskId.equals(DealerServer.str(apply.getAsJsonObject("resTask"), "id"))) {
                DealerServer.membership(user, DealerServer.str(apply, "dealerCode"));
                return apply;
            }
        }
        throw new Fail("审核任务不存在");
    }

    static JsonObject task(DealerServer s, int applyId, long now) {
        int id = 0;
        for (JsonElement e : s.arr("materialApplies")) {
            JsonObject apply = e.getAsJsonObject();
            if (apply.has("resTask")) {
                id = Math.max(id, apply.getAsJsonObject("resTask").get("id").getAsInt());
            }
        }
        JsonObject task = new JsonObject();
        task.addProperty("id", id + 1);
        task.addProperty("applyResId", applyId);
        task.addProperty("taskStatus", 0);
        task.addProperty("createTime", now);
        return task;
    }

    static void handle(JsonObject task, JsonObject user, String content) {
        task.addProperty("taskStatus", 1);
        task.addProperty("handleContent", content);
        task.addProperty("handleUserId", user.get("id").getAsString());
        task.add("handleUserName", user.get("name"));
        task.addProperty("handleTime", System.currentTimeMillis());
    }

    static void status(JsonObject apply, int status) {
        apply.addProperty("status", status);
        apply.addProperty("statusView", status < 0 ? "已放弃" : APPLY_STATUS[status]);
    }
}
