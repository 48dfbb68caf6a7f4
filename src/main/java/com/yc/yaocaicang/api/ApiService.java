/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method binds a path, relative to
 * the base URL of the built instance, to a parameter style and a response class. Every method
 * returns an RxJava Observable, so a request is only sent when a subscriber attaches, and each new
 * subscription sends it again. Callers such as TixianzhActivity get the instance through
 * RetrofitClient, chain resp_filter and subscribe. Reads use GET with a QueryMap, most writes use
 * form-encoded POST with a FieldMap, several state changes use PUT with query parameters, and
 * deletes use a DELETE that carries a form body.
 */
package com.yc.yaocaicang.api;

import com.yc.yaocaicang.BaseRsp;
import com.yc.yaocaicang.connom.addressAreaRsp;
import com.yc.yaocaicang.good.rsp.ClassListRsp;
import com.yc.yaocaicang.home.rsp.Adrsp;
import com.yc.yaocaicang.home.rsp.ArticRsp;
import com.yc.yaocaicang.home.rsp.ArticleDetailRsp;
import com.yc.yaocaicang.home.rsp.BannerRsp;
import com.yc.yaocaicang.home.rsp.BrandListsRsp;
import com.yc.yaocaicang.home.rsp.CaraddRsp;
import com.yc.yaocaicang.home.rsp.CommentListRsp;
import com.yc.yaocaicang.home.rsp.DetailsRsp;
import com.yc.yaocaicang.home.rsp.ProductslistRsp;
import com.yc.yaocaicang.home.rsp.harmacylistsRsp;
import com.yc.yaocaicang.home.rsp.infoRsp;
import com.yc.yaocaicang.login.rsp.CommentdetailsRsp;
import com.yc.yaocaicang.login.rsp.CompanyTypeRsp;
import com.yc.yaocaicang.login.rsp.LoginRsp;
import com.yc.yaocaicang.login.rsp.UserRsp;
import com.yc.yaocaicang.login.rsp.UserdetailsRsp;
import com.yc.yaocaicang.mine.Rsp.AddressListRsp;
import com.yc.yaocaicang.mine.Rsp.AptRsp;
import com.yc.yaocaicang.mine.Rsp.CommentRsp;
import com.yc.yaocaicang.mine.Rsp.ComplainRsp;
import com.yc.yaocaicang.mine.Rsp.CouponCenterRsp;
import com.yc.yaocaicang.mine.Rsp.CouponlistRsp;
import com.yc.yaocaicang.mine.Rsp.CustomerRsp;
import com.yc.yaocaicang.mine.Rsp.FPListRsp;
import com.yc.yaocaicang.mine.Rsp.FavoriteListsRsp;
import com.yc.yaocaicang.mine.Rsp.IncomeListRsp;
import com.yc.yaocaicang.mine.Rsp.ManageDetailsRsp;
import com.yc.yaocaicang.mine.Rsp.ManageListsRsp;
import com.yc.yaocaicang.mine.Rsp.OrderlistRsp;
import com.yc.yaocaicang.mine.Rsp.PartnerOrderRsp;
import com.yc.yaocaicang.mine.Rsp.PartnersRsp;
import com.yc.yaocaicang.mine.Rsp.ProductQualificationsRsp;
import com.yc.yaocaicang.mine.Rsp.ReasonsRsp;
import com.yc.yaocaicang.mine.Rsp.RefundDetailsRsp;
import com.yc.yaocaicang.mine.Rsp.RefundOrderRsp;
import com.yc.yaocaicang.mine.Rsp.SaleListsRsp;
import com.yc.yaocaicang.mine.Rsp.SellerQualificationsRsp;
import com.yc.yaocaicang.mine.Rsp.ShowContractRsp;
import com.yc.yaocaicang.mine.Rsp.UsercommentListRsp;
import com.yc.yaocaicang.mine.Rsp.UserdetailRsp;
import com.yc.yaocaicang.mine.Rsp.ZhlbRsp;
import com.yc.yaocaicang.mine.Rsp.accountAmountRsp;
import com.yc.yaocaicang.mine.Rsp.bankListRsp;
import com.yc.yaocaicang.mine.Rsp.capitalDetailsRsp;
import com.yc.yaocaicang.mine.Rsp.cashRsp;
import com.yc.yaocaicang.mine.Rsp.expressRsp;
import com.yc.yaocaicang.mine.Rsp.payRsp;
import com.yc.yaocaicang.mine.Rsp.pharmacydetailsRsp;
import com.yc.yaocaicang.mine.Rsp.withdrawalListRsp;
import com.yc.yaocaicang.mine.Rsp.zhlb;
import com.yc.yaocaicang.pay.wxRsp;
import com.yc.yaocaicang.shocar.Rsp.OrderdetailsRsp;
import com.yc.yaocaicang.shocar.Rsp.ShopcareRsp;
import com.yc.yaocaicang.shocar.adpter.FreighRsp;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

