/*
 * Inflates R.layout.xz and starts one of thirteen other activities, one per public handler that
 * takes a View, each with a scene-transition options bundle. Pressing Back builds an exit dialog
 * whose two buttons share ExitClickListener. Its positive button kills the whole process, while
 * its negative button only closes the dialog.
 */
package com.xz;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

public class MainActivity extends Activity {
	/**
	 * Created once per activity instance and handed to both dialog buttons, so the listener has to
	 * tell the buttons apart by the which argument.
	 */
	DialogInterface.OnClickListener listener = new ExitClickListener();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xz);
	}
	/**
	 * Each handler is public and takes a single View, the signature a layout onClick attribute
	 * calls. Each one builds an explicit Intent for its target class and passes an options bundle
	 * made from this activity to request a scene transition.
	 */
	public void shuiping(View v) {
		Intent intent = new Intent(this, Shuiping.class);
		startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
	}
	public void shuangyu(View v) {
		Intent intent = new Intent(this, Shungyu.class);
		startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
	}
	public void baiyang(View v) {
		Intent intent = new Intent(this, Baiyang.class);
		startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
	}
	public void jinniu(View v) {
		Intent intent = new Intent(this, Jinniu.class);
		startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
	}
	public void shuangzhi(View v) {
		Intent intent = new Intent(this, Shuangzhi.class);
		startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
	}
	public void juxie(View v) {
		Intent intent = new Intent(this, Juxie.class);
		startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
	}
	public void chunv(View v) {
		Intent intent = new Intent(this, Chunv.class);
		startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
	}
	public void shizhi(View v) {
		Intent intent = new Intent(this, Shizhi.class);
		startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
	}
	public void tianchen(View v) {
		Intent intent = new Intent(this, Tianchen.class);
		startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
	}
	public void tianxie(View v) {
		Intent intent = new Intent(this, Tianxie.class);
		startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
	}
	public void sheshou(View v) {
		Intent intent = new Intent(this, Sheshou.class);
		startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
	}
	public void mojie(View v) {
		Intent intent = new Intent(this, Mojie.class);
		startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
	}
	public void android(View v) {
		// A Toast is shown before the launch, so it appears over the transition.
		Toast.makeText(this, "Android\nQQ:123456789", 1000).show();
		Intent intent = new Intent(this, Android.class);
		startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// A new dialog is built on every Back press, so repeated presses can stack several
			// dialogs.
			AlertDialog dialog = new AlertDialog.Builder(this).create();
			dialog.setTitle("系统提示");
			dialog.setMessage("确定要退出吗?");
			dialog.setIcon(R.drawable.xz);
			dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", listener);
			// The two-argument setButton fills the positive slot, which is why "确定" reaches the
			// BUTTON_POSITIVE case in the listener.
			dialog.setButton("确定", listener);
			dialog.show();
		}
		// Returns false for every key, Back included, so the event is reported as not consumed.
		return false;
	}
	/**
	 * Both dialog buttons share this listener, and which says which one was pressed. The negative
	 * case does nothing beyond the dialog's own dismissal.
	 */
	class ExitClickListener implements DialogInterface.OnClickListener {
		public void onClick(DialogInterface dialog, int which) {
			switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					// 当点击OK时
					android.os.Process.killProcess(android.os.Process.myPid());
					// killProcess ends the process at once rather than finishing the activity, so
					// no lifecycle callbacks are guaranteed to run after it.
					break;
				case DialogInterface.BUTTON_NEGATIVE:
					// 当点击Cancel时
					break;
			}
		}
	}
}
