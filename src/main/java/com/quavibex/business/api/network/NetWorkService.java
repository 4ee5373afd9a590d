/*
 * Declares, as Retrofit interfaces nested in one holder class, the HTTP endpoints the app calls:
 * sign-in and token refresh, loan applications, file transfer, insurance orders, subsidies,
 * settlements, staff and messages. Retrofit generates an implementation of each interface at
 * runtime. The annotations fix the HTTP method and path, and each @Field, @FieldMap, @Part,
 * @PartMap or @Query parameter becomes part of the request. Most methods return an RxJava
 * Observable of StatusVo wrapping a model bean, so nothing is sent until the caller subscribes,
 * and the reply is parsed into the declared type by the converter on the Retrofit instance.
 * Several methods share one path and differ only in their parameters or in the bean the reply is
 * parsed into.
 */
package com.quavibex.business.api.network;

import com.quavibex.business.api.func.StatusVo;
import com.quavibex.business.loan.model.BuyMachineHistoryBean;
import com.quavibex.business.loan.model.CommitLoanInfoBean;
import com.quavibex.business.loan.model.CommitLoanInfoDetailBean;
import com.quavibex.business.loan.model.CreditInfoBean;
import com.quavibex.business.loan.model.DealerAddressBean;
import com.quavibex.business.loan.model.DealerGpsStoreInfoBean;
import com.quavibex.business.loan.model.ExistenceApplyBean;
import com.quavibex.business.loan.model.GpsOrderBean;
import com.quavibex.business.loan.model.GpsUseListBean;
import com.quavibex.business.loan.model.LoanOrderListBean;
import com.quavibex.business.loan.model.ModelTreeBean;
import com.quavibex.business.loan.model.PolicyFilesBean;
import com.quavibex.business.loan.model.SignCalenderBean;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.AddressMatchTreeBean;
import com.quavibex.business.model.AddressSubsidysBean;
import com.quavibex.business.model.AdressInfoBean;
import com.quavibex.business.model.AgentMoneyStatisticsListBean;
import com.quavibex.business.model.AgentPersonStatisticsBean;
import com.quavibex.business.model.ApplyAllInfoBean;
import com.quavibex.business.model.ApplyCadresBean;
import com.quavibex.business.model.ApplyDetailBean;
import com.quavibex.business.model.ApplyFamilyBean;
import com.quavibex.business.model.ApplyGuaranteeBean;
import com.quavibex.business.model.ApplyLoanBean;
import com.quavibex.business.model.ApplyMachineBean;
import com.quavibex.business.model.ApplyPropertyBean;
import com.quavibex.business.model.ApplySelfBean;
import com.quavibex.business.model.ApplyStepPicInfoBean;
import com.quavibex.business.model.ApplyThreeOfferListBean;
import com.quavibex.business.model.AttachmentModel;
import com.quavibex.business.model.BaseConfigBean;
import com.quavibex.business.model.BaseDictTypeBean;
import com.quavibex.business.model.BigDataUserBean;
import com.quavibex.business.model.BigDataYearBean;
import com.quavibex.business.model.BillInfoBean;
import com.quavibex.business.model.BlacklistStatisticsBean;
import com.quavibex.business.model.BondBean;
import com.quavibex.business.model.BrandDetailInfoModel;
import com.quavibex.business.model.BrandTreeListBean;
import com.quavibex.business.model.ClaimReportDetailBean;
import com.quavibex.business.model.ClaimReportListBean;
import com.quavibex.business.model.ConfigModuleInfoBean;
import com.quavibex.business.model.ContractFilesModel;
import com.quavibex.business.model.ContractInfoBean;
import com.quavibex.business.model.CreditCensusBean;
import com.quavibex.business.model.CreditHasSearchRecordBean;
import com.quavibex.business.model.CreditPresonInfo;
import com.quavibex.business.model.CreditReportListBean;
import com.quavibex.business.model.CreditSelfReportStatictisBean;
import com.quavibex.business.model.CustomQrcode;
import com.quavibex.business.model.DealEventBean;
import com.quavibex.business.model.DealerInfoBean;
import com.quavibex.business.model.DealerList;
import com.quavibex.business.model.DealerUserListBean;
import com.quavibex.business.model.DebtResultBean;
import com.quavibex.business.model.DebtsBean;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.EmailInfoBean;
import com.quavibex.business.model.ErpFoodsListBean;
import com.quavibex.business.model.FactoryCommitBean;
import com.quavibex.business.model.FactoryInsuanceInfoBean;
import com.quavibex.business.model.FactoryInsuranceItemBean;
import com.quavibex.business.model.FactoryListModel;
import com.quavibex.business.model.FactoryOrderBean;
import com.quavibex.business.model.FactoryPickListBean;
import com.quavibex.business.model.FoodDetailBean;
import com.quavibex.business.model.FoodsDetailBean;
import com.quavibex.business.model.FoodsTipCountBean;
import com.quavibex.business.model.GpsInfoBean;
import com.quavibex.business.model.InsuranceAddtionBean;
import com.quavibex.business.model.InsuranceBrokeageListBean;
import com.quavibex.business.model.InsuranceCommitSuccessedModel;
import com.quavibex.business.model.InsuranceCooperBean;
import com.quavibex.business.model.InsuranceCoverageBean;
import com.quavibex.business.model.InsuranceFactoryListBean;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.model.InsuranceMachineListBean;
import com.quavibex.business.model.InsuranceOrder4Pdf;
import com.quavibex.business.model.InsuranceOrderListBean;
import com.quavibex.business.model.InsuranceProductListBean;
import com.quavibex.business.model.InsuranceProgressBean;
import com.quavibex.business.model.InsuranceVideoBean;
import com.quavibex.business.model.InsuredCaseListBean;
import com.quavibex.business.model.LoanCostPayResultBean;
import com.quavibex.business.model.LoanProgressBean;
import com.quavibex.business.model.LoanStaticInfoBean;
import com.quavibex.business.model.LoanStatisticsListBean;
import com.quavibex.business.model.LoanStatusCountBean;
import com.quavibex.business.model.LoginBean;
import com.quavibex.business.model.LogisticsBean;
import com.quavibex.business.model.MachineSecondCategoryBean;
import com.quavibex.business.model.MainInfoBean;
import com.quavibex.business.model.MatchTreeBean;
import com.quavibex.business.model.MsgCount;
import com.quavibex.business.model.MsgInsuredDealBean;
import com.quavibex.business.model.MsgStatus;
import com.quavibex.business.model.NewsCountBean;
import com.quavibex.business.model.NewsListBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.NoticeCodeBean;
import com.quavibex.business.model.NumModel;
import com.quavibex.business.model.OcrIdcardModel;
import com.quavibex.business.model.OfferPartTreeBean;
import com.quavibex.business.model.ParseAddressBean;
import com.quavibex.business.model.PickCarInfoBean;
import com.quavibex.business.model.PremiumChangedBean;
import com.quavibex.business.model.ProductSubsidyBean;
import com.quavibex.business.model.ProjectTermBean;
import com.quavibex.business.model.ProjectsBean;
import com.quavibex.business.model.QrCodeBean;
import com.quavibex.business.model.RebateStatisticsBean;
import com.quavibex.business.model.RefuseReasonBean;
import com.quavibex.business.model.ReplyPlanBean;
import com.quavibex.business.model.ResourceBean;
import com.quavibex.business.model.SalaryBankListBean;
import com.quavibex.business.model.SalaryDetailBean;
import com.quavibex.business.model.SalaryRecordCountBean;
import com.quavibex.business.model.SalaryRecordListBean;
import com.quavibex.business.model.SalaryStatictisMainInfo;
import com.quavibex.business.model.SalaryStatisticPersonListBean;
import com.quavibex.business.model.SalaryStatisticProductListBean;
import com.quavibex.business.model.SearchCertBean;
import com.quavibex.business.model.SendSuccessedBean;
import com.quavibex.business.model.ShareInfoBean;
import com.quavibex.business.model.StaffErpListModel;
import com.quavibex.business.model.StaffListBean;
import com.quavibex.business.model.StaffListModel;
import com.quavibex.business.model.StaffTypeModel;
import com.quavibex.business.model.StringListBean;
import com.quavibex.business.model.SubsidyAddressBean;
import com.quavibex.business.model.SubsidyBean;
import com.quavibex.business.model.SubsidyListBean;
import com.quavibex.business.model.SubsidyTypePathBean;
import com.quavibex.business.model.SuperUserBean;
import com.quavibex.business.model.SystemMessageBean;
import com.quavibex.business.model.TreeListBean;
import com.quavibex.business.model.UpImageSuccessBean;
import com.quavibex.business.model.UploadFileInfoBean;
import com.quavibex.business.model.VerifyMobileBean;
import com.quavibex.business.model.VersionBean;
import com.quavibex.business.model.VertifyBankBean;
import com.quavibex.business.model.YearChangeSubsidyBean;
import com.quavibex.business.model.YearListBean;
import com.quavibex.business.model.loan.CompanyInfoDetail;
import com.quavibex.business.model.loan.LoanMoneyListBean;
import com.quavibex.business.model.renewal.RenewalHistoryInsuredListBean;
import com.quavibex.business.model.renewal.RenewalMachineDefefualBean;
import com.quavibex.business.model.renewal.RenewalUserApplyBean;
import com.quavibex.business.model.renewal.RenewalUserHistoryInsuredBean;
import com.quavibex.business.ui.bean.CertDetailBean;
import com.quavibex.business.ui.bean.CertListBean;
import com.quavibex.business.ui.bean.SalaryBankHistoryBean;
import com.quavibex.business.wxapi.WxOrderResultBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Has no fields or methods of its own and only groups the service interfaces. Nested interfaces
 * are implicitly static, so each one is referred to as NetWorkService.SomeService and needs no
 * outer instance.
 */
public class NetWorkService {
    /**
     * Endpoints around sign-in. Apart from checkVersion, every method here wraps its payload in
     * StatusVo.
     */
    public interface LoginService {
        /**
         * Posts with no parameters, and the reply is parsed straight into VersionBean rather than
         * into a StatusVo envelope, so callers read the version fields without unwrapping
         * anything.
         */
        @POST("/login/version/upgrade")
        Observable<VersionBean> checkVersion();

        /**
         * Password login. Both values go out as the form fields telephone and password. A null
         * argument makes Retrofit leave that field out rather than send it empty.
         */
        @FormUrlEncoded
        @POST("/login/dealer")
        Observable<StatusVo<LoginBean>> doLogin(@Field("telephone") String userName, @Field("password") String password);

