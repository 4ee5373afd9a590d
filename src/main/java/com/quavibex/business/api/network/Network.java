/*
 * Builds every Retrofit service from one base address and derives the H5, share and PDF URLs from
 * it. Two OkHttp clients differ only in their read and write timeouts. Four Retrofit instances
 * pair these clients with or without a token interceptor. The interceptor adds the saved login
 * token, and when a response reports an invalid token it refreshes the token through the plain
 * service, saves it in the stored LoginBean, and retries once. Plain, token, upload and download
 * services are each handed out by their own create method.
 */
package com.quavibex.business.api.network;

import com.fenberex.base.baselibs.base.BaseConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.quavibex.business.model.LoginBean;
import com.quavibex.business.utils.SPHelper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 服务的创建与服务器地址。
 * The server address is a setting: the System property "server.address" (default
 * http://127.0.0.1:8080/), read once when this class loads; every other URL is derived from it.
 */
public class Network {

    /**
     * A trailing slash is trimmed so that appended paths starting with "/" do not double it; only
     * one slash is removed, so an address ending in "//" keeps one.
     */
    public static final String BASE_ADDRESS = trimEnd(System.getProperty("server.address", "http://127.0.0.1:8080/"));
    // H5 页面与分享页
    public static final String WX_BASE_ADDRESS = BASE_ADDRESS;
    /**
     * The share URL ends in "?" and the count URL ends in "id=", so callers append the query
     * parameters or the id directly.
     */
    public static final String BASE_SHARE_URL = WX_BASE_ADDRESS + "/share/insurance/product/intro?";
    public static final String COUNT_SHARE_URL = WX_BASE_ADDRESS + "/share/count/info?id=";
    // 业务操作指南 / App上门办理操作指南
    public static final String BASE_PDF_URL = BASE_ADDRESS + "/static/pdf/business_guide.pdf";
    public static final String BASE_APP_MENU_PDF_URL = BASE_ADDRESS + "/static/pdf/app_menu_guide.pdf";

    /**
     * Every timeout is 30 seconds.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * It keeps the 30-second connect timeout from CLIENT and raises the read and write timeouts to
     * 120 seconds for file transfers.
     */
    private static final OkHttpClient FILE_CLIENT = CLIENT.newBuilder()
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .build();

    /**
     * The token interceptor is added only to the token and upload services; the plain and download
     * services send no token headers.
     */
    private static final Retrofit SERVICE = retrofit(CLIENT);
    private static final Retrofit TOKEN_SERVICE = retrofit(CLIENT.newBuilder().addInterceptor(Network::tokenIntercept).build());
    private static final Retrofit UPLOAD_SERVICE = retrofit(FILE_CLIENT.newBuilder().addInterceptor(Network::tokenIntercept).build());
    private static final Retrofit DOWNLOAD_SERVICE = retrofit(FILE_CLIENT);

    /**
     * refreshToken uses this plain service, so the refresh call does not pass back through the
     * token interceptor.
     */
    public static <T> T createService(Class<T> clazz) {
        return SERVICE.create(clazz);
    }

    /**
     * Sends the saved login token with each request; a token-invalid answer triggers one token
     * refresh and one retry.
     */
    public static <T> T createTokenService(Class<T> clazz) {
        return TOKEN_SERVICE.create(clazz);
    }

    /**
     * Upload sends the token headers and has the long timeouts; download has the long timeouts but
     * no token.
     */
    public static <T> T createFileUploadServce(Class<T> clazz) {
        return UPLOAD_SERVICE.create(clazz);
    }

    public static <T> T createFileDownloadServce(Class<T> clazz) {
        return DOWNLOAD_SERVICE.create(clazz);
    }

    private static Retrofit retrofit(OkHttpClient client) {
        // The slash trimmed from BASE_ADDRESS is added back here, because Retrofit requires a base
        // URL that ends in "/".
        return new Retrofit.Builder()
                .baseUrl(BASE_ADDRESS + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private static String trimEnd(String address) {
        return address.endsWith("/") ? address.substring(0, address.length() - 1) : address;
    }

    private static Response tokenIntercept(Interceptor.Chain chain) throws IOException {
        // Each attempt rebuilds the headers from the saved login, so the retry picks up the token
        // refreshToken has just stored.
        Response response = chain.proceed(withToken(chain.request()));
        // If the refresh fails, the original token-invalid response is returned, and StatusFunc
        // later turns it into an ApiException.
        if (isTokenInvalid(response) && refreshToken()) {
            // The first response is closed before the second proceed, releasing its connection;
            // there is only one retry, and its response is returned as is, even if the token is
            // still invalid.
            response.close();
            response = chain.proceed(withToken(chain.request()));
        }
        return response;
    }

    /**
     * Adds the headers access_token (from the saved LoginBean) and client_type; without a saved
     * login the request goes out unchanged.
     */
    private static Request withToken(Request request) {
        LoginBean loginBean = SPHelper.getLoginBean();
        if (loginBean == null || loginBean.getData() == null || loginBean.getData().getAccessToken() == null) {
            return request;
        }
        return request.newBuilder()
                .header("access_token", loginBean.getData().getAccessToken())
                .header("client_type", BaseConfig.clientType)
                .build();
    }

    private static boolean isTokenInvalid(Response response) throws IOException {
        if (response.body() == null) {
            return false;
        }
        // a token-invalid answer is short; a longer body is cut off and fails to parse
        String text = response.peekBody(4096).string();
        try {
            JsonElement json = JsonParser.parseString(text);
            // For example, a body with code 401 returns true. A non-numeric code makes getAsInt
            // throw, and that exception is caught below as false.
            return json.isJsonObject() && json.getAsJsonObject().has("code")
                    && json.getAsJsonObject().get("code").getAsInt() == Status.TOKEN_Invalid.getCode();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Asks the server for a new token with a synchronous Call and saves it in the LoginBean.
     */
    private static synchronized boolean refreshToken() {
        LoginBean loginBean = SPHelper.getLoginBean();
        if (loginBean == null || loginBean.getData() == null) {
            return false;
        }
        try {
            // This runs synchronously on the interceptor's thread and sends the current token plus
            // the user id as a string.
            RefreshTokenBean bean = createService(NetWorkService.RefreshToken.class)
                    .refresh(loginBean.getData().getAccessToken(), String.valueOf(loginBean.getData().getId()))
                    .execute().body();
            if (bean == null || bean.getCode() != Status.SUCCESS.getCode() || bean.getBody() == null) {
                return false;
            }
            // The new token is written into the same LoginBean and persisted, so the next
            // withToken call reads it.
            loginBean.getData().setAccessToken(bean.getBody().getAccessToken());
            SPHelper.saveLoginBean(loginBean);
            return true;
        } catch (IOException e) {
            // A network failure during the refresh counts as a failed refresh.
            return false;
        }
    }
}
