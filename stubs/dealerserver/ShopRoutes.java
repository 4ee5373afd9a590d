package dealerserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.qrcode.QRCodeWriter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import dealerserver.DealerServer.Fail;
import dealerserver.DealerServer.Req;

/**
 * Insurance shop paths of the dealer server stand-in: products, product sets and their
 * item trees, buying (new flow, InsuranceNetService, and the older dealer save), the dealer's own
 * orders and factory-gift orders, premium changes, resubmission, renewal checks and defaults,
 * renewal applications and history, mobile check. The older flow's screens use the same paths.
 * Data: "insuranceFactories", "insuranceProducts", "productCollects", "shopOrders" (own orders),
 * "factoryOrders" (factory gifts), "renewalApplies", "shopConf". Order statuses (statusAppShow):
 * 1 投保中, 2 已支付, 3 支付出单中, 4 保单待激活, 5 已完成, 0 已放弃, -1 已拒保, -2 已退回, -4 已作废.
 */
final class ShopRoutes {

    /** checkRenewable refusals: no policy for the machine, not yet due, already renewed. */
    static final int NO_POLICY = 21121, NOT_DUE = 21122, RENEWED = 21123;
    /** applyTrackOrder refusal: someone already follows the application. */
    static final int TRACKED = 21115;
    static final long DAY = 24L * 3600 * 1000;
    /** A policy may be renewed from this many days before it ends. */
    static final int RENEW_DAYS = 90;
    static final String MOBILE = "1\\d{10}";
    static final Map<Integer, String> STATUS = new LinkedHashMap<>();

    static {
        STATUS.put(1, "投保中");
        STATUS.put(2, "已支付");
        STATUS.put(3, "支付出单中");
        STATUS.put(4, "保单待激活");
        STATUS.put(5, "已完成");
        STATUS.put(0, "已放弃");
        STATUS.put(-1, "已拒保");
        STATUS.put(-2, "已退回");
        STATUS.put(-4, "已作废");
    }

    private ShopRoutes() {
    }

    static void register(DealerServer s) {
        products(s);
        orders(s);
        factoryOrders(s);
        renewal(s);
    }

    // ---- products and product sets ----