        /**
         * Overload of doLogin on a different path that adds a code field. Java picks the overload
         * by argument count, so passing a third argument switches the request to
         * /login/dealer/rest.
         */
        @FormUrlEncoded
        @POST("/login/dealer/rest")
        Observable<StatusVo<LoginBean>> doLogin(@Field("telephone") String userName, @Field("password") String password, @Field("code") String mLoginCode);

        /**
         * Sends only the telephone field, and the reply is parsed as NumModel.
         */
        @FormUrlEncoded
        @POST("/login/check/dealer/user")
        Observable<StatusVo<NumModel>> checkNum(@Field("telephone") String telephone);

        /**
         * Every map entry becomes one form field whose name is the key, used verbatim. Retrofit
         * throws IllegalArgumentException while building the request if the map holds a null key
         * or a null value, so callers must drop nulls first.
         */
        @FormUrlEncoded
        @POST("/financial/user/dealer/update/telephone")
        Observable<StatusVo<Object>> changeNum(@FieldMap Map<String, String> map);

        /**
         * The phone number and sceneName travel as two separate form fields. The payload is typed
         * as Object, so callers can only rely on the StatusVo envelope itself.
         */
        @FormUrlEncoded
        @POST("/login/code/get")
        Observable<StatusVo<Object>> getCode(@Field("telephone") String phoneNum, @Field("sceneName") String sceneName);

        /**
         * Sends the telephone back together with the code the user entered. Like getCode, it
         * returns no typed payload.
         */
        @FormUrlEncoded
        @POST("/login/code/validate")
        Observable<StatusVo<Object>> verifyCode(@Field("telephone") String telephone, @Field("code") String code);

        /**
         * Login by file instead of by password. The file is a plain String form field, not a
         * multipart part, so whatever the caller passes must already be text.
         */
        @FormUrlEncoded
        @POST("/login/dealer/ai")
        Observable<StatusVo<LoginBean>> login(@Field("telephone") String mainUserName, @Field("file") String file);

        /**
         * Sends only the text-valued file field. Unlike login, it carries no telephone.
         */
        @FormUrlEncoded
        @POST("/financial/user/dealer/face/recognize")
        Observable<StatusVo<Object>> faceRecognize(@Field("file") String file);

        /**
         * The path has no leading slash, so Retrofit resolves it against the path of the base URL
         * instead of the host root. The map entries are posted as form fields.
         */
        @FormUrlEncoded
        @POST("financial/action/login")
        Observable<StatusVo<Object>> commitDevicesInfo(@FieldMap Map<String, String> map);
    }


    /**
     * Kept apart from the Observable services because it returns a plain Call. Callers can run it
     * synchronously with execute() or asynchronously with enqueue(), and the reply is not wrapped
     * in StatusVo.
     */
    public interface RefreshToken {
        /**
         * Both values go into the URL query string, not the body. The first argument is sent as
         * refresh_token and the second as id, whatever the Java parameter names say, and a null
         * argument omits its query parameter.
         */
        @POST("/login/dealer/refresh/token")
        Call<RefreshTokenBean> refresh(
                @Query("refresh_token") String access_token,
                @Query("id") String sessionID);
    }

    /**
     * Home-screen data, where both calls are keyed by a dealer code.
     */
    public interface MainService {
        /**
         * The argument is sent under the form field name dealerCode. The field name comes from the
         * annotation, not from the Java parameter name.
         */
        @FormUrlEncoded
        @POST("/financial/app/dealer/list")
        Observable<StatusVo<DepartmentListBean>> getDealerList(@Field("dealerCode") String superParentCode);

        /**
         * Uses the same dealerCode field as getDealerList but a different path and payload bean.
         */
        @FormUrlEncoded
        @POST("/financial/app/home/list")
        Observable<StatusVo<MainInfoBean>> mainInfo(@Field("dealerCode") String dealerCode);

    }

    /**
     * Dictionary lookups, in which the type value selects the dictionary.
     */
    public interface ListService {
        /**
         * The type is a primitive int, so it is always sent. It goes out as decimal text, so an
         * argument of 5 becomes the field type=5.
         */
        @FormUrlEncoded
        @POST("/financial/base/dict/list")
        Observable<StatusVo<NormalListBean>> getNorList(@Field("type") int type);

        /**
         * Unlike getNorList, the type here is a String, and parentId is a second field. A null
         * parentId leaves that field out of the request.
         */
        @FormUrlEncoded
        @POST("/financial/base/dict/tree/list")
        Observable<StatusVo<TreeListBean>> getTreeList(@Field("type") String type, @Field("parentId") String parentId);

        /**
         * Adds one entry, sent as name, under the int type. The reply has no typed payload.
         */
        @FormUrlEncoded
        @POST("/financial/base/dict/save")
        Observable<StatusVo<Object>> addItem(@Field("type") int type, @Field("name") String name);

        /**
         * Sends nodeIdPath as a single string field, and the reply is parsed into MatchTreeBean.
         */
        @FormUrlEncoded
        @POST("/financial/base/dict/tree/node/get")
        Observable<StatusVo<MatchTreeBean>> matchTreeList(@Field("type") String type, @Field("nodeIdPath") String nodeIdPath);

    }

    /**
     * Reads and writes a loan application one step at a time. Eight readers, requestApplyStep1Info
     * to requestApplyStep7Info plus requestApplyStepPicInfo, all post to the same path.
     */
    public interface ApplyStepService {
        /**
         * Among the readers on this path, only the step value sent and the declared bean differ.
         * Retrofit parses the reply into the declared bean whatever step was sent, so the caller
         * must pass the step value that goes with the method it calls.
         */
        @FormUrlEncoded
        @POST("/financial/loan/step/get")
        Observable<StatusVo<ApplyMachineBean>> requestApplyStep1Info(@Field("loanId") String loanId, @Field("step") String step);

        /**
         * Sends the same request shape as requestApplyStep1Info and parses the reply as
         * ApplyLoanBean.
         */
        @FormUrlEncoded
        @POST("/financial/loan/step/get")
        Observable<StatusVo<ApplyLoanBean>> requestApplyStep2Info(@Field("loanId") String loanId, @Field("step") String step);

        /**
         * The first argument is still sent under the field name loanId, and the reply is parsed as
         * ApplySelfBean.
         */
        @FormUrlEncoded
        @POST("/financial/loan/step/get")
        Observable<StatusVo<ApplySelfBean>> requestApplyStep3Info(@Field("loanId") String id, @Field("step") String step);

        /**
         * Same loanId and step fields, with the reply parsed as ApplyFamilyBean.
         */
        @FormUrlEncoded
        @POST("/financial/loan/step/get")
        Observable<StatusVo<ApplyFamilyBean>> requestApplyStep4Info(@Field("loanId") String id, @Field("step") String step);

        /**
         * Same loanId and step fields, with the reply parsed as ApplyPropertyBean.
         */
        @FormUrlEncoded
        @POST("/financial/loan/step/get")
        Observable<StatusVo<ApplyPropertyBean>> requestApplyStep5Info(@Field("loanId") String id, @Field("step") String step);

        /**
         * Same loanId and step fields, with the reply parsed as ApplyGuaranteeBean.
         */
        @FormUrlEncoded
        @POST("/financial/loan/step/get")
        Observable<StatusVo<ApplyGuaranteeBean>> requestApplyStep6Info(@Field("loanId") String id, @Field("step") String step);

        /**
         * Same loanId and step fields, with the reply parsed as ApplyCadresBean.
         */
        @FormUrlEncoded
        @POST("/financial/loan/step/get")
        Observable<StatusVo<ApplyCadresBean>> requestApplyStep7Info(@Field("loanId") String id, @Field("step") String step);

        /**
         * Reads a step's pictures through the same path, parsed as ApplyStepPicInfoBean, the same
         * bean that GeneralService.getFiles returns.
         */
        @FormUrlEncoded
        @POST("/financial/loan/step/get")
        Observable<StatusVo<ApplyStepPicInfoBean>> requestApplyStepPicInfo(@Field("loanId") String loanId, @Field("step") String step);

        /**
         * The step is an int sent as text. loanJSON must already be a serialized JSON string,
         * because a form field carries only text.
         */
        @FormUrlEncoded
        @POST("/financial/loan/step/update")
        Observable<StatusVo<Object>> pushApplyStep(@Field("step") int step, @Field("loanJSON") String jsonObject, @Field("loanId") String loanId);

        /**
         * Map overload of pushApplyStep on the same path, which Java picks when a single Map is
         * passed. Its keys become field names verbatim, so it can send fields that the
         * three-argument form cannot.
         */
        @FormUrlEncoded
        @POST("/financial/loan/step/update")
        Observable<StatusVo<Object>> pushApplyStep(@FieldMap Map<String, String> map);

        /**
         * Saves the whole application from the map, and the saved state comes back as
         * ApplyAllInfoBean.
         */
        @FormUrlEncoded
        @POST("/financial/loan/info/save")
        Observable<StatusVo<ApplyAllInfoBean>> saveApplyInfo(@FieldMap Map<String, String> map);

        /**
         * Reads the whole application. Here loanId is a primitive int, so it is always sent, while
         * the step readers take loanId as a String.
         */
        @FormUrlEncoded
        @POST("/financial/loan/info/get")
        Observable<StatusVo<ApplyAllInfoBean>> getApplyInfo(@Field("loanId") int loanId);

        /**
         * Dealer-side files for a loan, with filter keys taken from the map and the reply parsed
         * into AttachmentModel.
         */
        @FormUrlEncoded
        @POST("/financial/loan/files/dealer/get")
        Observable<StatusVo<AttachmentModel>> getDealerFiles(@FieldMap Map<String, String> stringStringMap);
    }

    /**
     * Upload, recognition and download. In the multipart methods, each part is a RequestBody the
     * caller builds, media type included.
     */
    public interface FileService {
        /**
         * Each map key names one multipart part, so several files can go in one request, and one
         * UpImageSuccessBean describes the whole batch.
         */
        @Multipart
        @POST("/financial/file/upload/batch")
        Observable<StatusVo<UpImageSuccessBean>> uploadImage(@PartMap Map<String, RequestBody> fileList);

