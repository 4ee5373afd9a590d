package dealerserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import dealerserver.DealerServer.Fail;
import dealerserver.DealerServer.Part;

/**
 * Home paths of the dealer server stand-in: MainService, SystemMsgService, NewsService,
 * ListService.getNorList, GeneralService (address tree, error upload), InsuranceService.getBaseConfigList.
 */
final class HomeRoutes {

    /** Dictionary type of the news types. */
    static final String NEWS_TYPES = "36";

    private HomeRoutes() {
    }

    static void register(DealerServer s) {
        // ---- MainService ----
        s.token("/financial/app/dealer/list", req -> {
            String code = req.need("dealerCode");
            DealerServer.membership(req.user, code);
            JsonObject dealer = s.dealer(code);
            JsonArray data = new JsonArray();
            for (JsonElement e : dealer.getAsJsonArray("departments")) {
                JsonObject dept = e.getAsJsonObject().deepCopy();
                dept.add("dealerCode", dealer.get("dealerCode"));
                dept.add("dealerName", dealer.get("dealerName"));
                data.add(dept);
            }
            return DealerServer.listBody(data, data.size());
        });
        // 首页模块：只给用户在该经销商有的业务，角标为该经销商该模块的未读消息数
        s.token("/financial/app/home/list", req -> {
            String code = req.need("dealerCode");
            JsonArray businesses = DealerServer.membership(req.user, code).getAsJsonArray("businesses");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.dealer(code).getAsJsonArray("home")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                if (DealerServer.find(businesses, "businessType", DealerServer.str(row, "businessType")) == null) {
                    continue;
                }
                for (JsonElement m : row.getAsJsonArray("flowAppModules")) {
                    JsonObject module = m.getAsJsonObject();
                    int count = 0;
                    for (JsonObject msg : messages(s, req.user, "0")) {
                        String msgDealer = DealerServer.str(msg, "dealerCode");
                        if ((msgDealer == null || msgDealer.equals(code))
                                && module.get("appModuleCode").getAsString().equals(DealerServer.str(msg, "appModuleCode"))) {
                            count++;
                        }
                    }
                    module.addProperty("countTips", count);
                }
                rows.add(row);
            }
            return DealerServer.data(rows);
        });

        // ---- SystemMsgService ----
        s.token("/base/message/count", req ->
                DealerServer.data(new JsonPrimitive(messages(s, req.user, req.get("status")).size())));
        s.token("/base/message/list", req -> {
            List<JsonObject> list = messages(s, req.user, req.get("status"));
            list.sort((a, b) -> Long.compare(b.get("sendTime").getAsLong(), a.get("sendTime").getAsLong()));
            return DealerServer.page(list, req.intOf("page", 1), req.intOf("rows", 20));
        });
        s.token("/base/message/status/update", req -> {
            JsonObject msg = DealerServer.find(s.arr("messages"), "id", req.need("id"));
            if (msg == null || msg.get("userId").getAsInt() != req.user.get("id").getAsInt()) {
                throw new Fail("消息不存在");
            }
            msg.addProperty("status", 1);
            return new JsonObject();
        });

