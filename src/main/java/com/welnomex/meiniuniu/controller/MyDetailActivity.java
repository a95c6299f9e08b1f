/*
 * Displays and edits the signed-in user's profile. onStart redraws every row from the user held by
 * sessionManager. Each row's click opens a screen for changing that value and passes along the
 * current text. The avatar goes through ImagePicker, whose chosen file path reaches onPicked and
 * is uploaded on a separate thread. A receiver registered in onCreate and removed in onDestroy
 * listens for the user-info-changed broadcast. Leaving through finish() also deletes the picker's
 * temporary files and opens MainActivity on fragmentType 3.
 */
package com.welnomex.meiniuniu.controller;

import android.app.LoaderManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.bean.UserBean;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.net.DefaultErrorListener;
import com.welnomex.meiniuniu.net.ImageLoader;
import com.welnomex.meiniuniu.url.ImageUrlUtils;
import com.welnomex.meiniuniu.util.ImagePicker;
import com.welnomex.meiniuniu.util.Logger;
import com.welnomex.meiniuniu.util.OnImagePickListener;
import com.welnomex.meiniuniu.view.StaticItem;

/**
 * <b>修改用户个人信息主界面</b>
 */
public class MyDetailActivity extends BaseActivity implements OnImagePickListener {
    static final String TAG = MyDetailActivity.class.getSimpleName();

    private ImageView avatarView; /* 头像 */
    private StaticItem nicknameItem;
    private StaticItem phoneItem;
    private StaticItem sexItem;
    private StaticItem signItem;
    private StaticItem passwordItem;
    private StaticItem authItem; /* 认证情况 */
    private TextView logoutButton;
    private LoaderManager loaderManager;
    private ImagePicker photoPicker;

    /**
     * Created in onCreate on the main thread, so anything posted to it from another thread runs on
     * the main thread.
     */
    Handler handler;
    /**
     * Index 0 is male and 1 is female; refreshUserView and the sex click convert between these
     * labels and the numeric sex value.
     */
    private String[] sexOptions = new String[] { "男", "女"}; /* 性别选项 */
    private UserBean userBean;
    private UserInfoReceiver userInfoReceiver;

    /* 文件上传 */
    private void uploadFile(String urlString, String param, String filePathString){
        // HeadImageUploadRunnable receives this activity, the URL, the parameter name and the file
        // path, and runs on its own new thread so the caller is not held up.
        new Thread(new HeadImageUploadRunnable(this, urlString, param, filePathString)).start();
    }

    /**
     * 发送注销请求
     */
    private void requestLogout(String sessionId) {
        ApiStringRequest request = ApiRequests.logout(context, sessionId, new LogoutCallback(this),
                new DefaultErrorListener(context));
        requestQueue.add(request);
    }

    /* 刷新用户界面 */
    final void refreshUserView() {
        // Reads the cached user rather than the server, and stores it in userBean for the
        // authentication click. The default avatar is set before ImageLoader is asked for the real
        // image, so the view shows a picture in the meantime.
        UserBean user = sessionManager.getUserInfo();
        userBean = user;
        Logger.log(TAG, "----userBean = " + user);
        String imageUrl = ImageUrlUtils.appUrl(user.getHeadimage());

        avatarView.setImageResource(R.drawable.iv_default_headimg);
        ImageLoader.with(context).load(avatarView, imageUrl, 0);
        avatarView.postInvalidate();
        nicknameItem.setNote(user.getNickname());
        phoneItem.setNote(user.getPhone());
        // Only sex 1 shows 男; 0, 2 or any other value shows 女.
        sexItem.setNote(user.getSex() == 1 ? sexOptions[0] : sexOptions[1]);
        signItem.setNote(user.getVerysign());

        String authStatus = "";
        // -1 means failed, 0 not authenticated, 1 under review and 2 authenticated; any other
        // value leaves the note empty.
        switch (user.getIs_authentication()) {
        case -1:
            authStatus = "认证失败";
            break;
        case 0:
            authStatus = "未认证";
            break;
        case 1:
            authStatus = "认证审核中";
            break;
        case 2:
            authStatus = "已认证";
            break;
        }

        authItem.setNote(authStatus);
    }

