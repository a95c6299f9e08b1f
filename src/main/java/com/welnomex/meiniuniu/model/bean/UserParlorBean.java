package com.welnomex.meiniuniu.model.bean;

/**
 * 用户所属美容院单条数据类（尚无调用者读取其字段）
 */

public class UserParlorBean {
}
