/*
 * Declares the HTTP endpoints the app calls to read and change orders, products, customers,
 * models, colors and history on a PHP backend, for Retrofit to turn into a working implementation
 * at runtime. Each method only builds a Call, and nothing is sent until the caller runs execute()
 * or enqueue() on it. Reads use GET with query parameters, most of them scoped by user_code.
 * Writes send either a whole model object as the request body or separate form fields, and deletes
 * pass their keys as query parameters.
 */
package com.example.solo.api;

import com.example.solo.model.History2Model;
import com.example.solo.model.HistoryModel;
import com.example.solo.model.ModelColor;
import com.example.solo.model.ModelCustomer;
import com.example.solo.model.ModelModel;
import com.example.solo.model.ModelOrder;
import com.example.solo.model.ModelReleasedOrders;
import com.example.solo.model.ProductModel;
import com.example.solo.model.ResponseModel;
import com.example.solo.model.UserModel;
import com.example.solo.model.UserModelRequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RetrofitAPICall {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null state sends only
     * user_code.
     */
    @GET("getOrders.php")
    Call<List<ModelOrder>> getAllOrders(
            @Query("state") Integer state,
            @Query("user_code") Integer userId
    );

    @GET("getReleasedOrders.php")
    Call<List<ModelReleasedOrders>> getReleasedOrders(
            @Query("user_code") Integer userId

    );

    /**
     * These three overloads call the same script and differ only in which query keys they add; a
     * null grade or shine drops that key, giving the same URL as the shorter overload.
     */
    @GET("getProducts.php")
    Call<List<ProductModel>> getAllProducts(
            @Query("user_code") Integer userId

    );
    @GET("getProducts.php")
    Call<List<ProductModel>> getAllProducts(
            @Query("grade") Integer grade,
            @Query("user_code") Integer userId
    );

    @GET("getProducts.php")
    Call<List<ProductModel>> getAllProducts(
            @Query("grade") Integer grade,
            @Query("shine") Integer shine,
            @Query("user_code") Integer userId
    );

    @GET("getProductsByModel.php")
    Call<List<ProductModel>> getProductsByModel(
            @Query("user_code") Integer user_id
    );

    @GET("getProduct.php")
    Call<List<ProductModel>> getProduct(
            @Query("product_code") Integer productCode
    );

    @GET("getCustomers.php")
    Call<List<ModelCustomer>> getAllCustomers(
            @Query("user_code") Integer userId
    );

    /**
     * getAllHistory and getAllHistory2 request the same script and read the same response into two
     * different model classes.
     */
    @GET("getHistory.php")
    Call<List<HistoryModel>> getAllHistory(
            @Query("user_code") Integer userId
    );

    @GET("getHistory.php")
    Call<List<History2Model>> getAllHistory2(
            @Query("user_code") Integer userId
    );

    @GET("getModels.php")
    Call<List<ModelModel>> getAllModels();


    @GET("getColors.php")
    Call<List<ModelColor>> getAllColors();

    /**
     * The request object travels as the body through the converter the Retrofit instance was built
     * with, and the reply is read as a list rather than a single user.
     */
    @POST("checkUser.php")
    Call<List<UserModel>> checkUser(@Body UserModelRequest modelRequest);

    @POST("addProduct.php")
    Call<ResponseModel> insertProduct(@Body ProductModel productModel);

    @POST("addCustomer.php")
    Call<ResponseModel> insertCustomer(@Body ModelCustomer customerModel);

    @FormUrlEncoded
    @POST("updateOrder.php")
    Call<ResponseModel> updateOrder(
            @Field("order_code") Integer order_code,
            @Field("orders") String orders,
            @Field("product_code") Integer productID,
            @Field("standby") Integer standby,
            @Field("import") boolean importToAnbar
    );

    @POST("addOrder.php")
    Call<ResponseModel> insertOrder(@Body ModelOrder orderModel);

    @POST("addModel.php")
    Call<ResponseModel> insertModel(@Body ModelModel modelModel);

    @POST("addColor.php")
    Call<ResponseModel> insertColor(@Body ModelColor colorModel);

    @POST("updateOrderTotally.php")
    Call<ResponseModel> updateOrder(@Body ModelOrder orderModel);

    /**
     * count, user_code and timestamp are primitives, so unlike a null Integer they are always
     * sent; the long is written in decimal, e.g. timestamp=12345.
     */
    @FormUrlEncoded
    @POST("updateProductImport.php")
    Call<ResponseModel> updateProductImport(
            @Field("id") Integer code,
            @Field("count") int count,
            @Field("user_code") int userId,
            @Field("timestamp") long timeStamp,
            @Field("import") boolean importToAnbar
    );

    @FormUrlEncoded
    @POST("completeOrder.php")
    Call<ResponseModel> completeOrder(
            @Field("id") Integer id,
            @Field("user_code") Integer userId
    );

    /**
     * factor_code is declared as a String, so it is sent exactly as the caller's text.
     */
    @FormUrlEncoded
    @POST("releaseOrder.php")
    Call<ResponseModel> releaseOrder(
            @Field("id") Integer id,
            @Field("factor_code") String factor_id,
            @Field("timestamp") long timestamp,
            @Field("user_code") Integer userId
    );

    @FormUrlEncoded
    @POST("updateProductStandby.php")
    Call<ResponseModel> updateProductStandby(
            @Field("id") Integer code,
            @Field("standby") int standBy,
            @Field("order_code") int orderId,
            @Field("user_code") int userId,
            @Field("timestamp") long timeStamp
    );

    @POST("updateProduct.php")
    Call<ResponseModel> updateProduct(@Body ProductModel productModel);

    @POST("updateCustomer.php")
    Call<ResponseModel> updateCustomer(@Body ModelCustomer customerModel);

    @POST("updateModel.php")
    Call<ResponseModel> updateModel(@Body ModelModel modelModel);

    @POST("updateColor.php")
    Call<ResponseModel> updateColor(@Body ModelColor colorModel);

    /**
     * Three delete methods target deleteProduct.php and differ only in the query keys they send:
     * id, model_code with color_code, or model_code alone.
     */
    @DELETE("deleteProduct.php")
    Call<ResponseModel> deleteProduct(@Query("id") Integer id);

    @DELETE("deleteProduct.php")
    Call<ResponseModel> deleteProduct(
            @Query("model_code") Integer modelId,
            @Query("color_code") Integer colorId
    );

    @DELETE("customer.php")
    Call<ResponseModel> deleteCustomer(@Query("id") Integer id);

    @DELETE("order.php")
    Call<ResponseModel> deleteOrder(@Query("id") Integer id);

    @DELETE("deleteProduct.php")
    Call<ResponseModel> deleteProductByModel(@Query("model_code") Integer modelId);

    @DELETE("model.php")
    Call<ResponseModel> deleteModel(@Query("id") Integer id);

    @DELETE("color.php")
    Call<ResponseModel> deleteColor(@Query("id") Integer id);
}
