// 商城后台的替身(真实后台在此无法获得)：测试 JVM 内 127.0.0.1 上的 HTTP 服务，按路径分给各区域的处理器。
package com.bravatro.mall.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class MallServer {

    public interface Handler {
        Object handle(Req req) throws Reply;
    }

    public final MallData data = new MallData();
    private final Map<String, Handler> routes = new HashMap<>();
    /** 这些路径的返回值原样输出(不包 code/msg/data)，如微信的接口 */
    private final Set<String> raw = new HashSet<>();
    private HttpServer http;

    public MallServer() {
        AccountApi.register(this);
        ProfileApi.register(this);
        MoneyApi.register(this);
        GoodsApi.register(this);
        ShopApi.register(this);
        OrderApi.register(this);
        ActivityApi.register(this);
        Activity2Api.register(this);
        HomeApi.register(this);
    }

    public MallServer start() {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    /** path 不带开头的 "/"，如 "api/login/login" */
    public void route(String path, Handler h) {
        routes.put(path, h);
    }

    /** 返回值原样作为 JSON 输出的路径 */
    public void routeRaw(String path, Handler h) {
        routes.put(path, h);
        raw.add(path);
    }

    /** 扮演微信 App：为该微信用户发一个授权码(应用拿它去换 access_token) */
    public String wechatCode(String openid, String nickname) {
        String code = UUID.randomUUID().toString().replace("-", "");
        synchronized (data) {
            data.wxCodes.put(code, new String[]{openid, nickname});
        }
        return code;
    }

    private void serve(HttpExchange ex) throws IOException {
        // 不用 getPath()：以 "//" 开头的路径会被 URI 当成主机名
        String path = ex.getRequestURI().toString().split("\\?")[0].replaceAll("/{2,}", "/").replaceAll("^/", "");
        int status = 200;
        String body;
        try {
            Handler h = routes.get(path);
            if (h == null) {
                status = 404;
                body = "no route " + path;
            } else {
                Req req = new Req(data, ex.getRequestURI().getRawQuery(),
                        ex.getRequestHeaders().getFirst("Content-Type"), readAll(ex.getRequestBody()));
                Object result;
                String code = "1", msg = "ok";
                try {
                    synchronized (data) {
                        result = h.handle(req);
                    }
                } catch (Reply r) {
                    result = r;
                }
                if (result instanceof Reply) {
                    Reply r = (Reply) result;
                    code = r.code;
                    msg = r.msg;
                    result = r.data;
                }
                if (raw.contains(path)) {
                    body = json(result);
                } else {
                    Map<String, Object> reply = new LinkedHashMap<>();
                    reply.put("code", code);
                    reply.put("msg", msg);
                    reply.put("data", result);
                    reply.put("time", System.currentTimeMillis() / 1000);
                    body = json(reply);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = String.valueOf(e);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type",
                status == 200 ? "application/json;charset=UTF-8" : "text/plain;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String json(Object o) {
        return JSON.toJSONString(o, SerializerFeature.DisableCircularReferenceDetect);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