/**
 * Every member is an abstract endpoint method, so Retrofit generates the whole implementation and
 * no call path here holds state.
 */
public interface ApiService {


    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("user/login")
    Observable<LoginRsp> login(
            @FieldMap Map<String, String> map
    );
    /**
     * Overload for the same path with the three fields named one by one. A null argument is left
     * out of the form instead of being sent, so a missing group simply does not appear.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("user/login")
    Observable<LoginRsp> login(
            @Field("username") String str_name,
            @Field("password") String str_pwd,
            @Field("group") String yy
    );
    /**
     * In GET methods like this one, every map entry goes into the query string; an empty map
     * requests the bare path.
     */
    @GET("home/banners")
    Observable<BannerRsp> banners(
            @QueryMap Map<String, String> map
    );
    @GET("shop/info")
    Observable<infoRsp> info(
            @QueryMap Map<String, String> map
    );
    @GET("home/articleList")
    Observable<ArticRsp> articleListr(
            @QueryMap Map<String, String> map
    );

    @GET("products/list")
    Observable<ProductslistRsp> productslist(
            @QueryMap Map<String, String> map
    );

    @GET("pharmacy/lists")
    Observable<harmacylistsRsp> pharmacylists(
            @QueryMap Map<String, String> map
    );
    @GET("pharmacy/details")
    Observable<pharmacydetailsRsp> pharmacydetails(
            @QueryMap Map<String, String> map
    );

    /**
     * The two partner reads below share the query-map style and differ only in path and the
     * response class the JSON is parsed into.
     */
    @GET("partner/capitalDetails")
    Observable<capitalDetailsRsp> capitalDetails(
            @QueryMap Map<String, String> map
    );
    @GET("partner/accountAmount")
    Observable<accountAmountRsp> accountAmount(
            @QueryMap Map<String, String> map
    );

    @GET("products/details")
    Observable<DetailsRsp> details(
            @QueryMap Map<String, String> map
    );
    @GET("products/classList")
    Observable<ClassListRsp> classList(
            @QueryMap Map<String, String> map
    );
    @GET("products/brandLists")
    Observable<BrandListsRsp> brandLists(
            @QueryMap Map<String, String> map
    );

    /**
     * The registration POSTs parse into BaseRsp, so a caller learns success and a message, not a
     * data object.
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<BaseRsp> register(
            @FieldMap Map<String, String> map
    );

    @FormUrlEncoded
    @POST("sms/register")
    Observable<BaseRsp> registersms(
            @FieldMap Map<String, String> map
    );
    /**
     * loginmobile parses into UserRsp, while the other login routes parse into LoginRsp, even
     * though all of them sign a user in.
     */
    @FormUrlEncoded
    @POST("login/mobile")
    Observable<UserRsp> loginmobile(
            @FieldMap Map<String, String> map
    );
    @FormUrlEncoded
    @POST("user/loginByWechat")
    Observable<LoginRsp> loginByWechat(
            @FieldMap Map<String, String> map
    );

    @GET("user/cash")
    Observable<cashRsp> cash(
            @QueryMap Map<String, String> map
    );