        /**
         * Sends an image as multipart parts to the text-recognition path, and the result is parsed
         * into OcrIdcardModel.
         */
        @Multipart
        @POST("/base/ocr/v1/image/text")
        Observable<StatusVo<OcrIdcardModel>> ocrIdcard(@PartMap Map<String, RequestBody> bodyMap);

        /**
         * Single-file upload. Java tells it apart from the other uploadSingleFile overload by the
         * missing apiType argument, and that choice also selects this path.
         */
        @Multipart
        @POST("/financial/file/upload")
        Observable<StatusVo<UploadFileInfoBean>> uploadSingleFile(@PartMap Map<String, RequestBody> fileList);

        @Streaming
        @GET
        Observable<ResponseBody> download(@Url String urlString);

        /**
         * Batch upload that also sends type as its own multipart part. The int is turned into a
         * RequestBody by a request-body converter registered on the Retrofit instance.
         */
        @Multipart
        @POST("/base/file/oss/upload/batch")
        Observable<StatusVo<UpImageSuccessBean>> uploadFile(@PartMap Map<String, RequestBody> fileList, @Part("type") int apiType);

        /**
         * Two-argument overload of uploadSingleFile. Passing apiType routes the upload to this
         * path instead of /financial/file/upload.
         */
        @Multipart
        @POST("/base/file/oss/upload")
        Observable<StatusVo<UploadFileInfoBean>> uploadSingleFile(@PartMap Map<String, RequestBody> fileList, @Part("type") int apiType);
    }

    /**
     * Contract files, bank card checks and contract records for a loan.
     */
    public interface ContractService {
        /**
         * Saves contract files from form fields, on the same loan files family that
         * GeneralService.getFiles reads.
         */
        @FormUrlEncoded
        @POST("/financial/loan/files/save")
        Observable<StatusVo<Object>> contractFileSave(@FieldMap Map<String, String> map);

        /**
         * Bank card verification driven by the map fields, with the reply parsed into
         * VertifyBankBean.
         */
        @FormUrlEncoded
        @POST("/financial/pay/auth/check/card")
        Observable<StatusVo<VertifyBankBean>> checkCard(@FieldMap Map<String, String> map);

        /**
         * contractFileCommit and executeContractInfo post to the same path with the same map
         * parameter and reply type, so identical maps produce identical requests from either
         * method.
         */
        @FormUrlEncoded
        @POST("/financial/contract/execute")
        Observable<StatusVo<Object>> contractFileCommit(@FieldMap Map<String, String> map);

        /**
         * Sends the same request as contractFileCommit.
         */
        @FormUrlEncoded
        @POST("/financial/contract/execute")
        Observable<StatusVo<Object>> executeContractInfo(@FieldMap Map<String, String> map);

        /**
         * Saves contract fields from the map. Unlike getContractInfo, it returns no typed payload.
         */
        @FormUrlEncoded
        @POST("/financial/contract/save")
        Observable<StatusVo<Object>> saveContractInfo(@FieldMap Map<String, String> map);

        /**
         * Reads contract details for one loan id, which is sent as a String.
         */
        @FormUrlEncoded
        @POST("/financial/contract/info")
        Observable<StatusVo<ContractInfoBean>> getContractInfo(@Field("loanId") String loanId);
    }

    /**
     * One call that returns repayment plan totals for whatever form fields the caller puts in the
     * map.
     */
    public interface RepayPlanService {
        @FormUrlEncoded
        @POST("/financial/repayment/plan/total")
        Observable<StatusVo<ReplyPlanBean>> getReplyPlan(@FieldMap Map<String, String> map);
    }

    /**
     * Both trial-calculation calls accept any form map, so these signatures do not fix which keys
     * are required.
     */
    public interface ProjectService {
        //试算 -期数
        @FormUrlEncoded
        @POST("/financial/base/product/term/list")
        Observable<StatusVo<ProjectTermBean>> getProjectTerm(@FieldMap Map<String, String> map);

        //试算 -项目
        @FormUrlEncoded
        @POST("/financial/base/product/list")
        Observable<StatusVo<ProjectsBean>> getProjectList(@FieldMap Map<String, String> map);
    }

    /**
     * Utilities shared across features: files, error reports, address zones, machine trees,
     * forwarding of contracts, dealer task handling and logging.
     */
    public interface GeneralService {
        //文件获取;
        @FormUrlEncoded
        @POST("/financial/loan/files/get")
        Observable<StatusVo<ApplyStepPicInfoBean>> getFiles(@FieldMap Map<String, String> map);

        /**
         * Same path as getFiles. Only the bean the reply is parsed into differs:
         * ContractFilesModel instead of ApplyStepPicInfoBean.
         */
        @FormUrlEncoded
        @POST("/financial/loan/files/get")
        Observable<StatusVo<ContractFilesModel>> getContractFiles(@FieldMap Map<String, String> map);

        //        错误信息上传
        @Multipart
        @POST("/base/error/upload")
        Observable<StatusVo<Object>> uploadError(@PartMap Map<String, RequestBody> uploadFileMap);

        //        手机号校验
        @FormUrlEncoded
        @POST("/base/credit/verify/mobile")
        Observable<StatusVo<VerifyMobileBean>> verifyMobile(@FieldMap Map<String, String> map);

        //        生成二维码
        @FormUrlEncoded
        @POST("/financial/api/wechat/temp/qrcode/create")
        Observable<StatusVo<CustomQrcode>> getRTQrcode(@FieldMap Map<String, String> params);

        //      推送信息
        @FormUrlEncoded
        @POST("/login/common/dealer/store/pre/save")
        Observable<StatusVo<Object>> pushInfo(@FieldMap Map<String, String> map);

        //        获取区域联动;
        @FormUrlEncoded
        @POST("/financial/base/zone/child/list")
        Observable<StatusVo<AdressInfoBean>> requestAdressChildList(@Field("parentId") String parent_id);

        //        解析城市
        @FormUrlEncoded
        @POST("/financial/base/zone/identify")
        Observable<StatusVo<ParseAddressBean>> parseAdress(@Field("sourceZone") String address1);

        //        地域省市级联
        @POST("/financial/base/zone/tree/list")
        Observable<StatusVo<AddressListBean>> getAddressList();

        //        省级地域列表
        @POST("/login/common/zone/root/list")
        Observable<StatusVo<Object>> getProvience();

        //        机种级联
        @POST("/financial/base/machine/tree")
        Observable<StatusVo<TreeListBean>> getMachineTree();

        //        机械品牌查询
        @FormUrlEncoded
        @POST("/financial//base/machine/brand/info")
        Observable<StatusVo<BrandDetailInfoModel>> getBrandInfo(@Field("id") String factoryId);

        //        转发合同给经销商
        @FormUrlEncoded
        @POST("/financial/agreement/send/dealer")
        Observable<StatusVo<SendSuccessedBean>> sendDealer(@Field("id") String id);

        //        转发合同给保险
        @FormUrlEncoded
        @POST("/financial/agreement/send/insurance/dealer")
        Observable<StatusVo<SendSuccessedBean>> sendInsurance2Dealer(@Field("id") String id);

        /**
         * The loanId form field is filled from the argument named signId, and dealerUserId is sent
         * as given.
         */
        @FormUrlEncoded
        @POST("/financial/agreement/send/visit")
        Observable<StatusVo<SendSuccessedBean>> sendVisit(@Field("dealerUserId") String dealerUserId, @Field("loanId") String signId);

        /**
         * dealerPass and giveUp both post to the dealer task execute path. dealerPass sends
         * whatever map it is given.
         */
        @FormUrlEncoded
        @POST("/financial/loan/task/dealer/execute")
        Observable<StatusVo<Object>> dealerPass(@FieldMap Map<String, String> map);

        /**
         * Fixes three fields, loanTaskId, flowStatus and handleContent, on the same path as
         * dealerPass. It sends the same request that dealerPass would send with a map holding
         * those three keys.
         */
        @FormUrlEncoded
        @POST("/financial/loan/task/dealer/execute")
        Observable<StatusVo<Object>> giveUp(@Field("loanTaskId") String loanTaskId, @Field("flowStatus") String flowStatus, @Field("handleContent") String handleContent);

        //        定位信息
        @FormUrlEncoded
        @POST("/financial/base/zone/get/selectInfo")
        Observable<StatusVo<AddressMatchTreeBean>> selectInfo(@Field("nodeIdPath") String machineZoneIdPath);

        //通用日志。
        @FormUrlEncoded
        @POST("/dms/log/common")
        Observable<StatusVo<Object>> commonLog(@Field("logType") int logType, @Field("contentJSON") String data);
    }

    /**
     * Loan dispatch and progress lists. Three methods declare HashMap rather than Map, so callers
     * must pass a HashMap and not any other Map type.
     */
    public interface DealEventListService {
        //        经销商列表
        @FormUrlEncoded
        @POST("/financial/user/dealer/user/loan/machine/list")
        Observable<StatusVo<DealerList>> getDealerList(@Field("dealerId") String dealerId);

        //申请单进度状态查看。
        @FormUrlEncoded
        @POST("/financial/loan/task/all")
        Observable<StatusVo<ApplyDetailBean>> getProgressDetail(@Field("loanId") String loanId);

        //        派单;
        @FormUrlEncoded
        @POST("/financial/loan/dealer/user/assign")
        Observable<StatusVo<Object>> dispatchLoanNo(@FieldMap HashMap<String, String> map);

        //        不同类型列表
        @FormUrlEncoded
        @POST("/financial/loan/progress/list")
        Observable<StatusVo<LoanProgressBean>> progressList(@FieldMap HashMap<String, String> map);

        //        事件列表
        @FormUrlEncoded
        @POST("/financial/loan/handle/list")
        Observable<StatusVo<DealEventBean>> eventList(@FieldMap HashMap<String, String> map);
    }

    /**
     * The pick-up step: requestInfo reads it by loan id, and pushInfo submits it as a form map.
     * The requestInfo path has no leading slash, so it resolves against the base URL's path.
     */
    public interface CarService {
        // 提车信息
        @FormUrlEncoded
        @POST("financial/loan/task/pick/car/get")
        Observable<StatusVo<PickCarInfoBean>> requestInfo(@Field("loanId") String loanId);

        // 提交提车信息
        @FormUrlEncoded
        @POST("/financial/loan/task/pick/car/execute")
        Observable<StatusVo<Object>> pushInfo(@FieldMap Map<String, String> map);
    }

