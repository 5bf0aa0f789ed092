package com.xz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Random;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts ADActivity as a user would and drives frames as ADView.run() does: onDraw on a 480x320
 * canvas, then countUp. The game keeps its state in statics, so they go back to their first
 * values before each start.
 */
abstract class GameTest {
	static final HashMap<Field, Object> START = new HashMap<Field, Object>();

	Bitmap screen = Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888);
	Canvas canvas = new Canvas(screen);
	ADActivity activity;
	ADView view;

	@Before
	public void startGame() throws Exception {
		// The host's part: Robolectric's MediaPlayer needs to be told the media exists.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		restart();
	}

	void restart() throws Exception {
		for (Class<?> c : new Class<?>[] { ADView.class, GameSound.class }) {
			for (Field f : c.getDeclaredFields()) {
				if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) {
					continue;
				}
				f.setAccessible(true);
				if (!START.containsKey(f)) {
					START.put(f, f.get(null));
				}
				Object v = START.get(f);
				f.set(null, v instanceof int[] ? ((int[]) v).clone() : v);
			}
		}
		activity = Robolectric.buildActivity(ADActivity.class).setup().get();
		view = (ADView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) {
			view.onDraw(canvas);
			ADView.countUp();
		}
	}

	/** Runs frames until the game reaches state, at most max of them. */
	void until(int state, int max) {
		for (int i = 0; i < max && ADView.s_gameState != state; i++) {
			frames(1);
		}
		if (ADView.s_gameState != state) {
			fail("state " + ADView.s_gameState + " instead of " + state);
		}
	}

	void touch(int action, int x, int y) {
		MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
		view.onTouchEvent(e);
		e.recycle();
	}

	/** A finger down for one frame, then up, then one more frame. */
	void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(1);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}

	int pixel(int x, int y) {
		return screen.getPixel(x, y);
	}

	/** From the start to the main menu: music on at the prompt, the intro skipped. */
	void toMenu() {
		until(1, 40);
		tap(20, 300);
		frames(1);
		tap(460, 300);
		until(3, 20);
	}

	/** Taps the middle of main-menu button i. */
	void menu(int i) {
		tap(ADView.rect_menus[i].centerX(), ADView.rect_menus[i].centerY());
	}

	/** Whether some pixel of the area has exactly this colour. */
	boolean shows(int color, int left, int top, int right, int bottom) {
		for (int y = top; y < bottom; y++) {
			for (int x = left; x < right; x++) {
				if (screen.getPixel(x, y) == color) {
					return true;
				}
			}
		}
		return false;
	}

	/** From the menu into the war of the given level: the opening, the preview, 3-2-1. */
	void toWar(int level) {
		toMenu();
		ADView.s_level = level;
		menu(0);
		until(4, 40);
		for (int i = 0; i < 200 && ADView.s_inGame_state != 3; i++) {
			frames(1);
			if (ADView.s_inGame_state != 2) {
				tap(240, 160);
			}
		}
		assertEquals(3, ADView.s_inGame_state);
	}

	/** Spawns the level's last enemy near the road's end, where the bee pushes it away: the win screen. */
	void winTheLastWave() {
		ADView.s_round = ADView.getManMaxNum() - 1;
		ADView.s_allTimer[2] = 1 << 20;
		frames(1);
		((Human) ADView.s_vec_human.elementAt(0)).m_x = 70;
		for (int i = 0; i < 300 && ADView.s_inGame_state == 3; i++) {
			frames(1);
		}
		assertEquals(9, ADView.s_inGame_state);
	}

	/** Drags animal head i (bottom right) onto the grid cell at column, row. */
	void drag(int i, int column, int row) {
		int x = 40 + 64 * column + 32 + ADView.s_map.m_viewx;
		int y = 60 + 64 * row + 32;
		touch(MotionEvent.ACTION_DOWN, 275 + 45 * i, 300);
		frames(1);
		touch(MotionEvent.ACTION_MOVE, x, y);
		frames(1);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}

	/** A Random whose draws are given: t_Random(start, max) then gives start + v % (max - start). */
	static Random draws(final int... v) {
		return new Random() {
			int next;

			@Override
			public int nextInt() {
				return v[next++] << 1;
			}
		};
	}
}
