package com.welnomex.meiniuniu.model;

/**
 * 修改个人签名返回类
 */

public class RtnUserSignModify extends RtnBase {
}
