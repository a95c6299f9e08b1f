/*
 * Applies one finished image upload to the activity held by its ImageUploadTask. On success it
 * records the returned path in a static field chosen by the task's fileType, loads the image into
 * the matching view and closes the picker. On failure it shows a toast.
 */
package com.welnomex.meiniuniu.controller;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.url.ImageUrlUtils;
import com.welnomex.meiniuniu.model.RtnImageUpload;
import com.welnomex.meiniuniu.net.ImageLoader;
import com.welnomex.meiniuniu.util.Logger;
import com.welnomex.meiniuniu.util.ToastUtils;

/**
 * 上传图片的结果任务（相当于回调，在上传完图片的地方调用）
 */
class ImageUploadResultTask implements Runnable {
	/**
	 * Carries one upload result. run applies it to the activity held by task.
	 */
	final ImageUploadTask task;
	/**
	 * The parsed server reply, whose code decides between storing the image and showing the
	 * failure toast.
	 */
	final RtnImageUpload rtnImageUpload;

	ImageUploadResultTask(ImageUploadTask task, RtnImageUpload rtnImageUpload) {
		this.task = task;
		this.rtnImageUpload = rtnImageUpload;
	}

	@Override
	public void run() {
		int code = rtnImageUpload.getCode();
		Logger.log(AuthenticationActivity.TAG, "----code = " + code);
		// Code 0 is success. fileType 1 stores the path as the front image and 2 as the back
		// image, both in static fields of AuthenticationActivity. Any other type stores nothing
		// but still closes the picker.
		if (code == 0) {
			String imagePath = rtnImageUpload.getImageurl();
			Logger.log(AuthenticationActivity.TAG, "----thisUploadType = "
					+ task.fileType);
			// The paths are static fields, so they outlive any one activity instance and are
			// shared by all of them until overwritten.
			switch (task.fileType) {
			case 1:
				AuthenticationActivity.frontImagePath = imagePath;
				Logger.log(AuthenticationActivity.TAG, "----frontPictureUrl = "
						+ AuthenticationActivity.frontImagePath);
				// The stored value is a path. ImageUrlUtils.appUrl turns it into the URL that is loaded,
				// with header_shape as the placeholder.
				ImageLoader.with(task.activity.context).load(
						task.activity.frontImage,
						ImageUrlUtils.appUrl(AuthenticationActivity.frontImagePath),
						R.drawable.header_shape);
				break;
			case 2:
				AuthenticationActivity.backImagePath = imagePath;
				Logger.log(AuthenticationActivity.TAG, "----backPictureUrl = "
						+ AuthenticationActivity.backImagePath);
				// Same loading as the front case, but into backImage with the back path.
				ImageLoader.with(task.activity.context).load(
						task.activity.backImage,
						ImageUrlUtils.appUrl(AuthenticationActivity.backImagePath),
						R.drawable.header_shape);
				break;
			}
			
			// 关掉上传图片时生成的框
			if (task.activity.imagePicker != null)
				task.activity.imagePicker.dismiss();
		} else {
			// On failure the picker stays open and neither stored path changes, so any path from
			// an earlier upload remains.
			ToastUtils.show(task.activity.context, "图片上传失败");
		}
	}
}
