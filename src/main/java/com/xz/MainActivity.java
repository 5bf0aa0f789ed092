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
	 * One instance serves every exit dialog this activity shows.
	 */
	DialogInterface.OnClickListener listener = new ExitClickListener();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xz);
	}
	public void shuiping(View v) {
		Intent intent;
		try {
			intent = new Intent(this, Class.forName("com.xz.Shuiping"));
		} catch (ClassNotFoundException e) {
			// ClassNotFoundException is checked, and rethrowing it as an unchecked error keeps the
			// handler signature plain. A class name that no longer exists only fails when the
			// button is clicked, not at build time.
			throw new NoClassDefFoundError(e.getMessage());
		}
		// Scene transition options need API 21 or later.
		startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
	}
	public void shuangyu(View v) {
		Intent intent;
		try {
			intent = new Intent(this, Class.forName("com.xz.Shungyu"));
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
	}
	public void baiyang(View v) {
		Intent intent;
		try {
			intent = new Intent(this, Class.forName("com.xz.Baiyang"));
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
	}
	public void jinniu(View v) {
		Intent intent;
		try {
			intent = new Intent(this, Class.forName("com.xz.Jinniu"));
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
	}
	public void shuangzhi(View v) {
		Intent intent;
		try {
			intent = new Intent(this, Class.forName("com.xz.Shuangzhi"));
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
	}
	public void juxie(View v) {
		Intent intent;
		try {
			intent = new Intent(this, Class.forName("com.xz.Juxie"));
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
	}
	public void chunv(View v) {
		Intent intent;
		try {
			intent = new Intent(this, Class.forName("com.xz.Chunv"));
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
	}
	public void shizhi(View v) {
		Intent intent;
		try {
			intent = new Intent(this, Class.forName("com.xz.Shizhi"));
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
	}
	public void tianchen(View v) {
		Intent intent;
		try {
			intent = new Intent(this, Class.forName("com.xz.Tianchen"));
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
	}
	public void tianxie(View v) {
		Intent intent;
		try {
			intent = new Intent(this, Class.forName("com.xz.Tianxie"));
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
	}
	public void sheshou(View v) {
		Intent intent;
		try {
			intent = new Intent(this, Class.forName("com.xz.Sheshou"));
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
	}
	public void mojie(View v) {
		Intent intent;
		try {
			intent = new Intent(this, Class.forName("com.xz.Mojie"));
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
	}
	public void android(View v) {
		String androi = "";
		StringBuffer sb = new StringBuffer(androi);
		sb.append("Android");
		sb.append("\n");
		sb = new StringBuffer(sb.toString());
		sb.append("QQ:123456789");
		Toast.makeText(this, sb.toString(), 1000).show();
		Intent intent;
		try {
			intent = new Intent(this, Class.forName("com.xz.Android"));
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 4 is KeyEvent.KEYCODE_BACK; any other key skips the dialog.
		if (keyCode == 4) {
			AlertDialog builder = new AlertDialog.Builder(this).create();
			builder.setTitle("系统提示");
			builder.setMessage("确定要退出吗?");
			builder.setIcon(R.drawable.xz);
			builder.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", listener);
			// This two-argument setButton fills the positive button, so "确定" reaches the
			// BUTTON_POSITIVE case in ExitClickListener and ends the process.
			builder.setButton("确定", listener);
			builder.show();
		}
		return false;
	}
	/**
	 * Both dialog buttons share this listener, and p2 says which one was pressed. The negative
	 * case does nothing beyond the dialog's own dismissal.
	 */
	class ExitClickListener implements DialogInterface.OnClickListener {
		public void onClick(DialogInterface p1, int p2) {
			switch (p2) {
				case DialogInterface.BUTTON_POSITIVE:
					// 当点击OK时
					android.os.Process.killProcess(android.os.Process.myPid());
					break;
				case DialogInterface.BUTTON_NEGATIVE:
					// 当点击Cancel时
					break;
			}
		}
	}
}
