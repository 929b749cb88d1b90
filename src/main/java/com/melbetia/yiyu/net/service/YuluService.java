package com.melbetia.yiyu.net.service;

import com.melbetia.yiyu.data.FavoredYuluResponse;
import com.melbetia.yiyu.data.QuoteResponse;
import com.melbetia.yiyu.data.YuluList;
import com.melbetia.yiyu.net.Constant;
import com.melbetia.yiyu.net.Response;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Description: 语录服务接口
 */
public interface YuluService {

    /**
     * 获取十日语录
     * 请求 {@link Retrofit#baseUrl} 对应的服务器类型
     */
    @GET("YiYuServer/getYuluTenDay.yuluServlet")
    @Headers({Constant.Request.HOST_TYPE + ":" + Constant.Request.CARD})
    Flowable<Response<YuluList>> getYuluTenDay();


    /**
     * 按偏移天数获取语录
     * 请求 {@link Retrofit#baseUrl} 对应的服务器类型
     */
    @GET("YiYuServer/getYuluByMoveDay.yuluServlet")
    @Headers({Constant.Request.HOST_TYPE + ":" + Constant.Request.CURRYULU})
    Flowable<Response<QuoteResponse>> getYuluByMoveDay(@HeaderMap Map<String, String> map);

    /**
     * 是否被点赞
     * 请求 {@link Retrofit#baseUrl} 对应的服务器类型
     */
    @Headers({Constant.Request.HOST_TYPE + ":" + Constant.Request.CURRYULU})
    @POST("YiYuServer/isFavored.yuluServlet")
    Flowable<Response> isFavored(@HeaderMap Map<String, String> map);

    /**
     * 获取点赞数
     * 请求 {@link Retrofit#baseUrl} 对应的服务器类型
     */
    @Headers({Constant.Request.HOST_TYPE + ":" + Constant.Request.CURRYULU})
    @POST("YiYuServer/getFavoredNum.yuluServlet")
    Flowable<Response> getFavoredNum(@HeaderMap Map<String, String> map);

    /**
     * 点赞语录
     * 请求 {@link Retrofit#baseUrl} 对应的服务器类型
     */
    @Headers({Constant.Request.HOST_TYPE + ":" + Constant.Request.CURRYULU})
    @POST("YiYuServer/favorQuote.yuluServlet")
    Flowable<Response> favorQuote(@HeaderMap Map<String, String> map);

    /**
     * 取消点赞
     * 请求 {@link Retrofit#baseUrl} 对应的服务器类型
     */
    @Headers({Constant.Request.HOST_TYPE + ":" + Constant.Request.CURRYULU})
    @POST("YiYuServer/cancleFavorQuote.yuluServlet")
    Flowable<Response> cancleFavorQuote(@HeaderMap Map<String, String> map);

    /**
     * 获取所有点赞的语录
     * 请求 {@link Retrofit#baseUrl} 对应的服务器类型
     */
    @GET("YiYuServer/getAllFavored.yuluServlet")
    @Headers({Constant.Request.HOST_TYPE + ":" + Constant.Request.CARD})
    Flowable<Response<FavoredYuluResponse>> getAllFavored(@HeaderMap Map<String, String> map);

}
