package dealerserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.qrcode.QRCodeWriter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dealerserver.DealerServer.Fail;
import dealerserver.DealerServer.Req;

/**
 * Insurance buying paths of the older flow on the shop data of ShopRoutes: products and
 * machine types of the product centre, the dealer's orders by status with their counts, factory-gift
 * activation (machine lookup, coverage analysis, activation), add-on cover for a gift, the
 * "don't show the intro again" switch and insurance-sticker photos. Orders start unpaid.
 * Data: "insuranceProducts", "shopOrders", "factoryOrders", "shopConf" (ShopRoutes); "factoryGifts"
 * (machines a factory shipped with gift insurance, not yet activated), "introControls".
 */
final class InsuranceBuyRoutes {

    static final String MOBILE = "1\\d{10}";
    static final String MACHINE_ICON = "/static/img/ins_product.png";

    private InsuranceBuyRoutes() {
    }

    static void register(DealerServer s) {
        products(s);
        orders(s);
        gifts(s);
    }

    // ---- product centre ----

    private static void products(DealerServer s) {
        // 可投保产品：经销商所在区域内（非厂家赠险类），可按机型筛选
        s.token("/insurance/product/diy/v1/dealer/list", req -> {
            String zone = req.get("baseZoneIdPath");
            int machineType = req.intOf("machineTypeId", -1);
            JsonArray data = new JsonArray();
            for (JsonObject product : sellable(s, zone)) {
                if (machineType <= 0 || ShopRoutes.covers(product, machineType)) {
                    data.add(ShopRoutes.productView(s, product));
                }
            }
            return DealerServer.data(data);
        });
        // 有可投保产品的机型
        s.token("/insurance/product/diy/brand/v1/dealer/list", req -> {
            Map<Integer, JsonObject> types = new LinkedHashMap<>();
            for (JsonObject product : sellable(s, req.need("baseZoneIdPath"))) {
                for (JsonElement b : product.getAsJsonArray("brands")) {
                    JsonObject brand = b.getAsJsonObject();
                    int id = brand.get("machineTypeId").getAsInt();
                    if (!types.containsKey(id)) {
                        JsonObject type = new JsonObject();
                        type.addProperty("id", id);
                        type.add("name", brand.get("machineTypeName"));
                        type.addProperty("value", ShopRoutes.abs(s, MACHINE_ICON));
                        types.put(id, type);
                    }
                }
            }
            JsonArray data = new JsonArray();
            types.values().forEach(data::add);
            return DealerServer.data(data);
        });
        // 产品介绍不再显示：记下用户对该产品的选择
        s.token("/insurance/product/intro/control/select", req -> {
            JsonObject row = new JsonObject();
            row.add("userId", req.user.get("id"));
            row.addProperty("type", req.intOf("type", 0));
            row.addProperty("productId", req.intOf("productId", 0));
            row.addProperty("available", req.intOf("available", 0));
            s.arr("introControls").add(row);
            return new JsonObject();
        });
    }

