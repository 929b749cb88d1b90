/*
 * Stands in for the app's own server, YiYuServer, which cannot be had: it serves the paths of
 * net/service/YuluService, UserService and SystemInfoService on 127.0.0.1, reads the parameters
 * from the request headers and answers net.Response JSON {code, msg, data}. Its quotes and sent
 * messages come from quotes.json and messages.json beside it; users, favours and remind tokens
 * live in memory for the life of one instance.
 */
package com.melbetia.yiyu.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class YiYuServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final JsonArray quotes = load("quotes.json");
    private final JsonArray messages = load("messages.json");
    private final Map<Integer, User> users = new LinkedHashMap<>();
    /** user id -> quote id -> when it was favoured (yyyyMMddHHmmss) */
    private final Map<Integer, Map<Integer, String>> favours = new HashMap<>();
    /** device token -> remind time */
    private final Map<String, String> remindTimes = new HashMap<>();
    private int nextUserId = 1;

    /** Field names are those of the app's data.UserBean. */
    static class User {
        int id;
        String openId = "", nickName = "", wxName = "", headImg = "", gender = "0", birthDay = "",
                phoneNum = "", loginType = "";
    }

    /** An answer refused with an HTTP 4xx status. */
    static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private YiYuServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    public static YiYuServer start() throws IOException {
        YiYuServer yiYuServer = new YiYuServer();
        yiYuServer.server.start();
        return yiYuServer;
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static JsonArray load(String name) {
        return JsonParser.parseReader(new InputStreamReader(
                YiYuServer.class.getResourceAsStream(name), StandardCharsets.UTF_8)).getAsJsonArray();
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject body = new JsonObject();
        int status = 200;
        try {
            Object data = answer(exchange.getRequestURI().getPath(), exchange.getRequestHeaders());
            body.addProperty("code", 200);
            body.addProperty("msg", "success");
            body.add("data", GSON.toJsonTree(data));
        } catch (RuntimeException e) {
            status = e instanceof Refusal ? ((Refusal) e).code : 400;
            body.addProperty("code", status);
            body.addProperty("msg", e instanceof Refusal ? e.getMessage() : "请求参数有误");
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object answer(String path, Headers headers) {
        String type = header(headers, "logintype");
        String phone = header(headers, "phonenum");
        String openId = header(headers, "openid");
        LocalDate today = LocalDate.now();
        switch (path) {
            case "/YiYuServer/getYuluTenDay.yuluServlet": {
                JsonArray list = new JsonArray();
                for (int day = -2; day <= 7; day++) {
                    list.add(quoteOf(today.plusDays(day)));
                }
                return Collections.singletonMap("yuluList", list);
            }
            case "/YiYuServer/getYuluByMoveDay.yuluServlet":
                return Collections.singletonMap("yulu",
                        quoteOf(today.minusDays(Integer.parseInt(header(headers, "MOVEDAY")))));
            case "/YiYuServer/isFavored.yuluServlet":
                return String.valueOf(favoursOf(Integer.parseInt(header(headers, "id")))
                        .containsKey(yuluId(headers)));
            case "/YiYuServer/getFavoredNum.yuluServlet": {
                int yuluId = yuluId(headers);
                return String.valueOf(favours.values().stream().filter(f -> f.containsKey(yuluId)).count());
            }
            case "/YiYuServer/favorQuote.yuluServlet":
                favoursOf(user(headers).id).putIfAbsent(yuluId(headers),
                        LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
                return "收藏成功";
            case "/YiYuServer/cancleFavorQuote.yuluServlet":
                favoursOf(user(headers).id).remove(yuluId(headers));
                return "取消收藏成功";
            case "/YiYuServer/getAllFavored.yuluServlet": {
                JsonArray list = new JsonArray();
                favoursOf(user(headers).id).forEach((yuluId, favorDate) -> {
                    JsonObject quote = quoteOf(LocalDate.ofEpochDay(yuluId));
                    quote.addProperty("favorDate", favorDate);
                    list.add(quote);
                });
                return Collections.singletonMap("yuluList", list);
            }
            case "/YiYuServer/login.userServlet": {
                User user = holder(type, phone, openId);
                if (user == null) {
                    user = new User();
                    user.id = nextUserId++;
                    user.loginType = type;
                    user.phoneNum = phone;
                    user.openId = openId;
                    user.nickName = header(headers, "name").isEmpty()
                            ? header(headers, "screen_name") : header(headers, "name");
                    user.headImg = header(headers, "iconurl");
                    user.gender = header(headers, "gender").isEmpty() ? "0" : header(headers, "gender");
                    user.wxName = header(headers, "wxName");
                    users.put(user.id, user);
                }
                return Collections.singletonMap("user", user);
            }
            case "/YiYuServer/isRegister.userServlet":
                return Collections.singletonMap("user", holder(type, phone, openId));
            case "/YiYuServer/bind.userServlet": {
                User user = user(headers);
                User other = holder(type, phone, openId);
                if (other != null && other != user) {
                    throw new Refusal(409, "1".equals(type) ? "此手机号码已绑定到另一个账户" : "此微信号已绑定到另一个账户");
                }
                if ("1".equals(type)) {
                    user.phoneNum = phone;
                } else if ("0".equals(type)) {
                    user.openId = openId;
                    if (!header(headers, "name").isEmpty()) user.nickName = header(headers, "name");
                    if (!header(headers, "iconurl").isEmpty()) user.headImg = header(headers, "iconurl");
                    if (!header(headers, "wxName").isEmpty()) user.wxName = header(headers, "wxName");
                }
                return "绑定成功";
            }
            case "/YiYuServer/unBind.userServlet": {
                User user = user(headers);
                if ("1".equals(type)) {
                    user.phoneNum = "";
                } else if ("0".equals(type)) {
                    user.openId = "";
                    user.wxName = "";
                } else if ("-1".equals(type)) {
                    users.remove(user.id);
                    favours.remove(user.id);
                }
                return "解绑成功";
            }
            case "/YiYuServer/update.userServlet": {
                User user = user(headers);
                String birthday = header(headers, "birthday");
                user.nickName = header(headers, "name");
                user.headImg = header(headers, "iconurl");
                user.gender = header(headers, "gender");
                user.birthDay = birthday.isEmpty() ? ""
                        : LocalDate.parse(birthday).format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"));
                return "修改成功";
            }
            case "/YiYuServer/insertRemindInfo.systemInfoServlet":
                remindTimes.put(header(headers, "deviceToken"), header(headers, "remindTime"));
                return "提醒已保存";
            case "/YiYuServer/sendHonorPushToken.systemInfoServlet":
                // The app reads this answer as a message list, so its data stays empty.
                remindTimes.put(header(headers, "deviceToken"), header(headers, "remindTime"));
                return null;
            case "/YiYuServer/updateRemindInfo.systemInfoServlet":
                if (remindTimes.replace(header(headers, "deviceToken"), header(headers, "remindTime")) == null) {
                    throw new Refusal(404, "没有这个设备的提醒");
                }
                return "提醒已更新";
            case "/YiYuServer/deleteRemindInfo.systemInfoServlet":
                remindTimes.remove(header(headers, "deviceToken"));
                return "提醒已删除";
            case "/YiYuServer/getAllSendedMessage.systemInfoServlet":
                return Collections.singletonMap("messages", messages);
            default:
                throw new Refusal(404, "没有这个接口");
        }
    }

    private static String header(Headers headers, String name) {
        String value = headers.getFirst(name);
        return value == null ? "" : value;
    }

    private static int yuluId(Headers headers) {
        return Integer.parseInt(header(headers, "yuluId"));
    }

    /** The quote of a date: its id is the date's epoch day, so it is the same every time. */
    private JsonObject quoteOf(LocalDate date) {
        JsonObject quote = quotes.get((int) Math.floorMod(date.toEpochDay(), (long) quotes.size()))
                .getAsJsonObject().deepCopy();
        quote.addProperty("id", date.toEpochDay());
        quote.addProperty("date", date.toString());
        return quote;
    }

    private Map<Integer, String> favoursOf(int userId) {
        return favours.computeIfAbsent(userId, id -> new LinkedHashMap<>());
    }

    private User user(Headers headers) {
        User user = users.get(Integer.parseInt(header(headers, "id")));
        if (user == null) {
            throw new Refusal(404, "用户不存在");
        }
        return user;
    }

    /** The user holding this phone (login type 1) or WeChat openid (login type 0). */
    private User holder(String type, String phone, String openId) {
        for (User user : users.values()) {
            if ("1".equals(type) ? !phone.isEmpty() && phone.equals(user.phoneNum)
                    : "0".equals(type) && !openId.isEmpty() && openId.equals(user.openId)) {
                return user;
            }
        }
        return null;
    }
}
