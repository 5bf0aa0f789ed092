/*
 * Walks the start and the main menu: the sound prompt (state 1), the intro (2), the menu (3), each
 * button's screen, the settings music toggle, paging through achievements and help, the about
 * screen and the exit panel. Screens that open with a transition need about 20 frames before their
 * back key works.
 */
package com.xz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MenuTest extends GameTest {

	@Test
	public void soundPromptLeftTurnsMusicOnRightTurnsItOff() throws Exception {
		until(1, 40);
		// At the prompt, the left soft key sets s_sound to 0 and starts the music, and the right
		// sets 1 and leaves it off; both go to the intro.
		tap(20, 300);
		assertEquals(0, ADView.s_sound);
		assertEquals(2, ADView.s_gameState);
		assertTrue(GameSound.mp_Game.isPlaying());

		restart();
		until(1, 40);
		tap(460, 300);
		assertEquals(1, ADView.s_sound);
		assertEquals(2, ADView.s_gameState);
		assertFalse(GameSound.mp_Game.isPlaying());
	}

	@Test
	public void musicThatCannotBeOpenedLeavesTheGameGoing() {
		boolean[] known = { false };
		// A provider returning null makes the music unopenable: mp_Game stays null and the game
		// goes on. Once the music can be opened, it starts on reaching the menu.
		ShadowMediaPlayer.setMediaInfoProvider(source -> known[0] ? new ShadowMediaPlayer.MediaInfo() : null);
		until(1, 40);
		tap(20, 300);
		frames(1);
		assertEquals(2, ADView.s_gameState);
		assertNull(GameSound.mp_Game);
		known[0] = true;
		tap(460, 300);
		until(3, 20);
		assertTrue(GameSound.mp_Game.isPlaying());
	}

	@Test
	public void introCaptionsFollowTheTicksAndTheRightSoftKeySkipsToTheMenu() {
		until(1, 40);
		tap(460, 300);
		// s_splash_step turns from 0 to 1 between the 20th and 30th frames after the prompt.
		frames(20);
		assertEquals(0, ADView.s_splash_step);
		frames(10);
		assertEquals(1, ADView.s_splash_step);
		// The right soft key skips through state 20 to the menu.
		tap(460, 300);
		assertEquals(20, ADView.s_gameState);
		until(3, 20);
	}

	@Test
	public void eachMenuButtonOpensItsScreen() {
		toMenu();
		// The loaders (battle 21, farm 22) come last: they unload what the menu screens draw.
		int[] buttons = { 2, 3, 4, 5, 6, 1, 0 };
		int[] screens = { 6, 1, 7, 8, 15, 22, 21 };
		for (int i = 0; i < buttons.length; i++) {
			menu(buttons[i]);
			assertEquals(screens[i], ADView.s_gameState);
			ADView.setGameState(3);
		}
	}

	@Test
	public void settingsToggleTheMenuMusic() {
		toMenu();
		assertTrue(GameSound.mp_Game.isPlaying());
		menu(3);
		// In settings, the left soft key toggles s_sound. Turning music off ends its player (state
		// END), and turning it on makes a new one.
		tap(20, 300);
		assertEquals(1, ADView.s_sound);
		MediaPlayer stopped = GameSound.mp_Game;
		assertFalse(stopped.isPlaying());
		tap(20, 300);
		assertEquals(0, ADView.s_sound);
		assertTrue(GameSound.mp_Game.isPlaying());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(stopped).getState());
		tap(460, 300);
		assertEquals(3, ADView.s_gameState);
		assertTrue(GameSound.mp_Game.isPlaying());
	}

	@Test
	public void achievementsBrowseAllTenAndShowWhichAreOpen() {
		toMenu();
		ADView.s_allEffort.m_effort[9].m_count = 30;
		menu(2);
		// The left arrow wraps from 0 to 9. Achievement 9, with a count of 30, shows blue in this
		// area once the opening's 20 frames pass, and achievement 0 does not; ten right taps wrap
		// back to 0.
		tap(100, 230);
		assertEquals(9, ADView.s_menu_select);
		frames(20);
		assertTrue(shows(0xff0000ff, 200, 182, 280, 200));
		tap(300, 230);
		assertEquals(0, ADView.s_menu_select);
		assertFalse(shows(0xff0000ff, 200, 182, 280, 200));
		assertTrue(shows(0xff000000, 200, 160, 280, 178));
		for (int i = 0; i < 10; i++) {
			tap(300, 230);
		}
		assertEquals(0, ADView.s_menu_select);
		tap(460, 300);
		assertEquals(3, ADView.s_gameState);
	}

	@Test
	public void backWaitsForTheOpeningTransition() {
		toMenu();
		menu(2);
		tap(460, 300);
		assertEquals(6, ADView.s_gameState);
		frames(20);
		tap(460, 300);
		assertEquals(3, ADView.s_gameState);
	}

	@Test
	public void helpHasFourPagesThatWrap() {
		toMenu();
		menu(4);
		// Help's left arrow wraps from page 0 to 3, and two right taps go on to page 1.
		tap(100, 270);
		assertEquals(3, ADView.s_menu_select);
		tap(300, 270);
		tap(300, 270);
		assertEquals(1, ADView.s_menu_select);
		frames(20);
		tap(460, 300);
		assertEquals(3, ADView.s_gameState);
	}

	@Test
	public void theOpeningShowsThePicturesLowerHalfOnTheBottomBar() {
		toMenu();
		menu(5);
		// The bar's height falls from 160 as getTime(0) grows: at 0 it is 160 - 55 * 160 / 800 =
		// 149, which puts the checked row at 171. Only opaque pixels are compared, since the
		// others blend with what lies under them.
		int bar = 160 - (ADView.getTime(0) + 55) * 160 / 800;
		frames(1);
		// The bottom bar's inner edge carries the picture's middle row.
		Bitmap img = ADView.img_load;
		int opaque = 0;
		for (int x = 0; x < img.getWidth(); x++) {
			int c = img.getPixel(x, img.getHeight() / 2);
			if (Color.alpha(c) == 255) {
				opaque++;
				assertEquals(c, pixel(240 - img.getWidth() / 2 + x, 320 - bar));
			}
		}
		assertTrue(opaque > 0);
	}

	@Test
	public void aboutGoesBack() {
		toMenu();
		menu(5);
		assertEquals(8, ADView.s_gameState);
		frames(20);
		tap(460, 300);
		assertEquals(3, ADView.s_gameState);
	}

	@Test
	public void exitPanelNoReturnsYesEndsTheProcess() {
		toMenu();
		menu(6);
		frames(8);
		// After 8 frames, (240, 280) is 否, which goes back to the menu, and (240, 235) is 是, which
		// kills the process.
		tap(240, 280);
		assertEquals(3, ADView.s_gameState);
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		menu(6);
		frames(8);
		tap(240, 235);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