    @Override
    protected void initView() {
        avatarView = (ImageView) findViewById(R.id.avatarView);
        nicknameItem = (StaticItem) findViewById(R.id.nicknameItem);
        phoneItem = (StaticItem) findViewById(R.id.phoneItem);
        sexItem = (StaticItem) findViewById(R.id.sexItem);
        signItem = (StaticItem) findViewById(R.id.signItem);
        passwordItem = (StaticItem) findViewById(R.id.passwordItem);
        logoutButton = (TextView) findViewById(R.id.logoutButton);
        authItem = (StaticItem) findViewById(R.id.authItem);
    }

    @Override
    public void onPicked(String filePath) {
        Logger.log(TAG, "----filePath = " + filePath);
        // The picked file is uploaded under the parameter name "file".
        uploadFile("http://app.example/v1/app/user/headimage/modification",
                "file", filePath);
    }

    @Override
    public void finish() {
        // super.finish runs first; afterwards the temp files are removed and MainActivity is
        // opened on fragmentType 3, so every exit through finish lands on that page.
        super.finish();

        if(photoPicker != null) {
            photoPicker.deleteTempFiles();
        }

        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("fragmentType", 3);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to photoPicker, so this relies on onCreate having
        // created it.
        photoPicker.handleResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
        case R.id.avatarView: {
            photoPicker.pickImage();
            break;
        }
        case R.id.authItem: {
            // userBean is set by refreshUserView in onStart; until then the click is ignored.
            if(userBean == null) {
                break;
            }

            // Not authenticated (0) or failed (-1) goes to the form to apply. Under review (1),
            // authenticated (2) or any other value goes to the status screen.
            if(userBean.getIs_authentication() == 0 || userBean.getIs_authentication() == -1) {
                Intent authIntent = new Intent(context, AuthenticationActivity.class);
                startActivity(authIntent);
            } else {
                Intent authIntent = new Intent(context, AuthenticationStatusActivity.class);
                startActivity(authIntent);
            }

            break;
        }
        case R.id.nicknameItem: {
            Intent intent = new Intent(context, MyNickModifyActivity.class);
            intent.putExtra("nick", nicknameItem.getNote());
            startActivity(intent);
            break;
        }
        case R.id.sexItem: {
            Intent intent = new Intent(context, MySexModifyActivity.class);
            // Converts the label back: 男 sends 1 and anything else sends 0, so a stored value of
            // 2, shown as 女, comes back as 0.
            intent.putExtra("sex", sexItem.getNote().equals(sexOptions[0])? 1: 0);
            startActivity(intent);
            break;
        }
        case R.id.signItem: {
            Intent intent = new Intent(context, MySignModifyActivity.class);
            intent.putExtra("sign", signItem.getNote());
            startActivity(intent);
            break;
        }
        case R.id.passwordItem: {
            startActivity(new Intent(context, MyPwdModifyActivity.class));
            break;
        }
        case R.id.logoutButton: {
            requestLogout(sessionManager.getToken());
            break;
        }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_detail);

        avatarView.setOnClickListener(this);
        nicknameItem.setOnClickListener(this);
        loaderManager = getLoaderManager();

        sexItem.setOnClickListener(this);
        signItem.setOnClickListener(this);
        passwordItem.setOnClickListener(this);
        logoutButton.setOnClickListener(this);

        authItem.setOnClickListener(this);

        photoPicker = new ImagePicker(activity).setCropSize(1, 1, 640, 640).setPicFileName("headImage.jpg");
        // With this activity as listener, onPicked is where the chosen file's path arrives.
        photoPicker.setListener(this);

        handler = new Handler();

        // 注册广播接收器
        userInfoReceiver = new UserInfoReceiver(this);
        IntentFilter filter = new IntentFilter("com.welnomex.meiniuniu.userInfoChange");
        // Active from onCreate to onDestroy, so profile-change broadcasts sent while an edit
        // screen is on top are still received.
        context.registerReceiver(userInfoReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(userInfoReceiver);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen returns from an edit screen, so the rows are redrawn
        // from sessionManager every time.
        sendRequest(sessionManager.getToken());

        /* 刷新显示 */
        refreshUserView();
    }
}
