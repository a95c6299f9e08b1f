/*
 * Version-check reply with the latest version string and package URL. Both stay null when absent,
 * and the callers pass them on unchecked.
 */
package com.welnomex.meiniuniu.model;

/**
 * 查询最新版本返回类
 */

public class RtnVersion extends RtnBase {
    /**
     * version 	最新版本号
     */
    private String version;
    /**
     * url 	安装包下载地址
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }
}
