package dealerserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import dealerserver.DealerServer.Fail;
import dealerserver.DealerServer.Part;
import dealerserver.DealerServer.Raw;
import dealerserver.DealerServer.Req;

/**
 * Shared-service paths of the dealer server stand-in: FileService (upload, download), GeneralService
 * (machine tree, brand, QR code, address parsing, task pass, visit mail, logs), ListService
 * (dictionary save, dictionary trees), EmailService.sendPolicyEmail and ShareInterface.
 * Uploaded files live in "files" (bytes as base64); mails in "sentMails"; logs in "commonLogs".
 */
final class GeneralRoutes {

    /** Status.MEMBERSHIP_LIMIT: today's free queries are used up. */
    static final int MEMBERSHIP_LIMIT = 10020;
    static final String DOWNLOAD = "/base/file/download";

    private GeneralRoutes() {
    }

    static void register(DealerServer s) {
        // 种子里的 PDF、图片与其他文件（安装包、视频，内容为占位文字）在启动时生成，按路径直接下载
        Map<String, byte[]> statics = new HashMap<>();
        for (JsonElement e : s.arr("pdfs")) {
            statics.put(DealerServer.str(e.getAsJsonObject(), "path"), pdf(DealerServer.str(e.getAsJsonObject(), "title")));
        }
        for (JsonElement e : s.arr("staticImages")) {
            statics.put(e.getAsString(), png(new BitMatrix(8, 8)));
        }
        for (JsonElement e : s.arr("staticFiles")) {
            statics.put(e.getAsString(), e.getAsString().getBytes(StandardCharsets.UTF_8));
        }
        for (Map.Entry<String, byte[]> f : statics.entrySet()) {
            s.open(f.getKey(), req -> new Raw(f.getValue()));
        }

        // ---- FileService ----
        s.token("/base/file/oss/upload/batch", req -> {
            JsonArray data = new JsonArray();
            for (Part part : files(req)) {
                JsonObject media = new JsonObject();
                media.addProperty("path", store(s, req.user, req.get("type"), part.filename, part.bytes));
                data.add(media);
            }
            return DealerServer.data(data);
        });
        s.token("/financial/file/upload", req -> {
            Part part = files(req).get(0);
            JsonObject out = new JsonObject();
            out.addProperty("data", store(s, req.user, req.get("type"), part.filename, part.bytes));
            return out;
        });
        s.open(DOWNLOAD, req -> new Raw(bytesOf(s, statics, DOWNLOAD + "?id=" + req.need("id"))));

        // ---- EmailService ----
        s.token("/base/mail/insurance/pdf", req -> {
            String email = req.need("email");
            if (!email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
                throw new Fail("邮箱格式错误");
            }
            bytesOf(s, statics, req.need("path"));
            return mail(s, req.user, email, "保单 " + (req.get("name") == null ? "" : req.get("name")), req.get("path"));
        });

        // ---- GeneralService ----
        s.token("/financial/base/machine/tree", req -> DealerServer.data(tree(s.arr("machineTree"), "0", "", "", "<", ">")));
        s.token("/financial/base/machine/brand/info", req -> {
            JsonObject brand = DealerServer.find(s.arr("machineTree"), "id", "B." + req.need("id"));
            JsonObject factory = brand == null ? null : DealerServer.find(s.arr("factories"), "id", DealerServer.str(brand, "factoryId"));
            if (factory == null) {
                throw new Fail("品牌不存在");
            }
            JsonObject data = new JsonObject();
            data.add("factoryId", factory.get("id"));
            data.add("factoryName", factory.get("name"));
            return DealerServer.data(data);
        });
        // 临时二维码：扫码内容为场景与业务 id，图片存为文件并返回地址
        s.token("/financial/api/wechat/temp/qrcode/create", req -> {
            String content = s.baseUrl() + "wechat/qrcode?sceneId=" + req.need("sceneId") + "&id=" + req.need("id")
                    + (req.get("type") == null ? "" : "&type=" + req.get("type"));
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 240, 240);
            JsonObject out = new JsonObject();
            out.addProperty("data", store(s, req.user, "qrcode", "qrcode.png", png(matrix)));
            return out;
        });
        s.token("/financial/base/zone/identify", req -> parseAddress(s.arr("zones"), req.need("sourceZone")));
        // 经销商处理贷款任务（确认签收、放弃等）：任务办结，借款记下处理（LoanFlowRoutes）
        s.token("/financial/loan/task/dealer/execute", req -> LoanFlowRoutes.execute(s, req));
        // 上门办理资料发给经销商用户：用户自己的邮箱，没有则用其经销商的邮箱
        s.token("/financial/agreement/send/visit", req -> {
            JsonObject user = DealerServer.find(s.arr("users"), "id", req.need("dealerUserId"));
            if (user == null) {
                throw new Fail("用户不存在");
            }
            String to = DealerServer.str(user, "email");
            for (JsonElement m : user.getAsJsonArray("dealerVoList")) {
                for (JsonElement d : s.dealer(DealerServer.str(m.getAsJsonObject(), "dealerCode")).getAsJsonArray("departments")) {
                    to = to == null ? DealerServer.str(d.getAsJsonObject(), "baseEmail") : to;
                }
            }
            if (to == null) {
                throw new Fail("未设置邮箱");
            }
            return mail(s, req.user, to, "上门办理资料 " + req.need("loanId"), null);
        });
        s.token("/dms/log/common", req -> {
            JsonObject log = new JsonObject();
            log.addProperty("logType", req.intOf("logType", 0));
            log.add("content", JsonParser.parseString(req.need("contentJSON")));
            log.add("userId", req.user.get("id"));
            log.addProperty("time", System.currentTimeMillis());
            s.arr("commonLogs").add(log);
            return new JsonObject();
        });

