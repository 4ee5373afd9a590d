package com.quavibex.business.insurance.api;

import com.quavibex.business.api.func.StatusVo;
import com.quavibex.business.insurance.shop.bean.InsuranceBuyResultBean;
import com.quavibex.business.insurance.shop.bean.OrderDealerListBean;
import com.quavibex.business.insurance.shop.bean.OrderDetailBean;
import com.quavibex.business.insurance.shop.bean.OrderFactoryDetailBean;
import com.quavibex.business.insurance.shop.bean.OrderFactoryListBean;
import com.quavibex.business.insurance.shop.bean.ProductBean;
import com.quavibex.business.insurance.shop.bean.ProductCollectListBean;
import com.quavibex.business.insurance.shop.bean.ProductCollectTreeBean;
import com.quavibex.business.insurance.shop.bean.RenewalHistoryInfoBean;
import com.quavibex.business.model.FactoryInsuranceItemBean;
import com.quavibex.business.model.InsuranceProgressBean;
import com.quavibex.business.model.VerifyMobileBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 描述 Retrofit signature
 */

public interface InsuranceNetService {

    // 投保接口
    @FormUrlEncoded
    @POST("/insurance/order/user/save")
    Observable<StatusVo<InsuranceBuyResultBean>> buyInsurance(
            @Field("contentJSON") String contentJson
    );

    // 经销商tab
    @FormUrlEncoded
    @POST("insurance/order/user/tabs")
    Observable<StatusVo<InsuranceProgressBean>> getTabCount(@Field("dealerCode") String dealerCode);

    // 获取 保单列表
    @FormUrlEncoded
    @POST("/insurance/order/user/list")
    Observable<StatusVo<OrderDealerListBean>> getDealerOrderList(@FieldMap Map<String, String> params);

    // 获取 保单详情
    @FormUrlEncoded
    @POST("/insurance/order/user/policy")
    Observable<StatusVo<OrderDetailBean>> queryOrderDetail(@Field("orderId") int orderId);


    // 重新保存 保单
    @FormUrlEncoded
    @POST("/insurance/order/dealer/v1/back/save")
    Observable<StatusVo<Object>> reSave(@Field("id") Integer id, @Field("versionId") String versionId,
                                        @Field("fileJson") String fileJson);

    // 获取 保险单
    @FormUrlEncoded
    @POST("/insurance/v2/order/factory/user/viewInsurancePolicy")
    Observable<StatusVo<OrderFactoryDetailBean>> requestFactoryOrderDetail(@Field("orderId") String orderId);

    // 获取 拾取订单列表
    @FormUrlEncoded
    @POST("/insurance/v2/order/factory/user/dealer/app/pickedOrders")
    Observable<StatusVo<OrderFactoryListBean>> getFactoryOrderList(@FieldMap Map<String, String> params);

    // 已读提示
    @FormUrlEncoded
    @POST("/insurance/order/dealer/v1/dealer/tip")
    Observable<StatusVo<Object>> readInsurance(@FieldMap Map<String, String> params);

    // 保单pdf发送邮箱
    @FormUrlEncoded
    @POST("/base/mail/insurance/pdf")
    Observable<StatusVo<Object>> sendCpicEmail(@FieldMap Map<String, String> params);

    // 获取工厂保险详情
    @FormUrlEncoded
    @POST("/insurance/v2/order/factory/info")
    Observable<StatusVo<FactoryInsuranceItemBean>> requestFactoryOrderInfo(@Field("id") Integer id);

    /**
     * 续保相关接口
     */
    // 是否可续保
    @FormUrlEncoded
    @POST("/insurance/order/renewal/renewable")
    Observable<StatusVo<Object>> checkRenewable(@Field("machineNo") String machineNo);

    // 获取续保默认页数据
    @FormUrlEncoded
    @POST("/insurance/order/renewal/default")
    Observable<StatusVo<RenewalHistoryInfoBean>> queryRenewalMachineDefault(@Field("machineNo") String machineNo);



    /**
     * 产品 套餐
     */
    // 根据条件查询套餐列表
    @FormUrlEncoded
    @POST("/insurance/product/diy/set/findAvailable")
    Observable<StatusVo<ProductCollectListBean>> getAvailableProductCollectList(@FieldMap Map<String, String> params);

    // 根据条件查询套餐树
    @FormUrlEncoded
    @POST("/insurance/product/diy/set/item/findAvailable")
    Observable<StatusVo<ProductCollectTreeBean>> queryProductCollectTree(@FieldMap Map<String, String> params);

    // 产品详情
    @FormUrlEncoded
    @POST("/insurance/product/agent/info")
    Observable<StatusVo<ProductBean>> requestProductDetailInfo(@Field("productId") int productId);


    // 是否是认证用户
    @FormUrlEncoded
    @POST("/base/credit/verify/mobile")
    Observable<StatusVo<VerifyMobileBean>> verifyMobile(@FieldMap Map<String, String> params);


}
