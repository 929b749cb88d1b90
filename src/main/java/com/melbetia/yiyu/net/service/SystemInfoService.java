package com.melbetia.yiyu.net.service;

import com.melbetia.yiyu.data.MessageListResponse;
import com.melbetia.yiyu.net.Constant;
import com.melbetia.yiyu.net.Response;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Description: 提供管理系统提醒的接口
 */
public interface SystemInfoService {

    /**
     * 插入新字段
     * 请求 {@link Retrofit#baseUrl} 对应的服务器类型
     */
    @Headers({Constant.Request.HOST_TYPE + ":" + Constant.Request.CARD})
    @POST("YiYuServer/insertRemindInfo.systemInfoServlet")
    Flowable<Response<String>> insertRemindInfo(@HeaderMap Map<String, String> map);

    /**
     * 更新字段
     * 请求 {@link Retrofit#baseUrl} 对应的服务器类型
     */
    @Headers({Constant.Request.HOST_TYPE + ":" + Constant.Request.CARD})
    @POST("YiYuServer/updateRemindInfo.systemInfoServlet")
    Flowable<Response<String>> updateRemindInfo(@HeaderMap Map<String, String> map);

    /**
     * 删除字段
     * 请求 {@link Retrofit#baseUrl} 对应的服务器类型
     */
    @Headers({Constant.Request.HOST_TYPE + ":" + Constant.Request.CARD})
    @POST("YiYuServer/deleteRemindInfo.systemInfoServlet")
    Flowable<Response<String>> deleteRemindInfo(@HeaderMap Map<String, String> map);

    /**
     * 发送荣耀推送信息
     * 请求 {@link Retrofit#baseUrl} 对应的服务器类型
     */
    @Headers({Constant.Request.HOST_TYPE + ":" + Constant.Request.CARD})
    @POST("YiYuServer/sendHonorPushToken.systemInfoServlet")
    Flowable<Response<MessageListResponse>> sendHonorPushToken(@HeaderMap Map<String, String> map);

    /**
     * 获取所有已发送的消息
     * 请求 {@link Retrofit#baseUrl} 对应的服务器类型
     */
    @Headers({Constant.Request.HOST_TYPE + ":" + Constant.Request.CARD})
    @POST("YiYuServer/getAllSendedMessage.systemInfoServlet")
    Flowable<Response<MessageListResponse>> getAllSendedMessage();

}
