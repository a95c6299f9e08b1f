package com.welnomex.meiniuniu.model;

/**
 * 接拜客户端－Images:
 * {@linkplain ReqAdvertisementImages}请求参数类
 */
public class ReqAdvertisementImages extends ReqBase {



}
