/*
 * Retrofit interface for the app's form-encoded POST requests, with every method targeting the
 * same PHP path. Calls differ only in their tag value and the other fields sent. Each method
 * returns a Call that a caller must execute or enqueue before any request is made.
 */
package com.mibefen.securityguardboard.api;

import com.mibefen.securityguardboard.model.MonthlyPF;
import com.mibefen.securityguardboard.model.MonthlySalary;
import com.mibefen.securityguardboard.model.MonthlySalaryDetails;
import com.mibefen.securityguardboard.model.ProvidentFund;
import com.mibefen.securityguardboard.model.UserInfo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SubmitResource {

    @FormUrlEncoded
    @POST("/securityguard/sgb_index.php")
    public Call<UserInfo> validateLogin(@Field("tag") String tag, @Field("username") String email,@Field("passsword") String pass
            ,@Field("fcm_id") String fcm_id);

    @FormUrlEncoded
    @POST("/securityguard/sgb_index.php")
    public Call<ProvidentFund> getPfDetails(@Field("tag") String tag, @Field("employeeCode")String empCode);

    @FormUrlEncoded
    @POST("/securityguard/sgb_index.php")
    public Call<MonthlySalary> getSalary(@Field("tag") String tag, @Field("employeeCode")String empCode);

    @FormUrlEncoded
    @POST("/securityguard/sgb_index.php")
    public Call<MonthlyPF> getPfYearDetails(@Field("tag") String tag, @Field("employeeCode")String empCode,@Field("eYear")String year);

    @FormUrlEncoded
    @POST("/securityguard/sgb_index.php")
    public Call<MonthlySalaryDetails> getSalaryDetails(@Field("tag") String tag, @Field("employeeCode")String empCode,@Field("paysleepMonth")String paysleepMonth,
                                                   @Field("paymentMonth")String paymentMonth,@Field("tableNumber")String tableNumber
            ,@Field("paysheet")String paysheet);

}