    /**
     * The same read-then-submit pair as CarService, here for the GPS step, with both paths rooted
     * at the host.
     */
    public interface GpsService {
        // GPS信息
        @FormUrlEncoded
        @POST("/financial/loan/task/gps/get")
        Observable<StatusVo<GpsInfoBean>> requestInfo(@Field("loanId") String loanId);

        // 提交GPS信息
        @FormUrlEncoded
        @POST("/financial/loan/task/gps/execute")
        Observable<StatusVo<Object>> pushGpsInfo(@FieldMap Map<String, String> map);
    }

    /**
     * The same read-then-submit pair, here for the bond step of a loan task.
     */
    public interface PayBusinessService {
        //保证金
        @FormUrlEncoded
        @POST("/financial/loan/task/bond/get")
        Observable<StatusVo<BondBean>> requestInfo(@Field("loanId") String loanId);

        // 提交保证金信息
        @FormUrlEncoded
        @POST("/financial/loan/task/bond/execute")
        Observable<StatusVo<Object>> pushBondInfo(@FieldMap Map<String, String> map);
    }

    /**
     * Machine reports, census statistics, certificate trees and goods requests. Most calls take
     * form maps, and a few take one pre-serialized contentJSON string.
     */
    public interface FactoryService {
        /**
         * contentJSON must already be a JSON document serialized to a String. It is sent as a
         * single form field.
         */
        @FormUrlEncoded
        @POST("/erp/machine/report/dealer/save")
        Observable<StatusVo<Object>> offerReportCommit(@Field("contentJSON") String formData);

        //        机器统计信息。
        @FormUrlEncoded
        @POST("/dms/machine/census/app/dealer")
        Observable<StatusVo<SubsidyListBean>> queryDealerInfo(@FieldMap Map<String, String> map);

        /**
         * Factory-level counterpart of queryDealerInfo, returning the same SubsidyListBean shape.
         */
        @FormUrlEncoded
        @POST("/dms/machine/census/app/factory")
        Observable<StatusVo<SubsidyListBean>> queryFactoryInfo(@FieldMap Map<String, String> map);

        /**
         * Buyer-level statistics from the same census family, parsed into BigDataUserBean.
         */
        @FormUrlEncoded
        @POST("/dms/machine/census/app/buyer")
        Observable<StatusVo<BigDataUserBean>> queryUserInfo(@FieldMap Map<String, String> map);

        /**
         * Lists the dealer's machine reports, with filter keys taken from the map.
         */
        @FormUrlEncoded
        @POST("/erp/machine/report/dealer/list")
        Observable<StatusVo<ApplyThreeOfferListBean>> getUploadOfferList(@FieldMap Map<String, String> map);

        /**
         * Same path as CertService.searchByHand, but driven by a map and parsed into
         * CertDetailBean instead of SearchCertBean.
         */
        @FormUrlEncoded
        @POST("/erp/cert/dealer/v1/query")
        Observable<StatusVo<CertDetailBean>> queryThreeOffer(@FieldMap Map<String, String> map);

        /**
         * Model tree for one factory, sent as the factoryId field.
         */
        @FormUrlEncoded
        @POST("/financial/base/cert/model/dealer/tree")
        Observable<StatusVo<BrandTreeListBean>> getBrandTreeList(@Field("factoryId") String factoryId);

        /**
         * Machine configuration list for one factory, parsed as the generic TreeListBean.
         */
        @FormUrlEncoded
        @POST("/financial/factory/machine/conf/dealer/list")
        Observable<StatusVo<TreeListBean>> getConfList(@Field("factoryId") String factoryId);

        /**
         * Dealer-side dictionary tree, with filters taken from the map and the same TreeListBean
         * shape.
         */
        @FormUrlEncoded
        @POST("/financial/base/dict/tree/dealer/list")
        Observable<StatusVo<TreeListBean>> queryThreeTree(@FieldMap Map<String, String> map);


        //配件树
        @FormUrlEncoded
        @POST("/erp/machine/parts/tree/list")
        Observable<StatusVo<OfferPartTreeBean>> partTreeList(@Field("factoryId") String factoryId);

        /**
         * Goods list for stock applications. getReceiveFoodsList returns the same ErpFoodsListBean
         * shape from a different path.
         */
        @FormUrlEncoded
        @POST("/erp/send/v1/dealer/apply/list")
        Observable<StatusVo<ErpFoodsListBean>> getStockFoodsList(@FieldMap Map<String, String> map);

        /**
         * 物品的确认和物流信息相关。
         */
        @FormUrlEncoded
        @POST("/erp/send/v1/dealer/confirm/list")
        Observable<StatusVo<ErpFoodsListBean>> getReceiveFoodsList(@FieldMap Map<String, String> map);

        /**
         * Tab counts for one dealer code, parsed as FoodsTipCountBean.
         */
        @FormUrlEncoded
        @POST("/erp/send/v1/dealer/tabs/count")
        Observable<StatusVo<FoodsTipCountBean>> getReceiveFoodsTipCount(@Field("dealerCode") String dealerCode);

        /**
         * The selected items travel as one JSON string in contentJSON, so the caller serializes
         * the selection first.
         */
        @FormUrlEncoded
        @POST("/erp/send/v1/dealer/submit")
        Observable<StatusVo<Object>> submitStockFoodsApply(@Field("contentJSON") String selectStockStrContent);

        /**
         * Confirms receipt using whatever fields the map holds.
         */
        @FormUrlEncoded
        @POST("/erp/send/v1/dealer/confirm")
        Observable<StatusVo<Object>> confirmReceiveFood(@FieldMap Map<String, String> map);
    }

    /**
     * Resource applications. Six of its eight paths have no leading slash and resolve relative to
     * the base URL's path, while getLogistics and commitFoodsInfo are rooted at the host.
     */
    public interface ResourceService {
        /**
         * The argument named orderNo is sent under the field name orderNum.
         */
        @FormUrlEncoded
        @POST("/base/three/kuaidi/ems/query")
        Observable<StatusVo<LogisticsBean>> getLogistics(@Field("orderNum") String orderNo);

        /**
         * Submits an application as one JSON string in contentJSON.
         */
        @FormUrlEncoded
        @POST("/resource/apply/res/dealer/submit")
        Observable<StatusVo<Object>> commitFoodsInfo(@Field("contentJSON") String str);

        /**
         * Relative path resolved against the base URL, with filters taken from the map.
         */
        @FormUrlEncoded
        @POST("resource//apply/res/dealer/list")
        Observable<StatusVo<FoodsDetailBean>> getFoodsList(@FieldMap Map<String, String> map);

        @POST("resource/dict/res/category/dealer/list")
        Observable<StatusVo<ResourceBean>> getResourceList();

        /**
         * Confirms a task from the map fields, on a relative path.
         */
        @FormUrlEncoded
        @POST("resource/task/dealer/confirm/execute")
        Observable<StatusVo<Object>> receiveFoods(@FieldMap Map<String, String> map);

        /**
         * Detail for one application id, parsed as FoodDetailBean.
         */
        @FormUrlEncoded
        @POST("resource/apply/res/info")
        Observable<StatusVo<FoodDetailBean>> getFoodsDetailsInfo(@Field("id") String id);

        /**
         * Updates an application from the map fields. The reply has no typed payload.
         */
        @FormUrlEncoded
        @POST("resource/apply/res/dealer/update")
        Observable<StatusVo<Object>> updataUsePic(@FieldMap Map<String, String> map);

        /**
         * Cancels a task using the map fields.
         */
        @FormUrlEncoded
        @POST("resource/task/dealer/cancel")
        Observable<StatusVo<Object>> giveUpApply(@FieldMap Map<String, String> map);

    }

    /**
     * Subsidy data by zone, year and product.
     */
    public interface SubsidyService {

        /**
         * Subsidy figures for the filters in the map.
         */
        @FormUrlEncoded
        @POST("/dms/subsidy/money/data")
        Observable<StatusVo<SubsidyBean>> querySubsidy(@FieldMap Map<String, String> map);

        /**
         * Sends two String fields, zoneId and year. The zoneId value comes from the argument named
         * addressList.
         */
        @FormUrlEncoded
        @POST("/dms/subsidy/money/tree/type")
        Observable<StatusVo<SubsidyTypePathBean>> requestTypeNamePath(@Field("zoneId") String addressList, @Field("year") String year);

        //        按行政地区查询补贴;
        @FormUrlEncoded
        @POST("/dms/subsidy/census/compare/zone")
        Observable<StatusVo<AddressSubsidysBean>> queryAddressSubsidy(@Field("id") Integer id);

        //按年对比
        @FormUrlEncoded
        @POST("/dms/subsidy/census/compare/year")
        Observable<StatusVo<YearChangeSubsidyBean>> requestSubsidyYearChange(@Field("id") Integer id);

        //        按产品分析补贴;
        @FormUrlEncoded
        @POST("/dms/subsidy/product/data")
        Observable<StatusVo<ProductSubsidyBean>> queryProductSubsidy(@FieldMap Map<String, String> map);

        /**
         * Zone list for one year, with the year sent as a String.
         */
        @FormUrlEncoded
        @POST("/dms/subsidy/money/zone/list")
        Observable<StatusVo<SubsidyAddressBean>> getAddress(@Field("year") String year);

        /**
         * Takes no request parameters and returns YearListBean.
         */
        @POST("/dms/subsidy/money/year/list")
        Observable<StatusVo<YearListBean>> getTimeList();
    }

    /**
     * Factory insurance: finding a device, pricing coverage, activating and viewing a policy.
     */
    public interface FactoryInsuranceService {
        /**
         * Sends factoryId and machineCard as two form fields.
         */
        @FormUrlEncoded
        @POST("/insurance/v2/order/factory/user/findByMachineCard")
        Observable<StatusVo<FactoryInsuanceInfoBean>> findDeviceByMachineCard(@Field("factoryId") String factoryId, @Field("machineCard") String machineCard);

        /**
         * machineType is a boxed Integer, so a null value drops the field. insuranceJSON is sent
         * as one serialized string.
         */
        @FormUrlEncoded
        @POST("/insurance/product/insurance/item/coverage")
        Observable<StatusVo<InsuranceCoverageBean>> requestInsuranceCoverage(@Field("machineType") Integer machineType, @Field("insuranceJSON") String insuranceJSON);

        /**
         * Activates an insurance from one contentJSON string. The reply has no typed payload.
         */
        @FormUrlEncoded
        @POST("/insurance/v2/order/factory/user/activate")
        Observable<StatusVo<Object>> pickInsurance(@Field("contentJSON") String contentJSON);