    @GET("user/couponList")
    Observable<CouponlistRsp> couponlist(
            @QueryMap Map<String, String> map
    );
    @GET("products/couponList")
    Observable<CouponCenterRsp> couponCenter(
            @QueryMap Map<String, String> map
    );
    @GET("user/receiveCoupon")
    Observable<BaseRsp> receiveCoupon(
            @QueryMap Map<String, String> map
    );
    /**
     * TixianzhActivity calls this with the single pair name=1 and reads only each entry's name
     * from the response data.
     */
    @GET("user/bankList")
    Observable<bankListRsp> bankList(
            @QueryMap Map<String, String> map
    );
    /**
     * cashOut is a form POST, and its result is read through the shared BaseRsp type.
     */
    @FormUrlEncoded
    @POST("user/cashOut")
    Observable<BaseRsp> cashOut(
            @FieldMap Map<String, String> map
    );

    @GET("home/commentList")
    Observable<CommentListRsp> commentList(
            @QueryMap Map<String, String> map
    );

    @FormUrlEncoded
    @POST("products/manageUpdate")
    Observable<BaseRsp> manageUpdate(
            @FieldMap Map<String, String> map
    );
    @GET("products/manageLists")
    Observable<ManageListsRsp> manageLists(
            @QueryMap Map<String, String> map
    );
    @GET("products/manageDetails")
    Observable<ManageDetailsRsp> manageDetails(
            @QueryMap Map<String, String> map
    );
    @GET("user/accountList")
    Observable<ZhlbRsp> accountList(
            @QueryMap Map<String, String> map
    );

    @GET("user/aptitude")
    Observable<AptRsp> aptitude(
            @QueryMap Map<String, String> map
    );

    @GET("user/commentList")
    Observable<UsercommentListRsp> usercommentList(
            @QueryMap Map<String, String> map
    );

    @GET("user/incomeList")
    Observable<IncomeListRsp> incomeList(
            @QueryMap Map<String, String> map
    );