        // ---- NewsService ----
        s.token("/base/news/unread/count", req -> {
            int count = 0;
            for (JsonObject news : news(s, req.get("model"), null)) {
                if (!readBy(news).contains(req.user.get("id"))) {
                    count++;
                }
            }
            return DealerServer.data(new JsonPrimitive(count));
        });
        s.token("/base/news/read", req -> {
            for (JsonObject news : news(s, req.get("model"), null)) {
                if (!readBy(news).contains(req.user.get("id"))) {
                    readBy(news).add(req.user.get("id"));
                }
            }
            return new JsonObject();
        });
        s.token("/base/news/enable/list", req -> {
            List<JsonObject> list = new ArrayList<>();
            JsonArray types = dict(s, NEWS_TYPES);
            for (JsonObject news : news(s, req.get("model"), req.get("typeId"))) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"id", "title", "updateTime", "cover", "sharePic", "intro"}) {
                    item.add(key, news.get(key));
                }
                for (String key : new String[]{"cover", "sharePic"}) {
                    // pictures are served by this server: hand out their full address
                    item.addProperty(key, s.baseUrl() + DealerServer.str(news, key).substring(1));
                }
                JsonObject type = DealerServer.find(types, "id", DealerServer.str(news, "typeId"));
                item.addProperty("typeName", type == null ? null : DealerServer.str(type, "name"));
                list.add(item);
            }
            list.sort((a, b) -> Long.compare(b.get("updateTime").getAsLong(), a.get("updateTime").getAsLong()));
            return DealerServer.page(list, req.intOf("page", 1), req.intOf("rows", 20));
        });
        s.token("/base/news/log/share", req -> {
            if (DealerServer.find(s.arr("news"), "id", req.need("newsId")) == null) {
                throw new Fail("新闻不存在");
            }
            s.arr("shareLogs").add(record(req.user, req.fields));
            return new JsonObject();
        });

        // ---- ListService / GeneralService / InsuranceService ----
        s.token("/financial/base/dict/list", req -> {
            JsonArray data = dict(s, req.need("type")).deepCopy();
            return DealerServer.listBody(data, data.size());
        });
        s.token("/financial/base/zone/tree/list", req ->
                DealerServer.data(zoneTree(s.arr("zones"), "", "")));
        s.token("/base/error/upload", req -> {
            if (req.files.isEmpty()) {
                throw new Fail("没有上传文件");
            }
            for (Part part : req.files) {
                JsonObject file = new JsonObject();
                file.add("userId", req.user.get("id"));
                file.addProperty("name", part.name);
                file.addProperty("filename", part.filename);
                file.addProperty("size", part.bytes.length);
                file.addProperty("content", new String(part.bytes, StandardCharsets.UTF_8));
                file.addProperty("time", System.currentTimeMillis());
                s.arr("errorUploads").add(file);
            }
            return new JsonObject();
        });
        // 基础配置：请求里给出的每个条件（userType、type、module …）都要与配置相符；文件给全地址
        s.token("/financial/base/config/list", req -> {
            JsonArray data = new JsonArray();
            for (JsonElement e : s.arr("baseConfigs")) {
                JsonObject config = e.getAsJsonObject().deepCopy();
                boolean match = true;
                for (Map.Entry<String, String> f : req.fields.entrySet()) {
                    if (config.has(f.getKey()) && !f.getValue().equals(DealerServer.str(config, f.getKey()))) {
                        match = false;
                    }
                }
                if (match) {
                    String value = DealerServer.str(config, "value");
                    config.addProperty("value", value.startsWith("/") ? s.baseUrl() + value.substring(1) : value);
                    data.add(config);
                }
            }
            return DealerServer.data(data);
        });
    }

    /** The user's messages, only those of the given status when it is set. */
    static List<JsonObject> messages(DealerServer s, JsonObject user, String status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.arr("messages")) {
            JsonObject msg = e.getAsJsonObject();
            if (msg.get("userId").getAsInt() == user.get("id").getAsInt()
                    && (status == null || status.isEmpty() || status.equals(DealerServer.str(msg, "status")))) {
                out.add(msg);
            }
        }
        return out;
    }

    /** Enabled news of a model and type (each only when set). */
    private static List<JsonObject> news(DealerServer s, String model, String typeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.arr("news")) {
            JsonObject news = e.getAsJsonObject();
            if ((model == null || model.isEmpty() || model.equals(DealerServer.str(news, "model")))
                    && (typeId == null || typeId.isEmpty() || typeId.equals(DealerServer.str(news, "typeId")))
                    && !(news.has("enable") && !news.get("enable").getAsBoolean())) {
                out.add(news);
            }
        }
        return out;
    }

    private static JsonArray readBy(JsonObject news) {
        if (!news.has("readBy")) {
            news.add("readBy", new JsonArray());
        }
        return news.getAsJsonArray("readBy");
    }

    /** Entries of one dictionary type; empty when the seed has none. */
    static JsonArray dict(DealerServer s, String type) {
        if (!s.db.has("dicts") || !s.db.getAsJsonObject("dicts").has(type)) {
            return new JsonArray();
        }
        return s.db.getAsJsonObject("dicts").getAsJsonArray(type);
    }

    /** A stored submission: the fields sent, the user and the time. */
    static JsonObject record(JsonObject user, Map<String, String> fields) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, String> f : fields.entrySet()) {
            out.addProperty(f.getKey(), f.getValue());
        }
        out.add("userId", user.get("id"));
        out.addProperty("time", System.currentTimeMillis());
        return out;
    }

    /** Seed zones {id, name, children} → AddressListBean nodes with id/name paths ("." and ">"). */
    private static JsonArray zoneTree(JsonArray zones, String idPath, String namePath) {
        JsonArray out = new JsonArray();
        for (JsonElement e : zones) {
            JsonObject zone = e.getAsJsonObject();
            String ids = idPath + DealerServer.str(zone, "id");
            String names = namePath + DealerServer.str(zone, "name");
            JsonObject data = new JsonObject();
            data.add("id", zone.get("id"));
            data.add("name", zone.get("name"));
            data.addProperty("nodeIdPath", ids);
            data.addProperty("nodeNamePath", names);
            JsonArray children = zone.has("children") ? zone.getAsJsonArray("children") : new JsonArray();
            JsonObject node = new JsonObject();
            node.add("data", data);
            node.addProperty("leaf", children.size() == 0);
            node.add("children", zoneTree(children, ids + ".", names + ">"));
            out.add(node);
        }
        return out;
    }
}