        /**
         * The orderId field carries the argument named orderID, and the reply is parsed into
         * FactoryOrderBean.
         */
        @FormUrlEncoded
        @POST("/insurance/v2/order/factory/user/viewInsurancePolicy")
        Observable<StatusVo<FactoryOrderBean>> requestFactoryOrderDetail(@Field("orderId") String orderID);
    }

    /**
     * Debt reports: list, statistics, cancellation, search and submission.
     */
    public interface BlackListService {

        /**
         * Report list with filters taken from the map.
         */
        @FormUrlEncoded
        @POST("/base/debt/report/list")
        Observable<StatusVo<DebtsBean>> getBlackListInfo(@FieldMap Map<String, String> map);

        /**
         * Relative path with no parameters, resolved against the base URL.
         */
        @POST("base/debt/report/info")
        Observable<StatusVo<BlacklistStatisticsBean>> getReportInfo();

        /**
         * Cancels one report. The id is a primitive int, so it is always sent.
         */
        @FormUrlEncoded
        @POST("/base/debt/report/cancel")
        Observable<StatusVo<Object>> cancelReport(@Field("id") int id);

        /**
         * Search with map filters, parsed into DebtResultBean.
         */
        @FormUrlEncoded
        @POST("/base/debt/search")
        Observable<StatusVo<DebtResultBean>> queryInfo(@FieldMap Map<String, String> map);

        /**
         * Saves a report passed as one JSON string in contentJSON.
         */
        @FormUrlEncoded
        @POST("/base/debt/save")
        Observable<StatusVo<Object>> commitReport(@Field("contentJSON") String data);
    }

    /**
     * Creates a payment order from an existing order number, and the reply is parsed into
     * WxOrderResultBean.
     */
    public interface PayService {


        //手续费
        @FormUrlEncoded
        @POST("/financial/pay/deposit/create/order")
        Observable<StatusVo<WxOrderResultBean>> createWxOrder(@Field("orderNo") String orderNo);
    }

    /**
     * Message counts and lists, order details linked from messages, and a module check.
     */
    public interface SystemMsgService {
        /**
         * The id field carries the argument named instsureOrderId, and the reply is the
         * dealer-side MsgInsuredDealBean.
         */
        @FormUrlEncoded
        @POST("/insurance/order/dealer/v1/info")
        Observable<StatusVo<MsgInsuredDealBean>> getInsuredDealItemInfo(@Field("id") String instsureOrderId);

        /**
         * Factory-side counterpart of getInsuredDealItemInfo, parsed as FactoryInsuranceItemBean.
         */
        @FormUrlEncoded
        @POST("/insurance/order/factory/v1/info")
        Observable<StatusVo<FactoryInsuranceItemBean>> getInsuredFactoryItemInfo(@Field("id") String id);

        /**
         * Message count for the status value passed, with status sent as a String.
         */
        @FormUrlEncoded
        @POST("/base/message/count")
        Observable<StatusVo<MsgCount>> getNewMsgCount(@Field("status") String status);

        /**
         * Message list with filters taken from the map.
         */
        @FormUrlEncoded
        @POST("/base/message/list")
        Observable<StatusVo<SystemMessageBean>> requestMessages(@FieldMap Map<String, String> map);

        /**
         * Posts one message id to the status-update path.
         */
        @FormUrlEncoded
        @POST("/base/message/status/update")
        Observable<StatusVo<Object>> readNewMsg(@Field("id") String id);

        /**
         * Module check driven by the map fields, parsed as MsgStatus.
         */
        @FormUrlEncoded
        @POST("/financial/app/has/module")
        Observable<StatusVo<MsgStatus>> hasModule(@FieldMap Map<String, String> map);

    }

    /**
     * Credit statistics and queries. The getCreditCensus path has no leading slash, unlike the
     * rest.
     */
    public interface CreditService {
        /**
         * Relative path with no parameters, resolved against the base URL's path.
         */
        @POST("financial/credit/census")
        Observable<StatusVo<CreditCensusBean>> getCreditCensus();

        /**
         * Takes no parameters, and the path is rooted at the host.
         */
        @POST("/financial/credit/census/mine")
        Observable<StatusVo<CreditSelfReportStatictisBean>> getSelfReportStatictis();

        /**
         * Checks for a search record using the map filters.
         */
        @FormUrlEncoded
        @POST("/financial/credit/has/search")
        Observable<StatusVo<CreditHasSearchRecordBean>> hasSearchRecord(@FieldMap Map<String, String> map);

        /**
         * The fully qualified type is needed because the imported CreditInfoBean is the loan.model
         * class of the same simple name. This method parses into the model package class instead.
         */
        @FormUrlEncoded
        @POST("/financial/credit/list")
        Observable<StatusVo<com.quavibex.business.model.CreditInfoBean>> quaryCompanyCreditInfo(@FieldMap Map<String, String> map);

        /**
         * Record list with filters taken from the map.
         */
        @FormUrlEncoded
        @POST("/financial/credit/list/records")
        Observable<StatusVo<CreditReportListBean>> quaryRecordsList(@FieldMap Map<String, String> map);

        /**
         * Person-level credit lookup, parsed as CreditPresonInfo.
         */
        @FormUrlEncoded
        @POST("/financial/credit/query/user")
        Observable<StatusVo<CreditPresonInfo>> quaryPersonCreditInfo(@FieldMap Map<String, String> map);

        /**
         * Sends a single functionCode field.
         */
        @FormUrlEncoded
        @POST("/financial/action/request/function")
        Observable<StatusVo<Object>> commitFeedback(@Field("functionCode") String functionCode);
    }

    /**
     * Case lists and saving, and agent statistics.
     */
    public interface InsuredCaseService {
        /**
         * Case list with filters taken from the map.
         */
        @FormUrlEncoded
        @POST("/insurance/case/dealer/list")
        Observable<StatusVo<InsuredCaseListBean>> queryCaseList(@FieldMap Map<String, String> params);

        /**
         * Saves a case from one JSON string. The reply is parsed as QrCodeBean.
         */
        @FormUrlEncoded
        @POST("/insurance/case/dealer/save")
        Observable<StatusVo<QrCodeBean>> saveInsuredCase(@Field("contentJSON") String contentJSON);

        //代理商手续费结算
        @FormUrlEncoded
        @POST("/insurance/settle/dealer/agent/list")
        Observable<StatusVo<AgentMoneyStatisticsListBean>> queryAgentMoneyStatisticsList(@FieldMap Map<String, String> map);
        /**
         * Agent statistics per branch, filtered by the map.
         */
        @FormUrlEncoded
        @POST("/financial/agent/dealer/branch")
        Observable<StatusVo<AgentPersonStatisticsBean>> queryAgentPersonStatisticsList(@FieldMap Map<String, String> map);
    }

    /**
     * News list, share logging, unread count and read marking.
     */
    public interface NewsService {
        /**
         * News list with filters taken from the map.
         */
        @FormUrlEncoded
        @POST("/base/news/enable/list")
        Observable<StatusVo<NewsListBean>> requestNewsList(@FieldMap Map<String, String> params);

        /**
         * Records a share using the map fields.
         */
        @FormUrlEncoded
        @POST("/base/news/log/share")
        Observable<StatusVo<Object>> saveShareLog(@FieldMap Map<String, String> params);

        /**
         * The model field carries the argument named noticeModelAppHome.
         */
        @FormUrlEncoded
        @POST("/base/news/unread/count")
        Observable<StatusVo<NewsCountBean>> requestNewsCount(@Field("model") String noticeModelAppHome);

        /**
         * Uses the same model field as requestNewsCount, on the read path.
         */
        @FormUrlEncoded
        @POST("/base/news/read")
        Observable<StatusVo<Object>> readAllNews(@Field("model") String noticeModelAppHome);
    }

    /**
     * Holds one call that fetches a configured year list.
     */
    public interface BigDataService {
        /**
         * The type field carries the argument named sptoreComplete.
         */
        @FormUrlEncoded
        @POST("/financial/base/config/year/list")
        Observable<StatusVo<BigDataYearBean>> queryYearList(@Field("type") String sptoreComplete);
    }

    /**
     * Certificate list, detail, saving and manual search.
     */
    public interface CertService {
        /**
         * Certificate list with filters taken from the map.
         */
        @FormUrlEncoded
        @POST("/erp/cert/dealer/v1/list")
        Observable<StatusVo<CertListBean>> getCertList(@FieldMap Map<String, String> map);

        /**
         * Sends dealerId, id and source as three fields. The source field takes the argument named
         * template.
         */
        @FormUrlEncoded
        @POST("/erp/cert/dealer/v1/info")
        Observable<StatusVo<CertDetailBean>> getCertInfo(@Field("dealerId") String dealerId, @Field("id") String id, @Field("source") String template);

        /**
         * Saves a certificate from the map, and the reply is parsed as CustomQrcode.
         */
        @FormUrlEncoded
        @POST("/erp/cert/dealer/v1/save")
        Observable<StatusVo<CustomQrcode>> commitCertInfo(@FieldMap Map<String, String> map);

        /**
         * Same path as FactoryService.queryThreeOffer, but with two fixed fields and the reply
         * parsed as SearchCertBean. The machineCode field carries the argument named certCode.
         */
        @FormUrlEncoded
        @POST("/erp/cert/dealer/v1/query")
        Observable<StatusVo<SearchCertBean>> searchByHand(@Field("dealerId") String dealerId, @Field("machineCode") String certCode);

    }

    /**
     * Dealer and factory insurance orders, products, notices, claims, cooperation and
     * dictionaries. getProgressList and getNewMsgCount send identical requests to the same path.
     */
    public interface InsuranceService {
        //        放弃保单。
        @FormUrlEncoded
        @POST("/insurance/order/dealer/v1/dealer/give/up")
        Observable<StatusVo<Object>> giveUp(@Field("id") String id, @Field("versionId") String versionId);

        /**
         * orderId is a boxed Integer sent as the id field, videoId goes out as versionId and files
         * as fileJson. A null argument drops its field.
         */
        @FormUrlEncoded
        @POST("/insurance/order/dealer/v1/back/save")
        Observable<StatusVo<Object>> resave(@Field("id") Integer orderId, @Field("versionId") String videoId, @Field("fileJson") String files);

        //        提交保单。
        @FormUrlEncoded
        @POST("/insurance/order/dealer/v1/dealer/save")
        Observable<StatusVo<InsuranceCommitSuccessedModel>> saveInsurance(@Field("contentJSON") String jsonStr);

