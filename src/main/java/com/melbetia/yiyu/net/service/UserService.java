package com.melbetia.yiyu.net.service;

import com.melbetia.yiyu.data.UserResponse;
import com.melbetia.yiyu.net.Constant;
import com.melbetia.yiyu.net.Response;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Description: 提供管理用户的接口
 */
public interface UserService {

    /**
     * 插入新用户
     * 请求 {@link Retrofit#baseUrl} 对应的服务器类型
     */
    @Headers({Constant.Request.HOST_TYPE + ":" + Constant.Request.CARD})
    @POST("YiYuServer/login.userServlet")
    Flowable<Response<UserResponse>> insertUser(@HeaderMap Map<String, String> map);

    /**
     * 用户是否注册
     * 请求 {@link Retrofit#baseUrl} 对应的服务器类型
     */
    @Headers({Constant.Request.HOST_TYPE + ":" + Constant.Request.CURRYULU})
    @POST("YiYuServer/isRegister.userServlet")
    Flowable<Response<UserResponse>> isRegister(@HeaderMap Map<String, String> map);

    /**
     * 绑定用户
     * 请求 {@link Retrofit#baseUrl} 对应的服务器类型
     */
    @Headers({Constant.Request.HOST_TYPE + ":" + Constant.Request.CURRYULU})
    @POST("YiYuServer/bind.userServlet")
    Flowable<Response> bind(@HeaderMap Map<String, String> map);

    /**
     * 解绑用户
     * 请求 {@link Retrofit#baseUrl} 对应的服务器类型
     */
    @Headers({Constant.Request.HOST_TYPE + ":" + Constant.Request.CURRYULU})
    @POST("YiYuServer/unBind.userServlet")
    Flowable<Response> unBind(@HeaderMap Map<String, String> map);

    /**
     * 修改用户信息
     * 请求 {@link Retrofit#baseUrl} 对应的服务器类型
     */
    @Headers({Constant.Request.HOST_TYPE + ":" + Constant.Request.CURRYULU})
    @POST("YiYuServer/update.userServlet")
    Flowable<Response> updateUser(@HeaderMap Map<String, String> map);

}
