/*
 * Base of the reply models. Every reply carries an integer code, which the callbacks treat as
 * success only when it is 0, and an error message. toString prints both for logging.
 */
package com.welnomex.meiniuniu.model;

/**
 * 接拜客户端－返回结果基类:
 * {@linkplain RtnBase} code为0表示成功, error为错误信息
 */
public class RtnBase {
    /**
     * Protected so that RtnFindAreas.decodingJson can fill them while parsing with org.json.
     */
    protected int code;
    protected String error;

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "RtnBase{" +
                "code=" + code +
                ", error='" + error + '\'' +
                '}';
    }
}
