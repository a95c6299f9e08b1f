package com.welnomex.meiniuniu.model;

/**
 * 自由部落返回基类
 */
public class RtnCmnBase extends RtnBase {
}
