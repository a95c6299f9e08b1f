package com.welnomex.meiniuniu.model.bean;

/**
 * 自由部落下拉列表单条数据类（尚无调用者读取其字段）
 */

public class CmnTopicBean {
}
