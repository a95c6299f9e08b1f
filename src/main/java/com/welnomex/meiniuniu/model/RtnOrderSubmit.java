package com.welnomex.meiniuniu.model;

/**
 * 提交预约返回类
 */

public class RtnOrderSubmit extends RtnBase {
}
