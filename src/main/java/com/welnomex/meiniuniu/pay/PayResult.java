/*
 * Picks resultStatus out of an Alipay result string split on semicolons and ignores the other
 * parameters. A null string, or one without a resultStatus part, leaves resultStatus null.
 */
package com.welnomex.meiniuniu.pay;

/**
 * 支付宝支付结果, 形如 resultStatus={9000};memo={...};result={...}
 */
public class PayResult {

    /**
     * 9000 paid, 8000 being processed; anything else, null included, failed.
     */
    private String resultStatus;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }

        for (String param : rawResult.split(";")) {
            if (param.startsWith("resultStatus")) {
                resultStatus = getValue(param, "resultStatus");
            }
        }
    }

    /**
     * "resultStatus={9000}" gives 9000.
     */
    private String getValue(String content, String key) {
        String prefix = key + "={";
        // The parameter must contain key={ and end with a closing brace, and the value is the text
        // between the two.
        return content.substring(content.indexOf(prefix) + prefix.length(),
                content.lastIndexOf("}"));
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
