/*
 * Registers three routes on a DealerServer that read and change its "users" array. The first lists
 * a dealer's staff, marking each business of the membership as checked. The second lists the
 * dealer's distinct department business types, merging in the given user's roles. The third saves
 * a staff member from contentJSON. Each route calls DealerServer.membership with the caller and
 * dealerCode. Saving rejects a blank name or a phone that is not 1 plus ten digits, and keeps only
 * checked businesses. It then updates the user found by id, reuses a user matched by phone, or
 * creates one with the default password. Finally it replaces that user's businesses for the
 * dealer.
 */
package dealerserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dealerserver.DealerServer.Fail;

/**
 * NetWorkService.StaffManagerService paths of the dealer server stand-in. Staff are the users who
 * belong to a dealer; their roles are the businesses (businessType, isAdmin 3 manager / 2 salesman)
 * of that membership.
 */
final class StaffRoutes {

    private StaffRoutes() {
    }

    static void register(DealerServer s) {
        s.token("/financial/app/user/list", req -> {
            String code = req.need("dealerCode");
            DealerServer.membership(req.user, code);
            JsonObject dealer = s.dealer(code);
            JsonArray data = new JsonArray();
            for (JsonElement e : s.arr("users")) {
                JsonObject user = e.getAsJsonObject();
                JsonObject row = DealerServer.find(user.getAsJsonArray("dealerVoList"), "dealerCode", code);
                if (row == null) {
                    continue;
                }
                JsonObject staff = new JsonObject();
                staff.add("id", user.get("id"));
                staff.add("name", user.get("name"));
                staff.add("telephone", user.get("telephone"));
                staff.add("dealerCode", dealer.get("dealerCode"));
                staff.add("dealerName", dealer.get("dealerName"));
                JsonArray businesses = new JsonArray();
                for (JsonElement b : row.getAsJsonArray("businesses")) {
                    JsonObject business = b.getAsJsonObject().deepCopy();
                    business.addProperty("checked", true);
                    businesses.add(business);
                }
                staff.add("businesses", businesses);
                data.add(staff);
            }
            return DealerServer.data(data);
        });
        // 可分配的业务：经销商的各业务类型，带上该员工已有的角色
        s.token("/financial/app/user/role/list", req -> {
            String code = req.need("dealerCode");
            DealerServer.membership(req.user, code);
            JsonArray has = new JsonArray();
            if (req.get("userId") != null) {
                JsonObject user = DealerServer.find(s.arr("users"), "id", req.get("userId"));
                JsonObject row = user == null ? null : DealerServer.find(user.getAsJsonArray("dealerVoList"), "dealerCode", code);
                if (row == null) {
                    throw new Fail("员工不存在");
                }
                has = row.getAsJsonArray("businesses");
            }
            JsonArray data = new JsonArray();
            for (JsonElement e : s.dealer(code).getAsJsonArray("departments")) {
                String type = DealerServer.str(e.getAsJsonObject(), "businessType");
                if (DealerServer.find(data, "businessType", type) != null) {
                    continue;
                }
                JsonObject mine = DealerServer.find(has, "businessType", type);
                JsonObject role = new JsonObject();
                role.addProperty("businessType", Integer.parseInt(type));
                if (mine != null && mine.has("isAdmin")) {
                    role.add("isAdmin", mine.get("isAdmin"));
                }
                role.addProperty("checked", mine != null);
                data.add(role);
            }
            return DealerServer.data(data);
        });
        // 新增或修改员工（StaffListModel.DataBean 的 JSON）
        s.token("/financial/app/user/save", req -> {
            JsonObject staff = JsonParser.parseString(req.need("contentJSON")).getAsJsonObject();
            String code = DealerServer.str(staff, "dealerCode");
            String name = DealerServer.str(staff, "name");
            String tel = DealerServer.str(staff, "telephone");
            DealerServer.membership(req.user, code);
            s.dealer(code);
            if (name == null || name.trim().isEmpty()) {
                throw new Fail("请输入员工姓名");
            }
            if (tel == null || !tel.matches("1\\d{10}")) {
                throw new Fail("手机号码格式错误");
            }
            JsonArray businesses = new JsonArray();
            if (staff.has("businesses") && staff.get("businesses").isJsonArray()) {
                for (JsonElement b : staff.getAsJsonArray("businesses")) {
                    JsonObject business = b.getAsJsonObject();
                    if (business.has("checked") && business.get("checked").getAsBoolean()) {
                        JsonObject role = new JsonObject();
                        role.add("businessType", business.get("businessType"));
                        if (business.has("isAdmin") && !business.get("isAdmin").isJsonNull()) {
                            role.add("isAdmin", business.get("isAdmin"));
                        }
                        businesses.add(role);
                    }
                }
            }
            JsonArray users = s.arr("users");
            JsonObject byTel = DealerServer.find(users, "telephone", tel);
            int id = staff.has("id") ? staff.get("id").getAsInt() : 0;
            JsonObject user;
            if (id > 0) {
                user = DealerServer.find(users, "id", String.valueOf(id));
                if (user == null || DealerServer.find(user.getAsJsonArray("dealerVoList"), "dealerCode", code) == null) {
                    throw new Fail("员工不存在");
                }
                if (byTel != null && byTel != user) {
                    throw new Fail("该手机号已被使用");
                }
                user.addProperty("name", name.trim());
                user.addProperty("telephone", tel);
            } else if (byTel != null) {
                if (DealerServer.find(byTel.getAsJsonArray("dealerVoList"), "dealerCode", code) != null) {
                    throw new Fail("该员工已存在");
                }
                user = byTel;
            } else {
                user = new JsonObject();
                user.addProperty("id", DealerServer.nextId(users));
                user.addProperty("telephone", tel);
                user.addProperty("password", DealerServer.str(s.db, "defaultPassword"));
                user.addProperty("name", name.trim());
                user.addProperty("firstLogin", true);
                user.add("dealerVoList", new JsonArray());
                users.add(user);
            }
            JsonObject row = DealerServer.find(user.getAsJsonArray("dealerVoList"), "dealerCode", code);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("dealerCode", code);
                user.getAsJsonArray("dealerVoList").add(row);
            }
            row.add("businesses", businesses);
            return new JsonObject();
        });
    }
}
