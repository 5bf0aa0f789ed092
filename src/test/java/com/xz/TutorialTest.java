/*
 * Plays the first level's tutorial: taps at 20,300 step it along, one drag and two taps act where
 * asked, frames run the fight until the enemy dies, and a last tap moves on to level 1.
 */
package com.xz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest extends GameTest {

	void advance(int toStep) {
		// Loops forever if a tap stops advancing the step.
		while (ADView.s_teachStep < toStep) {
			tap(20, 300);
		}
	}

	@Test
	public void theFirstLevelRunsTheTutorialToTheWinScreen() {
		toWar(0);
		assertEquals(0, ADView.s_teachStep);
		assertEquals(10, ADView.s_copy_fruit[0]);
		assertEquals(30, ADView.s_copy_fruit[4]);
		advance(7);
		drag(0, 3, 1);
		assertEquals(8, ADView.s_teachStep);
		assertEquals(5, ADView.getBreadNum());
		advance(10);
		// Taps 264,156: three and one 64-pixel steps from 40,60, plus half a step.
		tap(40 + 64 * 3 + 32, 60 + 64 + 32);
		tap(240, 270);
		assertEquals(11, ADView.s_teachStep);
		advance(13);
		Human enemy = (Human) ADView.s_vec_human.elementAt(0);
		assertEquals(2, enemy.m_grade);
		// The 3000-frame cap turns a stalled fight into a failed assertion instead of a hang.
		for (int i = 0; i < 3000 && ADView.s_teachStep == 13; i++) {
			frames(1);
		}
		assertTrue(enemy.m_dead);
		assertEquals(1, ADView.s_vec_human.size());
		tap(20, 300);
		assertEquals(9, ADView.s_inGame_state);
		frames(20);
		tap(240, 160);
		assertEquals(1, ADView.s_level);
		assertEquals(26, ADView.s_gameState);
	}
}
