/*
 * Handles the version-check reply for MainActivity. It parses the reply with Gson, logs it, builds
 * a new AppUpdater on the activity context and passes on the server and installed versions with
 * the download URL. The response code is never checked, so an error reply still reaches
 * checkUpdate with whatever version and url it carried, which may be null.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnVersion;
import com.welnomex.meiniuniu.net.StringResponseListener;
import com.welnomex.meiniuniu.util.AppUpdater;
import com.welnomex.meiniuniu.util.CommonUtils;
import com.welnomex.meiniuniu.util.Logger;

/**
 * Reads the server's version and download URL and gives AppUpdater both that version and the
 * installed version name.
 */
class MainVersionCallback extends StringResponseListener {
    final MainActivity activity;

    MainVersionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String response) {
        RtnVersion rtnVersion = new Gson().fromJson(response, RtnVersion.class);
        Logger.log(MainActivity.TAG, "----bean = " + rtnVersion);
        String url = rtnVersion.getUrl();
        String serverVersion = rtnVersion.getVersion();
        // The first checkUpdate argument here is false, whereas MyMoreVersionCallback passes true
        // for the same call.
        AppUpdater appUpdater = new AppUpdater(activity.context);
        String localVersion = CommonUtils.getAppVersionName(activity.context);
        // The argument order is server version, then local version, then URL. Swapping the two
        // versions would reverse the comparison.
        appUpdater.checkUpdate(false, serverVersion, localVersion, url);
    }
}