        //        附加险。
        @FormUrlEncoded
        @POST("/insurance/order/factory/addition/v1/dealer/save")
        Observable<StatusVo<InsuranceCommitSuccessedModel>> saveAddtionInsurance(@Field("contentJSON") String contentJSON);

        //附加险产品
        @FormUrlEncoded
        @POST("/insurance/product/factory/addition/get")
        Observable<StatusVo<InsuranceAddtionBean>> getAddtionProduct(@Field("productId") Integer productId);

        //        保单列表
        @FormUrlEncoded
        @POST("/insurance/order/dealer/v1/dealer/list")
        Observable<StatusVo<InsuranceOrderListBean>> getInsuranceList(@FieldMap Map<String, String> stringStringMap);

        //        保单进度数量
        @FormUrlEncoded
        @POST("/insurance/order/dealer/v1/dealer/count")
        Observable<StatusVo<InsuranceProgressBean>> getProgressList(@Field("dealerId") String storeCode);

        //        新消息数量;
        @FormUrlEncoded
        @POST("/insurance/order/dealer/v1/dealer/count")
        Observable<StatusVo<InsuranceProgressBean>> getNewMsgCount(@Field("dealerId") String storeCode);

        //        查询厂家的保险信息。
        @FormUrlEncoded
        @POST("/erp/machine/insurance/find")
        Observable<StatusVo<FactoryInsuranceItemBean>> queryFactoryInfo(@FieldMap Map<String, String> map);

        /**
         * Records one named event against a dealer code.
         */
        @FormUrlEncoded
        @POST("/base/sys/event/log")
        Observable<StatusVo<Object>> eventLog(@Field("event") String event, @Field("dealerCode") String dealerCode);

        /**
         * Product items filtered by the map.
         */
        @FormUrlEncoded
        @POST("/insurance/product/diy/insurance/v1/list")
        Observable<StatusVo<InsuranceItemBean>> getInsuranceItemList(@FieldMap Map<String, String> map);

        /**
         * Factory order info for a boxed Integer id. A null id omits the field.
         */
        @FormUrlEncoded
        @POST("/insurance/v2/order/factory/info")
        Observable<StatusVo<FactoryInsuranceItemBean>> requestFactoryOrderInfo(@Field("id") Integer orderId);

        /**
         * Factory-side count, returning the same InsuranceProgressBean shape as getProgressList.
         */
        @FormUrlEncoded
        @POST("/insurance/order/factory/v1/dealer/count")
        Observable<StatusVo<InsuranceProgressBean>> getFactoryNewMsgCount(@Field("dealerId") String dealerId);

        /**
         * Factory counterpart of readInsurance. Both send map fields to a tip path.
         */
        @FormUrlEncoded
        @POST("/insurance/order/factory/v1/dealer/tip")
        Observable<StatusVo<Object>> readFactoryInsurance(@FieldMap Map<String, String> map);


        /**
         * Dealer-side tip update from the map fields.
         */
        @FormUrlEncoded
        @POST("/insurance/order/dealer/v1/dealer/tip")
        Observable<StatusVo<Object>> readInsurance(@FieldMap Map<String, String> map);

        /**
         * Saves a factory order from one JSON string, and the reply is parsed as
         * FactoryCommitBean.
         */
        @FormUrlEncoded
        @POST("/insurance/order/factory/v1/dealer/save")
        Observable<StatusVo<FactoryCommitBean>> saveInsuranceOrder(@Field("contentJSON") String contentJSON);


        /**
         * The baseZoneIdPath field is filled from the argument named baseZoneId.
         */
        @FormUrlEncoded
        @POST("/insurance/product/diy/brand/v1/dealer/list")
        Observable<StatusVo<InsuranceMachineListBean>> getBaseProductList(@Field("baseZoneIdPath") String baseZoneId);

        /**
         * Product list filtered by the map.
         */
        @FormUrlEncoded
        @POST("/insurance/product/diy/v1/dealer/list")
        Observable<StatusVo<InsuranceProductListBean>> getSuperProductList(@FieldMap Map<String, String> map);

        /**
         * Takes no parameters and returns InsuranceFactoryListBean.
         */
        @POST("/financial/factory/insurance/dealer/list")
        Observable<StatusVo<InsuranceFactoryListBean>> getFactoryList();

        //        发送通知验证码
        @FormUrlEncoded
        @POST("/financial/dealer/insurance/settle/send/notice")
        Observable<StatusVo<NoticeCodeBean>> sendNoticeCode(@Field("telephone") String telephone, @Field("bankAccountName") String bankAccountName, @Field("bankAccountCard") String bankAccountCard, @Field("sceneName") String whenSign);

        //        保存保险信息
        @FormUrlEncoded
        @POST("/financial/user/dealer/insurance/save")
        Observable<StatusVo<Object>> pushInsuranceInfo(@Field("dealerJson") String incode);


        //       机种列表
        @FormUrlEncoded
        @POST("/insurance/order/machine/category")
        Observable<StatusVo<MachineSecondCategoryBean>> requestMachineCategory(@FieldMap Map<String, String> stringStringMap);

        //签署合同;
        @FormUrlEncoded
        @POST("/financial/user/dealer/insurance/sign")
        Observable<StatusVo<Object>> signContract(@Field("dealerCode") String dealerCode);

        //        厂家保险领取列表;
        @FormUrlEncoded
        @POST("/insurance/v2/order/factory/user/dealer/app/pickedOrders")
        Observable<StatusVo<FactoryPickListBean>> getFactoryInsuranceList(@FieldMap Map<String, String> stringStringMap);

        /**
         * Posts the dealer code to the case log path.
         */
        @FormUrlEncoded
        @POST("/cases/log/add")
        Observable<StatusVo<Object>> readCaseNews(@Field("dealerCode") String dealerCode);

        //        保险代理
        @FormUrlEncoded
        @POST("/insurance/order/insured/dealer/list")
        Observable<StatusVo<DealerUserListBean>> queryAgentList(@FieldMap Map<String, String> params);

        //        导出投保订单
        @FormUrlEncoded
        @POST("/insurance/order/insured/export")
        Observable<StatusVo<Object>> exportInsuredOrder(@FieldMap Map<String, String> params);

        //        保费是否变化
        @FormUrlEncoded
        @POST("/insurance/order/dealer/premium/change")
        Observable<StatusVo<PremiumChangedBean>> isPremiumChanged(@Field("id") Integer orderID);

        //        理赔列表。
        @FormUrlEncoded
        @POST("/cases//claim/report/list")
        Observable<StatusVo<ClaimReportListBean>> requestClaimReportList(@FieldMap Map<String, String> params);

        /**
         * caseId is a primitive int, so it is always sent, taken from the argument named orderId.
         */
        @FormUrlEncoded
        @POST("/cases//claim/report/info")
        Observable<StatusVo<ClaimReportDetailBean>> requestClaimReportDetail(@Field("caseId") int orderId);

        /**
         * Sends the data as form fields, not as multipart, so any images must already be
         * represented as text by the caller.
         */
        @FormUrlEncoded
        @POST("/insurance/order/sticker/upload")
        Observable<StatusVo<Object>> commitSignPic(@FieldMap Map<String, String> params);

        /**
         * Saves cooperation info as one JSON string.
         */
        @FormUrlEncoded
        @POST("/login/common/dealer/store/link/save")
        Observable<StatusVo<Object>> commitCooperInfo(@Field("contentJSON") String contentJSON);

        /**
         * Keyword lookup that returns a StringListBean.
         */
        @FormUrlEncoded
        @POST("/login/common/dealer/store/link/query")
        Observable<StatusVo<StringListBean>> query(@Field("keyword") String keyword);

        /**
         * A Map of String to Object. Retrofit turns each value into text with its string
         * converter, by default toString(), so mixed value types are allowed, but null keys or
         * values are still rejected.
         */
        @FormUrlEncoded
        @POST("/insurance//product/intro/control/select")
        Observable<StatusVo<Object>> noShowProductIntro(@FieldMap Map<String, Object> map);

        /**
         * Settlement super user for one dealer code.
         */
        @FormUrlEncoded
        @POST("/financial/dealer/insurance/settle/super/user/get")
        Observable<StatusVo<SuperUserBean>> getSuperInfo(@Field("dealerCode") String dealerCode);

        /**
         * Rebate statistics keyed by dealerId.
         */
        @FormUrlEncoded
        @POST("/insurance/collect/app/insurance/rebate/dealer")
        Observable<StatusVo<RebateStatisticsBean>> getRebateStatistics(@Field("dealerId") String dealerId);

        /**
         * Same path and int type field as ListService.getNorList, but parsed into
         * BaseDictTypeBean, so the same request feeds two bean shapes.
         */
        @FormUrlEncoded
        @POST("/financial/base/dict/list")
        Observable<StatusVo<BaseDictTypeBean>> getBaseDictList(@Field("type") int dictTypeChangzhuMachineProportion);

        //        获取保险报单视频
        @FormUrlEncoded
        @POST("/financial/base/config/list")
        Observable<StatusVo<InsuranceVideoBean>> getBaseConfigList(@FieldMap Map<String, String> map);

        //        无人机品牌。
        @POST("/open/dict/uav/brand/list")
        Observable<StatusVo<BaseDictTypeBean>> getUavBrandList();
        //        保险合作信息
        @FormUrlEncoded
        @POST("/financial/user/dealer/insurance/coop")
        Observable<StatusVo<InsuranceCooperBean>> getCooperDetailInfo(@Field("dealerCode") String dealerCode);
    }

    /**
     * Orders, signing appointments, configuration, repayment reports, company admission, GPS
     * devices and mail.
     */
    public interface LoanNewService {
        /**
         * Submits an order from form fields. The reply has no typed payload.
         */
        @FormUrlEncoded
        @POST("/financial/finance/xyd/order/dealer/save")
        Observable<StatusVo<Object>> commitOrderInfo(@FieldMap Map<String, String> params);

        /**
         * Returns the loan.model CreditInfoBean imported at the top, not the model package class
         * that CreditService uses.
         */
        @FormUrlEncoded
        @POST("/financial/finance/xyd/dealer/appointment/save")
        Observable<StatusVo<CreditInfoBean>> commitSignTime(@FieldMap Map<String, String> params);

