/*
 * Each public method passes the matching RetrofitAPICall call to observe, so each returns a cold
 * Observable that makes one blocking request only when subscribed. The constructor builds one
 * Retrofit client with Gson conversion and reads the stored user code once. Methods scoped by user
 * send that cached value, so a RestApi built before the stored code changes keeps sending the old
 * one. No scheduler is set here, so the subscriber picks the thread.
 */
package com.example.solo.api;

import android.content.Context;

import com.example.solo.R;
import com.example.solo.Util;
import com.example.solo.model.History2Model;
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

import io.reactivex.rxjava3.core.Observable;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

// Rx observables over the backend calls of RetrofitAPICall; the base URL is the base_url string resource
public class RestApi {

    /**
     * Proxy that Retrofit builds from the RetrofitAPICall interface; each RestApi has its own
     * client.
     */
    private final RetrofitAPICall api;
    private final int userCode;

    public RestApi(Context context) {
        // Retrofit's baseUrl throws IllegalArgumentException when base_url has a path that does
        // not end in a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        api = retrofit.create(RetrofitAPICall.class);
        userCode = Util.getUserCode(context);
    }

    // runs the call when subscribed; an empty or failed answer ends in onError
    private static <T> Observable<T> observe(Call<T> call) {
        // A Retrofit Call executes only once, so each returned Observable suits a single
        // subscription; a second one errors with IllegalStateException. Subscribing on Android's
        // main thread makes execute throw NetworkOnMainThreadException.
        return Observable.fromCallable(() -> call.execute().body());
    }

    public Observable<List<UserModel>> isExisted(String username, String password) {
        // The credentials are wrapped in a UserModelRequest. The answer is a list, and nothing
        // here checks whether it is empty.
        return observe(api.checkUser(new UserModelRequest(username, password)));
    }

    public Observable<List<ModelModel>> getAllModels() {
        return observe(api.getAllModels());
    }

    public Observable<List<ModelColor>> getAllColors() {
        return observe(api.getAllColors());
    }

    /**
     * Scoped by the cached user code, as are the other list reads except getAllModels,
     * getAllColors and getProduct.
     */
    public Observable<List<ModelCustomer>> getAllCustomers() {
        return observe(api.getAllCustomers(userCode));
    }

    public Observable<List<ProductModel>> getAllProducts() {
        return observe(api.getAllProducts(userCode));
    }

    public Observable<List<ProductModel>> getAllProductsByModel() {
        return observe(api.getProductsByModel(userCode));
    }

    public Observable<List<ProductModel>> getProduct(Integer productCode) {
        return observe(api.getProduct(productCode));
    }

    public Observable<List<ModelOrder>> getAllOrders(Integer state) {
        // state is forwarded unchanged, ahead of the cached user code.
        return observe(api.getAllOrders(state, userCode));
    }

    public Observable<List<ModelReleasedOrders>> getReleasedOrders() {
        return observe(api.getReleasedOrders(userCode));
    }

    public Observable<List<History2Model>> getHistory2() {
        return observe(api.getAllHistory2(userCode));
    }

    /**
     * Inserts, updates and deletes send no user code; among the writes, only updateProductImport,
     * completeOrder and releaseOrder add it.
     */
    public Observable<ResponseModel> insertModel(ModelModel model) {
        return observe(api.insertModel(model));
    }

    public Observable<ResponseModel> insertColor(ModelColor color) {
        return observe(api.insertColor(color));
    }

    public Observable<ResponseModel> insertCustomer(ModelCustomer customer) {
        return observe(api.insertCustomer(customer));
    }

    public Observable<ResponseModel> insertProduct(ProductModel product) {
        return observe(api.insertProduct(product));
    }

    public Observable<ResponseModel> insertOrder(ModelOrder order) {
        return observe(api.insertOrder(order));
    }

    public Observable<ResponseModel> updateModel(ModelModel model) {
        return observe(api.updateModel(model));
    }

    public Observable<ResponseModel> updateColor(ModelColor color) {
        return observe(api.updateColor(color));
    }

    public Observable<ResponseModel> updateCustomer(ModelCustomer customer) {
        return observe(api.updateCustomer(customer));
    }

    public Observable<ResponseModel> updateProduct(ProductModel product) {
        return observe(api.updateProduct(product));
    }

    public Observable<ResponseModel> updateOrder(ModelOrder order) {
        return observe(api.updateOrder(order));
    }

    /**
     * Unlike updateOrder(ModelOrder), this overload sends separate fields rather than a whole
     * order; all five go through as given.
     */
    public Observable<ResponseModel> updateOrder(Integer orderCode, String orders, Integer productCode, Integer standby, boolean increase) {
        return observe(api.updateOrder(orderCode, orders, productCode, standby, increase));
    }

    /**
     * The cached user code is slotted between count and timestamp, so the endpoint's argument
     * order differs from this method's.
     */
    public Observable<ResponseModel> updateProductImport(Integer id, int count, long timestamp, boolean importToDepo) {
        return observe(api.updateProductImport(id, count, userCode, timestamp, importToDepo));
    }

    public Observable<ResponseModel> completeOrder(Integer id) {
        return observe(api.completeOrder(id, userCode));
    }

    /**
     * The user code goes last, after the caller's timestamp.
     */
    public Observable<ResponseModel> releaseOrder(Integer id, String factorCode, long timestamp) {
        return observe(api.releaseOrder(id, factorCode, timestamp, userCode));
    }

    /**
     * Deletes by the pair of model and color codes; deleteProductByModel goes by model alone.
     */
    public Observable<ResponseModel> deleteProduct(Integer modelCode, Integer colorCode) {
        return observe(api.deleteProduct(modelCode, colorCode));
    }

    public Observable<ResponseModel> deleteProductByModel(Integer modelCode) {
        return observe(api.deleteProductByModel(modelCode));
    }

    public Observable<ResponseModel> deleteModel(Integer id) {
        return observe(api.deleteModel(id));
    }

    public Observable<ResponseModel> deleteColor(Integer id) {
        return observe(api.deleteColor(id));
    }

    public Observable<ResponseModel> deleteCustomer(Integer id) {
        return observe(api.deleteCustomer(id));
    }

    public Observable<ResponseModel> deleteOrder(Integer id) {
        return observe(api.deleteOrder(id));
    }
}
