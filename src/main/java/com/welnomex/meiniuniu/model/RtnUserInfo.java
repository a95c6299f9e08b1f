/*
 * User-info reply whose data is the UserBean that the user-info callbacks save into the session
 * manager.
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.UserBean;

/**
 * 查询用户信息返回类
 */

public class RtnUserInfo extends RtnBase {
    /**
     * data 	用户信息
     */
    private UserBean data;

    public UserBean getData() {
        return data;
    }
}
