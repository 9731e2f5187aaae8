/*
 * Builds the parameter maps for Alipay app-payment order strings and turns them into URL-encoded
 * key=value text. buildPayParams fills its map from fixed values and a new trade number.
 * buildOrderParams and buildPayResultParams copy their values from the given beans and add
 * notify_url. In all three, biz_content is the Gson JSON of a BizContentBean. buildSignParam only
 * formats a signature that it receives as a string, and no signing happens here.
 */
package app.pay.alipay;

import android.util.Log;

import com.sk.pritavex.module.order.model.OrderSignBeen;
import com.sk.pritavex.module.order.model.PayResultBean;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class OrderSignUtils {

    /**
     * 创建 新的订单信息
     */
    public static Map<String, String> buildPayParams(String totalAmount, String body, String subject) {

        // The timeout of 2h and the product code are fixed; only the amount, body and subject come
        // from the caller.
        OrderSignBeen.OrderInfoEncodedBean.BizContentBean bizContentBean = new OrderSignBeen.OrderInfoEncodedBean.BizContentBean();
        bizContentBean.setTotal_amount(totalAmount);
        bizContentBean.setBody(body);
        bizContentBean.setTimeout_express("2h");
        bizContentBean.setProduct_code("QUICK_MSECURITY_PAY");
        bizContentBean.setSubject(subject);
        bizContentBean.setOut_trade_no(generateOutTradeNo());
        // biz_content holds the bean's fields as a JSON object.
        String decode = new Gson().toJson(bizContentBean);

        // A HashMap keeps no key order, so toQueryString writes these pairs in an unspecified
        // order.
        Map<String, String> keyValues = new HashMap<String, String>();
        keyValues.put("app_id", "YOUR_ALIPAY_APP_ID");  //appid
        keyValues.put("biz_content", decode);
        keyValues.put("charset", "utf-8");
        keyValues.put("method", "alipay.trade.app.pay");
        // The map declares RSA2 but holds no sign entry; a signature is formatted separately by
        // buildSignParam.
        keyValues.put("sign_type", "RSA2");
        // The timestamp comes from TimeUtils.getNowString().
        keyValues.put("timestamp", TimeUtils.getNowString());
        keyValues.put("version", "1.0");
        return keyValues;
    }

    /**
     * 创建 新的订单信息
     */
    public static Map<String, String> buildOrderParams(OrderSignBeen orderSignBeen) {

        // A null orderInfoEncoded or biz_content throws NullPointerException. The six copied
        // values are the only ones set on the new bean that is turned into JSON.
        OrderSignBeen.OrderInfoEncodedBean orderInfoEncodedBean = orderSignBeen.getOrderInfoEncoded();
        OrderSignBeen.OrderInfoEncodedBean.BizContentBean bizContentBean = new OrderSignBeen.OrderInfoEncodedBean.BizContentBean();
        bizContentBean.setTotal_amount(orderInfoEncodedBean.getBiz_content().getTotal_amount());
        bizContentBean.setBody(orderInfoEncodedBean.getBiz_content().getBody());
        bizContentBean.setTimeout_express(orderInfoEncodedBean.getBiz_content().getTimeout_express());
        bizContentBean.setProduct_code(orderInfoEncodedBean.getBiz_content().getProduct_code());
        bizContentBean.setSubject(orderInfoEncodedBean.getBiz_content().getSubject());
        bizContentBean.setOut_trade_no(orderInfoEncodedBean.getBiz_content().getOut_trade_no());
        String decode = new Gson().toJson(bizContentBean);

        Log.e("1111", decode);

        Map<String, String> keyValues = new HashMap<String, String>();
        keyValues.put("app_id", orderInfoEncodedBean.getApp_id());  //appid
        keyValues.put("biz_content", decode);
        keyValues.put("charset", orderInfoEncodedBean.getCharset());
        keyValues.put("method", orderInfoEncodedBean.getMethod());
        keyValues.put("sign_type", orderInfoEncodedBean.getSign_type());
        keyValues.put("timestamp", orderInfoEncodedBean.getTimestamp());
        keyValues.put("version", orderInfoEncodedBean.getVersion());
        // Unlike buildPayParams, this map also carries notify_url.
        keyValues.put("notify_url", orderSignBeen.getNotifyUrl());
        return keyValues;
    }

    /**
     * Follows the same steps as buildOrderParams, applied to a PayResultBean.
     */
    public static Map<String, String> buildPayResultParams(PayResultBean payResultBean) {

        PayResultBean.OrderInfoEncoded orderInfoEncodedBean = payResultBean.getOrderInfoEncoded();
        PayResultBean.OrderInfoEncoded.BizContentBean bizContentBean = new PayResultBean.OrderInfoEncoded.BizContentBean();
        bizContentBean.setTotal_amount(orderInfoEncodedBean.getBiz_content().getTotal_amount());
        bizContentBean.setBody(orderInfoEncodedBean.getBiz_content().getBody());
        bizContentBean.setTimeout_express(orderInfoEncodedBean.getBiz_content().getTimeout_express());
        bizContentBean.setProduct_code(orderInfoEncodedBean.getBiz_content().getProduct_code());
        bizContentBean.setSubject(orderInfoEncodedBean.getBiz_content().getSubject());
        bizContentBean.setOut_trade_no(orderInfoEncodedBean.getBiz_content().getOut_trade_no());
        String decode = new Gson().toJson(bizContentBean);

        Log.e("1111", decode);

        Map<String, String> keyValues = new HashMap<String, String>();
        keyValues.put("app_id", orderInfoEncodedBean.getApp_id());  //appid
        keyValues.put("biz_content", decode);
        keyValues.put("charset", orderInfoEncodedBean.getCharset());
        keyValues.put("method", orderInfoEncodedBean.getMethod());
        keyValues.put("sign_type", orderInfoEncodedBean.getSign_type());
        keyValues.put("timestamp", orderInfoEncodedBean.getTimestamp());
        keyValues.put("version", orderInfoEncodedBean.getVersion());
        keyValues.put("notify_url", payResultBean.getNotifyUrl());
        return keyValues;
    }

    /**
     * 创建订单号
     */
    public static String generateOutTradeNo() {
        String out_trade_no;
        // Ten characters from MMddHHmmss, followed by five zero-padded random digits, cut to 15
        // characters.
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        Date date = new Date();
        String key = format.format(date);

        // Within one second, uniqueness rests only on the five random digits, so two calls in that
        // second match with a probability of 1 in 100000.
        Random r = new Random();
        key = key + String.format(Locale.US, "%05d", r.nextInt(100000));
        // Example: time part "0315143022" plus random 12345 gives "031514302212345". A small
        // value is zero-padded, for example 42 gives "0315143022" + "00042".
        key = key.substring(0, 15);
        out_trade_no = key;
        return out_trade_no;
    }

    /**
     * 构造支付订单参数信息
     *
     * @param map 支付订单参数
     */
    public static String toQueryString(Map<String, String> map) {

        // Pairs come out in the map's iteration order, and nothing here sorts the keys.
        List<String> keys = new ArrayList<>(map.keySet());
        StringBuilder sb = new StringBuilder();
        // The loop stops one short of the last key, so & goes between pairs and never after the
        // last one.
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            String value = map.get(key);
            // Every value is URL-encoded, and keys are appended as given.
            sb.append(buildKeyValue(key, value, true));
            sb.append("&");
        }

        // The map must hold at least one entry: for an empty map keys.size() - 1 is -1 and
        // keys.get(-1) throws IndexOutOfBoundsException. For example, app_id=1 and version=1.0,
        // iterated in that order, give app_id=1&version=1.0.
        String lastKey = keys.get(keys.size() - 1);
        String lastValue = map.get(lastKey);
        sb.append(buildKeyValue(lastKey, lastValue, true));

        return sb.toString();
    }

    /**
     * 拼接键值对
     */
    public static String buildKeyValue(String key, String value, boolean isEncode) {
        StringBuilder sb = new StringBuilder();
        sb.append(key);
        sb.append("=");
        if (isEncode) {
            try {
                // URLEncoder uses form encoding: a space becomes +, and JSON such as {"a":1}
                // becomes %7B%22a%22%3A1%7D.
                sb.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so in practice this
                // fallback to the raw value is not reached.
                sb.append(value);
            }
        } else {
            sb.append(value);
        }
        return sb.toString();
    }

    /**
     * 构造支付订单参数信息
     *
     * @param signStr 构造好的签名字符串
     */
    public static String buildSignParam(String signStr) {
        // Returns sign= followed by the encoded signature. If encoding threw, sign would stay null
        // and the text would read sign=null.
        String sign = null;
        try {
            sign = URLEncoder.encode(signStr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "sign=" + sign;
    }
}
