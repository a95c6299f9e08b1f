/*
 * Avatar-change reply that adds the new avatar address to code and error.
 */
package com.welnomex.meiniuniu.model;

/**
 * 修改头像返回类
 */

public class RtnUserHeadModify extends RtnBase {
    /**
     * headimage 	新头像地址
     */
    private String headimage;

    public String getHeadimage() {
        return headimage;
    }
}