        /**
         * The dealerCode field takes the argument named dealerId.
         */
        @FormUrlEncoded
        @POST("/financial/finance/xyd/dealer/appointment/info")
        Observable<StatusVo<SignCalenderBean>> requestCalender(@Field("dealerCode") String dealerId);

        /**
         * The id is a primitive int, and files is one string, so several files must be serialized
         * into it by the caller.
         */
        @FormUrlEncoded
        @POST("/financial/finance/xyd/dealer/appointment/sign/save")
        Observable<StatusVo<Object>> saveSignFile(@Field("id") int id, @Field("files") String files);

        /**
         * Also parsed as the loan.model CreditInfoBean, and dealerCode again takes dealerId.
         */
        @FormUrlEncoded
        @POST("/financial/finance/xyd/dealer/appointment/sign/info")
        Observable<StatusVo<CreditInfoBean>> requestSignInfo(@Field("dealerCode") String dealerId);

        /**
         * Order detail for a primitive int id, which is always sent.
         */
        @FormUrlEncoded
        @POST("/financial/finance/xyd/order/dealer/info")
        Observable<StatusVo<CommitLoanInfoDetailBean>> requesetOrderDetail(@Field("id") int id);

        /**
         * Looks up a policy for one order id and parses it into InsuranceOrder4Pdf.
         */
        @FormUrlEncoded
        @POST("/insurance/order/user/policy")
        Observable<StatusVo<InsuranceOrder4Pdf>> queryPdfUrl(@Field("orderId") String orderId);

        /**
         * Order list filtered by the map.
         */
        @FormUrlEncoded
        @POST("/financial/finance/xyd/order/dealer/list")
        Observable<StatusVo<CommitLoanInfoBean>> requestLoanInfoList(@FieldMap Map<String, String> map);

        /**
         * Checks for a machine purchase record with the map filters.
         */
        @FormUrlEncoded
        @POST("/dms/machine/xyd/user/has/record")
        Observable<StatusVo<BuyMachineHistoryBean>> hasBuyMachineRecord(@FieldMap Map<String, String> params);

        /**
         * Config info selected by the map keys.
         */
        @FormUrlEncoded
        @POST("/financial/base/config/info")
        Observable<StatusVo<BaseConfigBean>> getConfigInfo(@FieldMap Map<String, String> params);

        /**
         * The dealerCode field takes the argument named superParentDealerCode.
         */
        @FormUrlEncoded
        @POST("/financial/factory/finance/dealer/getOpenPolicyFiles")
        Observable<StatusVo<PolicyFilesBean>> getOpenPolicyFiles(@Field("dealerCode") String superParentDealerCode);

        /**
         * The bounds are boxed Doubles, so a null bound omits its field. Each value is sent as
         * Double.toString(), so 50000 goes out as 50000.0.
         */
        @FormUrlEncoded
        @POST("/open/finance/tool/loan/money/list")
        Observable<StatusVo<LoanMoneyListBean>> queryLoanMoneyList(@Field("minValue") Double minValue,
                                                                   @Field("maxValue") Double maxValue);

        /**
         * Counts per repayment status for one dealer code.
         */
        @FormUrlEncoded
        @POST("/financial/finance/report/dealer/repayment/group/status")
        Observable<StatusVo<LoanStatusCountBean>> queryLoanStatusCount(@Field("dealerCode") String dealerCode);

        /**
         * Repayment list filtered by the map.
         */
        @FormUrlEncoded
        @POST("/financial/finance/report/dealer/repayment/list")
        Observable<StatusVo<LoanStatisticsListBean>> getLoanStatisticsList(@FieldMap Map<String, String> params);

        /**
         * Finance info for one dealer code, parsed as LoanStaticInfoBean.
         */
        @FormUrlEncoded
        @POST("/financial/dealer/finance/plus/info")
        Observable<StatusVo<LoanStaticInfoBean>> getLoanInfo(@Field("dealerCode") String superParentDealerCode);

        /**
         * Company detail for a boxed Integer id.
         */
        @FormUrlEncoded
        @POST("/financial/user/dealer/finance/info")
        Observable<StatusVo<CompanyInfoDetail>> requestCompanyDetailInfo(@Field("id") Integer companyId);

        /**
         * Sends type and contentJSON, both as Strings. The type field carries the argument named
         * data.
         */
        @FormUrlEncoded
        @POST("/financial/user/dealer/finance/handler/save/complete")
        Observable<StatusVo<CompanyInfoDetail>> saveAdmitCompanyInfo(@Field("type") String data, @Field("contentJSON") String content);

        /**
         * Submits for a boxed Integer dealer id and returns the same CompanyInfoDetail shape as
         * the two calls before it.
         */
        @FormUrlEncoded
        @POST("/financial/user/dealer/finance/handler/submit")
        Observable<StatusVo<CompanyInfoDetail>> commitAdmitCompanyInfo(@Field("dealerId") Integer dealerId);

        /**
         * Same path as GeneralService.getRTQrcode, but with fixed id and sceneId fields instead of
         * a map.
         */
        @FormUrlEncoded
        @POST("/financial/api/wechat/temp/qrcode/create")
        Observable<StatusVo<CustomQrcode>> queryUserConfirmQrCode(@Field("id") String id, @Field("sceneId") String sceneId);

        /**
         * GPS prerequisites for one dealer code, parsed as ExistenceApplyBean.
         */
        @FormUrlEncoded
        @POST("/financial/finance/gps/apply/getGpsPremiseInfo")
        Observable<StatusVo<ExistenceApplyBean>> getGpsConfigInfo(@Field("dealerCode") String dealCode);

        /**
         * Device detail with filters taken from the map.
         */
        @FormUrlEncoded
        @POST("/financial/finance/gps/deposit/getDeviceDetail")
        Observable<StatusVo<GpsUseListBean>> getDeviceDetail(@FieldMap Map<String, String> map);

        /**
         * GPS device info for one dealer code.
         */
        @FormUrlEncoded
        @POST("/financial/finance/gps/deposit/getGpsDeviceInfo")
        Observable<StatusVo<DealerGpsStoreInfoBean>> getGpsDeviceInfo(@Field("dealerCode") String dealerCode);

        /**
         * Address lookup for one dealer code, on the same express path family that
         * saveDealerGpsAddress posts to.
         */
        @FormUrlEncoded
        @POST("/financial/finance/gps/express/select")
        Observable<StatusVo<DealerAddressBean>> queryDealerAddress(@Field("dealerCode") String dealerCode);

        /**
         * Creates an application from one JSON string, and the reply is parsed into GpsOrderBean.
         */
        @FormUrlEncoded
        @POST("/financial/finance/gps/apply/dealerApply")
        Observable<StatusVo<GpsOrderBean>> createApplyGpsOrder(@Field("contentJSON") String contentJSON);

        /**
         * Adds or updates the address from one JSON string.
         */
        @FormUrlEncoded
        @POST("/financial/finance/gps/express/addOrUpdate")
        Observable<StatusVo<Object>> saveDealerGpsAddress(@Field("contentJSON") String contentJSON);

        /**
         * Model tree for a zoneIdPath and a dealer code, sent as two fields.
         */
        @FormUrlEncoded
        @POST("/financial/factory/machine/model/tree")
        Observable<StatusVo<ModelTreeBean>> getModelTree(@Field("zoneIdPath") String zoneIdPath, @Field("dealerCode") String dealerCode);

        /**
         * Payment info for one order number.
         */
        @FormUrlEncoded
        @POST("/financial/pay/finance/order/info")
        Observable<StatusVo<LoanCostPayResultBean>> requestOrderPayInfo(@Field("orderNo") String orderNo);

        /**
         * Order list for one insuredUserCard value.
         */
        @FormUrlEncoded
        @POST("/insurance/order/finance/customer/list")
        Observable<StatusVo<LoanOrderListBean>> requestOrderList(@Field("insuredUserCard") String insuredUserCard);

        /**
         * Sends mail built from the map fields.
         */
        @FormUrlEncoded
        @POST("/base/mail/send")
        Observable<StatusVo<Object>> sendMail(@FieldMap Map<String, String> params);

    }

    /**
     * Renewal applications, insured history and renewability checks.
     */
    public interface RenewalInsureService {

        /**
         * Application list filtered by the map.
         */
        @FormUrlEncoded
        @POST("/insurance/order/apply/dealer/list")
        Observable<StatusVo<RenewalUserApplyBean>> requestUserApplyList(@FieldMap Map<String, String> map);

        /**
         * Returns the same RenewalUserApplyBean shape as the list call, for one boxed Integer id.
         */
        @FormUrlEncoded
        @POST("/insurance/order/apply/track")
        Observable<StatusVo<RenewalUserApplyBean>> applyTrackOrder(@Field("id") Integer id);

        /**
         * History list with filters taken from the map.
         */
        @FormUrlEncoded
        @POST("/insurance/order/history/list")
        Observable<StatusVo<RenewalHistoryInsuredListBean>> requestInsureHistoryList(@FieldMap Map<String, String> map);

        /**
         * findAllBuyInsured and findRangeBuyInsured send the same insuredUserCard field and parse
         * into the same bean. Only the path differs.
         */
        @FormUrlEncoded
        @POST("/insurance/order/history/findAllByInsured")
        Observable<StatusVo<RenewalUserHistoryInsuredBean>> findAllBuyInsured(@Field("insuredUserCard") String insuredUserCard);

        /**
         * The payload is untyped, so the outcome is read from the StatusVo envelope alone.
         */
        @FormUrlEncoded
        @POST("/insurance/order/renewal/renewable")
        Observable<StatusVo<Object>> checkRenewable(@Field("machineNo") String machineNo);

        /**
         * Default renewal data for one machine number.
         */
        @FormUrlEncoded
        @POST("/insurance/order/renewal/default")
        Observable<StatusVo<RenewalMachineDefefualBean>> queryRenewalMachineDefault(@Field("machineNo") String machineNo);

        /**
         * Range variant of findAllBuyInsured, with the same request shape.
         */
        @FormUrlEncoded
        @POST("/insurance/order/history/findRangeByInsured")
        Observable<StatusVo<RenewalUserHistoryInsuredBean>> findRangeBuyInsured(@Field("insuredUserCard") String insuredUserCard);
    }

    /**
     * Share configuration lookup and share usage.
     */
    public interface ShareInterface {
        /**
         * Share config for one zoneId.
         */
        @FormUrlEncoded
        @POST("/financial/base/share/config/find")
        Observable<StatusVo<ShareInfoBean>> queryShareInfo(@Field("zoneId") String zoneId);

