package dealerserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dealerserver.DealerServer.Fail;

/**
 * Loan paths of the dealer server stand-in: the SMS check before face login
 * (LoginService.verifyCode; the code itself is issued by LoginRoutes' /login/code/get), and the
 * cooperation agreements mailed to a dealer (GeneralService.sendDealer, sendInsurance2Dealer).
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
    }
}
