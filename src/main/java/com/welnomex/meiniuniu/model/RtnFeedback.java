package com.welnomex.meiniuniu.model;

/**
 * 用户反馈的返回
 */
public class RtnFeedback extends RtnBase {
}
