/*
 * Tests MainActivity under Robolectric. Each of the twelve sign buttons and the android button
 * must start its matching page, and that page's action bar title is then checked. The open helper
 * is the shared path: it clicks, takes the intent the chooser started, checks the target class and
 * builds that page from the intent. A back press must raise a confirm dialog, where cancelling
 * leaves the process alive and confirming records a kill.
 */
package com.xz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignChooserTest {
	MainActivity chooser;

	@Before
	public void start() {
		// A fresh, fully set-up activity for each test keeps the started intents and dialogs of
		// one test out of the next.
		chooser = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Clicks the button, then starts the page it asked for; returns the page. */
	Activity open(int button, Class<? extends Activity> page) {
		chooser.findViewById(button).performClick();
		// Each call removes the intent from the shadow's queue, so every loop pass reads only the
		// one its own click started; if the click started none, the next line fails.
		Intent intent = shadowOf(chooser).getNextStartedActivity();
		assertEquals(page.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(page, intent).setup().get();
	}

	@Test
	public void eachSignButtonOpensItsPage() {
		// The three arrays are matched by index: button i must open pages[i] titled names[i], so
		// they must change together.
		int[] buttons = { R.id.shuiping, R.id.shuangyu, R.id.baiyang, R.id.jinniu, R.id.shuangzhi, R.id.juxie,
				R.id.chunv, R.id.shizhi, R.id.tianchen, R.id.tianxie, R.id.sheshou, R.id.mojie };
		Class<?>[] pages = { Shuiping.class, Shungyu.class, Baiyang.class, Jinniu.class, Shuangzhi.class, Juxie.class,
				Chunv.class, Shizhi.class, Tianchen.class, Tianxie.class, Sheshou.class, Mojie.class };
		String[] names = { "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "处女座", "狮子座", "天秤座", "天蝎座", "射手座", "摩羯座" };
		for (int i = 0; i < buttons.length; i++) {
			Activity page = open(buttons[i], pages[i].asSubclass(Activity.class));
			assertEquals(names[i], page.getActionBar().getTitle().toString());
		}
	}

	@Test
	public void theAndroidButtonShowsItsToastAndOpensItsPage() {
		Activity page = open(R.id.android, Android.class);
		assertEquals("Android\nQQ:123456789", ShadowToast.getTextOfLatestToast());
		assertEquals("Android", page.getActionBar().getTitle().toString());
	}

	@Test
	public void backAsksBeforeTheProcessEnds() {
		chooser.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("系统提示", shadowOf(dialog).getTitle().toString());
		assertEquals("确定要退出吗?", shadowOf(dialog).getMessage().toString());
		assertEquals(R.drawable.xz, shadowOf(dialog).getIconId());
		// Idling the main looper runs the queued dismissal before the dialog and the process are
		// checked.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));

		// A second back press builds a new dialog, so it is fetched again.
		chooser.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Robolectric only records the kill, so the test run keeps going.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
