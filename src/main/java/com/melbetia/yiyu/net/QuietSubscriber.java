/*
 * Turns the outcome of a single request into listener calls. A successful item goes to the OnNext
 * listener, and any failure is mapped to a Response passed to OnNextOnError.onError. For an HTTP
 * error, the server's JSON body is used when it parses as an object. Other exception types pick
 * one of the fixed JSON payloads, which formJson parses into a Response. Listeners that implement
 * only OnNext receive nothing on failure, and onComplete does nothing.
 */
package com.melbetia.yiyu.net;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.melbetia.yiyu.net.interfacepkg.OnNext;
import com.melbetia.yiyu.net.interfacepkg.OnNextOnError;

import io.reactivex.subscribers.ResourceSubscriber;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * Description: 订阅者，当请求错误时，执行实现 OnNextOnError#onError 方法
 */
public class QuietSubscriber<T> extends ResourceSubscriber<T> {

    /**
     * Fixed payloads parsed by formJson, so network, parse and timeout failures reach the listener
     * in the same Response shape as a server error body.
     */
    private final String ERROR_RESPONSE = "{\"code\":404,\"msg\":\"请求失败\",\"data\":null}";

    private final String ERROR_NET_WORD = "{\"code\":10001,\"msg\":\"网络异常\",\"data\":null}";

    private final String ERROR_JSON_DATA = "{\"code\":10002,\"msg\":\"解析错误\",\"data\":null}";

    private final String ERROR_CONNECT_TIMEOUT = "{\"code\":10003,\"msg\":\"连接超时\",\"data\":null}";

    private final String ERROR_SOCKET_TIMEOUT = "{\"code\":10004,\"msg\":\"请求超时\",\"data\":null}";

    private OnNext<T> mNextListener;

    public QuietSubscriber(OnNext<T> nextListener) {
        mNextListener = nextListener;
    }

    @Override
    protected void onStart() {
        // Replaces ResourceSubscriber's default of requesting every item with a request for one;
        // onNext never requests more, so only the first emitted response is delivered.
        request(1);
    }

    @Override
    public void onError(Throwable e) {
        // An error body is turned into a Response only when it parses as a JSON object; otherwise
        // the generic 404 payload is sent.
        if (e instanceof HttpException) { //HTTP错误
            HttpException exception = (HttpException) e;
            ResponseBody errorBody = exception.response().errorBody();
            try {
                // string() reads the body once; an IOException while reading falls through to the
                // generic payload.
                String errorJson = errorBody.string();
                if (isJson(errorJson)) {
                    Gson gson = new Gson();
                    Response response = gson.fromJson(errorJson, Response.class);
                    if (response != null) {
                        if (mNextListener instanceof OnNextOnError) {
                            ((OnNextOnError) mNextListener).onError(response);
                        }
                    } else {
                        formJson(ERROR_RESPONSE);
                    }
                } else {
                    formJson(ERROR_RESPONSE);
                }
            } catch (IOException sException) {
                sException.printStackTrace();
                formJson(ERROR_RESPONSE);
            }
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) { //连接错误
            // An unreachable or unresolvable host, for example with no network, maps to the
            // network-failure payload.
            formJson(ERROR_NET_WORD);
        } else if (e instanceof JsonSyntaxException) { //解析错误
            formJson(ERROR_JSON_DATA);
        } else if (e instanceof ConnectTimeoutException) {
            formJson(ERROR_CONNECT_TIMEOUT);
        } else if (e instanceof SocketTimeoutException) {
            formJson(ERROR_SOCKET_TIMEOUT);
        } else {
            formJson(ERROR_RESPONSE);
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(T t) {
        handle(t);
    }

    /**
     * Only a JSON object can become a Response; a blank or malformed body, an array or a bare
     * value falls back to ERROR_RESPONSE.
     */
    private boolean isJson(String body) {
        try {
            return new JsonParser().parse(body).isJsonObject();
        } catch (JsonParseException e) {
            return false;
        }
    }

    private void formJson(String json) {
        // Each call builds a new Gson and parses the fixed string, so the resulting Response
        // carries that payload's code and msg.
        if (mNextListener instanceof OnNextOnError) {
            Gson gson = new Gson();
            Response response = gson.fromJson(json, Response.class);
            ((OnNextOnError) mNextListener).onError(response);
        }
    }

    public void handle(T t) {
        if (mNextListener == null) {
            // With no listener, the onError path ends in formJson, whose instanceof check fails
            // for null, so nothing is reported.
            onError(new Exception("The call nextListener is null"));
        } else {
            mNextListener.onNext(t);
        }
    }

}