        // ---- ListService ----
        // 新增字典项（同名不重复），之后的 dict/list 即可看到
        s.token("/financial/base/dict/save", req -> {
            String type = req.need("type");
            String name = req.need("name");
            JsonObject dicts = s.db.has("dicts") ? s.db.getAsJsonObject("dicts") : new JsonObject();
            s.db.add("dicts", dicts);
            if (!dicts.has(type)) {
                dicts.add(type, new JsonArray());
            }
            JsonArray list = dicts.getAsJsonArray(type);
            if (DealerServer.find(list, "name", name) == null) {
                JsonObject item = new JsonObject();
                item.addProperty("id", DealerServer.nextId(list));
                item.addProperty("name", name);
                item.addProperty("seq", list.size() + 1);
                list.add(item);
            }
            return new JsonObject();
        });
        // 无 parentId 时给出整棵树（children 嵌套），有则只给该级
        s.token("/financial/base/dict/tree/list", req -> {
            if (req.get("parentId") == null) {
                return DealerServer.data(dictTree(s, req.need("type")));
            }
            JsonArray data = new JsonArray();
            for (JsonObject node : flat(dictTree(s, req.need("type")))) {
                if (req.need("parentId").equals(DealerServer.str(node, "parentId"))) {
                    data.add(node);
                }
            }
            return DealerServer.data(data);
        });
        // 按节点 id 路径（"1.101.10101"）给出每一级的选项和该级选中的 id
        s.token("/financial/base/dict/tree/node/get", req -> {
            List<JsonObject> nodes = flat(dictTree(s, req.need("type")));
            JsonArray data = new JsonArray();
            String parent = "0";
            for (String id : req.need("nodeIdPath").split("\\.")) {
                JsonArray level = new JsonArray();
                for (JsonObject node : nodes) {
                    if (parent.equals(DealerServer.str(node, "parentId"))) {
                        level.add(node);
                    }
                }
                if (DealerServer.find(level, "id", id) == null) {
                    throw new Fail("节点不存在");
                }
                JsonObject row = new JsonObject();
                row.addProperty("choseId", id);
                row.add("list", level);
                data.add(row);
                parent = id;
            }
            return DealerServer.data(data);
        });

