/*
 * Edits the sex setting. onCreate checks the male button when the "sex" extra is 1 and the female
 * button otherwise, then records that choice. Tapping top-bar position 2 either finishes, or sends
 * the new value with the session token to SexModifyCallback: 1 for male, 0 for female.
 */
package com.welnomex.meiniuniu.controller;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.net.DefaultErrorListener;

public class MySexModifyActivity extends BaseActivity {

	private static final String tag = MySexModifyActivity.class.getSimpleName();

	private int originalSex;

	private RadioButton maleButton;
	private RadioButton femaleButton;

	private void modifySex(String sessionToken, int sex) {
		ApiStringRequest request = ApiRequests.modifySex(
				context,
				sessionToken,
				sex,
				new SexModifyCallback(this, sex), new DefaultErrorListener(
						context));
		requestQueue.add(request);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_sex);

		// A missing extra reads as 0, and any value other than 1, such as 2, shows as female.
		int sex = getIntent().getIntExtra("sex", 0);
		if (sex == 1) {
			maleButton.setChecked(true);
		} else {
			femaleButton.setChecked(true);
		}
		// Read from the buttons so it matches what the user first sees; an extra of 2, for
		// example, stores 0.
		originalSex = maleButton.isChecked() ? 1 : 0;

	};

	@Override
	protected void initView() {
		maleButton = (RadioButton) findViewById(R.id.activity_my_sex_male);
		femaleButton = (RadioButton) findViewById(R.id.activity_my_sex_female);
	}
	
	@Override
	public void onTopBarClick(int position, View v) {
		super.onTopBarClick(position, v);
		if(2 == position) {
			int sex = maleButton.isChecked() ? 1 : 0;
			// When the choice is unchanged, the screen closes without sending a request.
			if (sex == originalSex) {
				finish();
			} else {
				modifySex(sessionManager.getToken(), sex);
			}
		}
	}
}
