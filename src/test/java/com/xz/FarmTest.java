/*
 * Drives the farm, state 5, by tapping plots: buying an empty plot with money, removing a planted
 * one, and leaving by either soft key. It also checks that money and plots are saved to the "AD"
 * preferences at once and that saved progress returns after a restart.
 */
package com.xz;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FarmTest extends GameTest {

	/** Taps plot n twice: the first tap selects it, the second opens its panel. */
	void openPlot(int n) {
		// Plots lie in rows of three, each 72 wide from x 112 and 40 high from y 92, so plot 2's
		// centre is (292, 112).
		int x = 112 + 72 * (n % 3) + 36;
		int y = 92 + 40 * (n / 3) + 20;
		tap(x, y);
		tap(x, y);
	}

	@Test
	public void plotsAreBoughtWithMoneyAndRemovedAndSavedAtOnce() {
		toMenu();
		ADView.s_money = 30;
		menu(1);
		until(5, 30);
		openPlot(2);
		assertEquals(1, ADView.s_farmState);
		// The button at (390, 300) leaves money at 30 and shows farm state 3, which a tap closes.
		tap(390, 300);
		tap(240, 270);
		assertEquals(3, ADView.s_farmState);
		assertEquals(30, ADView.s_money);
		tap(240, 160);
		assertEquals(0, ADView.s_farmState);

		openPlot(2);
		// The button at (90, 300) buys the plot: money goes from 30 to 12, the plot gets value 0
		// and a third plant, and plant4 and money are saved.
		tap(90, 300);
		tap(240, 270);
		assertEquals(0, ADView.s_farmState);
		assertEquals(12, ADView.s_money);
		assertEquals(0, ADView.s_farm_fruit[2][0]);
		assertEquals(3, ADView.s_vec_plant.size());
		SharedPreferences sp = activity.getSharedPreferences("AD", Context.MODE_PRIVATE);
		assertEquals(0, sp.getInt("plant4", -1));
		assertEquals(12, sp.getInt("money", -1));

		// 否 keeps the plant, 是 (selected, then tapped again) removes it.
		openPlot(0);
		// Plot 0 starts planted with value 4, so it opens farm state 2, the remove question.
		assertEquals(2, ADView.s_farmState);
		tap(150, 175);
		assertEquals(0, ADView.s_farmState);
		assertEquals(4, ADView.s_farm_fruit[0][0]);
		openPlot(2);
		tap(250, 140);
		tap(250, 140);
		assertEquals(0, ADView.s_farmState);
		// Removal sets the plot to -1 and saves that at once.
		assertEquals(-1, ADView.s_farm_fruit[2][0]);
		assertEquals(2, ADView.s_vec_plant.size());
		assertEquals(-1, sp.getInt("plant4", 0));

		// The left soft key leaves for the battle loader, state 21.
		tap(20, 300);
		assertEquals(21, ADView.s_gameState);
	}

	@Test
	public void theRightSoftKeyGoesBackToTheMenu() {
		toMenu();
		menu(1);
		until(5, 30);
		tap(460, 300);
		assertEquals(3, ADView.s_gameState);
	}

	@Test
	public void savedProgressComesBackAfterARestart() throws Exception {
		toMenu();
		ADView.s_money = 150;
		ADView.s_allEffort.m_effort[0].m_count = 123;
		ADView.s_allEffort.m_effort[9].m_count = 9999;
		// Skills start at -1, so two upLevels give 1. Fields left alone, such as achievement 1 and
		// plot 0's starting 4, come back as they were.
		ADView.s_skill.upLevel(2);
		ADView.s_skill.upLevel(2);
		ADView.s_farm_fruit[5][0] = 3;
		ADView.s_farm_fruit[5][1] = 5;
		ADView.s_tech_num = 4;
		ADView.s_level = 7;
		ADView.shared(true);

		restart();
		until(1, 40);
		assertEquals(150, ADView.s_money);
		assertEquals(123, ADView.s_allEffort.m_effort[0].getCount());
		assertEquals(9999, ADView.s_allEffort.m_effort[9].getCount());
		assertEquals(0, ADView.s_allEffort.m_effort[1].getCount());
		assertEquals(1, ADView.s_skill.getTechLevel(2));
		assertEquals(-1, ADView.s_skill.getTechLevel(3));
		assertEquals(3, ADView.s_farm_fruit[5][0]);
		assertEquals(5, ADView.s_farm_fruit[5][1]);
		assertEquals(4, ADView.s_farm_fruit[0][0]);
		assertEquals(4, ADView.s_tech_num);
		assertEquals(7, ADView.s_level);
	}
}