    /** Products a dealer sells in its zone: not a factory's gift or add-on product. */
    private static List<JsonObject> sellable(DealerServer s, String dealerZone) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.arr("insuranceProducts")) {
            JsonObject p = e.getAsJsonObject();
            String zone = DealerServer.str(p, "zoneIdPath");
            boolean inZone = dealerZone == null || zone == null || dealerZone.equals(zone) || dealerZone.startsWith(zone + ".");
            if (DealerServer.str(p, "factoryId") == null && inZone) {
                out.add(p);
            }
        }
        return out;
    }

    // ---- the dealer's own orders (older flow) ----

    private static void orders(DealerServer s) {
        // 保单列表：按状态（null 全部，3 含已支付）与被保险人姓名，分页
        s.token("/insurance/order/dealer/v1/dealer/list", req -> {
            String status = req.get("status");
            String name = req.get("insuredUserName");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : orders(s, req, req.need("dealerId"))) {
                if (inStatus(order, status) && (name == null || DealerServer.str(order, "insuredUserName").contains(name))) {
                    rows.add(row(s, req, order));
                }
            }
            return DealerServer.page(rows, req.intOf("page", 1), req.intOf("rows", 20));
        });
        // 各状态数目与新消息：全部、投保中、支付出单中、待激活、已退回
        s.token("/insurance/order/dealer/v1/dealer/count", req -> {
            List<JsonObject> mine = orders(s, req, req.need("dealerId"));
            JsonArray data = new JsonArray();
            for (String status : new String[]{null, "1", "3", "4", "-2"}) {
                data.add(ShopRoutes.countRow(mine, order -> inStatus(order, status)));
            }
            return DealerServer.data(data);
        });
        // 保险公司支付二维码图片（支付页固定地址 InsurancePayActivity.qrImg）：扫码内容为保险公司支付页
        s.open("/insurance/cpicPay.png", req -> new DealerServer.Raw(GeneralRoutes.png(new QRCodeWriter().encode(
                s.baseUrl() + "wechat/insurance/cpicPay", BarcodeFormat.QR_CODE, 240, 240))));
        // 保险标识照片：已完成的保单（type 1 自购，2 厂家赠送）
        s.token("/insurance/order/sticker/upload", req -> {
            String list = "2".equals(req.need("type")) ? "factoryOrders" : "shopOrders";
            JsonObject order = DealerServer.find(s.arr(list), "id", req.need("id"));
            if (order == null) {
                throw new Fail("保单不存在");
            }
            DealerServer.membership(req.user, DealerServer.str(order, "dealerCode"));
            if (order.get("statusAppShow").getAsInt() != 5) {
                throw new Fail("保单未完成，不能上传保险标识");
            }
            JsonArray pictures = JsonParser.parseString(req.need("stickerPicture")).getAsJsonArray();
            if (pictures.size() == 0) {
                throw new Fail("请上传保险标识图片");
            }
            order.addProperty("stickerPicture", pictures.toString());
            return new JsonObject();
        });
        // 厂家赠险的附加保障：新的自购保单，赠险订单标记已加保
        s.token("/insurance/order/factory/addition/v1/dealer/save", req -> {
            JsonObject in = JsonParser.parseString(req.need("contentJSON")).getAsJsonObject();
            JsonObject gift = DealerServer.find(s.arr("factoryOrders"), "id", ShopRoutes.need(in, "orderFactoryId"));
            if (gift == null) {
                throw new Fail("厂家赠送保单不存在");
            }
            DealerServer.membership(req.user, DealerServer.str(gift, "dealerCode"));
            JsonObject order = newOrder(s, req, in);
            order.add("orderFactoryId", gift.get("id"));
            gift.addProperty("tagAddition", 1);
            return ShopRoutes.qr(s, req.user, s.baseUrl() + "wechat/insurance/bind?orderNo=" + DealerServer.str(order, "orderNo"));
        });
    }

    /** The own orders of the dealer whose insurance department has this dealerId, newest first. */
    private static List<JsonObject> orders(DealerServer s, Req req, String dealerId) {
        String dealerCode = null;
        for (JsonElement d : s.arr("dealers")) {
            for (JsonElement dept : d.getAsJsonObject().getAsJsonArray("departments")) {
                if (dealerId.equals(DealerServer.str(dept.getAsJsonObject(), "dealerId"))) {
                    dealerCode = DealerServer.str(d.getAsJsonObject(), "dealerCode");
                }
            }
        }
        if (dealerCode == null) {
            throw new Fail("经销商不存在");
        }
        return ShopRoutes.dealerOrders(s, req, dealerCode);
    }

    private static boolean inStatus(JsonObject order, String status) {
        int show = order.get("statusAppShow").getAsInt();
        if (status == null || status.isEmpty()) {
            return true;
        }
        return "3".equals(status) ? show == 2 || show == 3 : String.valueOf(show).equals(status);
    }

    /** An order as the older flow reads it (InsuranceOrderListBean.DataBean). */
    private static JsonObject row(DealerServer s, Req req, JsonObject order) throws Exception {
        JsonObject conf = s.db.getAsJsonObject("shopConf");
        JsonObject row = order.deepCopy();
        int status = order.get("statusAppShow").getAsInt();
        row.addProperty("statusAppShowView", ShopRoutes.STATUS.get(status));
        row.addProperty("productThumb", ShopRoutes.abs(s, DealerServer.str(order, "productThumb")));
        row.addProperty("policyUserPdf", (status == 4 || status == 5) && order.has("policyPdf") ? ShopRoutes.abs(s, DealerServer.str(order, "policyPdf")) : "");
        row.remove("policyPdf");
        row.add("appoints", order.get("specialAgreements"));
        StringBuilder appoint = new StringBuilder();
        for (JsonElement e : order.getAsJsonArray("specialAgreements")) {
            appoint.append(e.getAsString());
        }
        row.addProperty("memoAppoint", appoint.toString());
        row.add("memo", order.get("lastHandle"));
        row.add("serviceTelephone", conf.get("serviceTelephone"));
        row.addProperty("serviceFlow", ShopRoutes.abs(s, DealerServer.str(conf, "serviceFlow")));
        row.addProperty("insuranceItems", insuranceItems(s, order).toString());
        row.addProperty("fileJson", files(DealerServer.str(order, "fileJson")).toString());
        if (status == 3) {
            if (!order.has("cpicQrCode")) {
                order.addProperty("cpicQrCode", ShopRoutes.qr(s, req.user, s.baseUrl() + "wechat/insurance/pay?orderNo="
                        + DealerServer.str(order, "orderNo")).get("data").getAsString());
            }
            row.add("cpicQrCode", order.get("cpicQrCode"));
            row.add("task", payTask(s, order));
        }
        return row;
    }

    /** The pay task of an order due for payment: the insurer's pay number and code, issued once and kept on the order. */
    private static JsonObject payTask(DealerServer s, JsonObject order) {
        if (!order.has("payNo")) {
            order.addProperty("payNo", "CP" + DealerServer.str(order, "orderNo"));
            order.addProperty("payCode", s.newCode());
        }
        JsonObject pay = new JsonObject();
        pay.add("payNo", order.get("payNo"));
        pay.add("code", order.get("payCode"));
        JsonObject task = new JsonObject();
        task.add("id", order.get("id"));
        task.add("orderDealerId", order.get("id"));
        task.addProperty("handleContent", pay.toString());
        task.addProperty("status", 0);
        return task;
    }

    /** The chosen covers as the older flow keeps them: the product's item with its first option chosen. */
    private static JsonArray insuranceItems(DealerServer s, JsonObject order) {
        JsonObject product = DealerServer.find(s.arr("insuranceProducts"), "id", DealerServer.str(order, "productId"));
        JsonArray out = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject insurance = new JsonObject();
            if (product != null) {
                for (JsonElement p : product.getAsJsonArray("insurances")) {
                    JsonObject candidate = p.getAsJsonObject();
                    if (DealerServer.str(item, "itemCode").equals(DealerServer.str(candidate.getAsJsonObject("insuranceItem"), "itemCode"))) {
                        insurance = candidate.deepCopy();
                    }
                }
            }
            if (!insurance.has("insuranceItem")) {
                insurance.add("insuranceItem", item.deepCopy());
                insurance.addProperty("itemTypeJson", "[]");
            }
            JsonArray options = JsonParser.parseString(DealerServer.str(insurance, "itemTypeJson")).getAsJsonArray();
            if (options.size() > 0) {
                insurance.add("chosedOptionItem", options.get(0));
            }
            insurance.addProperty("isChosed", true);
            insurance.add("moneyInsurance", item.get("moneyInsurance"));
            out.add(insurance);
        }
        return out;
    }

    /** File modules with their files as lists (the server keeps each module's files as JSON text). */
    private static JsonArray files(String fileJson) {
        JsonArray out = new JsonArray();
        if (fileJson == null) {
            return out;
        }
        for (JsonElement e : JsonParser.parseString(fileJson).getAsJsonArray()) {
            JsonObject module = e.getAsJsonObject().deepCopy();
            if (module.has("files") && !module.get("files").isJsonNull() && module.get("files").isJsonPrimitive()) {
                module.add("files", JsonParser.parseString(module.get("files").getAsString()));
            }
            out.add(module);
        }
        return out;
    }

    /** A new own order from a submitted older-flow order (add-on cover); starts 投保中, unpaid. */
    private static JsonObject newOrder(DealerServer s, Req req, JsonObject in) {
        String dealerCode = ShopRoutes.need(in, "dealerCode");
        DealerServer.membership(req.user, dealerCode);
        JsonObject product = DealerServer.find(s.arr("insuranceProducts"), "id", ShopRoutes.need(in, "productId"));
        if (product == null) {
            throw new Fail("产品不存在");
        }
        for (String key : new String[]{"insuredUserName", "insuredUserCard", "insuredUserTelephone", "insuranceAssignTime"}) {
            ShopRoutes.need(in, key);
        }
        if (!ShopRoutes.need(in, "insuredUserTelephone").matches(MOBILE)) {
            throw new Fail("被保险人手机号码格式错误");
        }
        JsonArray items = new JsonArray();
        if (in.has("insurances")) {
            for (JsonElement e : in.getAsJsonArray("insurances")) {
                JsonObject insurance = e.getAsJsonObject();
                if (insurance.has("isChosed") && insurance.get("isChosed").getAsBoolean() && insurance.has("insuranceItem")) {
                    JsonObject item = new JsonObject();
                    JsonObject def = insurance.getAsJsonObject("insuranceItem");
                    for (String key : new String[]{"itemCode", "itemNameWnong", "itemNameCpic"}) {
                        item.add(key, def.get(key));
                    }
                    item.add("moneyInsurance", insurance.get("moneyInsurance"));
                    items.add(item);
                }
            }
        }
        if (items.size() == 0) {
            throw new Fail("请选择保险");
        }
        if (!in.has("insuranceMoney") || in.get("insuranceMoney").isJsonNull() || in.get("insuranceMoney").getAsDouble() <= 0) {
            throw new Fail("保费错误");
        }
        JsonArray all = s.arr("shopOrders");
        JsonObject order = new JsonObject();
        for (String key : new String[]{"dealerName", "productId", "productName", "productType", "productTerm", "machineTypeId",
                "machineTypeName", "machineCard", "machineEngine", "machineFactoryModel", "machineBuyTime", "insuredUserType",
                "insuredUserName", "insuredUserCard", "insuredUserTelephone", "insuredUserAddress", "insuredUserFile",
                "customerUserType", "customerUserName", "customerUserCard", "customerUserTelephone", "customerUserAddress",
                "benefitUserType", "benefitUserName", "benefitUserCard", "insuranceAssignTime", "dealerSendType"}) {
            if (in.has(key) && !in.get(key).isJsonNull()) {
                order.add(key, in.get(key));
            }
        }
        int id = DealerServer.nextId(all);
        order.addProperty("id", id);
        order.addProperty("orderNo", "BX" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
        order.addProperty("versionId", "1");
        order.addProperty("dealerCode", dealerCode);
        order.addProperty("productThumb", DealerServer.str(product, "photoListJson"));
        order.addProperty("statusAppShow", 1);
        order.addProperty("statusPay", 0);
        order.addProperty("statusTip", 0);
        order.add("premiumEstimated", in.get("insuranceMoney"));
        order.add("insuranceMoney", in.get("insuranceMoney"));
        order.addProperty("createTime", System.currentTimeMillis());
        order.add("items", items);
        order.add("specialAgreements", in.has("appoints") ? in.getAsJsonArray("appoints").deepCopy() : new JsonArray());
        order.addProperty("fileJson", "[]");
        all.add(order);
        return order;
    }

    // ---- factory gifts: lookup, coverage, activation ----

    private static void gifts(DealerServer s) {
        // 按厂家与出厂编号找未激活的赠险机器
        s.token("/insurance/v2/order/factory/user/findByMachineCard", req -> {
            String card = req.need("machineCard").trim();
            JsonObject gift = null;
            for (JsonElement e : s.arr("factoryGifts")) {
                JsonObject g = e.getAsJsonObject();
                if (req.need("factoryId").equals(DealerServer.str(g, "factoryId")) && card.equalsIgnoreCase(DealerServer.str(g, "machineCard"))) {
                    gift = g;
                }
            }
            if (gift == null) {
                throw new Fail("未查询到该出厂编号的赠送保险");
            }
            if (DealerServer.find(s.arr("factoryOrders"), "id", DealerServer.str(gift, "id")) != null) {
                throw new Fail("该设备的赠送保险已激活");
            }
            JsonObject product = DealerServer.find(s.arr("insuranceProducts"), "id", DealerServer.str(gift, "productId"));
            JsonObject order = new JsonObject();
            for (String key : new String[]{"id", "productId", "productName", "machineTypeName", "machineBuyTime", "machineFactoryModel",
                    "machineEngine", "machineCard"}) {
                order.add(key, gift.get(key));
            }
            JsonObject data = new JsonObject();
            data.add("orderFactoryId", gift.get("id"));
            data.add("productMachineType", product.get("machineType"));
            data.addProperty("tagAddition", 0);
            data.addProperty("tagAdditionAvailable", DealerServer.str(product, "additionProductId") == null ? 0 : 1);
            data.add("insurances", gift.get("insurances"));
            data.add("order", order);
            return DealerServer.data(data);
        });
        // 保障分析：该机型各产品的险种，赠险已有的为 checked 并带保额
        s.token("/insurance/product/insurance/item/coverage", req -> {
            Map<String, Double> covered = new LinkedHashMap<>();
            for (JsonElement e : JsonParser.parseString(req.need("insuranceJSON")).getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                covered.put(DealerServer.str(item, "itemCode"), item.get("moneyInsurance").getAsDouble());
            }
            int machineType = req.intOf("machineType", -1);
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            for (JsonElement e : s.arr("insuranceProducts")) {
                JsonObject product = e.getAsJsonObject();
                if (machineType > 0 && product.get("machineType").getAsInt() != machineType) {
                    continue;
                }
                for (JsonElement i : product.getAsJsonArray("insurances")) {
                    JsonObject def = i.getAsJsonObject().getAsJsonObject("insuranceItem");
                    String code = DealerServer.str(def, "itemCode");
                    if (!rows.containsKey(code)) {
                        JsonObject row = new JsonObject();
                        row.addProperty("itemCode", code);
                        row.add("itemNameWnong", def.get("itemNameWnong"));
                        row.add("itemNameCpic", def.get("itemNameCpic"));
                        row.addProperty("checked", covered.containsKey(code));
                        if (covered.containsKey(code)) {
                            row.addProperty("amountInsured", covered.get(code));
                        }
                        rows.put(code, row);
                    }
                }
            }
            JsonArray data = new JsonArray();
            rows.values().forEach(data::add);
            return DealerServer.data(data);
        });
        // 激活：领取人信息齐全，赠险机器成为该经销商的厂家赠送保单（出单中）
        s.token("/insurance/v2/order/factory/user/activate", req -> {
            JsonObject in = JsonParser.parseString(req.need("contentJSON")).getAsJsonObject();
            String dealerCode = ShopRoutes.need(in, "dealerCode");
            DealerServer.membership(req.user, dealerCode);
            JsonObject gift = DealerServer.find(s.arr("factoryGifts"), "id", ShopRoutes.need(in, "orderFactoryId"));
            if (gift == null) {
                throw new Fail("赠送保险不存在");
            }
            if (DealerServer.find(s.arr("factoryOrders"), "id", DealerServer.str(gift, "id")) != null) {
                throw new Fail("该设备的赠送保险已激活");
            }
            for (String key : new String[]{"pickUserName", "pickUserCard", "pickUserTelephone", "pickUserAddress"}) {
                ShopRoutes.need(in, key);
            }
            if (!ShopRoutes.need(in, "pickUserTelephone").matches(MOBILE)) {
                throw new Fail("手机号码格式错误");
            }
            JsonObject factory = DealerServer.find(s.arr("insuranceFactories"), "id", DealerServer.str(gift, "factoryId"));
            JsonObject order = new JsonObject();
            for (String key : new String[]{"id", "factoryId", "factoryShortName", "productId", "productName", "machineTypeId",
                    "machineTypeName", "machineCard", "machineEngine", "machineFactoryModel", "machineBuyTime"}) {
                order.add(key, gift.get(key));
            }
            order.addProperty("orderNo", "CJ" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + DealerServer.str(gift, "id"));
            order.addProperty("dealerCode", dealerCode);
            order.add("pickUserName", in.get("pickUserName"));
            order.add("pickUserFile", in.get("pickUserFile"));
            order.add("finishTime", null);
            order.addProperty("tagAddition", 0);
            order.addProperty("statusAppShow", 1);
            // 身份证号为个人，统一社会信用代码为单位
            order.addProperty("insuredUserType", DealerServer.str(in, "pickUserCard").matches("\\d{17}[\\dXx]") ? 1 : 2);
            order.add("insuredUserName", in.get("pickUserName"));
            order.add("insuredUserCard", in.get("pickUserCard"));
            order.add("insuredUserTelephone", in.get("pickUserTelephone"));
            order.add("insuredUserAddress", in.get("pickUserAddress"));
            order.add("customerUserName", factory == null ? null : factory.get("name"));
            JsonArray items = new JsonArray();
            for (JsonElement e : gift.getAsJsonArray("insurances")) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"itemCode", "itemNameWnong", "itemNameCpic", "moneyInsurance"}) {
                    item.add(key, e.getAsJsonObject().get(key));
                }
                items.add(item);
            }
            order.add("items", items);
            order.add("specialAgreements", new JsonArray());
            s.arr("factoryOrders").add(order);
            return new JsonObject();
        });
    }
}
