/*
 * Identity verification screen: the user types a name and ID number and taps the front or back
 * image to pick and crop a photo. Each picked photo is uploaded at once on a worker thread, and
 * the server path that comes back is stored in a static field. Submit validates the two text
 * fields, then checks that both paths are set and sends all four values with the session token.
 * The paths are static, so a newly created instance of the screen reloads the previews from them,
 * and finish clears them.
 */
package com.welnomex.meiniuniu.controller;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response.Listener;
import com.android.volley.toolbox.ImageRequest;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.net.DefaultErrorListener;
import com.welnomex.meiniuniu.net.ImageLoader;
import com.welnomex.meiniuniu.net.ServerAddress;
import com.welnomex.meiniuniu.url.ImageUrlUtils;
import com.welnomex.meiniuniu.util.ImagePicker;
import com.welnomex.meiniuniu.util.Keys;
import com.welnomex.meiniuniu.util.Logger;
import com.welnomex.meiniuniu.util.NetUtils;
import com.welnomex.meiniuniu.util.OnImagePickListener;
import com.welnomex.meiniuniu.util.ToastUtils;
import com.welnomex.meiniuniu.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class AuthenticationActivity extends BaseActivity implements Validator.ValidationListener, OnImagePickListener {
	final static String TAG = AuthenticationActivity.class.getSimpleName();
	/**
	 * 1 means the front image and 2 the back. onClick sets it just before opening the picker, and
	 * onPicked reads it to choose the slot for the upload.
	 */
	private static int selectedImageIndex; //选中的图片是正面还是背面
	/** Milliseconds between attempts of a failed upload. */
	private static final long RETRY_DELAY = 3000;
	
	/**
	 * The Order values set the validation order. onValidationFailed shows only the first error, so
	 * an empty name is reported before a bad ID number.
	 */
	@Order(1)
	@NotEmpty(message="姓名不能为空", trim=true)
	private EditText nameEdit;

	/**
	 * Two lengths are accepted: 15 digits, or 17 digits followed by a digit or an uppercase X. In
	 * both, the first digit is nonzero and the month and day positions are range-checked.
	 */
	@Order(2)
	@Pattern(regex="(^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$|^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|X)$)",
	message="请输入正确的身份证号")
	private EditText idNumberEdit;
	
	ImageView frontImage, backImage;
	private TextView submitButton;
	
	Handler handler;
	/**
	 * A null value means that side has not uploaded yet. The worker thread sets these on success,
	 * and onValidationSucceeded reads them.
	 */
	static String frontImagePath, backImagePath;
	private Validator validator;
	ImagePicker imagePicker;
	
	/**
	 * Posts the file on a background thread. On success it stores the server path and loads a
	 * preview. On a null result, a parse error or a nonzero code it reposts itself on the main
	 * thread after RETRY_DELAY, repeating until a zero code comes back or the screen is closed.
	 */
	private void uploadImage(String url, String name, String filePath, int imageIndex){
		// Each retry comes back through here, so this check is what ends the retry loop once the
		// screen is closing.
		if(isFinishing())
			return;
    	final String thisUrl = url;
    	final String thisName = name;
    	final String thisFilePath = filePath;
    	// Passed in rather than read from the static field, which can change, for example by a tap
    	// on the other image, before the thread or a retry runs.
    	final int thisSelectedImageIndex = imageIndex;
    	new Thread(new Runnable(){
			@Override
			public void run() {
				String resultStr = null;
				// The two cases differ only in which static path and which ImageView they fill.
				// Any other index does nothing.
				switch(thisSelectedImageIndex){
				case 1:
					// The blocking post runs here on the worker thread, not on the main thread.
					resultStr = NetUtils.getInstance().doPost(thisUrl, thisName, thisFilePath);
					if(resultStr != null){
						try {
							JSONObject resultObj = new JSONObject(Utils.replaceBlank(resultStr));
							int resultCode = Integer.parseInt(resultObj.getString(Keys.CODE));
							if(resultCode == 0){
								// The data field holds a JSON string, so it is parsed a second
								// time to reach pic_url.
								JSONObject dataObj = new JSONObject(resultObj.getString(Keys.DATA));
								String imagePath = dataObj.getString("pic_url");
								// The preview request below uses max width and height 0 and a null
								// error listener. The bitmap is therefore not scaled down, and a
								// failed preview leaves the stored path in place without any
								// message.
								AuthenticationActivity.frontImagePath = imagePath;
								((App) ((Activity) context).getApplication()).getRequestQueue().add(
										new ImageRequest(
												ImageUrlUtils.appUrl(imagePath), 
												new Listener<Bitmap>(){
													@Override
													public void onResponse(
															final Bitmap bitmap) {
														handler.post(new Runnable(){
															@Override
															public void run() {
																frontImage.setImageBitmap(bitmap);
															}
														});
													}}, 
												0, 0, 
												null, 
												null) {
											// Volley connects to getUrl(), so the preview comes from the server the app is pointed at.
											@Override
											public String getUrl() {
												return ServerAddress.resolve(super.getUrl());
											}
											});
							}else{//如果上传出错
								// A nonzero code schedules the same upload on the main-thread
								// handler after RETRY_DELAY. That call starts a fresh thread with
								// the same arguments.
								handler.postDelayed(new Runnable(){
									@Override
									public void run() {
										uploadImage(thisUrl, thisName, thisFilePath, thisSelectedImageIndex);
									}
								}, RETRY_DELAY);
							}
						} catch (JSONException e) {
							e.printStackTrace();
							// Malformed JSON is retried in the same way as an error code.
							handler.postDelayed(new Runnable(){
								@Override
								public void run() {
									uploadImage(thisUrl, thisName, thisFilePath, thisSelectedImageIndex);
								}
							}, RETRY_DELAY);
						}
					}else{//resultStr为空
						// A null reply is also retried after RETRY_DELAY.
						handler.postDelayed(new Runnable(){
							@Override
							public void run() {
								uploadImage(thisUrl, thisName, thisFilePath, thisSelectedImageIndex);
							}
						}, RETRY_DELAY);
					}
					break;
				// Same steps as case 1, but for the back image and backImagePath.
				case 2:
					resultStr = NetUtils.getInstance().doPost(thisUrl, thisName, thisFilePath);
					if(resultStr != null){
						try {
							JSONObject resultObj = new JSONObject(Utils.replaceBlank(resultStr));
							int resultCode = Integer.parseInt(resultObj.getString(Keys.CODE));
							if(resultCode == 0){
								JSONObject dataObj = new JSONObject(resultObj.getString(Keys.DATA));
								String imagePath = dataObj.getString("pic_url");
								AuthenticationActivity.backImagePath = imagePath;
								((App) ((Activity) context).getApplication()).getRequestQueue().add(
										new ImageRequest(
												ImageUrlUtils.appUrl(imagePath), 
												new Listener<Bitmap>(){
													@Override
													public void onResponse(
															final Bitmap bitmap) {
														handler.post(new Runnable(){
															@Override
															public void run() {
																backImage.setImageBitmap(bitmap);
															}
														});
													}}, 
												0, 0, 
												null, 
												null) {
											@Override
											public String getUrl() {
												return ServerAddress.resolve(super.getUrl());
											}
											});
							}else{//如果上传出错
								handler.postDelayed(new Runnable(){
									@Override
									public void run() {
										uploadImage(thisUrl, thisName, thisFilePath, thisSelectedImageIndex);
									}
								}, RETRY_DELAY);
							}
						} catch (JSONException e) {
							e.printStackTrace();
							handler.postDelayed(new Runnable(){
								@Override
								public void run() {
									uploadImage(thisUrl, thisName, thisFilePath, thisSelectedImageIndex);
								}
							}, RETRY_DELAY);
						}
					}else{//resultStr为空
						handler.postDelayed(new Runnable(){
							@Override
							public void run() {
								uploadImage(thisUrl, thisName, thisFilePath, thisSelectedImageIndex);
							}
						}, RETRY_DELAY);
					}
					break;
				default:
					break;
				}
			}//end of run()
		}).start();//end of Thread({})
    }
	
	/**
	 * The server paths returned by the uploads are sent here, not the local files.
	 * AuthenticationCallback receives the reply.
	 */
	private void submitAuthentication(String token, String truename, String idcard, String front, String back){
        ApiStringRequest submitRequest = ApiRequests.authenticateUser(context, token, truename, idcard, front, back,
                new AuthenticationCallback(this), new DefaultErrorListener(context));
        requestQueue.add(submitRequest);
    }
	
	@Override
	protected void initView() {
		nameEdit = (EditText) findViewById(R.id.name);
		idNumberEdit = (EditText) findViewById(R.id.id_number);
		frontImage = (ImageView) findViewById(R.id.front_image);
		backImage = (ImageView) findViewById(R.id.back_image);
		submitButton = (TextView) findViewById(R.id.submit);
	}

	@Override
	public void onPicked(String imagePath) {
		// The upload takes the index as it stands now, so a later tap on the other image cannot
		// redirect this upload.
		uploadImage("https://main-server.example/v1/app/image/upload", "file", imagePath, selectedImageIndex);
	}

	@Override
	public void finish() {
		// Clearing the static paths means the next visit starts with no uploaded images. The
		// picker's temporary files are deleted as well.
		AuthenticationActivity.frontImagePath = null;
		AuthenticationActivity.backImagePath = null;
		if(imagePicker != null)
			imagePicker.deleteTempFiles();
		super.finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent result) {
    	super.onActivityResult(requestCode, resultCode, result);
		// Every activity result is forwarded to the picker, so a camera or gallery result reaches
		// onPicked through it.
		imagePicker.handleResult(requestCode, resultCode, result);
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
        case R.id.front_image:
        	// The index is set before pickImage so that the upload goes to the right slot.
        	// Separate file names keep the front and back crops from overwriting each other.
        	selectedImageIndex = 1;
        	imagePicker.setPicFileName("front.jpg");
        	imagePicker.pickImage();
        	break;
        case R.id.back_image:
        	selectedImageIndex = 2;
        	imagePicker.setPicFileName("back.jpg");
        	imagePicker.pickImage();
        	break;
        case R.id.submit:
        	// validate() reports back through onValidationSucceeded or onValidationFailed.
        	validator.validate();
        	break;
        default:
            break;
        }
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.log(TAG, "----onCreate");
		setContentView(R.layout.activity_authentication);
		
		validator = new Validator(context);
		validator.setValidationListener(this);
		handler = new Handler();
		imagePicker = new ImagePicker(this)
		.setDialogTitle("选择方式")
		.setCropSize(8, 5, 640, 400);
		imagePicker.setListener(this);
		
		frontImage.setOnClickListener(this);
		backImage.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		
		// If the static paths survived from an earlier instance of this screen, the previews are
		// reloaded from the server.
		if(AuthenticationActivity.frontImagePath != null){
			ImageLoader.with(context).load(frontImage, ImageUrlUtils.appUrl(AuthenticationActivity.frontImagePath), R.drawable.default_img);
		}
		if(AuthenticationActivity.backImagePath != null){
			ImageLoader.with(context).load(backImage, ImageUrlUtils.appUrl(AuthenticationActivity.backImagePath), R.drawable.default_img);
		}
	}

	@Override
	public void onValidationFailed(List<ValidationError> errors) {
		ValidationError error = errors.get(0);
		String message = error.getCollatedErrorMessage(context);
		ToastUtils.show(context, message);
	}

	@Override
	public void onValidationSucceeded() {
		// The validator checks only the text fields, so the images are checked here, front first,
		// one message at a time.
		if(AuthenticationActivity.frontImagePath == null){
			ToastUtils.show(context, "请上传身份证正面照");
		}else{
			if(AuthenticationActivity.backImagePath == null){
				ToastUtils.show(context, "请上传身份证背面照");
			}else{
				submitAuthentication(sessionManager.getToken(), nameEdit.getText().toString(), 
		        		idNumberEdit.getText().toString(), AuthenticationActivity.frontImagePath, AuthenticationActivity.backImagePath);
			}
		}
	}
}
