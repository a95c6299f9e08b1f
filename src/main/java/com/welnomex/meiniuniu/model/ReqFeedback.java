package com.welnomex.meiniuniu.model;

/**
 * 接拜客户端－Feedback:
 * {@linkplain ReqFeedback}请求参数类
 */
public class ReqFeedback extends ReqBase {

    private String token;//登录验证唯一标示
    /**
     * A null suggestion is left out. Non-ASCII text is percent-encoded as UTF-8 in the signed
     * pairs and in the parameter string, and appears as-is in the map.
     */
    private String suggest;//反馈建议
    private String sign; //签名字段

    /**
     * Only the sign field's presence matters; the value passed is ignored.
     */
    public ReqFeedback(String token, String suggest, String sign) {
        this.token = token;
        this.suggest = suggest;
        this.sign = sign;
    }

    public String getSign() {
        return sign;
    }

    public String getSuggest() {
        return suggest;
    }

    public String getToken() {
        return token;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "ReqFeedback{" +
                "token='" + token + '\'' +
                ", suggest='" + suggest + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
