// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app). There is no Alipay app, account or
// server here, so every payment answers unpaid: resultStatus 6001, the user cancelled. Only test
// code may set testPaid, to get the paid answer (9000); nothing in the app sets it. An order whose
// biz_content is not a JSON object fails (4000), as the provider refuses it.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** For tests only: true makes payments answer paid. */
    public static volatile boolean testPaid;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public String getVersion() {
        return "15.8.12-standin";
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (bizContent(orderInfo) == null) {
            result.put("resultStatus", "4000");
            result.put("result", "");
            result.put("memo", "订单参数错误");
        } else if (testPaid) {
            result.put("resultStatus", "9000");
            result.put("result", paidResult(orderInfo));
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
        }
        return result;
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> r = payV2(orderInfo, isShowPayLoading);
        return "resultStatus={" + r.get("resultStatus") + "};memo={" + r.get("memo") + "};result={" + r.get("result") + "}";
    }

    /** The trade response for a paid order, with the order's number and amount from its biz_content. */
    private static String paidResult(String orderInfo) {
        JSONObject response = new JSONObject();
        try {
            response.put("code", "10000");
            response.put("msg", "Success");
            JSONObject content = bizContent(orderInfo);
            if (content != null) {
                response.put("out_trade_no", content.optString("out_trade_no"));
                response.put("total_amount", content.optString("total_amount"));
            }
            return new JSONObject().put("alipay_trade_app_pay_response", response).toString();
        } catch (JSONException | RuntimeException e) {
            return "{}";
        }
    }

    /** The order's biz_content as the JSON object it must be, or null. */
    private static JSONObject bizContent(String orderInfo) {
        try {
            String biz = orderInfo == null ? null : Uri.parse("?" + orderInfo).getQueryParameter("biz_content");
            return biz == null ? null : new JSONObject(biz);
        } catch (JSONException | RuntimeException e) {
            return null;
        }
    }
}
