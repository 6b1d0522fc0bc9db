package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Billing stand-in for the Alipay SDK's {@code com.alipay.sdk.app.PayTask}. The registry serves the real
 * SDK, but it takes payments through Alipay's servers, so this plain stand-in is used: it reaches no
 * network and answers "not paid". Only a test's own call to {@link #setResultStatusForTest} can change the
 * answer; nothing in the app calls it.
 */
public class PayTask {

    /** Alipay's result status for a failed order payment; "9000" would mean paid. */
    public static final String STATUS_NOT_PAID = "4000";

    private static volatile String resultStatus = STATUS_NOT_PAID;

    public PayTask(Activity activity) {
    }

    /**
     * Pays the order; returns the result as Alipay does, with the keys {@code resultStatus},
     * {@code result} and {@code memo}.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // Answers at once; the Alipay SDK runs the payment through Alipay first.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", STATUS_NOT_PAID.equals(resultStatus) ? "Alipay is not available in this build" : "");
        return result;
    }

    /**
     * For tests only: sets the result status that {@link #payV2} answers with.
     */
    public static void setResultStatusForTest(String status) {
        resultStatus = status;
    }
}
