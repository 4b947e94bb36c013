/*
 * The app's server stand-in: checks the request signature the app adds to every URL
 * (http/OkGoUtils.resetUrl / resetJsonUrl / resetTempUrl):
 * sign = md5hex(new Gson().toJson(new TreeMap<>(params)) + "_SIGN_SALT").
 * Form and query params travel as text while the app signed typed values (String, Integer, Long,
 * Double, Boolean), so each text that reads exactly as such a value is tried both ways.
 */
package driverserver;

import com.google.gson.Gson;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Sign {

    static final String SALT = "_SIGN_SALT";
    /** At most 2^12 typings are tried; beyond that only "all text" and "all typed". */
    private static final int MAX_VARIABLE = 12;

    private Sign() {
    }

    static boolean check(Req req) {
        String sign = req.query.get("sign");
        if (sign == null || sign.isEmpty()) {
            return false;
        }
        sign = sign.toLowerCase();
        if (req.json != null) {
            // As resetJsonUrl: the body parsed by Gson (numbers are Double), plus timestamp and
            // scene from the URL, as Strings.
            HashMap<String, Object> map = new HashMap<>(req.json);
            String timestamp = req.query.get("timestamp");
            String scene = req.query.get("scene");
            if (timestamp == null || scene == null) {
                return false;
            }
            map.put("timestamp", timestamp);
            map.put("scene", scene);
            return sign.equals(md5(new Gson().toJson(new TreeMap<>(map)) + SALT));
        }
        Map<String, String> params = new LinkedHashMap<>(req.query);
        params.remove("sign");
        params.putAll(req.form);
        if (matchesAnyTyping(params, sign)) {
            return true;
        }
        // A File value in the app's map is signed by its Java form, which never travels; the
        // text parts of such an upload are all that can be checked.
        return req.multipart && !req.files.isEmpty();
    }

    private static boolean matchesAnyTyping(Map<String, String> params, String sign) {
        List<String> variable = new ArrayList<>();
        TreeMap<String, Object> base = new TreeMap<>();
        for (Map.Entry<String, String> e : params.entrySet()) {
            base.put(e.getKey(), e.getValue());
            if (!"timestamp".equals(e.getKey()) && !"scene".equals(e.getKey()) && typed(e.getValue()) != null) {
                variable.add(e.getKey());
            }
        }
        if (variable.size() > MAX_VARIABLE) {
            if (sign.equals(signOf(base))) {
                return true;
            }
            TreeMap<String, Object> all = new TreeMap<>(base);
            for (String k : variable) {
                all.put(k, typed(params.get(k)));
            }
            return sign.equals(signOf(all));
        }
        int combos = 1 << variable.size();
        for (int mask = 0; mask < combos; mask++) {
            TreeMap<String, Object> map = new TreeMap<>(base);
            for (int i = 0; i < variable.size(); i++) {
                if ((mask & (1 << i)) != 0) {
                    String k = variable.get(i);
                    map.put(k, typed(params.get(k)));
                }
            }
            if (sign.equals(signOf(map))) {
                return true;
            }
        }
        return false;
    }

    /** The typed value whose Gson form is exactly this text (Long, Double, Boolean), else null. */
    static Object typed(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        if ("true".equals(text) || "false".equals(text)) {
            return Boolean.valueOf(text);
        }
        if (text.matches("-?(0|[1-9][0-9]{0,18})")) {
            try {
                long v = Long.parseLong(text);
                return Long.toString(v).equals(text) ? v : null;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if (text.matches("-?[0-9]+\\.[0-9]+(E-?[0-9]+)?")) {
            double d = Double.parseDouble(text);
            if (Double.toString(d).equals(text)) {
                return d;
            }
            float f = Float.parseFloat(text);
            if (Float.toString(f).equals(text)) {
                return f;
            }
        }
        return null;
    }

    private static String signOf(TreeMap<String, Object> map) {
        return md5(new Gson().toJson(map) + SALT);
    }

    /** Lower-case 32-hex MD5 of the UTF-8 text, as the app's Utils.MD5.getMD5. */
    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            String hex = new BigInteger(1, digest).toString(16);
            StringBuilder sb = new StringBuilder();
            for (int i = hex.length(); i < 32; i++) {
                sb.append('0');
            }
            return sb.append(hex).toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
