package com.welnomex.meiniuniu.model;

/**
 * 接拜客户端－FindAreas:
 * {@linkplain ReqFindAreas}请求参数类
 */
public class ReqFindAreas extends ReqBase{
}
