/*
 * Checks the first frame and the saved farm: frame one is in state 0 with a green pixel at
 * 240,110, and once state 1 is reached the "AD" preferences hold the default plants, which a
 * restart reads back.
 */
package com.xz;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends GameTest {

	@Test
	public void logoThenSoundPromptAndTheDefaultFarmIsSavedAndReadBack() throws Exception {
		frames(1);
		assertEquals(0, ADView.s_gameState);
		assertEquals(Color.rgb(40, 140, 60), pixel(240, 110));
		until(1, 40);
		assertEquals(0, ADView.s_lastState);
		SharedPreferences sp = activity.getSharedPreferences("AD", Context.MODE_PRIVATE);
		assertEquals(4, sp.getInt("plant0", -1));
		assertEquals(0, sp.getInt("plant2", -1));
		assertEquals(1, sp.getInt("plant3", -1));
		// With a default of 0, a returned -1 proves the value was stored.
		assertEquals(-1, sp.getInt("plant4", 0));

		// commit writes synchronously, so the value is saved before the restart reads it.
		sp.edit().putInt("plant0", 3).commit();
		restart();
		until(1, 40);
		assertEquals(3, ADView.s_farm_fruit[0][0]);
		assertEquals(0, ADView.s_farm_fruit[1][0]);
	}
}
