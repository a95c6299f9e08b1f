package com.welnomex.meiniuniu.model;

/**
 * 修改用户性别返回类
 */

public class RtnUserSexModify extends RtnBase {

}
