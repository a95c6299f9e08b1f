package com.welnomex.meiniuniu.model;

/**
 * 用户提现返回类
 */

public class RtnUserWithdraw extends RtnBase {
}
