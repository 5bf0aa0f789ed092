/*
 * Plays battles and checks ADView's static fields: when and which enemies come, buying animals by
 * dragging heads, hit rolls, pause, win, loss, tech upgrades and skill effects. Tests reach a
 * fight with toWar or the menu with toMenu, then tap or drag at screen points and step frames, so
 * frame counts carry the timing. draws fixes the random rolls.
 */
package com.xz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BattleTest extends GameTest {

	/**
	 * Adds a Human straight to the enemy list on the given road at x, outside the level's
	 * schedule, and returns it for the test to watch.
	 */
	Human enemyAt(int road, int x) {
		Human man = new Human(0, 0, road);
		man.m_x = x;
		ADView.s_vec_human.addElement(man);
		return man;
	}

	@Test
	public void theBattleOpensWithTheAnimationPreviewAndCountdown() {
		toMenu();
		ADView.s_level = 1;
		menu(0);
		until(4, 40);
		// The in-game state starts at 0. After 30 frames one tap gives 5, another gives 2, the
		// countdown, and 60 frames later it reaches 3, the fight.
		assertEquals(0, ADView.s_inGame_state);
		frames(30);
		tap(240, 160);
		assertEquals(5, ADView.s_inGame_state);
		tap(240, 160);
		assertEquals(2, ADView.s_inGame_state);
		frames(60);
		assertEquals(3, ADView.s_inGame_state);
	}

	@Test
	public void enemiesComeAtTheTimesAndOfTheTypesOfTheirLevelsRow() {
		toWar(4);
		// Level 5's row starts "2016", "2038", "0154": type digit 1-based, then special, then seconds.
		ADView.s_allTimer[2] = (16 << 10) / 47 + 1;
		frames(1);
		assertEquals(0, ADView.s_vec_human.size());
		frames(1);
		Human first = (Human) ADView.s_vec_human.elementAt(0);
		assertEquals(1, first.m_type);
		assertEquals(0, first.m_spe_type);
		assertTrue(first.m_grade >= 1 && first.m_grade <= 3);
		// 54 s gives 55296 / 47 = 1176, + 2 = 1178, which passes both the 38 s and 54 s entries,
		// so two frames bring both enemies.
		ADView.s_allTimer[2] = (54 << 10) / 47 + 2;
		frames(2);
		Human third = (Human) ADView.s_vec_human.elementAt(2);
		assertEquals(0, third.m_type);
		assertEquals(1, third.m_spe_type);
		// 1 << 20 is past every entry, so within ten frames all nine enemies are out and s_isAdd
		// is false.
		ADView.s_allTimer[2] = 1 << 20;
		frames(10);
		assertEquals(9, ADView.s_vec_human.size());
		assertFalse(ADView.s_isAdd);
	}

	@Test
	public void draggingAHeadBuysTheAnimalWhenBreadSuffices() {
		toWar(1);
		// Index 4 is the bread: 30 less the first head's price leaves 5, so that head costs 25.
		ADView.s_copy_fruit[4] = 30;
		drag(0, 2, 1);
		assertEquals(4, ADView.s_vec_animal.size());
		assertEquals(5, ADView.getBreadNum());
		// Three animals stand at first, so the new one is element 3, and its index is stored as
		// s_ani_stay[row][column].
		Animal panda = (Animal) ADView.s_vec_animal.elementAt(3);
		assertEquals(2, panda.m_grade);
		assertEquals(3, ADView.s_ani_stay[1][2]);

		drag(0, 3, 1);
		assertEquals(4, ADView.s_vec_animal.size());
		assertEquals(3, ADView.s_shop_state);
		tap(240, 160);
		assertFalse(ADView.s_shop);
	}

	@Test
	public void aDeadAnimalsCellTakesANewAnimalAndALiveOnesDoesNot() {
		toWar(1);
		ADView.s_copy_fruit[4] = 100;
		drag(0, 0, 0);
		Animal panda = (Animal) ADView.s_vec_animal.elementAt(3);
		enemyAt(1, 200);
		for (int i = 0; i < 3000 && !panda.m_dead; i++) {
			frames(1);
		}
		assertTrue(panda.m_dead);
		int bread = ADView.getBreadNum();
		// The dead animal's cell takes a new one for ANI_PRICE[0], and the dead one stays listed,
		// hence 5. A second drag onto the now-live cell neither charges nor adds.
		drag(0, 0, 0);
		assertEquals(bread - ADView.ANI_PRICE[0], ADView.getBreadNum());
		Animal next = (Animal) ADView.s_vec_animal.elementAt(ADView.s_ani_stay[0][0]);
		assertFalse(next.m_dead);
		assertEquals(5, ADView.s_vec_animal.size());
		drag(0, 0, 0);
		assertEquals(bread - ADView.ANI_PRICE[0], ADView.getBreadNum());
		assertEquals(5, ADView.s_vec_animal.size());
	}

	@Test
	public void anEquippedAnimalShootsItsFruitAtAnEnemyInRange() {
		toWar(1);
		ADView.s_copy_fruit[4] = 30;
		ADView.s_copy_fruit[1] = 5;
		drag(0, 0, 0);
		// The tap at the panda's cell centre opens shop state 1. The taps at (390, 300) and (240,
		// 270) then give it fruit 1 and close the shop.
		tap(40 + 32, 60 + 32);
		assertEquals(1, ADView.s_shop_state);
		tap(390, 300);
		tap(240, 270);
		Animal panda = (Animal) ADView.s_vec_animal.elementAt(3);
		assertEquals(1, panda.m_fruit_type);
		assertFalse(ADView.s_shop);

		Human man = enemyAt(1, 400);
		int hp = man.m_hp;
		// Frames run until the enemy loses hp or dodges (spe state 2), at most 200 of them; either
		// way a fruit 1 was shot.
		for (int i = 0; i < 200 && man.m_hp == hp && man.m_spe_state != 2; i++) {
			frames(1);
		}
		assertTrue(ADView.s_copy_fruit[1] < 5);
		assertTrue(man.m_hp < hp || man.m_spe_state == 2);
	}

	@Test
	public void hitsFollowMissBlockCritAndDizzy() {
		toWar(1);
		Fruit apple = new Fruit(0);
		Human man = new Human(0, 0, 1);
		int hp = man.m_hp;
		// miss roll, damage roll 0..4, crit roll, dizzy roll
		ADView.s_random = draws(0, 3, 99, 99);
		man.hurt(apple);
		// Miss roll 0 gives spe state 2, and no hp is lost.
		assertEquals(2, man.m_spe_state);
		assertEquals(hp, man.m_hp);

		// Miss roll 50 hits for the attack less the defence plus the damage roll 3, with spe state
		// 0. In the next draws, crit roll 0 doubles that damage and sets state 3.
		ADView.s_random = draws(50, 3, 99, 99);
		man.hurt(apple);
		assertEquals(0, man.m_spe_state);
		assertEquals(hp - (apple.m_attack - man.m_defend + 3), man.m_hp);

		hp = man.m_hp;
		ADView.s_random = draws(50, 3, 0, 99);
		man.hurt(apple);
		assertEquals(3, man.m_spe_state);
		assertEquals(hp - 2 * (apple.m_attack - man.m_defend + 3), man.m_hp);

		// Dizzy roll 0, with no crit at 50, sets spe state 4.
		ADView.s_random = draws(50, 3, 50, 0);
		man.hurt(apple);
		assertEquals(4, man.m_spe_state);

		Human tough = new Human(3, 1, 1);
		hp = tough.m_hp;
		// Human(3, 1, 1) blocks at damage roll 0: spe state 1, and only 1 hp is lost.
		ADView.s_random = draws(50, 0, 99, 99);
		tough.hurt(apple);
		assertEquals(1, tough.m_spe_state);
		assertEquals(hp - 1, tough.m_hp);
	}

	@Test
	public void aDizzyEnemyStaysFrozenUntilTheEffectEnds() {
		toWar(1);
		Human man = enemyAt(2, 400);
		// A dizzy enemy holds x 400 for 5 frames and has walked left within 40 more.
		man.setSpeAction(4);
		frames(5);
		assertEquals(400, man.m_x);
		frames(40);
		assertTrue(man.m_x < 400);
	}

	@Test
	public void theBeeAtARoadsEndPushesTheFirstEnemyAway() {
		toWar(1);
		// At x 70 the enemy is near the road's end, by the bee, which is animal element 1. The
		// enemy dies and the bee moves right, and the fight goes on because waves remain.
		Human man = enemyAt(2, 70);
		Animal bee = (Animal) ADView.s_vec_animal.elementAt(1);
		for (int i = 0; i < 300 && !man.m_dead; i++) {
			frames(1);
		}
		assertTrue(man.m_dead);
		assertTrue(bee.m_x > 0);
		assertEquals(3, ADView.s_inGame_state);
	}

	@Test
	public void plantedPlotsYieldFruitAndBreadDuringTheFight() {
		toWar(1);
		int bread = ADView.s_copy_fruit[4];
		int apples = ADView.s_copy_fruit[0];
		frames(86);
		assertEquals(bread + 5, ADView.s_copy_fruit[4]);
		assertEquals(apples + 1, ADView.s_copy_fruit[0]);
	}

	/**
	 * Gives the centre y of pause entry i: entries start at 78 and are 37 apart, so row(2) = 78 +
	 * 74 + 18 = 170.
	 */
	int row(int i) {
		return 78 + 37 * i + 18;
	}

	@Test
	public void thePauseMenuContinuesHelpsTogglesMusicAndLeaves() {
		toWar(1);
		// Pause is in-game state 11. Entry 1 opens help (6), entry 2 toggles s_sound with 1
		// stopping the music, entry 0 resumes, entry 4 opens the exit panel (15), and entry 3
		// leaves for state 20.
		tap(20, 300);
		assertEquals(11, ADView.s_inGame_state);
		tap(250, row(1));
		assertEquals(6, ADView.s_inGame_state);
		tap(460, 300);
		assertEquals(11, ADView.s_inGame_state);
		tap(250, row(2));
		assertEquals(1, ADView.s_sound);
		assertFalse(GameSound.mp_Game.isPlaying());
		tap(250, row(2));
		assertEquals(0, ADView.s_sound);
		assertTrue(GameSound.mp_Game.isPlaying());
		tap(250, row(0));
		assertEquals(3, ADView.s_inGame_state);
		tap(20, 300);
		tap(250, row(4));
		assertEquals(15, ADView.s_gameState);
		ADView.backGameState();
		tap(250, row(3));
		assertEquals(20, ADView.s_gameState);
		until(3, 20);
	}

	@Test
	public void aPauseStopsTheEnemyClockWithoutRestartingIt() {
		toWar(1);
		// Level 2's second enemy is due at 32 s of war time, frame 698 at 47 ms a frame.
		frames(400);
		assertEquals(1, ADView.s_vec_human.size());
		tap(20, 300);
		assertEquals(11, ADView.s_inGame_state);
		frames(20);
		tap(250, row(0));
		assertEquals(3, ADView.s_inGame_state);
		// war counts fight frames only. The enemy still comes near frame 698 despite the 20 paused
		// frames, which shows the clock stood still and did not restart; 690 to 705 allows for the
		// frames the taps add.
		int war = 400;
		for (; war < 800 && ADView.s_vec_human.size() == 1; war++) {
			frames(1);
		}
		assertTrue("second enemy at war frame " + war, war >= 690 && war <= 705);
	}

	@Test
	public void theLastEnemyGoneAfterTheLastWaveWinsPaysAndSaves() {
		toWar(1);
		// The win is in-game state 9. A tap after 20 frames goes to state 26, with level 2, the
		// pay s_randomMoney as money, one tech point, achievement 0 counted once, and level and
		// tech points saved.
		winTheLastWave();
		int pay = ADView.s_randomMoney;
		frames(20);
		tap(240, 160);
		assertEquals(26, ADView.s_gameState);
		assertEquals(2, ADView.s_level);
		assertEquals(pay, ADView.s_money);
		assertEquals(1, ADView.s_tech_num);
		assertEquals(1, ADView.s_allEffort.m_effort[0].getCount());
		SharedPreferences sp = activity.getSharedPreferences("AD", Context.MODE_PRIVATE);
		assertEquals(2, sp.getInt("level", 0));
		assertEquals(1, sp.getInt("tech_num", 0));
		until(9, 20);
	}

	@Test
	public void winOnlyAfterTheLastWave() {
		toWar(1);
		Human man = enemyAt(1, 400);
		man.m_dead = true;
		assertFalse(ADView.checkGameWin());
		ADView.s_isAdd = false;
		assertTrue(ADView.checkGameWin());
		enemyAt(2, 400);
		assertFalse(ADView.checkGameWin());
	}

	@Test
	public void anEnemyPastTheLeftEdgeLosesWithoutPay() {
		toWar(1);
		((Animal) ADView.s_vec_animal.elementAt(0)).m_dead = true;
		// With animal element 0 dead, an enemy at x 1 passes the left edge within ten frames. That
		// gives in-game state 10, the loss, and leaves level, money and tech points unchanged.
		enemyAt(1, 1);
		for (int i = 0; i < 10 && ADView.s_inGame_state == 3; i++) {
			frames(1);
		}
		assertEquals(10, ADView.s_inGame_state);
		frames(20);
		tap(240, 160);
		assertEquals(26, ADView.s_gameState);
		assertEquals(1, ADView.s_level);
		assertEquals(0, ADView.s_money);
		assertEquals(0, ADView.s_tech_num);
	}

	@Test
	public void techSpendsAPointPerLevelUpToTheTop() {
		toMenu();
		// (300, 230) selects skill 1, and the left soft key asks (tech state 1). Two taps at (290,
		// 210) choose 是 and confirm: the level goes from -1 to 0, the point is spent and skill1 is
		// saved.
		ADView.s_tech_num = 1;
		ADView.setGameState(26);
		until(9, 20);
		tap(300, 230);
		assertEquals(1, ADView.s_menu_select);
		tap(20, 300);
		assertEquals(1, ADView.s_techState);
		tap(290, 210);
		tap(290, 210);
		assertEquals(0, ADView.s_techState);
		assertEquals(0, ADView.s_skill.getTechLevel(1));
		assertEquals(0, ADView.s_tech_num);
		SharedPreferences sp = activity.getSharedPreferences("AD", Context.MODE_PRIVATE);
		assertEquals(0, sp.getInt("skill1", -1));

		// With no points, the same steps show tech state 2. At level 2, the top, they show state 3
		// even with 5 points.
		tap(20, 300);
		tap(290, 210);
		assertEquals(2, ADView.s_techState);
		tap(240, 160);
		assertEquals(0, ADView.s_techState);

		ADView.s_tech_num = 5;
		ADView.s_skill.upLevel(1);
		ADView.s_skill.upLevel(1);
		tap(20, 300);
		tap(290, 210);
		assertEquals(3, ADView.s_techState);
		assertEquals(2, ADView.s_skill.getTechLevel(1));
		tap(240, 160);
		tap(290, 245);
		tap(460, 300);
		assertEquals(22, ADView.s_gameState);
	}

	@Test
	public void raisedSkillsChangeAnimalsFruitAndEnemiesMadeAfterwards() {
		toWar(1);
		Animal panda = new Animal(0, 1, 0);
		Fruit apple = new Fruit(0);
		Human man = new Human(0, 0, 1);
		// Objects made earlier keep their values. Ones made after skills 0, 4, 5 and 7 are raised
		// give fruit 10 more attack, animals 20 more power and 40 more hp, and enemies 2 less
		// defence.
		ADView.s_skill.upLevel(0);
		ADView.s_skill.upLevel(4);
		ADView.s_skill.upLevel(5);
		ADView.s_skill.upLevel(7);
		assertEquals(apple.m_attack + 10, new Fruit(0).m_attack);
		Animal stronger = new Animal(0, 1, 0);
		assertEquals(panda.m_power + 20, stronger.m_power);
		assertEquals(panda.m_hp + 40, stronger.m_hp);
		assertEquals(man.m_defend - 2, new Human(0, 0, 1).m_defend);
	}

	@Test
	public void breadStopsAtZero() {
		toWar(1);
		ADView.s_copy_fruit[4] = 10;
		// downBread stops at zero: 10 less 25 gives 0.
		ADView.downBread(25);
		assertEquals(0, ADView.getBreadNum());
	}
}