        /**
         * Posts one id to the share-usage path.
         */
        @FormUrlEncoded
        @POST("/financial/membership/daily/clock/use/share")
        Observable<StatusVo<Object>> useShare(@Field("id") String id);
    }

    /**
     * Settlement applications, bank details and statistics. The company and personal flows have
     * parallel apply, resubmit and give-up calls.
     */
    public interface InsuranceSalaryService {
        /**
         * Settlement check for one dealer code.
         */
        @FormUrlEncoded
        @POST("/insurance/settle/dealer/check")
        Observable<StatusVo<Object>> checkSettle(@Field("dealerCode") String dealerCode);

        /**
         * Sends contentJSON plus dealerCode. reCommitCompanyApply sends the same two fields to the
         * resubmit path.
         */
        @FormUrlEncoded
        @POST("/insurance/settle/company/apply")
        Observable<StatusVo<Object>> commitCompanyApply(@Field("contentJSON") String contentJSON, @Field("dealerCode") String dealerCode);

        /**
         * Mail details for a company settlement, taken from the map.
         */
        @FormUrlEncoded
        @POST("/insurance/settle/company/mail")
        Observable<StatusVo<Object>> commitMail(@FieldMap Map<String, String> map);

        /**
         * Personal counterpart of commitCompanyApply, with the same two fields.
         */
        @FormUrlEncoded
        @POST("/insurance/settle/personal/apply")
        Observable<StatusVo<Object>> commitPersonalApply(@Field("contentJSON") String contentJSON, @Field("dealerCode") String dealerCode);

        /**
         * enableList, surplusList and unActivityList all parse into InsuranceBrokeageListBean and
         * differ only by path.
         */
        @FormUrlEncoded
        @POST("/insurance/settle/dealer/order/enable/list")
        Observable<StatusVo<InsuranceBrokeageListBean>> enableList(@FieldMap Map<String, String> map);

        /**
         * Historical bank info filtered by the map.
         */
        @FormUrlEncoded
        @POST("/insurance/settle/findHistoricalInfo")
        Observable<StatusVo<SalaryBankHistoryBean>> findHistoricalInfo(@FieldMap Map<String, String> map);

        /**
         * Application counts for one dealer id.
         */
        @FormUrlEncoded
        @POST("/insurance/settle/dealer/apply/count")
        Observable<StatusVo<SalaryRecordCountBean>> getApplyCount(@Field("dealerId") String dealerId);

        /**
         * Saved bank accounts for one dealer id. saveBankInfo writes to the same bank path family.
         */
        @FormUrlEncoded
        @POST("/financial/user/dealer/bank/list")
        Observable<StatusVo<SalaryBankListBean>> getBankList(@Field("dealerId") String dealerId);

        /**
         * Takes no parameters and returns the bill configuration.
         */
        @POST("/insurance/conf/info")
        Observable<StatusVo<BillInfoBean>> getBillInfo();

        /**
         * Also a Map of String to Object, so each value is sent through its string conversion.
         */
        @FormUrlEncoded
        @POST("/financial/base/config/module/info")
        Observable<StatusVo<ConfigModuleInfoBean>> getModuleInfo(@FieldMap Map<String, Object> map);

        /**
         * Detail for one settleApplyId.
         */
        @FormUrlEncoded
        @POST("/insurance/settle/v2/dealer/info")
        Observable<StatusVo<SalaryDetailBean>> getSalaryDetailInfo(@Field("settleApplyId") String settleApplyId);

        /**
         * Settlement records filtered by the map.
         */
        @FormUrlEncoded
        @POST("/insurance/settle/dealer/list")
        Observable<StatusVo<SalaryRecordListBean>> getSalaryList(@FieldMap Map<String, String> map);

        /**
         * Company give-up from the map. giveUpPersonal does the same on the personal path.
         */
        @FormUrlEncoded
        @POST("/insurance/settle/company/give/up")
        Observable<StatusVo<Object>> giveUpCompany(@FieldMap Map<String, String> map);

        /**
         * Personal counterpart of giveUpCompany.
         */
        @FormUrlEncoded
        @POST("/insurance/settle/personal/give/up")
        Observable<StatusVo<Object>> giveUpPersonal(@FieldMap Map<String, String> map);

        /**
         * Resubmits a company application with the same two fields as commitCompanyApply.
         */
        @FormUrlEncoded
        @POST("/insurance/settle/company/resubmit")
        Observable<StatusVo<Object>> reCommitCompanyApply(@Field("contentJSON") String contentJSON, @Field("dealerCode") String dealerCode);

        /**
         * Resubmits a personal application with the same two fields as commitPersonalApply.
         */
        @FormUrlEncoded
        @POST("/insurance/settle/personal/resubmit")
        Observable<StatusVo<Object>> reCommitPersonalApply(@Field("contentJSON") String contentJSON, @Field("dealerCode") String dealerCode);

        /**
         * Saves a bank account from the map fields.
         */
        @FormUrlEncoded
        @POST("/financial/user/dealer/bank/save")
        Observable<StatusVo<Object>> saveBankInfo(@FieldMap Map<String, String> map);

        /**
         * statisticsAgentList and totalUserList both parse into SalaryStatisticPersonListBean.
         */
        @FormUrlEncoded
        @POST("/insurance/settle/dealer/total/agent")
        Observable<StatusVo<SalaryStatisticPersonListBean>> statisticsAgentList(@FieldMap Map<String, String> map);

        /**
         * Dealer summary for one dealer id.
         */
        @FormUrlEncoded
        @POST("/insurance/settle/dealer/self/info")
        Observable<StatusVo<SalaryStatictisMainInfo>> statisticsInfo(@Field("dealerId") String dealerId);

        /**
         * Same bean as enableList, on the surplus path.
         */
        @FormUrlEncoded
        @POST("/insurance/settle/dealer/order/surplus/list")
        Observable<StatusVo<InsuranceBrokeageListBean>> surplusList(@FieldMap Map<String, String> map);

        /**
         * Per-product totals filtered by the map.
         */
        @FormUrlEncoded
        @POST("/insurance/settle/dealer/total/product")
        Observable<StatusVo<SalaryStatisticProductListBean>> totalProductList(@FieldMap Map<String, String> map);

        /**
         * Per-user totals, sharing a bean with statisticsAgentList.
         */
        @FormUrlEncoded
        @POST("/insurance/settle/dealer/total/user")
        Observable<StatusVo<SalaryStatisticPersonListBean>> totalUserList(@FieldMap Map<String, String> map);

        /**
         * Same bean as enableList, on the activate path.
         */
        @FormUrlEncoded
        @POST("/insurance/settle/dealer/order/activate/list")
        Observable<StatusVo<InsuranceBrokeageListBean>> unActivityList(@FieldMap Map<String, String> map);
    }

    /**
     * Staff lists, roles and saving, for both the regular staff and the ERP staff.
     */
    public interface StaffManagerService {
        /**
         * Insurance staff for one dealer id.
         */
        @FormUrlEncoded
        @POST("/financial/user/dealer/user/insurance/list")
        Observable<StatusVo<StaffListBean>> getInsuranceStaffList(@Field("dealerId") String dealerId);

        /**
         * Staff list for one dealer code.
         */
        @FormUrlEncoded
        @POST("/financial/app/user/list")
        Observable<StatusVo<StaffListModel>> getStaffList(@Field("dealerCode") String dealerCode);

        /**
         * Role list filtered by the map.
         */
        @FormUrlEncoded
        @POST("/financial/app/user/role/list")
        Observable<StatusVo<StaffTypeModel>> getStaffRoleList(@FieldMap Map<String, String> map);

        /**
         * Saves a staff member from one JSON string.
         */
        @FormUrlEncoded
        @POST("/financial/app/user/save")
        Observable<StatusVo<Object>> saveStaff(@Field("contentJSON") String contentJSON);

        /**
         * ERP staff list for one dealer code.
         */
        @FormUrlEncoded
        @POST("/financial/app/erp/user/list")
        Observable<StatusVo<StaffErpListModel>> getErpStaffList(@Field("dealerCode") String dealerCode);

        /**
         * Identifies the member to delete by both dealerId and dealerUserId.
         */
        @FormUrlEncoded
        @POST("/financial/app/erp/user/delete")
        Observable<StatusVo<Object>> deletErpStaff(@Field("dealerId") String dealerId, @Field("dealerUserId") String dealerUserId);

        /**
         * Factories linked to one dealer code.
         */
        @FormUrlEncoded
        @POST("/financial/app/erp/factory/list")
        Observable<StatusVo<FactoryListModel>> getFactoryByDealer(@Field("dealerCode") String dealerCode);

        /**
         * Adds an ERP staff member from one JSON string.
         */
        @FormUrlEncoded
        @POST("/financial/app/erp/user/save")
        Observable<StatusVo<Object>> addErpStaff(@Field("contentJSON") String contentJSON);
    }

    /**
     * Holds one call that reads why a loan task was refused.
     */
    public interface RefuseService {
        /**
         * Refusal reasons for one loanTaskId, parsed as RefuseReasonBean.
         */
        @FormUrlEncoded
        @POST("/financial/loan/task/details/refuse")
        Observable<StatusVo<RefuseReasonBean>> refuseReason(@Field("loanTaskId") String loanTaskId);
    }

    /**
     * Dealer info, contract shipping and policy mail.
     */
    public interface EmailService {
        /**
         * Dealer info for one id, parsed as DealerInfoBean.
         */
        @FormUrlEncoded
        @POST("/financial/user/dealer/loan/info")
        Observable<StatusVo<DealerInfoBean>> getDeadlerInfo(@Field("id") String id);

        /**
         * Submits contract shipping details from the map.
         */
        @FormUrlEncoded
        @POST("/financial/contract/express/dealer/send")
        Observable<StatusVo<Object>> pushInfo(@FieldMap Map<String, String> map);

        /**
         * Contract info for the map filters, parsed as EmailInfoBean.
         */
        @FormUrlEncoded
        @POST("/financial/contract/get")
        Observable<StatusVo<EmailInfoBean>> requestInfo(@FieldMap Map<String, String> map);

        /**
         * Asks for the policy mail using the map fields.
         */
        @FormUrlEncoded
        @POST("/base/mail/insurance/pdf")
        Observable<StatusVo<Object>> sendPolicyEmail(@FieldMap Map<String, String> map);
    }
}
