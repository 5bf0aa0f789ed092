/*
 * Checks achievement counts in ADView.s_allEffort: a win on the last level and skill upgrades
 * raise them, one stops at a cap, and open ones stay open after a restart reloads the saved
 * progress.
 */
package com.xz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EffortTest extends GameTest {

	@Test
	public void aWinOnTheLastLevelCountsCappedAchievementsThatStayOpen() throws Exception {
		// Level 29 is the last. Winning keeps the level at 29 and pays nothing; achievement 9
		// reaches 30, and with 888 of fruit 3, achievement 5 stops at 9999.
		toWar(29);
		ADView.s_allEffort.m_effort[9].m_count = 29;
		ADView.s_copy_fruit[3] = 888;
		winTheLastWave();
		frames(20);
		tap(240, 160);
		assertEquals(29, ADView.s_level);
		assertEquals(0, ADView.s_money);
		assertEquals(30, ADView.s_allEffort.m_effort[9].getCount());
		assertEquals(9999, ADView.s_allEffort.m_effort[5].getCount());

		restart();
		until(1, 40);
		assertTrue(ADView.s_allEffort.getEffortOpen(9));
		assertEquals(9999, ADView.s_allEffort.m_effort[5].getCount());
		assertTrue(ADView.s_allEffort.getEffortOpen(5));
	}

	/** In the tech screen: the left soft key, then 是 chosen and confirmed. */
	void upgrade() {
		tap(20, 300);
		tap(290, 210);
		tap(290, 210);
	}

	@Test
	public void threeUpgradesOfTheFirstSkillOpenItsAchievement() throws Exception {
		toMenu();
		ADView.s_tech_num = 4;
		ADView.setGameState(26);
		until(9, 20);
		assertEquals(0, ADView.s_menu_select);
		// Three upgrades take skill 0 from -1 to 2 and open achievement 6. The later upgrade of
		// skill 1 leaves that count at 3.
		upgrade();
		upgrade();
		assertFalse(ADView.s_allEffort.getEffortOpen(6));
		upgrade();
		assertEquals(2, ADView.s_skill.getTechLevel(0));
		assertTrue(ADView.s_allEffort.getEffortOpen(6));
		tap(300, 230);
		upgrade();
		assertEquals(0, ADView.s_skill.getTechLevel(1));
		assertEquals(3, ADView.s_allEffort.m_effort[6].getCount());

		restart();
		until(1, 40);
		assertTrue(ADView.s_allEffort.getEffortOpen(6));
	}
}
