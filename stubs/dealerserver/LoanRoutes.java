package dealerserver;

import com.google.gson.JsonObject;

import dealerserver.DealerServer.Fail;

/**
 * Loan paths of the dealer server stand-in: the SMS check before face login
 * (LoginService.verifyCode; the code itself is issued by LoginRoutes' /login/code/get).
 */
final class LoanRoutes {

    private LoanRoutes() {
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
    }
}
