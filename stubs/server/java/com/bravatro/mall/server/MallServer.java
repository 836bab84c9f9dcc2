// 商城后台的替身(真实后台在此无法获得)：测试 JVM 内 127.0.0.1 上的 HTTP 服务，按路径分给各区域的处理器。
package com.bravatro.mall.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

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

    /** path 不带开头的 "/"，如 "api/login/login"；处理器回答 byte[] 时原样输出(图片) */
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
        byte[] picture = null;
        try {
            Handler h = routes.get(path);
            // 种子里的图片(uploads/…)：一张纯色的占位图
            byte[] seeded = h == null && path.startsWith("uploads/") ? placeholder(path) : null;
            if (seeded != null) {
                h = req -> seeded;
            }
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
                if (result instanceof byte[]) {
                    picture = (byte[]) result;
                    body = "";
                } else if (raw.contains(path)) {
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
        byte[] bytes = picture != null ? picture : body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", picture != null
                ? Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(path), "application/octet-stream")
                : status == 200 ? "application/json;charset=UTF-8" : "text/plain;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** 种子里的图片是相对路径(uploads/…)，答复里换成本服务上的完整地址 */
    private String json(Object o) {
        return JSON.toJSONString(o, SerializerFeature.DisableCircularReferenceDetect)
                .replace("\"uploads/", "\"" + url() + "uploads/");
    }

    /** 64x64、一种颜色(由路径定)的图，格式随扩展名；ImageIO 写不出的(如视频)为 null */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64 * 64; i++) {
            img.setRGB(i % 64, i / 64, path.hashCode() & 0x7f7f7f);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        return ImageIO.write(img, path.substring(path.lastIndexOf('.') + 1), out) ? out.toByteArray() : null;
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
