package com.welnomex.meiniuniu.model;

/**
 * 用户注册返回类
 */

public class RtnUserRegister extends RtnBase {
}
