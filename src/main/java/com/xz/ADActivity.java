package com.xz;

import android.app.Activity;
import android.os.Bundle;

/**
 * The start: ADView.shared reads its SharedPreferences through activity.
 */
public class ADActivity extends Activity {
	static ADActivity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		setContentView(new ADView(this));
	}
}
