package com.welnomex.meiniuniu.model;

/**
 * 接拜客户端－Brand:
 * {@linkplain ReqBrand}请求参数类
 */
public class ReqBrand extends ReqBase {
}
