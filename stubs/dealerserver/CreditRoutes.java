package dealerserver;

import com.google.gson.JsonObject;

/**
 * Credit paths of the dealer server stand-in: "I want to use it" requests for modules not yet online
 * (CreditService.commitFeedback), stored per user.
 */
final class CreditRoutes {

    private CreditRoutes() {
    }

    static void register(DealerServer s) {
        s.token("/financial/action/request/function", req -> {
            JsonObject wish = new JsonObject();
            wish.addProperty("functionCode", req.need("functionCode"));
            wish.addProperty("userId", req.user.get("id").getAsInt());
            s.arr("functionRequests").add(wish);
            return new JsonObject();
        });
    }
}