        // ---- ShareInterface ----
        // 地区的分享内容：取 zoneId 前缀最长的配置，空 zoneId 的配置通用
        s.token("/financial/base/share/config/find", req -> {
            String zone = req.get("zoneId") == null ? "" : req.get("zoneId");
            JsonObject best = null;
            for (JsonElement e : s.arr("shareConfigs")) {
                String z = DealerServer.str(e.getAsJsonObject(), "zoneId");
                if (zone.startsWith(z) && (best == null || z.length() > DealerServer.str(best, "zoneId").length())) {
                    best = e.getAsJsonObject();
                }
            }
            if (best == null) {
                throw new Fail("暂无分享内容");
            }
            JsonObject data = best.deepCopy();
            if (DealerServer.str(data, "smallPhoto").startsWith("/")) {
                data.addProperty("smallPhoto", s.baseUrl() + DealerServer.str(data, "smallPhoto").substring(1));
            }
            return DealerServer.data(data);
        });
        // 分享过即解锁当天的查询
        s.token("/financial/membership/daily/clock/use/share", req -> {
            if (DealerServer.find(s.arr("shareConfigs"), "id", req.need("id")) == null) {
                throw new Fail("分享内容不存在");
            }
            JsonObject unlock = HomeRoutes.record(req.user, req.fields);
            unlock.addProperty("day", LocalDate.now().toString());
            s.arr("shareUnlocks").add(unlock);
            return new JsonObject();
        });
    }

    /**
     * For the limited query paths (credit check, dealer and factory data, subsidy query): counts one
     * query of the user today; once the day's free queries are used, only a share today lets it
     * through, otherwise MEMBERSHIP_LIMIT.
     */
    static void useQuery(DealerServer s, JsonObject user) {
        String today = LocalDate.now().toString();
        String userId = user.get("id").getAsString();
        int used = 0;
        for (JsonElement e : s.arr("queryLogs")) {
            JsonObject log = e.getAsJsonObject();
            used += userId.equals(DealerServer.str(log, "userId")) && today.equals(DealerServer.str(log, "day")) ? 1 : 0;
        }
        boolean shared = false;
        for (JsonElement e : s.arr("shareUnlocks")) {
            JsonObject unlock = e.getAsJsonObject();
            shared |= userId.equals(DealerServer.str(unlock, "userId")) && today.equals(DealerServer.str(unlock, "day"));
        }
        if (used >= s.db.get("dailyFreeQueries").getAsInt() && !shared) {
            throw new Fail(MEMBERSHIP_LIMIT, "今日查询次数已用完");
        }
        JsonObject log = new JsonObject();
        log.addProperty("userId", userId);
        log.addProperty("day", today);
        s.arr("queryLogs").add(log);
    }

    private static List<Part> files(Req req) {
        if (req.files.isEmpty()) {
            throw new Fail("没有上传文件");
        }
        return req.files;
    }

    /** Keeps an uploaded or made file and returns its download URL on this server. */
    static String store(DealerServer s, JsonObject user, String type, String name, byte[] bytes) throws Exception {
        JsonArray files = s.arr("files");
        int id = DealerServer.nextId(files);
        String url = s.baseUrl() + DOWNLOAD.substring(1) + "?id=" + id + "&name=" + URLEncoder.encode(name, "UTF-8");
        JsonObject file = new JsonObject();
        file.addProperty("id", id);
        file.addProperty("type", type);
        file.addProperty("name", name);
        file.addProperty("size", bytes.length);
        file.addProperty("url", url);
        file.add("userId", user.get("id"));
        file.addProperty("content", Base64.getEncoder().encodeToString(bytes));
        s.arr("files").add(file);
        return url;
    }

    /** The bytes behind a URL (absolute or a path) of this server: a stored file or a seeded static file. */
    private static byte[] bytesOf(DealerServer s, Map<String, byte[]> statics, String url) throws Exception {
        String path = url.replaceFirst("^https?://[^/]+", "").replaceAll("/{2,}", "/");
        String query = path.contains("?") ? path.substring(path.indexOf('?') + 1) : "";
        path = path.contains("?") ? path.substring(0, path.indexOf('?')) : path;
        if (statics.containsKey(path)) {
            return statics.get(path);
        }
        for (String pair : query.split("&")) {
            if (DOWNLOAD.equals(path) && pair.startsWith("id=")) {
                JsonObject file = DealerServer.find(s.arr("files"), "id", URLDecoder.decode(pair.substring(3), "UTF-8"));
                if (file != null) {
                    return Base64.getDecoder().decode(DealerServer.str(file, "content"));
                }
            }
        }
        throw new Fail("文件不存在");
    }

    /**
     * This stub only appends the mail to sentMails and returns the address, so no mail goes out;
     * the real mail service sends it.
     */
    private static JsonObject mail(DealerServer s, JsonObject user, String to, String subject, String path) {
        JsonObject mail = new JsonObject();
        mail.addProperty("mailTo", to);
        mail.addProperty("subject", subject);
        mail.addProperty("path", path);
        mail.add("userId", user.get("id"));
        mail.addProperty("time", System.currentTimeMillis());
        s.arr("sentMails").add(mail);
        JsonObject data = new JsonObject();
        data.addProperty("mailTo", to);
        return DealerServer.data(data);
    }

    /** Seed nodes {id, name, children} → TreeListBean nodes with parentId, id/name paths and leaf. */
    private static JsonArray tree(JsonArray nodes, String parentId, String idPath, String namePath, String idSep, String nameSep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : nodes) {
            JsonObject seed = e.getAsJsonObject();
            JsonArray children = seed.has("children") ? seed.getAsJsonArray("children") : new JsonArray();
            String ids = idPath + DealerServer.str(seed, "id");
            String names = namePath + DealerServer.str(seed, "name");
            JsonObject node = new JsonObject();
            node.add("id", seed.get("id"));
            node.addProperty("parentId", parentId);
            node.add("name", seed.get("name"));
            node.addProperty("nodeIdPath", ids);
            node.addProperty("nodeNamePath", names);
            node.addProperty("leaf", children.size() == 0 ? 1 : 0);
            node.add("children", tree(children, DealerServer.str(seed, "id"), ids + idSep, names + nameSep, idSep, nameSep));
            out.add(node);
        }
        return out;
    }

    /** A dictionary tree: ids joined by ".", names by "|". */
    private static JsonArray dictTree(DealerServer s, String type) {
        JsonObject trees = s.db.has("dictTrees") ? s.db.getAsJsonObject("dictTrees") : new JsonObject();
        return tree(trees.has(type) ? trees.getAsJsonArray(type) : new JsonArray(), "0", "", "", ".", "|");
    }

    /** Every node of a tree, without its children. */
    private static List<JsonObject> flat(JsonArray tree) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : tree) {
            JsonObject node = e.getAsJsonObject();
            out.addAll(flat((JsonArray) node.remove("children")));
            out.add(node);
        }
        return out;
    }

    /**
     * Reads province, city and area off the front of an address along the zone tree (a name may lack
     * its 省/市/区/县, and a level may be left out, e.g. no province); the rest is the detail.
     */
    static JsonObject parseAddress(JsonArray zones, String text) {
        String rest = text.trim();
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        JsonArray level = zones;
        while (level != null && level.size() > 0) {
            JsonObject hit = null;
            JsonObject via = null;
            int len = 0;
            for (JsonElement e : level) {
                len = prefix(rest, e.getAsJsonObject());
                if (len > 0) {
                    hit = e.getAsJsonObject();
                    break;
                }
            }
            for (int i = 0; hit == null && i < level.size(); i++) {
                JsonObject parent = level.get(i).getAsJsonObject();
                for (JsonElement e : parent.has("children") ? parent.getAsJsonArray("children") : new JsonArray()) {
                    len = prefix(rest, e.getAsJsonObject());
                    if (len > 0) {
                        hit = e.getAsJsonObject();
                        via = parent;
                        break;
                    }
                }
            }
            if (hit == null) {
                break;
            }
            for (JsonObject zone : via == null ? new JsonObject[]{hit} : new JsonObject[]{via, hit}) {
                ids.append(ids.length() == 0 ? "" : ".").append(DealerServer.str(zone, "id"));
                names.append(names.length() == 0 ? "" : ">").append(DealerServer.str(zone, "name"));
            }
            rest = rest.substring(len);
            level = hit.has("children") ? hit.getAsJsonArray("children") : null;
        }
        JsonObject data = new JsonObject();
        if (ids.length() > 0) {
            JsonObject zone = new JsonObject();
            zone.addProperty("nodeIdPath", ids.toString());
            zone.addProperty("nodeNamePath", names.toString());
            data.add("identifyZone", zone);
        }
        data.addProperty("identifyDetailAddress", rest);
        return DealerServer.data(data);
    }

    /** Length of the zone's name (or its name without the 省/市/区/县 ending) at the start of text, else 0. */
    private static int prefix(String text, JsonObject zone) {
        String name = DealerServer.str(zone, "name");
        String shortName = name.replaceAll("(省|市|自治区|区|县)$", "");
        if (text.startsWith(name)) {
            return name.length();
        }
        return shortName.length() >= 2 && text.startsWith(shortName) ? shortName.length() : 0;
    }

    /** A one-page PDF showing the title (plain ASCII). */
    static byte[] pdf(String title) {
        String text = "BT /F1 20 Tf 72 720 Td (" + title.replaceAll("[^ -~]|[()\\\\]", "") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<< /Size ").append(objects.length + 1)
                .append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A black-on-white PNG of a bit matrix. */
    static byte[] png(BitMatrix matrix) {
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