    private static void products(DealerServer s) {
        // 投保厂家：图片为 JSON 字符串 [{"path": ...}]
        s.token("/financial/factory/insurance/dealer/list", req -> {
            JsonArray data = new JsonArray();
            for (JsonElement e : s.arr("insuranceFactories")) {
                JsonObject f = e.getAsJsonObject();
                JsonArray pictures = new JsonArray();
                for (JsonElement p : f.getAsJsonArray("pictures")) {
                    JsonObject pic = new JsonObject();
                    pic.addProperty("path", abs(s, p.getAsString()));
                    pictures.add(pic);
                }
                JsonObject row = new JsonObject();
                row.add("id", f.get("id"));
                row.add("name", f.get("name"));
                row.addProperty("pictureUrl", pictures.toString());
                data.add(row);
            }
            return DealerServer.data(data);
        });
        // 可售套餐：区域在套餐区域之内，给了机型时套餐里要有该机型的产品（-1 为不限）
        s.token("/insurance/product/diy/set/findAvailable", req -> {
            String type = req.need("type");
            String zone = req.get("zoneIdPath");
            Integer machineType = machineType(req);
            JsonArray data = new JsonArray();
            for (JsonElement e : s.arr("productCollects")) {
                JsonObject set = e.getAsJsonObject();
                if (!type.equals(DealerServer.str(set, "type")) || !inZone(zone, DealerServer.str(set, "zoneIdPath"))) {
                    continue;
                }
                if (tree(s, set.getAsJsonArray("items"), "0", zone, machineType).size() == 0) {
                    continue;
                }
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "name", "introText", "shareTitle", "shareMemo"}) {
                    row.add(key, set.get(key));
                }
                for (String key : new String[]{"thumbnail", "introPictureToAgent", "sharePhoto"}) {
                    row.addProperty(key, abs(s, DealerServer.str(set, key)));
                }
                data.add(row);
            }
            return DealerServer.data(data);
        });
        // 套餐树：每个节点带从根到自身的 id 路径；叶子是产品
        s.token("/insurance/product/diy/set/item/findAvailable", req -> {
            JsonObject set = DealerServer.find(s.arr("productCollects"), "id", req.need("productDiySetId"));
            if (set == null) {
                throw new Fail("产品套餐不存在");
            }
            return DealerServer.data(tree(s, set.getAsJsonArray("items"), "0", req.get("zoneIdPath"), machineType(req)));
        });
        s.token("/insurance/product/agent/info", req -> DealerServer.data(productView(s, product(s, req.need("productId")))));
        // 厂家赠险可增加的保障：赠险产品所配的附加产品
        s.token("/insurance/product/factory/addition/get", req -> {
            JsonObject gift = product(s, req.need("productId"));
            JsonObject data = new JsonObject();
            String addition = DealerServer.str(gift, "additionProductId");
            data.addProperty("isShow", gift.has("additionShowIntro") && gift.get("additionShowIntro").getAsBoolean());
            data.add("product", addition == null ? JsonNull.INSTANCE : productView(s, product(s, addition)));
            return DealerServer.data(data);
        });
        // 二级机械类别（";" 分隔）：产品自带的文字优先，否则取该机型的品牌配置
        s.token("/insurance/order/machine/category", req -> {
            String text = "";
            if (req.get("productId") != null) {
                JsonObject product = product(s, req.get("productId"));
                if (product.has("levelTwoStatus") && product.get("levelTwoStatus").getAsInt() == 1) {
                    text = DealerServer.str(product, "levelTwoText");
                } else {
                    for (JsonElement b : product.getAsJsonArray("brands")) {
                        String id = DealerServer.str(b.getAsJsonObject(), "machineTypeId");
                        if (req.get("machineTypeId") == null || req.get("machineTypeId").equals(id)) {
                            String second = DealerServer.str(b.getAsJsonObject(), "machineSecondTypeName");
                            text = second == null ? text : second;
                        }
                    }
                }
            }
            return DealerServer.data(new JsonPrimitive(text == null ? "" : text));
        });
    }

    private static Integer machineType(Req req) {
        int id = req.intOf("machineTypeId", -1);
        return id > 0 ? id : null;
    }

    /** The dealer's zone lies in the set's or product's zone (no zone given: everywhere). */
    private static boolean inZone(String dealerZone, String zone) {
        return dealerZone == null || zone == null || dealerZone.equals(zone) || dealerZone.startsWith(zone + ".");
    }

    /** The available part of an item tree: leaves whose product is sold in the zone and covers the machine type. */
    private static JsonArray tree(DealerServer s, JsonArray items, String idPath, String zone, Integer machineType) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject node = new JsonObject();
            String path = idPath + "." + DealerServer.str(item, "id");
            node.add("id", item.get("id"));
            node.add("name", item.get("name"));
            node.addProperty("parentIdPath", path);
            if (item.has("children")) {
                JsonArray children = tree(s, item.getAsJsonArray("children"), path, zone, machineType);
                if (children.size() == 0) {
                    continue;
                }
                node.addProperty("leaf", 0);
                node.add("children", children);
            } else {
                JsonObject product = DealerServer.find(s.arr("insuranceProducts"), "id", DealerServer.str(item, "productId"));
                if (product == null || !inZone(zone, DealerServer.str(product, "zoneIdPath"))
                        || (machineType != null && !covers(product, machineType))) {
                    continue;
                }
                node.addProperty("leaf", 1);
                node.add("productId", item.get("productId"));
            }
            out.add(node);
        }
        return out;
    }

    static boolean covers(JsonObject product, int machineType) {
        for (JsonElement b : product.getAsJsonArray("brands")) {
            if (b.getAsJsonObject().get("machineTypeId").getAsInt() == machineType) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject product(DealerServer s, String id) {
        JsonObject product = DealerServer.find(s.arr("insuranceProducts"), "id", id);
        if (product == null) {
            throw new Fail("产品不存在");
        }
        return product;
    }

    /** A product as the app reads it: pictures as full addresses, sale zone and gift links left out. */
    static JsonObject productView(DealerServer s, JsonObject product) {
        JsonObject out = product.deepCopy();
        for (String key : new String[]{"photoListJson", "photoHomeJson", "h5Url", "sharePhoto"}) {
            out.addProperty(key, abs(s, DealerServer.str(product, key)));
        }
        out.remove("zoneIdPath");
        out.remove("additionProductId");
        out.remove("additionShowIntro");
        return out;
    }

    // ---- the dealer's own orders ----

    private static void orders(DealerServer s) {
        // 投保（新流程）：contentJSON 为整张订单，保存后给出用户扫码绑定保单的二维码
        s.token("/insurance/order/user/save", req -> {
            JsonObject in = JsonParser.parseString(req.need("contentJSON")).getAsJsonObject();
            JsonArray items = new JsonArray();
            if (in.has("items")) {
                for (JsonElement e : in.getAsJsonArray("items")) {
                    items.add(coverage(e.getAsJsonObject()));
                }
            }
            JsonArray specials = new JsonArray();
            if (in.has("appointInfo") && !in.get("appointInfo").isJsonNull()) {
                for (JsonElement e : JsonParser.parseString(in.get("appointInfo").getAsString()).getAsJsonArray()) {
                    sentences(specials, e.getAsString());
                }
            }
            sentences(specials, DealerServer.str(in, "appointExtraInfo"));
            JsonObject order = newOrder(s, req, in, items, specials, number(in, "premiumEstimated"));
            return qr(s, req.user, s.baseUrl() + "wechat/insurance/bind?orderNo=" + DealerServer.str(order, "orderNo"));
        });
        // 投保（经销商旧流程、续保）：contentJSON 为整张订单，险种在 insurances 里按是否选中
        s.token("/insurance/order/dealer/v1/dealer/save", req -> {
            JsonObject in = JsonParser.parseString(req.need("contentJSON")).getAsJsonObject();
            JsonArray items = new JsonArray();
            if (in.has("insurances")) {
                for (JsonElement e : in.getAsJsonArray("insurances")) {
                    JsonObject insurance = e.getAsJsonObject();
                    if (insurance.has("isChosed") && insurance.get("isChosed").getAsBoolean()) {
                        JsonObject item = insurance.has("insuranceItem") ? insurance.getAsJsonObject("insuranceItem").deepCopy() : new JsonObject();
                        item.add("moneyInsurance", insurance.get("moneyInsurance"));
                        items.add(coverage(item));
                    }
                }
            }
            JsonArray specials = new JsonArray();
            if (in.has("appoints")) {
                specials = in.getAsJsonArray("appoints").deepCopy();
            }
            JsonObject order = newOrder(s, req, in, items, specials, number(in, "insuranceMoney"));
            return qr(s, req.user, s.baseUrl() + "wechat/insurance/bind?orderNo=" + DealerServer.str(order, "orderNo"));
        });
        // 状态页签：全部、投保中、支付出单中、待激活、已退回，各带数目与新消息数
        s.token("/insurance/order/user/tabs", req -> {
            List<JsonObject> mine = dealerOrders(s, req, req.need("dealerCode"));
            JsonArray data = new JsonArray();
            for (int tab = 1; tab <= 5; tab++) {
                String t = String.valueOf(tab);
                data.add(countRow(mine, order -> inTab(order, t)));
            }
            return DealerServer.data(data);
        });
        s.token("/insurance/order/user/list", req -> {
            String type = req.need("type");
            String name = req.get("insuredUserName");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : dealerOrders(s, req, req.need("dealerCode"))) {
                if (inTab(order, type) && (name == null || DealerServer.str(order, "insuredUserName").contains(name))) {
                    rows.add(listRow(s, order));
                }
            }
            return DealerServer.page(rows, req.intOf("page", 1), req.intOf("rows", 20));
        });
        // 标记已读；statusPay=1 为经销商确认已完成支付
        s.token("/insurance/order/dealer/v1/dealer/tip", req -> {
            JsonObject order = order(s, req, req.need("id"));
            order.addProperty("statusTip", 0);
            if (req.get("statusPay") != null) {
                if (order.get("statusAppShow").getAsInt() != 3) {
                    throw new Fail("保单不在待支付状态");
                }
                order.addProperty("statusPay", req.intOf("statusPay", 0));
            }
            return new JsonObject();
        });
        // 退回的保单补交资料后再次提交：版本须是最新的，必传资料须传齐
        s.token("/insurance/order/dealer/v1/back/save", req -> {
            JsonObject order = order(s, req, req.need("id"));
            if (order.get("statusAppShow").getAsInt() != -2) {
                throw new Fail("保单不在退回状态");
            }
            if (!req.need("versionId").equals(DealerServer.str(order, "versionId"))) {
                throw new Fail("保单信息已更新，请刷新后重试");
            }
            JsonArray files = JsonParser.parseString(req.need("fileJson")).getAsJsonArray();
            for (JsonElement e : files) {
                JsonObject module = e.getAsJsonObject();
                int filled = 0;
                for (JsonElement f : module.getAsJsonArray("files")) {
                    filled += DealerServer.str(f.getAsJsonObject(), "path") == null ? 0 : 1;
                }
                if (filled < module.get("count").getAsInt()) {
                    throw new Fail(DealerServer.str(module, "name") + "未上传完整");
                }
            }
            order.addProperty("fileJson", netFiles(files));
            order.addProperty("statusAppShow", 1);
            order.addProperty("statusTip", 0);
            order.addProperty("versionId", String.valueOf(Integer.parseInt(DealerServer.str(order, "versionId")) + 1));
            order.remove("lastHandle");
            return new JsonObject();
        });
        // 待支付保单的保费是否已变：核定保费与预估保费比较
        s.token("/insurance/order/dealer/premium/change", req -> {
            JsonObject order = order(s, req, req.need("id"));
            if (order.get("statusAppShow").getAsInt() != 3) {
                throw new Fail("保单不在待支付状态");
            }
            double estimated = order.get("premiumEstimated").getAsDouble();
            double actual = order.has("premiumActual") ? order.get("premiumActual").getAsDouble() : estimated;
            JsonObject data = new JsonObject();
            data.add("id", order.get("id"));
            data.add("dealerSendType", order.get("dealerSendType"));
            data.addProperty("premiumChanged", Double.compare(estimated, actual) == 0 ? 0 : 1);
            data.addProperty("premiumSelfEstimated", estimated);
            data.addProperty("premiumSelfActual", actual);
            data.addProperty("premiumDealerEstimated", estimated);
            data.addProperty("premiumDealerActual", actual);
            return DealerServer.data(data);
        });
    }

    /** A new own order of the caller's dealer from a submitted order; starts 投保中. */
    private static JsonObject newOrder(DealerServer s, Req req, JsonObject in, JsonArray items, JsonArray specials, Double premium) {
        String dealerCode = DealerServer.str(in, "dealerCode");
        if (dealerCode == null) {
            throw new Fail("缺少参数 dealerCode");
        }
        DealerServer.membership(req.user, dealerCode);
        product(s, need(in, "productId"));
        for (String key : new String[]{"insuredUserName", "insuredUserCard", "insuredUserTelephone", "machineTypeId", "insuranceAssignTime"}) {
            need(in, key);
        }
        if (!need(in, "insuredUserTelephone").matches(MOBILE)) {
            throw new Fail("被保险人手机号码格式错误");
        }
        if (items.size() == 0) {
            throw new Fail("请选择保险");
        }
        if (premium == null || premium <= 0) {
            throw new Fail("保费错误");
        }
        JsonArray all = s.arr("shopOrders");
        JsonObject order = new JsonObject();
        for (String key : new String[]{"dealerName", "productId", "productName", "productType", "productTerm", "machineTypeId",
                "machineTypeName", "machineCard", "machineEngine", "machineFactoryModel", "machineBuyTime", "machineMoney",
                "insuredUserType", "insuredUserName", "insuredUserCard", "insuredUserTelephone", "insuredUserAddress",
                "insuredUserFile", "customerUserType", "customerUserName", "customerUserCard", "customerUserTelephone",
                "customerUserAddress", "benefitUserType", "benefitUserName", "benefitUserCard", "insuranceAssignTime",
                "dealerSendType", "orderFactoryId"}) {
            if (in.has(key) && !in.get(key).isJsonNull()) {
                order.add(key, in.get(key));
            }
        }
        int id = DealerServer.nextId(all);
        order.addProperty("id", id);
        order.addProperty("orderNo", "BX" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
        order.addProperty("versionId", "1");
        order.addProperty("dealerCode", dealerCode);
        order.addProperty("productThumb", DealerServer.str(product(s, need(in, "productId")), "photoListJson"));
        order.addProperty("statusAppShow", 1);
        order.addProperty("statusPay", 0);
        order.addProperty("statusTip", 0);
        order.addProperty("premiumEstimated", premium);
        order.addProperty("insuranceMoney", premium);
        order.addProperty("createTime", System.currentTimeMillis());
        order.add("items", items);
        order.add("specialAgreements", specials);
        String files = DealerServer.str(in, "fileJson");
        order.addProperty("fileJson", files == null ? "[]" : netFiles(JsonParser.parseString(files).getAsJsonArray()));
        all.add(order);
        return order;
    }

    /** Resource files as the server keeps them: each module's files as a JSON string. */
    private static String netFiles(JsonArray modules) {
        JsonArray out = new JsonArray();
        for (JsonElement e : modules) {
            JsonObject module = e.getAsJsonObject().deepCopy();
            JsonArray files = new JsonArray();
            if (module.has("files") && module.get("files").isJsonArray()) {
                for (JsonElement f : module.getAsJsonArray("files")) {
                    if (DealerServer.str(f.getAsJsonObject(), "path") != null) {
                        JsonObject media = new JsonObject();
                        media.add("path", f.getAsJsonObject().get("path"));
                        files.add(media);
                    }
                }
            }
            module.addProperty("files", files.toString());
            out.add(module);
        }
        return out.toString();
    }

    private static JsonObject coverage(JsonObject item) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"itemCode", "itemNameWnong", "itemNameCpic", "moneyInsurance"}) {
            if (item.has(key)) {
                out.add(key, item.get(key));
            }
        }
        return out;
    }

    /** Sentences of an agreement text, each ending in "。". */
    private static void sentences(JsonArray out, String text) {
        if (text == null) {
            return;
        }
        for (String piece : text.split("。")) {
            if (!piece.trim().isEmpty()) {
                out.add(piece.trim() + "。");
            }
        }
    }

    /** One tab's row: how many of the orders it holds and how many of those carry a new message. */
    static JsonObject countRow(List<JsonObject> orders, Predicate<JsonObject> in) {
        int count = 0;
        int tips = 0;
        for (JsonObject order : orders) {
            if (in.test(order)) {
                count++;
                tips += order.get("statusTip").getAsInt() == 1 ? 1 : 0;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("count", count);
        row.addProperty("statusTip", tips);
        return row;
    }

    static List<JsonObject> dealerOrders(DealerServer s, Req req, String dealerCode) {
        DealerServer.membership(req.user, dealerCode);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.arr("shopOrders")) {
            if (dealerCode.equals(DealerServer.str(e.getAsJsonObject(), "dealerCode"))) {
                out.add(e.getAsJsonObject());
            }
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> o.get("createTime").getAsLong()).reversed());
        return out;
    }

    /** Tabs: 1 全部, 2 投保中, 3 支付出单中 (incl. paid), 4 待激活, 5 已退回. */
    private static boolean inTab(JsonObject order, String tab) {
        int status = order.get("statusAppShow").getAsInt();
        switch (tab) {
            case "1":
                return true;
            case "2":
                return status == 1;
            case "3":
                return status == 2 || status == 3;
            case "4":
                return status == 4;
            case "5":
                return status == -2;
            default:
                throw new Fail("参数格式错误 type");
        }
    }

    /** An own order of a dealer the caller belongs to. */
    private static JsonObject order(DealerServer s, Req req, String id) {
        JsonObject order = DealerServer.find(s.arr("shopOrders"), "id", id);
        if (order == null) {
            throw new Fail("保单不存在");
        }
        DealerServer.membership(req.user, DealerServer.str(order, "dealerCode"));
        return order;
    }

    private static JsonObject listRow(DealerServer s, JsonObject order) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "orderNo", "statusTip", "statusAppShow", "statusPay", "productType", "productName",
                "machineCard", "insuredUserName", "createTime"}) {
            row.add(key, order.get(key));
        }
        row.addProperty("statusAppShowView", STATUS.get(order.get("statusAppShow").getAsInt()));
        row.addProperty("productThumb", abs(s, DealerServer.str(order, "productThumb")));
        row.addProperty("machineTypeId", order.has("machineTypeId") && !order.get("machineTypeId").isJsonNull() ? order.get("machineTypeId").getAsInt() : 0);
        row.addProperty("cpicPdfUrl", pdf(s, order));
        return row;
    }

    /** The policy PDF once the policy is out (status 4 or 5), else "". */
    private static String pdf(DealerServer s, JsonObject order) {
        int status = order.get("statusAppShow").getAsInt();
        String path = DealerServer.str(order, "policyPdf");
        return (status == 4 || status == 5) && path != null ? abs(s, path) : "";
    }

    /**
     * The policy view of an own order by id, or null when there is none: for the platform path
     * /insurance/order/user/policy (registered by LoanRoutes), which serves both the loan insurance
     * list and the shop's order detail.
     */
    static JsonObject policy(DealerServer s, JsonObject user, String orderId) throws Exception {
        JsonObject order = DealerServer.find(s.arr("shopOrders"), "id", orderId);
        if (order == null) {
            return null;
        }
        DealerServer.membership(user, DealerServer.str(order, "dealerCode"));
        JsonObject data = detail(s, order);
        if (order.get("statusAppShow").getAsInt() == 3) {
            if (!order.has("cpicQrCode")) {
                order.addProperty("cpicQrCode", qr(s, user, s.baseUrl() + "wechat/insurance/pay?orderNo=" + DealerServer.str(order, "orderNo")).get("data").getAsString());
            }
            data.add("cpicQrCode", order.get("cpicQrCode"));
        }
        data.add("versionId", order.get("versionId"));
        data.add("fileJson", order.get("fileJson"));
        return DealerServer.data(data);
    }

    /** OrderDetailBean.DataBean of an own or factory-gift order. */
    private static JsonObject detail(DealerServer s, JsonObject order) {
        JsonObject conf = s.db.getAsJsonObject("shopConf");
        JsonObject data = new JsonObject();
        data.add("orderId", order.get("id"));
        for (String key : new String[]{"orderNo", "insuranceNo", "productName", "statusAppShow", "insuranceTimeStart", "insuranceTimeEnd"}) {
            if (order.has(key)) {
                data.add(key, order.get(key));
            }
        }
        data.addProperty("statusAppShowView", STATUS.get(order.get("statusAppShow").getAsInt()));
        data.add("insuranceMoney", order.has("insuranceMoney") ? order.get("insuranceMoney") : new JsonPrimitive(0));
        data.add("serviceTelephone", conf.get("serviceTelephone"));
        data.addProperty("serviceFlow", abs(s, DealerServer.str(conf, "serviceFlow")));
        data.addProperty("cpicPdfUrl", pdf(s, order));
        int insuredType = order.has("insuredUserType") ? order.get("insuredUserType").getAsInt() : 1;
        JsonObject insured = person(order, "insuredUser");
        insured.addProperty("type", insuredType);
        data.add("insured", insured);
        JsonObject applicant = person(order, "customerUser");
        boolean sameAsInsured = !order.has("customerUserType") || order.get("customerUserType").getAsInt() == 1;
        applicant.addProperty("type", sameAsInsured ? insuredType : 2);
        data.add("applicant", applicant);
        JsonObject machine = new JsonObject();
        for (String key : new String[]{"machineTypeName", "machineFactoryModel", "machineCard", "machineEngine"}) {
            machine.add(key, order.get(key));
        }
        data.add("machine", machine);
        data.add("coverages", order.get("items"));
        data.add("specialAgreements", order.get("specialAgreements"));
        if (order.has("lastHandle")) {
            JsonObject handle = new JsonObject();
            handle.add("handleContent", order.get("lastHandle"));
            data.add("lastHandle", handle);
        }
        return data;
    }

    private static JsonObject person(JsonObject order, String prefix) {
        JsonObject p = new JsonObject();
        p.add("name", order.get(prefix + "Name"));
        p.add("code", order.get(prefix + "Card"));
        p.add("telephone", order.get(prefix + "Telephone"));
        p.add("address", order.get(prefix + "Address"));
        return p;
    }

    // ---- factory-gift orders ----

    private static void factoryOrders(DealerServer s) {
        // 已拾取的厂家赠险：关键字匹配出厂编号、领取人或产品名
        s.token("/insurance/v2/order/factory/user/dealer/app/pickedOrders", req -> {
            String dealerCode = req.need("dealerCode");
            DealerServer.membership(req.user, dealerCode);
            String keyword = req.get("keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.arr("factoryOrders")) {
                JsonObject order = e.getAsJsonObject();
                if (!dealerCode.equals(DealerServer.str(order, "dealerCode"))) {
                    continue;
                }
                if (keyword != null && !(contains(order, "machineCard", keyword) || contains(order, "pickUserName", keyword)
                        || contains(order, "productName", keyword))) {
                    continue;
                }
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "productId", "machineCard", "machineTypeId", "factoryShortName", "productName",
                        "pickUserName", "finishTime", "tagAddition"}) {
                    row.add(key, order.get(key));
                }
                row.addProperty("cpicPdfUrl", pdf(s, order));
                rows.add(row);
            }
            rows.sort(Comparator.comparingLong((JsonObject o) -> o.get("finishTime").isJsonNull() ? Long.MAX_VALUE : o.get("finishTime").getAsLong()).reversed());
            return DealerServer.page(rows, req.intOf("page", 1), req.intOf("rows", 20));
        });
        // 赠险订单信息（增加保障时带入机器信息）
        s.token("/insurance/v2/order/factory/info", req -> {
            JsonObject order = factoryOrder(s, req, req.need("id"));
            JsonObject data = new JsonObject();
            for (String key : new String[]{"id", "productId", "productName", "orderNo", "insuranceNo", "statusAppShow", "insuranceTimeStart",
                    "insuranceTimeEnd", "machineTypeName", "machineBuyTime", "machineFactoryModel", "machineEngine", "machineCard",
                    "insuredUserType", "insuredUserName", "insuredUserCard", "insuredUserTelephone", "insuredUserAddress"}) {
                if (order.has(key)) {
                    data.add(key, order.get(key));
                }
            }
            data.addProperty("statusAppShowView", STATUS.get(order.get("statusAppShow").getAsInt()));
            return DealerServer.data(data);
        });
        s.token("/insurance/v2/order/factory/user/viewInsurancePolicy", req ->
                DealerServer.data(detail(s, factoryOrder(s, req, req.need("orderId")))));
    }

    private static boolean contains(JsonObject o, String key, String part) {
        String value = DealerServer.str(o, key);
        return value != null && value.contains(part);
    }

    private static JsonObject factoryOrder(DealerServer s, Req req, String id) {
        JsonObject order = DealerServer.find(s.arr("factoryOrders"), "id", id);
        if (order == null) {
            throw new Fail("保单不存在");
        }
        DealerServer.membership(req.user, DealerServer.str(order, "dealerCode"));
        return order;
    }

    // ---- renewal ----

    private static void renewal(DealerServer s) {
        s.token("/insurance/order/renewal/renewable", req -> {
            renewable(s, req.need("machineNo"));
            return new JsonObject();
        });
        // 续保默认信息：上一张保单的投保人、被保人、机器与资料；起保日期为原保单止期，最早为三天后
        s.token("/insurance/order/renewal/default", req -> {
            JsonObject last = renewable(s, req.need("machineNo"));
            JsonObject conf = s.db.getAsJsonObject("shopConf");
            JsonObject data = new JsonObject();
            for (String key : new String[]{"insuredUserType", "insuredUserName", "insuredUserCard", "insuredUserAddress", "insuredUserTelephone",
                    "insuredUserFile", "benefitUserType", "benefitUserName", "benefitUserCard", "machineTypeName", "machineCard",
                    "machineEngine", "machineFactoryModel", "machineBuyTime"}) {
                if (last.has(key)) {
                    data.add(key, last.get(key));
                }
            }
            data.addProperty("machineTypeId", last.has("machineTypeId") && !last.get("machineTypeId").isJsonNull() ? last.get("machineTypeId").getAsInt() : 0);
            Calendar earliest = Calendar.getInstance();
            earliest.set(Calendar.HOUR_OF_DAY, 0);
            earliest.set(Calendar.MINUTE, 0);
            earliest.set(Calendar.SECOND, 0);
            earliest.set(Calendar.MILLISECOND, 0);
            earliest.add(Calendar.DATE, 3);
            data.addProperty("insuranceAssignTime", Math.max(last.get("insuranceTimeEnd").getAsLong(), earliest.getTimeInMillis()));
            data.add("productDiscountRenewal", conf.get("renewalDiscount"));
            data.add("tipText", conf.get("renewalTip"));
            data.addProperty("fileJson", last.has("fileJson") ? DealerServer.str(last, "fileJson") : "[]");
            return DealerServer.data(data);
        });
        s.token("/insurance/order/apply/dealer/list", req -> {
            String dealerCode = req.need("dealerCode");
            DealerServer.membership(req.user, dealerCode);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.arr("renewalApplies")) {
                if (dealerCode.equals(DealerServer.str(e.getAsJsonObject(), "dealerCode"))) {
                    rows.add(e.getAsJsonObject());
                }
            }
            rows.sort(Comparator.comparingLong((JsonObject o) -> o.get("createTime").getAsLong()).reversed());
            return DealerServer.page(rows, req.intOf("page", 1), req.intOf("rows", 20));
        });
        // 跟进续保申请：已有人跟进的不能再跟
        s.token("/insurance/order/apply/track", req -> {
            JsonObject apply = DealerServer.find(s.arr("renewalApplies"), "id", req.need("id"));
            if (apply == null) {
                throw new Fail("申请不存在");
            }
            DealerServer.membership(req.user, DealerServer.str(apply, "dealerCode"));
            if (apply.get("status").getAsInt() != 1) {
                throw new Fail(TRACKED, "该申请已有人跟进");
            }
            apply.addProperty("status", 2);
            apply.add("trackUserName", req.user.get("name"));
            return new JsonObject();
        });
        // 在本经销商投保过的被保险人（按证件号去重，取最近一次）
        s.token("/insurance/order/history/list", req -> {
            String dealerCode = req.need("dealerCode");
            DealerServer.membership(req.user, dealerCode);
            Map<String, JsonObject> byCard = new LinkedHashMap<>();
            for (JsonObject order : policies(s, dealerCode)) {
                JsonObject row = byCard.get(DealerServer.str(order, "insuredUserCard"));
                long time = time(order);
                if (row == null || row.get("createTime").getAsLong() < time) {
                    row = new JsonObject();
                    for (String key : new String[]{"insuredUserName", "insuredUserTelephone", "insuredUserCard"}) {
                        row.add(key, order.get(key));
                    }
                    row.addProperty("createTime", time);
                    byCard.put(DealerServer.str(order, "insuredUserCard"), row);
                }
            }
            List<JsonObject> rows = new ArrayList<>(byCard.values());
            rows.sort(Comparator.comparingLong((JsonObject o) -> o.get("createTime").getAsLong()).reversed());
            return DealerServer.page(rows, req.intOf("page", 1), req.intOf("rows", 20));
        });
        // 被保险人的全部保单 / 已到续保期（到期前 90 天起）的保单
        s.token("/insurance/order/history/findAllByInsured", req -> DealerServer.data(history(s, req, false)));
        s.token("/insurance/order/history/findRangeByInsured", req -> DealerServer.data(history(s, req, true)));
        // 手机号实名：号码登记过的机主与被保险人姓名不同则不匹配
        s.token("/base/credit/verify/mobile", req -> {
            String mobile = req.need("mobile");
            String name = req.need("name");
            int match = 1;
            for (String list : new String[]{"users", "insuredUsers"}) {
                for (JsonElement e : s.arr(list)) {
                    JsonObject o = e.getAsJsonObject();
                    String tel = DealerServer.str(o, "telephone") != null ? DealerServer.str(o, "telephone") : DealerServer.str(o, "insuredUserTelephone");
                    String owner = DealerServer.str(o, "name") != null ? DealerServer.str(o, "name") : DealerServer.str(o, "insuredUserName");
                    if (mobile.equals(tel) && !name.equals(owner)) {
                        match = 0;
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("isMatch", match);
            return DealerServer.data(data);
        });
    }

    /** Issued policies (status 4 or 5) of all dealers, or of one: own and factory-gift orders. */
    private static List<JsonObject> policies(DealerServer s, String dealerCode) {
        List<JsonObject> out = new ArrayList<>();
        for (String list : new String[]{"shopOrders", "factoryOrders"}) {
            for (JsonElement e : s.arr(list)) {
                JsonObject o = e.getAsJsonObject();
                int status = o.get("statusAppShow").getAsInt();
                if ((status == 4 || status == 5) && o.has("insuranceTimeEnd")
                        && (dealerCode == null || dealerCode.equals(DealerServer.str(o, "dealerCode")))) {
                    out.add(o);
                }
            }
        }
        return out;
    }

    private static long time(JsonObject order) {
        return order.has("createTime") ? order.get("createTime").getAsLong() : order.get("finishTime").getAsLong();
    }

    /** The machine's latest policy when it may be renewed now; Fail with the refusal code otherwise. */
    private static JsonObject renewable(DealerServer s, String machineNo) {
        JsonObject last = null;
        for (JsonObject o : policies(s, null)) {
            if (machineNo.trim().equalsIgnoreCase(DealerServer.str(o, "machineCard"))
                    && (last == null || o.get("insuranceTimeEnd").getAsLong() > last.get("insuranceTimeEnd").getAsLong())) {
                last = o;
            }
        }
        if (last == null) {
            throw new Fail(NO_POLICY, "未查询到该出厂编号的保单");
        }
        // 原保单之后该机器又投了保（未放弃、拒保、作废；赠险的附加保障不算）即为已续保
        for (JsonElement e : s.arr("shopOrders")) {
            JsonObject o = e.getAsJsonObject();
            int status = o.get("statusAppShow").getAsInt();
            if (o != last && machineNo.trim().equalsIgnoreCase(DealerServer.str(o, "machineCard")) && time(o) > time(last)
                    && status != 0 && status != -1 && status != -4 && !o.has("orderFactoryId")) {
                throw new Fail(RENEWED, "该设备已投保续保保单");
            }
        }
        if (last.get("insuranceTimeEnd").getAsLong() > System.currentTimeMillis() + RENEW_DAYS * DAY) {
            throw new Fail(NOT_DUE, "保单到期前" + RENEW_DAYS + "天内方可续保");
        }
        return last;
    }

    private static JsonArray history(DealerServer s, Req req, boolean dueOnly) {
        String card = req.need("insuredUserCard");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : policies(s, null)) {
            if (!card.equalsIgnoreCase(DealerServer.str(o, "insuredUserCard"))
                    || DealerServer.find(req.user.getAsJsonArray("dealerVoList"), "dealerCode", DealerServer.str(o, "dealerCode")) == null) {
                continue;
            }
            if (dueOnly && o.get("insuranceTimeEnd").getAsLong() > System.currentTimeMillis() + RENEW_DAYS * DAY) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("productName", o.get("productName"));
            row.addProperty("createTime", time(o));
            rows.add(row);
        }
        rows.sort(Comparator.comparingLong((JsonObject o) -> o.get("createTime").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    // ---- helpers ----

    static String need(JsonObject in, String key) {
        String value = DealerServer.str(in, key);
        if (value == null || value.trim().isEmpty()) {
            throw new Fail("缺少参数 " + key);
        }
        return value;
    }

    private static Double number(JsonObject in, String key) {
        return in.has(key) && !in.get(key).isJsonNull() ? in.get(key).getAsDouble() : null;
    }

    /** A full address on this server for a seeded path. */
    static String abs(DealerServer s, String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : s.baseUrl() + path.substring(1);
    }

    /** {"data": address of a stored QR image of content}. */
    static JsonObject qr(DealerServer s, JsonObject user, String content) throws Exception {
        JsonObject data = new JsonObject();
        data.addProperty("data", GeneralRoutes.store(s, user, "qrcode", "qrcode.png",
                GeneralRoutes.png(new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 240, 240))));
        return data;
    }
}
