/*
 * The response shape of the token refresh call: Network.refreshToken accepts it only when code
 * equals Status.SUCCESS and body is present, and then reads body.accessToken.
 */
package com.quavibex.business.api.network;

/**
 * 刷新 token 的返回：code、msg 与 body.accessToken。
 */
public class RefreshTokenBean {

    public int code;
    public String msg;
    public BodyBean body;

    public int getCode() {
        return code;
    }

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        public String accessToken;

        public String getAccessToken() {
            return accessToken;
        }
    }
}
