// 商城后台的替身(真实后台在此无法获得)：一次请求的参数、上传文件和 token 所指的用户。
package com.bravatro.mall.server;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Req {
    private final MallData data;
    private final Map<String, String> params = new LinkedHashMap<>();
    private byte[] file;
    private String fileName;

    Req(MallData data, String query, String contentType, byte[] body) {
        this.data = data;
        parseForm(query);
        String type = contentType == null ? "" : contentType.toLowerCase();
        if (type.startsWith("multipart/")) {
            parseMultipart(contentType, body);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** 表单字段或查询参数，没有时为 null */
    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String def) {
        String v = params.get(name);
        return v == null ? def : v;
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** PageBean：第 "page" 页(从 1 起)，每页 size 个：thisPage、hasNext、data */
    public Map<String, Object> page(List<?> all, int size) {
        int page = Math.max(1, intParam("page", 1));
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("thisPage", page);
        m.put("hasNext", to < all.size());
        m.put("data", new ArrayList<>(all.subList(from, to)));
        return m;
    }

    public Map<String, String> params() {
        return params;
    }

    /** multipart 中名为 "file" 的部分，没有时为 null */
    public byte[] file() {
        return file;
    }

    public String fileName() {
        return fileName;
    }

    /** "token" 参数所指的用户，没有或未知时为 null */
    public MallData.User user() {
        return data.userByToken(param("token"));
    }

    public MallData.User requireUser() throws Reply {
        MallData.User u = user();
        if (u == null) {
            throw Reply.expired();
        }
        return u;
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** 以 ISO-8859-1 把字节一一对应成字符，切分后再还原成字节 */
    private void parseMultipart(String contentType, byte[] body) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = "--" + contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = headerValue(head, "name");
            String filename = headerValue(head, "filename");
            if (name == null) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (filename != null) {
                if ("file".equals(name)) {
                    file = bytes;
                    fileName = new String(filename.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                }
            } else {
                params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String headerValue(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("[; ]" + key + "=\"([^\"]*)\"", java.util.regex.Pattern.CASE_INSENSITIVE).matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