    @GET("partner/customer")
    Observable<CustomerRsp> customer(
            @QueryMap Map<String, String> map
    );
    /**
     * TixianzhActivity sends BankNameText, BankAddrText, BankCardNo and AccountName here, all as
     * strings, and reads only isSuccess and getMessage from the result.
     */
    @FormUrlEncoded
    @POST("partner/partnerSave")
    Observable<BaseRsp> partnerSave(
            @FieldMap Map<String, String> map
    );
    @FormUrlEncoded
    @POST("partner/partnerSubSave")
    Observable<BaseRsp> partnerSubSave(
            @FieldMap Map<String, String> map
    );
    @GET("products/favoriteLists")
    Observable<FavoriteListsRsp> favoriteLists(
            @QueryMap Map<String, String> map
    );
    @FormUrlEncoded
    @POST("user/invoiceSave")
    Observable<BaseRsp> invoiceSave(
            @FieldMap Map<String, String> map
    );
    @GET("user/invoiceList")
    Observable<FPListRsp> invoiceList(
            @QueryMap Map<String, String> map
    );
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "user/invoiceDel", hasBody = true)
    Observable<BaseRsp> invoiceDel(
            @Field("id") String id
    );

    @FormUrlEncoded
    @POST("user/addressEdit")
    Observable<BaseRsp> addressEdit(
            @FieldMap Map<String, String> map
    );
    /**
     * Same body-carrying DELETE, but the single form field is named ua_id rather than id.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "user/addressDel", hasBody = true)
    Observable<BaseRsp> addressDel(
            @Field("ua_id") String id
    );
    /**
     * user/details is declared twice. Both methods send the same request and differ only in the
     * class the JSON is parsed into, so each caller picks the shape it needs.
     */
    @GET("user/details")
    Observable<UserdetailsRsp> userdetails(
            @QueryMap Map<String, String> map
    );
    @GET("user/details")
    Observable<UserdetailRsp> userdetail(
            @QueryMap Map<String, String> map
    );
    /**
     * A PUT with only a QueryMap puts its parameters in the URL. Retrofit sends an empty request
     * body, since PUT is a method that carries one.
     */
    @PUT("user/basicSettings")
    Observable<BaseRsp> basicSettings(
            @QueryMap Map<String, String> map
    );
    @GET("user/getCompanyType")
    Observable<CompanyTypeRsp> getCompanyType(
            @QueryMap Map<String, String> map
    );
    @GET("user/withdrawalList")
    Observable<withdrawalListRsp> withdrawalList(
            @QueryMap Map<String, String> map
    );
    @FormUrlEncoded
    @POST("partner/withdrawal")
    Observable<BaseRsp> withdrawal(
            @FieldMap Map<String, String> map
    );
    @FormUrlEncoded
    @POST("user/accountSave")
    Observable<BaseRsp> accountSave(
            @FieldMap Map<String, String> map
    );
    @GET("user/addressList")
    Observable<AddressListRsp> addressList(
            @QueryMap Map<String, String> map
    );
    @GET("user/cancelAccount")
    Observable<BaseRsp> cancelAccount(
            @QueryMap Map<String, String> map
    );

    @FormUrlEncoded
    @POST("sms/forget")
    Observable<BaseRsp> forget(
            @FieldMap Map<String, String> map
    );
    /**
     * cart/del uses the same body-carrying DELETE as invoiceDel, with a single id field.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "cart/del", hasBody = true)
    Observable<BaseRsp> del(
            @Field("id") String id
    );
    @GET("partner/partners")
    Observable<PartnersRsp> partners(
            @QueryMap Map<String, String> map
    );
    @GET("partner/orders")
    Observable<PartnerOrderRsp> orders(
            @QueryMap Map<String, String> map
    );

    /**
     * buildWechat follows the PUT-with-query convention, so any binding code goes in the URL, not
     * a body.
     */
    @PUT("user/buildWechat")
    Observable<BaseRsp> buildWechat(
            @QueryMap Map<String, String> map
    );
    /**
     * The caller builds the RequestBody, including its JSON text. Retrofit sends it as given, with
     * no converter step, so the caller must produce the exact format.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("cart/placeOrder")
    Observable<BaseRsp> placeOrder(
            @Body RequestBody body
    );

    @GET("cart/lists")
    Observable<ShopcareRsp> lists(
            @QueryMap Map<String, String> map
    );
    @GET("cart/getFreightTemplate")
    Observable<FreighRsp> getFreightTemplate(
            @QueryMap Map<String, String> map
    );
    /**
     * The map is named rawParams here but is sent the same way as map in the other FieldMap
     * methods.
     */
    @FormUrlEncoded
    @POST("cart/add")
    Observable<CaraddRsp> caradd(
            @FieldMap Map<String, String> rawParams
    );
    /**
     * subUserList parses into zhlb, while accountList above parses into ZhlbRsp; the two are
     * separate classes.
     */
    @GET("user/subUserList")
    Observable<zhlb> subUserList(
            @QueryMap Map<String, String> map
    );
    /**
     * remove, onShelf, offShelf, recovery and the favorite pair all use PUT with query parameters
     * and a BaseRsp result.
     */
    @PUT("products/remove")
    Observable<BaseRsp> remove(
            @QueryMap Map<String, String> map
    );
    @PUT("products/onShelf")
    Observable<BaseRsp> onShelf(
            @QueryMap Map<String, String> map
    );
    @PUT("products/offShelf")
    Observable<BaseRsp> offShelf(
            @QueryMap Map<String, String> map
    );
    @PUT("products/recovery")
    Observable<BaseRsp> recovery(
            @QueryMap Map<String, String> map
    );
    @PUT("products/favoriteAdd")
    Observable<BaseRsp> favoriteAdd(
            @QueryMap Map<String, String> map
    );

    @PUT("products/favoriteDel")
    Observable<BaseRsp> favoriteDel(
            @QueryMap Map<String, String> map
    );

    @PUT("user/restPassword")
    Observable<BaseRsp> restPassword(
            @QueryMap Map<String, String> map
    );
    @FormUrlEncoded
    @POST("user/retrievePassword")
    Observable<BaseRsp> retrievePassword(
            @FieldMap Map<String, String> map
    );
    /**
     * order/lists and order/rate both parse into OrderlistRsp, so one list model serves both
     * calls.
     */
    @GET("order/lists")
    Observable<OrderlistRsp> orderlist(
            @QueryMap Map<String, String> map
    );
    @GET("order/rate")
    Observable<OrderlistRsp> ratelist(
            @QueryMap Map<String, String> map
    );
    /**
     * Values of a Map<String,Object> are turned into text by Retrofit's string conversion, which
     * falls back to toString. A number or list value is sent as its toString form.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("order/rateEditSave")
    Observable<BaseRsp> modifyComment(
            @FieldMap Map<String,Object> map
    );
    /**
     * rateAddSave follows the same conventions as rateEditSave: Object values and an explicit form
     * Content-Type.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("order/rateAddSave")
    Observable<BaseRsp> submitComment(
            @FieldMap Map<String,Object> map
    );
    @PUT("order/receipt")
    Observable<BaseRsp> receipt(
            @QueryMap Map<String, String> map
    );
    @GET("order/express")
    Observable<expressRsp> express(
            @QueryMap Map<String, String> map
    );
    @PUT("order/cancel")
    Observable<BaseRsp> ordercancel(
            @QueryMap Map<String, String> map
    );
    @PUT("order/orderCheck")
    Observable<BaseRsp> orderCheck(
            @QueryMap Map<String, String> rawParams
    );
    /**
     * order/pay is declared three times, with payRsp, wxRsp and BaseRsp. The request is built the
     * same way each time; the chosen method only decides how the response body is parsed.
     */
    @PUT("order/pay")
    Observable<payRsp> pay(
            @QueryMap Map<String, String> rawParams
    );

    @PUT("order/pay")
    Observable<wxRsp> paywx(
            @QueryMap Map<String, String> rawParams
    );
    @PUT("order/pay")
    Observable<BaseRsp> payzz(
            @QueryMap Map<String, String> rawParams
    );


    /**
     * Order detail and qualification reads below all take their identifiers through the query map.
     */
    @GET("order/details")
    Observable<OrderdetailsRsp> orderdetails(
            @QueryMap Map<String, String> map
    );
    @GET("home/articleDetail")
    Observable<ArticleDetailRsp> articleDetail(
            @QueryMap Map<String, String> map
    );
    @GET("order/productQualifications")
    Observable<ProductQualificationsRsp> productQualifications(
            @QueryMap Map<String, String> map
    );
    @GET("order/sellerQualifications")
    Observable<SellerQualificationsRsp> sellerQualifications(
            @QueryMap Map<String, String> map
    );

    @GET("order/complain")
    Observable<ComplainRsp> complain(
            @QueryMap Map<String, String> map
    );

    @GET("order/saleLists")
    Observable<SaleListsRsp> saleLists(
            @QueryMap Map<String, String> map
    );
    @FormUrlEncoded
    @POST("order/refundCancel")
    Observable<BaseRsp> refundCancel(
            @FieldMap Map<String, String> map
    );

    /**
     * refundOrder and saleRefundOrder both parse into RefundOrderRsp and differ only in path.
     */
    @GET("order/refundOrder")
    Observable<RefundOrderRsp> refundOrder(
            @QueryMap Map<String, String> map
    );
    @GET("order/saleRefundOrder")
    Observable<RefundOrderRsp> saleRefundOrder(
            @QueryMap Map<String, String> map
    );
    @GET("order/refundDetails")
    Observable<RefundDetailsRsp> refundDetails(
            @QueryMap Map<String, String> map
    );
    @GET("products/comment")
    Observable<CommentRsp> allComment(
            @QueryMap Map<String, String> map
    );
    /**
     * commentDel is another body-carrying DELETE with one id field, like invoiceDel and del.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "user/commentDel", hasBody = true)
    Observable<BaseRsp> commentDel(
            @Field("id") String id
    );
    @GET("order/rateDetail")
    Observable<CommentdetailsRsp> commentDetails(
            @QueryMap Map<String, String> map
    );

    @GET("order/getReasons")
    Observable<ReasonsRsp> getReasons(
            @QueryMap Map<String, String> map
    );

    @GET("order/showContract")
    Observable<ShowContractRsp> showContract(
            @QueryMap Map<String, String> map
    );


    @GET("user/addressArea")
    Observable<addressAreaRsp> addressArea(
            @QueryMap Map<String, String> map
    );

    @FormUrlEncoded
    @POST("home/commenting")
    Observable<BaseRsp> commenting(
            @FieldMap Map<String, String> map
    );

    /**
     * The method name loginad requests home/longAd and parses the result into Adrsp; its
     * parameters go into the query string.
     */
    @GET("home/longAd")
    Observable<Adrsp> loginad(
            @QueryMap Map<String, String> rawParams
    );
}
