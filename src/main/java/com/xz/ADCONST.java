/*
 * Holds the game's shared constants in one place. These are state and sub-state codes, key and
 * menu indices, layout numbers for a 480 by 320 screen, starting stats, prices, per-level spawn
 * tables and the Chinese text shown to the player. Fields in an interface are implicitly public
 * static final, so every class that implements or names it reads the same values. The interface
 * holds no state of its own and needs no call order. Many arrays have one entry per code of a
 * small type set declared beside them, such as man types 0 to 3, animal types 0 to 5 or fruit
 * types 0 to 4, so their lengths and order must be kept in step. Several values are computed from
 * others when the interface is initialized, so changing a base value such as SCREEN_WIDTH or STR_W
 * also moves everything built on it.
 */
package com.xz;

import android.graphics.Color;
import android.graphics.Rect;

/**
 * final fixes only the reference. The elements of the array fields and the android.graphics.Rect
 * objects below can still be changed through any implementer, and that change is seen by all code
 * that reads them.
 */
public interface ADCONST {
	// 绘制字体模式
	public final int	ANCHOR_LT										= 20;
	public final int	ANCHOR_LV										= 6;
	public final int	ANCHOR_VH										= 3;
	public final int	ANCHOR_HB										= 33;
	public final int	ANCHOR_LB										= 36;
	public final int	ANCHOR_RT										= 24;
	public final int	ANCHOR_RB										= 40;

	// 文字大小
	public final int	STR_W											= 16;

	// 存储数据大小
	public final int	RMS_SIZE										= 58;
	/**
	 * The saved-record slots pack into indices 0 to 57 with no gaps: RMS_FIRST is 0, skill levels
	 * take 1 to 10, effort counts take 11 to 30, plants take 31 to 54, then tech number 55, money
	 * 56 and level 57. That is why RMS_SIZE is 58, one past the highest slot.
	 */
	public final int	RMS_LEVEL										= 57;
	public final int	RMS_MONEY										= 56;
	public final int	RMS_TECH_NUM									= 55;

	/**
	 * Plant slots run from 31 to 54 inclusive, which is 24 slots; the END name keeps its spelling
	 * as declared.
	 */
	public final int	RMS_PLNAT_END									= 54;
	public final int	RMS_PLANT_START									= 31;
	/**
	 * Effort counts run from 11 to 30 inclusive, which is 20 slots.
	 */
	public final int	RMS_EFFORT_COUNT_END							= 30;
	public final int	RMS_EFFORT_COUNT_START							= 11;
	/**
	 * Skill levels run from 1 to 10 inclusive, which is 10 slots, the same number as SKILL_AMOUNT.
	 */
	public final int	RMS_SKILL_LEVEL_END								= 10;
	public final int	RMS_SKILL_LEVEL_START							= 1;

	public final int	RMS_FIRST										= 0;
	/**
	 * Name of the record store that the slot indices above address.
	 */
	public final String	RMS_NAME										= "AD";

	/*
	 * /////////////////////////////////////////////////////////////////////////
	 * 界面类型 ///////////////////////////////////////////////////////////////////////
	 */
	// 按键
	public final int	SOFT_OK											= 0;
	/**
	 * Soft-key codes 0 to 3 are distinct. SOFT_OFFW and SOFT_OFFH are pixel offsets and not key
	 * codes.
	 */
	public final int	SOFT_BACK										= 1;
	public final int	SOFT_JUMP										= 2;
	public final int	SOFT_CONTINUE									= 3;
	public final int	SOFT_OFFW										= 7;
	public final int	SOFT_OFFH										= 7;
	public final int	SCREEN_STRSOFT_OFF								= 6;

	// MENU
	public final int	MENU_FARM										= 1;
	/**
	 * The in-game menu entries use the distinct values 0 to 4: game 0, help 1, sound 2, back 3,
	 * exit 4.
	 */
	public final int	MENU_IN_SOUND									= 2;
	public final int	MENU_IN_EXIT									= 4;
	public final int	MENU_IN_HELP									= 1;
	public final int	MENU_IN_GAME									= 0;
	public final int	MENU_IN_BACK									= 3;
	/**
	 * Pixel positions for the menu columns, with menu_offh as the row step; the names are used as
	 * declared.
	 */
	public final int	menu_left_statry								= 64;
	public final int	menu_offh										= 26;
	public final int	menu_right_statry								= 28;

	// 框架
	public final int	MAINFRAMECHU									= 0;
	public final int	MAINFRAMEEXIT									= 1;
	public final int	SECONDFRAMECHU									= 2;
	public final int	SECONDFRAMEEXIT									= 3;

	/**
	 * Main-menu indices skip 1, so a table indexed by these codes needs at least 7 entries to
	 * reach MENU_EXIT.
	 */
	public final int	MENU_START										= 0;
	public final int	MENU_SCORE										= 2;
	public final int	MENU_SOUND										= 3;
	public final int	MENU_HELP										= 4;
	public final int	MENU_ABOUT										= 5;
	public final int	MENU_EXIT										= 6;

	// 几种类型
	public final int	MAN_TYPE_THIN									= 0;
	/**
	 * Man types 0 to 3 match the four entries of the MAN_START_*, MAN_WALK_V, MAN_DOWN_X,
	 * MAN_ATT_FRAME, MAN_NAME and MAN_ATT_SIZE arrays.
	 */
	public final int	MAN_TYPE_NORMAL									= 1;
	public final int	MAN_TYPE_ROBUST									= 2;
	public final int	MAN_TYPE_FAT									= 3;
	/**
	 * Animal types 0 to 5 match the six entries of ANI_START_*, ANI_NAME and the ANI_SHOOT_*
	 * arrays. ANI_PRICE has only five entries.
	 */
	public final int	ANI_TYPE_PANDA									= 0;
	public final int	ANI_TYPE_JOCKO									= 1;
	public final int	ANI_TYPE_TIGER									= 2;
	public final int	ANI_TYPE_SEAL									= 3;
	public final int	ANI_TYPE_HAMSTER								= 4;
	public final int	ANI_TYPE_BEE									= 5;
	/**
	 * Live types are 0 to 2, separate from the animal-type numbering.
	 */
	public final int	LIVE_TYPE_LAND									= 0;
	public final int	LIVE_TYPE_WATER									= 1;
	public final int	LIVE_TYPE_AIR									= 2;
	/**
	 * Fruit types 0 to 4 match the five entries of FRUIT_HARD, FRUIT_DIZZY, FRUIT_WEIGHT,
	 * FRUIT_CRIT, FRU_NAME and the PLANT_* arrays. Bread is index 4, and its stat entries are 0 in
	 * each of those four stat arrays.
	 */
	public final int	FRUIT_TYPE_APPLE								= 0;
	public final int	FRUIT_TYPE_WATER_MELON							= 1;
	public final int	FRUIT_TYPE_PINEAPPLE							= 2;
	public final int	FRUIT_TYPE_COCONUT								= 3;
	public final int	FRUIT_TYPE_BREAD								= 4;

	// 立刻增加的信息
	public final int	ADD_EVERYLEVEL_COUNT							= 3;
	/**
	 * ADD_TYPE holds nine category codes in the range 0 to 3. ADD_CODE, declared next, has 30
	 * rows, the same as LEVEL_MAX_LEVEL, and its rows grow in length, from 4 strings for the first
	 * level to 24 for the last. Each string is four or five characters long, so code that reads
	 * them must not assume a fixed width.
	 */
	public final int	ADD_TYPE[]										= new int[]
																		{ 0, 1, 2, 0, 1, 3, 1, 2, 3 };	// 所有东西的总分类
	// 每关一行
	public final String	ADD_CODE[][]									= new String[][]
																		{
			{ "0020", "0038", "1065", "0086" },										//第1关
			{ "0014", "0032", "2053", "1070", "1090" },								//第2关
			{ "2014", "2033", "1054", "1078", "0095", "20107", "10120" },			//第3关
			{ "1015", "0035", "1054", "2074", "1085", "20111", "10135", "20150" },	//第4关
			{ "2016", "2038", "0154", "0071", "1086", "01103", "20131", "10148", "00160" }, //第5关
			{ "1014", "0137", "2060", "0078", "2096", "10118", "01126", "00142", "01155", "20170" }, //第6关
			{ "0116", "2037", "2061", "0177", "20103", "20120", "10129", "01140", "20150", "20163", "01181" }, //第7关
			{ "2014", "1035", "0063", "2077", "01100", "20120", "10137", "00152", "11162", "01170", "00185", "01205" }, //第8关
			{ "2015", "2039", "2060", "1180", "10101", "20135", "01147", "11159", "20180", "20197", "10210", "20220" }, //第9关
			{ "1113", "2037", "1161", "0188", "01106", "10135", "20158", "20168", "11180", "01191", "01200", "00215", "11222", "01240" }, //第10关
			{ "1013", "0146", "0062", "0076", "3090", "00120", "01133" },
			{ "3012", "1044", "1060", "1075", "0091", "01105", "00134", "11150" },
			{ "1115", "0046", "3061", "0077", "0088", "0199", "10112", "30144", "30160" },
			{ "0112", "0145", "3060", "0177", "1089", "11106", "00120", "10133", "00149", "00170", "11182" },
			{ "3011", "1143", "0159", "1176", "1182", "31102", "01119", "01134", "10150", "10154", "00180", "30195" },
			{ "0014", "3147", "3063", "3080", "0092", "10104", "11117", "31131", "11148", "01163", "00180", "10210", "01225" },
			{ "1013", "3045", "1159", "3176", "0190", "30105", "30121", "10133", "01146", "11159", "10174", "10189", "00202", "10231", "31244" },
			{ "0112", "0145", "3060", "0077", "1089", "11106", "00120", "11133", "01149", "01160", "11171", "30182", "31199", "11225", "00251", "30262" },
			{ "1114", "3147", "3063", "3180", "0192", "10104", "11117", "31131", "01147", "01162", "01179", "31197", "10209", "00223", "30238", "10250", "11273", "11295" },
			{ "1114", "3147", "3163", "3181", "1192", "10104", "31116", "31130", "01147", "11161", "31179", "11197", "11210", "01223", "00239", "30252", "01260", "01296", "31307" },
			{ "1013", "2031", "2146", "2062", "2076", "3090", "20107", "11120", "21133" },
			{ "3012", "2129", "1044", "1060", "1075", "2091", "21105", "10121", "20134", "11150" },
			{ "1115", "2032", "2046", "3061", "2077", "2088", "2199", "10112", "11129", "30144", "21160" },
			{ "2112", "3030", "2145", "3060", "2177", "1089", "11106", "20120", "10133", "20149", "20160", "20170", "30182", "21200" },
			{ "3012", "3027", "1144", "2159", "1176", "1182", "31102", "21119", "21134", "10150", "10154", "21169", "20180", "11195", "31224" },
			{ "2014", "2130", "3147", "3063", "3080", "2092", "10104", "11117", "31131", "11148", "21163", "20180", "31198", "10210", "20225", "31241" },
			{ "1013", "2030", "3045", "1159", "3176", "2190", "30105", "30121", "10133", "21146", "11159", "10174", "10189", "20202", "10219", "10231", "30244", "31260" },
			{ "2112", "3130", "2146", "3060", "2077", "1089", "11106", "20120", "11133", "21149", "21160", "11171", "30182", "31199", "11225", "20240", "20251", "10262", "11279" },
			{ "1114", "2130", "3147", "3063", "3180", "2192", "10104", "11116", "31131", "21147", "21162", "21179", "31197", "10209", "20223", "30238", "10250", "21260", "11273", "20295", "11313" },
			{ "1114", "2130", "3147", "3163", "3181", "1192", "10104", "31116", "31130", "21147", "11161", "31179", "11197", "11210", "21224", "20239", "30253", "21260", "11275", "21295", "31308", "21321", "20352", "31334" },
																				};

	/**
	 * Sound ids 0 to 4 are contiguous, so MAX_SOUND of 5 is both their count and one past the last
	 * id.
	 */
	public final int	SOUND_NAME_TITLE								= 0;
	public final int	SOUND_NAME_SPLASH								= 1;
	public final int	SOUND_NAME_FIGHT								= 2;
	public final int	SOUND_NAME_WIN									= 3;
	public final int	SOUND_NAME_LOSE									= 4;
	public final int	MAX_SOUND										= 5;

	/*
	 * ///////////////////////////////////////////////////////////////////////////
	 * 各种特别数值 ////////////////////////////////////////////////////////////////////////
	 */
	public final int	RECTW											= 50;
	/**
	 * RECTW by RECTH, 50 by 35, is the size of the soft-key areas: SOFT_LEFT_RECT spans x 0 to 50
	 * and y 285 to 320.
	 */
	public final int	RECTH											= 35;

	public final int	INMENU_OFFY										= 10;

	// 力量。敏捷，体质，密度，重量
	public final int	MAN_START_STR[]									= new int[]
																		{ 10, 20, 30, 40 };
	/**
	 * Each stat comes in man, animal and fruit versions declared one after another, in the order
	 * of the stat comment above. The man array has 4 entries, the animal array 6 and the fruit
	 * array 5. The last two animal entries are 1 in every animal stat table here.
	 */
	public final int	ANI_START_STR[]									= new int[]
																		{ 10, 20, 25, 30, 1, 1 };
	/**
	 * The bread entry is 0 here, as it is in FRUIT_DIZZY, FRUIT_WEIGHT and FRUIT_CRIT.
	 */
	public final int	FRUIT_HARD[]									= new int[]
																		{ 10, 10, 25, 30, 0 };
	public final int	MAN_START_PHY[]									= new int[]
																		{ 10, 20, 30, 40 };
	public final int	ANI_START_PHY[]									= new int[]
																		{ 10, 20, 25, 30, 1, 1 };
	public final int	FRUIT_DIZZY[]									= new int[]
																		{ 1, 1, 1, 10, 0 };
	/**
	 * Man agility falls as the type rises, from 20 for type 0 down to 5 for type 3. The strength
	 * and constitution tables rise over the same types, from 10 to 40.
	 */
	public final int	MAN_START_NIM[]									= new int[]
																		{ 20, 15, 10, 5 };
	public final int	ANI_START_NIM[]									= new int[]
																		{ 10, 20, 25, 10, 1, 1 };
	public final int	FRUIT_WEIGHT[]									= new int[]
																		{ 10, 30, 20, 20,
			0												};
	/**
	 * Man miss values fall from 13 to 2 across types 0 to 3, while MAN_START_CRIT rises from 2 to
	 * 10.
	 */
	public final int	MAN_START_MISS[]								= new int[]
																		{ 13, 8, 5, 2 };
	public final int	ANI_START_MISS[]								= new int[]
																		{ 1, 5, 8, 5, 1, 1 };
	public final int	MAN_START_CRIT[]								= new int[]
																		{ 2, 5, 8, 10 };
	/**
	 * The MAN_SPE_* and ANI_SPE_* codes form one numbering per side, with NORMAL at 0; the -1
	 * values below mark "none".
	 */
	public final int	MAN_SPE_MISS									= 2;
	public final int	ANI_SPE_MISS									= 1;
	/**
	 * -1 sits outside the fruit index range 0 to 4, so it can mark "no fruit" without clashing
	 * with a real type; it must not be used as an array index.
	 */
	public final int	FRUIT_TYEP_NULL									= -1;
	public final int	FARM_NUM_TYEP									= 0;
	/**
	 * FARM_NUM_TYEP 0 and FARM_NUM_RANK 1 look like two positions in a pair, and -1 marks an empty
	 * entry.
	 */
	public final int	FARM_NUM_NULL									= -1;
	public final int	FARM_NUM_RANK									= 1;

	public final int	MAN_SPE_CRIT									= 3;
	public final int	ANI_SPE_CRIT									= 2;

	public final int	MAN_SPE_DIZZY									= 4;
	public final int	FRUIT_CRIT[]									= new int[]
																		{ 1, 1, 10, 1, 0 };

	/**
	 * -1 lies outside the special codes 0 to 4 above. MAN_SPE_OFF_Y is a pixel offset, not a code.
	 */
	public final int	MAN_SPE_NULL									= -1;
	public final int	MAN_SPE_OFF_Y									= 100;
	public final int	MAN_SPE_NORMAL									= 0;
	public final int	ANI_SPE_NORMAL									= 0;
	public final int	MAN_SPE_NOHURT									= 1;
	// 技能
	public final int	SKILL_MAX_LEVEL									= 3;
	/**
	 * Skill types 0 to 9 index the ten rows of SKILL_FUNC and the ten labels of SKILL_STR, in the
	 * same order.
	 */
	public final int	SKILL_TYPE_JYA									= 0;
	public final int	SKILL_TYPE_JYB									= 1;
	public final int	SKILL_TYPE_JYC									= 2;
	public final int	SKILL_TYPE_HF									= 3;
	public final int	SKILL_TYPE_CNG									= 4;
	public final int	SKILL_TYPE_SSBC									= 5;
	public final int	SKILL_TYPE_XFJ									= 6;
	public final int	SKILL_TYPE_NF									= 7;
	public final int	SKILL_TYPE_DWX									= 8;
	public final int	SKILL_TYPE_XY									= 9;

	/**
	 * SKILL_AMOUNT is 10, the same as the number of skill-level save slots.
	 */
	public final int	SKILL_AMOUNT									= 10;

	/**
	 * Effort types 0 to 9 index the ten entries of EFFORT_FUNC_NUM and EFFORT_STR. For example,
	 * type 9 pairs the target 30 with the label for clearing all levels, and 30 is
	 * LEVEL_MAX_LEVEL.
	 */
	public final int	EFFORT_TYPE_CCSG								= 0;
	public final int	EFFORT_TYPE_YFDG								= 1;
	public final int	EFFORT_TYPE_PGDR								= 2;
	public final int	EFFORT_TYPE_XGTL								= 3;
	public final int	EFFORT_TYPE_BLBLM								= 4;
	public final int	EFFORT_TYPE_YZWJX								= 5;
	public final int	EFFORT_TYPE_YLP									= 6;
	public final int	EFFORT_TYPE_WKDS								= 7;
	public final int	EFFORT_TYPE_XYR									= 8;
	public final int	EFFORT_TYPE_SLSWZ								= 9;

	public final int	EFFORT_AMONT									= 10;
	/**
	 * 9999 is the same value as GAME_MAXNUM, so the effort count cap and the general number cap
	 * stay at four digits.
	 */
	public final int	EFFORT_MAX_COUNT								= 9999;
	// 体力
	public final int	MAN_START_HP									= 100;
	public final int	ANI_START_HP									= 100;
	/**
	 * Half of MAN_START_HP, which is 100.
	 */
	public final int	MAN_ANGRY_HP									= 50;
	public final int	MAN_START_ATTACK								= 10;
	/**
	 * 30 levels, one per row of ADD_CODE. With LEVEL_BIG_LEVEL at 10, that is 3 groups of 10.
	 */
	public final int	LEVEL_MAX_LEVEL									= 30;
	public final int	GAME_FARM										= 5;
	/**
	 * These state codes are built from GAME_FARM at 5: effort 6, help 7, about 8, and tech is
	 * effort + 3 = 9. Moving GAME_FARM shifts all four.
	 */
	public final int	GAME_ABOUT										= GAME_FARM + 3;
	public final int	GAME_HELP										= GAME_FARM + 2;
	public final int	GAME_EFFORT										= GAME_FARM + 1;
	public final int	GAME_TECH										= GAME_EFFORT + 3;

	// 游戏基本数据
	public final int	DEVICE_NUM2										= '2';
	/**
	 * These hold character codes, not small ints: '2' is 50, '4' is 52, '5' is 53, '6' is 54, '8'
	 * is 56 and '0' is 48.
	 */
	public final int	DEVICE_NUM4										= '4';
	public final int	DEVICE_NUM5										= '5';
	public final int	DEVICE_NUM6										= '6';
	public final int	DEVICE_NUM8										= '8';
	public final int	DEVICE_UP_ARROW									= 1;
	public final int	DEVICE_DOWN_ARROW								= 2;
	public final int	DEVICE_LEFT_ARROW								= 3;
	public final int	DEVICE_RIGHT_ARROW								= 4;
	public final int	DEVICE_MIDDLE									= 5;
	public final int	DEVICE_LEFT_SOFT								= 6;
	public final int	DEVICE_RIGHT_SOFT								= 7;
	/**
	 * 35 and 42 are the character codes for '#' and '*'.
	 */
	public final int	DEVICE_JING										= 35;
	public final int	DEVICE_XING										= 42;
	public final int	DEVICE_ZERO										= '0';
	/**
	 * Four-digit cap, matching EFFORT_MAX_COUNT.
	 */
	public final int	GAME_MAXNUM										= 9999;
	public final int	MAN_MIN_HURT									= 1;
	public final int	MAN_HURT_Y										= 20;
	/**
	 * The loading bar is 288 by 32 and starts at y 192. The OFFW and OFFH values below are each 2
	 * larger, 290 and 34, which matches LOADING_RECT_OFF of 1 on both sides.
	 */
	public final int	LOADING_RECTY									= 192;
	public final int	LOADING_RECTH									= 32;
	public final int	LOADING_RECTW									= 288;
	public final int	LOADING_RECT_OFF								= 1;
	public final int	LOADING_RECT_OFFW								= LOADING_RECTW
																				+ 2;
	public final int	LOADING_RECT_OFFH								= LOADING_RECTH
																				+ 2;
	/**
	 * RECTW - 5 = 45.
	 */
	public final int	FARM_MONEY_OFF									= RECTW - 5;
	public final int	FARM_MAX_RECT									= 12;

	public final int	FARM_BACK_Y1									= 270;
	/**
	 * FARM_BACK_Y1 + 20 = 290.
	 */
	public final int	FARM_BACK_Y2									= FARM_BACK_Y1
																				+ 20;
	public final int	FARM_BACK_H1									= 50;
	public final int	FARM_BACK_H2									= 12;
	public final int	FARM_MONEY_Y									= 6;
	public final int	FARM_FRU_X										= 15;
	public final int	FARM_HAND_X										= 155;
	public final int	FARM_HAND_Y										= 115;
	public final int	FARM_HAND_OFF_Y									= 44;
	public final int	FARM_HAND_OFF_X									= 62;
	public final int	FRAM_MONEY_X									= 150;
	public final int	FARM_SELL_X										= 85;
	public final int	FARM_SELL_YES									= 90;
	public final int	FARM_SELL_NO									= 50;
	public final int	FARM_GRADE_OFF									= 5;

	public final int	FARM_WIDTH										= 3;

	// 小游戏模式
	public final int	MAP_SMALLSIZE									= 16;				// 画图区域

	/**
	 * MAP_SMALLSIZE * 4 = 64, which is also ANI_BEAT_SIZE.
	 */
	public final int	MAP_BIGSIZE										= MAP_SMALLSIZE
																				* 4;
	public final int	MAP_UI_Y										= 233;
	public final int	MAP_START_Y										= 60;
	public final int	MAP_MAX_LENGTH									= 720;
	public final int	MAP_MAX_ANI_ONEROAD_NUM							= 5;
	// 地图类型
	public final int	MAP_BUILD										= 1;
	public final int	MAP_TREE										= 2;
	public final int	MAP_ROAD										= 0;
	/**
	 * MAP_LEFT is MAP_TREE + 1 = 3 and MAP_RIGHT is MAP_TREE + 2 = 4. The road constants count up
	 * from MAP_ROAD at 0: one 1, two 2, three 3.
	 */
	public final int	MAP_LEFT										= MAP_TREE + 1;
	public final int	MAP_ROAD_ONE									= MAP_ROAD + 1;
	public final int	MAP_ROAD_TWO									= MAP_ROAD + 2;
	public final int	MAP_ROAD_THREE									= MAP_ROAD + 3;
	public final int	MAP_RIGHT										= MAP_TREE + 2;
	/**
	 * The direction codes 1 to 3 are a separate set from the map-type codes, even though their
	 * values overlap.
	 */
	public final int	MAP_UP											= 1;
	public final int	MAP_DOWN										= 2;
	public final int	MAP_END											= 3;

	// 植物状态
	public final int	PLNAT_ACTION_START								= 0;
	public final int	PLANT_ACTION_OK									= 1;

	/**
	 * 240 equals SCREEN_WIDTH_HALF.
	 */
	public final int	MAP_ELEMENT_OFFX								= 240;
	public final int	MAP_MOVE_MAX_V									= 16;

	public final int	MAN_HAT_DEFEND									= 5;

	/**
	 * The normal step of 4 is a quarter of MAP_MOVE_MAX_V, which is 16.
	 */
	public final int	MAP_MOVE_V										= 4;
	public final int	MAP_ENDY										= 252;

	/**
	 * MAP_ROAD_THREE - MAP_ROAD_ONE + 1 = 3 - 1 + 1 = 3 roads. MAP_MAX_ANI_ONEROAD_NUM limits each
	 * road to 5.
	 */
	public final int	MAP_MAX_ROAD									= MAP_ROAD_THREE
																				- MAP_ROAD_ONE
																				+ 1;

	/**
	 * In-game sub-states. Win is 9 and failure is 10, and no constant here uses 8.
	 */
	public final int	IN_START										= 0;
	public final int	IN_WAIT											= 1;
	public final int	IN_321											= 2;
	public final int	IN_WAR											= 3;
	public final int	IN_SHOP											= 4;
	public final int	IN_TALK											= 5;
	public final int	IN_HELP											= 6;
	public final int	IN_NOMONEY										= 7;
	public final int	IN_FAILD										= 10;
	public final int	IN_WIN											= 9;
	public final int	IN_MENU											= 11;

	// 农场状态
	public final int	FARM_STATE_NORMAL								= 0;
	/**
	 * Farm sub-states 0 to 3; each screen has its own "no money" value.
	 */
	public final int	FARM_STATE_BUY									= 1;
	public final int	FARM_STATE_SELL									= 2;
	public final int	FARM_STATE_NOMONEY								= 3;

	// 商店状态
	public final int	SHOP_STATE_BUY									= 0;
	/**
	 * Shop sub-states 0 to 3, numbered apart from the farm states, so the two sets can only be
	 * compared within their own screen.
	 */
	public final int	SHOP_STATE_BULLET								= 1;
	public final int	SHOP_STATE_BUY_OLD								= 2;
	public final int	SHOP_STATE_NOMONEY								= 3;

	/**
	 * Three tech screen modes, with GAME_TECH_MAX giving 3 as the tech cap.
	 */
	public final int	GAME_TECH_NORMAL								= 0;
	public final int	GAME_TECH_UP									= 1;
	public final int	GAME_TECH_NO									= 2;

	public final int	MAN_RUN_V										= 10;

	// 状态
	public final int	MAN_ACTION_MOVE									= 0;
	/**
	 * The action codes chain from MOVE at 0: attack 1, down 2, angry move 3, angry attack 4, angry
	 * down 5. DEAD is DOWN_ANGRY + 1 = 6 and HURT is DOWN_ANGRY + 2 = 7, so they are declared out
	 * of numeric order. HATMAN_OFF is HURT + 1 = 8.
	 */
	public final int	MAN_ACTION_ATTACK								= MAN_ACTION_MOVE
																				+ 1;
	public final int	MAN_ACTION_DOWN									= MAN_ACTION_ATTACK
																				+ 1;
	public final int	MAN_ACTION_MOVE_ANGRY							= MAN_ACTION_DOWN
																				+ 1;
	public final int	MAN_ACTION_ATTACK_ANGRY							= MAN_ACTION_MOVE_ANGRY
																				+ 1;
	public final int	MAN_ACTION_DOWN_ANGRY							= MAN_ACTION_ATTACK_ANGRY
																				+ 1;
	public final int	MAN_ACTION_HURT									= MAN_ACTION_DOWN_ANGRY
																				+ 2;
	public final int	MAN_ACTION_DEAD									= MAN_ACTION_DOWN_ANGRY
																				+ 1;
	public final int	MAN_ACTION_HATMAN_OFF							= MAN_ACTION_HURT
																				+ 1;

	public final int	FRUIT_ACTION_FLY								= 0;
	/**
	 * The fruit action codes chain from fly at 0 to bomb at 1; the animal action codes run wait 0,
	 * attack 1, dead 2.
	 */
	public final int	FRUIT_ACTION_BOMB								= FRUIT_ACTION_FLY
																				+ 1;

	public final int	ANI_ACTION_WAIT									= 0;
	public final int	ANI_ACTION_ATTACK								= ANI_ACTION_WAIT
																				+ 1;
	public final int	ANI_ACTION_DEAD									= ANI_ACTION_ATTACK
																				+ 1;

	// 人的活动半径
	public final int	MAN_SEP_OFF_X									= 60;
	/**
	 * Its value is 2.
	 */
	public final int	MAN_HP_ROUNDOFF									= 2;

	public final int	FRUIT_UI_X										= 20;
	/**
	 * These are pixel values for the fruit counters at the top of the screen.
	 */
	public final int	FRUIT_UI_Y										= 0;
	public final int	FRUIT_UI_OFF_X									= 50;
	public final int	FRUIT_UI_OFF_X2									= 40;
	public final int	FRUIT_UI_NUM_X									= 30;
	public final int	FRUIT_UI_NUM_Y									= 30;

	/**
	 * 30 levels / 10 = 3 large groups.
	 */
	public final int	LEVEL_BIG_LEVEL									= 10;

	// 移动状态
	public final int	MAP_STAY										= 0;

	// 游戏类型
	public final int	GAME_LOGO										= 0;
	/**
	 * Top-level state codes. 0 to 4 are contiguous, the screen states from GAME_FARM follow at 5
	 * to 9, and the rest start at 16.
	 */
	public final int	GAME_SOUND										= 1;
	public final int	GAME_SPLASH										= 2;
	public final int	GAME_MENU										= 3;

	public final int	GAME_INGAME										= 4;
	public final int	GAME_CHOICE										= 16;
	public final int	GAME_FRAME										= 21;
	public final int	GAME_PAUSE										= 19;
	public final int	GAME_LOAD_MAINMENU								= 20;
	/**
	 * The loading states take 21 to 23, restart and unload take 25 to 27, and GAME_EXIT is -1.
	 */
	public final int	GAME_LOAD_INGAME								= 21;
	public final int	GAME_LOAD_FARM									= 22;
	public final int	GAME_LOAD_SPLASH								= 23;
	public final int	GAME_RESTART									= 25;
	/**
	 * A negative code keeps exit apart from every other state code here.
	 */
	public final int	GAME_EXIT										= -1;
	public final int	GAME_UNLOADGAME									= 26;
	public final int	GAME_UNLOADSPLASH								= 27;

	/**
	 * Confirmation-dialog kinds 0 to 4.
	 */
	public final int	SURE_START										= 0;
	public final int	SURE_EXIT_GAME									= 1;
	public final int	SURE_MAIN_MENU									= 2;
	public final int	SURE_EXIT_INGAME								= 3;
	public final int	SURE_REGAME										= 4;

	public final int	GAME_COUNTTER_START								= 1;

	/**
	 * Game key indices are bytes from 0 to 10, and GKEY_AMOUNT of 11 is one past the last. An
	 * array of that length has one slot per key index.
	 */
	public static final byte	GKEY_ALLKEY								= 0;
	public static final byte	GKEY_UP									= 1;
	public static final byte	GKEY_DOWN								= 2;
	public static final byte	GKEY_LEFT								= 3;
	public static final byte	GKEY_RIGHT								= 4;
	public static final byte	GKEY_FIRE								= 5;
	public static final byte	GKEY_SOFTLEFT							= 6;
	public static final byte	GKEY_SOFTRIGHT							= 7;
	public static final byte	GKEY_JING								= 8;
	public static final byte	GKEY_XING								= 9;
	public static final byte	GKEY_ZERO								= 10;
	public static final byte	GKEY_AMOUNT								= 11;

	// UI动作
	public final int	ACTION_MAX_COUNT								= 10;
	/**
	 * ACTION_MAX_COUNT and ACTION_OFF_X are counts and offsets; the ACTION_UI_* codes below are
	 * indices.
	 */
	public final int	ACTION_OFF_X									= 40;
	public final int	ACTION_UI_TOP									= 0;
	/**
	 * These chain from ACTION_UI_TOP at 0: fight down A 1, B 2, farm top 3, farm down 4.
	 */
	public final int	ACTION_UI_FIGHT_DOWN_A							= ACTION_UI_TOP
																				+ 1;
	public final int	ACTION_UI_FIGHT_DOWN_B							= ACTION_UI_TOP
																				+ 2;
	public final int	ACTION_UI_FARM_TOP								= ACTION_UI_FIGHT_DOWN_B
																				+ 1;
	public final int	ACTION_UI_FARM_DOWN								= ACTION_UI_FARM_TOP
																				+ 1;
	/**
	 * Menu sizes: big 2 and small 1. ACTION_UIMENU_SKILL, declared further down, is 0.
	 */
	public final int	ACTION_UIMENU_BIG								= 2;
	public final int	ACTION_UIMENU_SMALL								= 1;

	// 科技
	public final int	GAME_TECH_MAX									= 3;
	public final int	GAME_TECH_MONEY_RECT							= 6025;
	/**
	 * Pixel positions for the tech screen's leaf row and level label.
	 */
	public final int	GAME_TECH_LEAF_Y								= 195;
	public final int	GAME_TECH_LEAF_OFF								= 20;
	public final int	GAME_TECH_LEAF_X								= 210;
	public final int	GAME_TECH_LEVEL_Y								= 185;

	// 数字
	public final int	GAME_COUNTER_0									= 0;
	/**
	 * Counter indices 0 to 4, with GAME_COUNTER_ALL at 5 as their count.
	 */
	public final int	GAME_COUNTER_1									= 1;
	public final int	GAME_COUNTER_2									= 2;
	public final int	GAME_COUNTER_3									= 3;
	public final int	GAME_COUNTER_4									= 4;
	public final int	GAME_COUNTER_ALL								= 5;
	public final int	GAME_COUNT										= 47;

	// 动画
	public final int	ANI_BEAT_SIZE									= 64;
	/**
	 * Sprite sizes in pixels. The bee uses 100, bigger than the 64 used for the others.
	 */
	public final int	ANI_BEE_SIZE									= 100;
	public final int	ANI_MAX_CHOOSE_LINE								= 360;
	public final int	ANIS_HEAD_OFFW									= 5;
	public final int	MAN_MAX_ACTION_V								= 1025;
	public final int	MAN_TALK_NAME_X									= 205;
	public final int	MAN_TALK_NAME_Y									= 215;

	// 开始数值
	public final int	MAN_START_ATTACK_V								= 400;
	/**
	 * This is an alias of MAN_START_ATTACK_V, so changing the man value also changes the animal
	 * value. ANI_START_DEFEND is tied to MAN_START_DEFEND in the same way.
	 */
	public final int	ANI_START_ATTACK_V								= MAN_START_ATTACK_V;
	public final int	MAN_START_DEFEND								= 1;
	public final int	ANI_START_DEFEND								= MAN_START_DEFEND;
	public final int	MAN_START_MOVE_V								= 400;
	public final int	ANI_START_MOVE_V								= 500;

	/**
	 * The same value as MAN_START_ATTACK_V and MAN_START_MOVE_V, but set on its own.
	 */
	public final int	ANI_START_POWER									= 400;

	// 水果
	public final int	FRUIT_START_V									= 8;
	/**
	 * The fruit speed values are 8 to start and 12 for the count.
	 */
	public final int	FRUIT_COUNT_V									= 12;

	// 生物
	public final int	LIVE_ALPHA_W									= 50;
	/**
	 * A 50 by 80 area per creature. LIVE_RANDOM_ATT is 5.
	 */
	public final int	LIVE_ALPHA_H									= 80;
	public final int	LIVE_RANDOM_ATT									= 5;

	// 游戏
	public final String	GAME_TECH_LOG									= "      <<科技大全>>";
	/**
	 * Message shown when there is no bread; the name is used as declared.
	 */
	public final String	NOMOMEY											= "我是铁，不是钢，没面包，不上场。";
	public final int	GAME_SECOND_SURE								= 15;
	/**
	 * 0x40000000 is 2^30, which is 1073741824; doubling it once still fits in a signed int.
	 */
	public final int	GAME_MAXCOUNT									= 0x40000000;
	public final int	GAME_NUM_X										= 130;
	public final int	GAME_NUM_Y										= 6;
	public final int	GAME_PHOTO_SIZE									= 100;

	public final int	GAME_RANDOMMONEY_X								= 260;
	public final int	GAME_RANDOMMONEY_Y								= 130;
	/**
	 * Ten Chinese numerals for one to ten, so index 0 holds one.
	 */
	public final char	GAME_NUMSTRING[]								= new char[]
																		{ '一',
			'二', '三', '四', '五', '六', '七', '八', '九', '十' };
	public final int	GAME_ROUND_MONEY								= 10;

	/**
	 * STR_W + 6 = 22. GAME_HAND_OFFY is STR_W + 4 = 20 and SECOND_SHIFOU_OFF is STR_W + 9 = 25, so
	 * all three follow the 16-pixel font size.
	 */
	public final int	GAME_ABOUNT_OFF									= STR_W + 6;
	public final int	UI_STR_OFFH										= 1;
	/**
	 * Base time of 800 for the screen-open effect. UI_RECT_OPENTIME_FAST is a quarter of it, 200.
	 */
	public final int	UI_SCREEN_OPEN_TIME								= 800;
	public final int	GAME_HAND_OFFY									= STR_W + 4;

	/**
	 * Colours are ARGB ints. 0xffffffff is opaque white, and Color.rgb also gives full alpha.
	 */
	public final int	LOADING_RECT_COLOR0								= 0xffffffff;
	public final int	LOADING_RECT_COLOR1								= Color.rgb(156, 0, 255);
	public final int	LOADING_RECT_COLOR2								= 0xffffffff;

	/**
	 * The layout assumes a 480 by 320 screen, so the halves are 240 and 160. Most pixel constants
	 * and the Rect fields are given in this space.
	 */
	public final int	SCREEN_WIDTH									= 480;
	public final int	SCREEN_HEIGHT									= 320;
	public final int	SCREEN_WIDTH_HALF								= SCREEN_WIDTH / 2;
	public final int	SCREEN_HEIGHT_HALF								= SCREEN_HEIGHT / 2;
	public final int	SCREEN_MAX_NUM									= 4;
	public final int	SCREEN_SHAKE_SIZE								= 4;
	/**
	 * Twice SCREEN_SHAKE_SIZE.
	 */
	public final int	SCREEN_SHAKE_DOUBLESIZE							= 8;

	public final int	GAME_ABOUT_Y									= 78;
	public final int	INMENU_START_Y									= 78;

	/**
	 * A 30 by 25 box at (265, 155). SOUND_ON_Y is SOUND_RECT_Y - 10 = 145.
	 */
	public final int	SOUND_RECT_X									= 265;
	public final int	SOUND_RECT_Y									= 155;
	public final int	SOUND_RECT_W									= 30;
	public final int	SOUND_RECT_H									= 25;
	public final int	SOUND_ON_X										= 45;
	public final int	SOUND_ON_Y										= SOUND_RECT_Y
																				- 10;
	public final int	SOUND_OFF_Y										= 185;

	/**
	 * Pixel positions, speeds and step counts for the opening scene.
	 */
	public final int	SPLASH_SHOW_H									= 150;
	public final int	SPLASH_TREE_X									= 100;
	public final int	SPLASH_TREE_Y									= 70;
	public final int	SPLASH_ALL_OFFY									= 20;
	public final int	SPLASH_SHOW_Y									= 60;
	public final int	SPLASH_BULLET_V									= 4;
	public final int	SPLASH_BULLET_Y									= 100;
	public final int	SPLASH_BULLET_OFF								= 30;
	public final int	SPLASH_ANI_OFFX									= 45;
	public final int	SPLASH_ANI_X									= 30;
	public final int	SPLASH_MAN_RUN_X								= 50;
	public final int	SPLASH_STEP_TREE								= 4;
	public final int	SPLASH_BULLET_BOMB_X							= 300;
	public final int	SPLASH_LOG_UP									= 20;
	public final int	SPLASH_LOG_DOWN									= 260;
	public final int	SPLASH_MAN_Y									= 160;

	/**
	 * Opaque black, with opaque red for the soft-key text below.
	 */
	public final int	SECOND_STR_COLOR								= 0xff000000;
	public final int	SECOND_STRY										= 200;
	public final int	SECOND_SHIFOU_OFF								= STR_W + 9;
	public final int	SECOND_SHIFOU_Y									= 240;
	public final int	SECOND_STRX										= 50;
	public final int	SECOND_STR_SOFT_COLOR							= 0xffff0000;
	public final int	SECOND_END_Y									= 180;
	public final int	SECOND_UI_H										= 140;
	public final int	SECOND_UI_V										= 20;
	/**
	 * SPLASH_MAX_COUNT is 520, the largest value in this splash group.
	 */
	public final int	SPLASH_MAX_COUNT								= 520;

	public final int	SHOP_POINT_X									= 192;
	public final int	SHOP_POINT_Y									= 280;

	/**
	 * Three opaque colours that differ only in the red channel: 234, 204 and 174.
	 */
	public final int	LOAD_STR_COLOR[]								= new int[]
																		{
			Color.rgb(234, 255, 0), Color.rgb(204, 255, 0), Color.rgb(174, 255, 0) };
	/**
	 * Background and foreground colours for the UI panels. UI_RECT_COLOR_MID, declared below, is
	 * opaque black.
	 */
	public final int	UI_RECT_COLOR_BG								= Color.rgb(240, 226, 209);
	public final int	UI_RECT_COLOR_FG								= Color.rgb(196, 180, 160);
	public final int	SCREEN_ALPHA_NUM								= 24;
	public final int	SCREEN_ALPHA_SIZE								= 80;
	/**
	 * Alpha 0x80 is 128, so this red is about half transparent.
	 */
	public final int	SCREEN_ALPHA_COLOR0								= 0x80ff0000;
	// 在（6,4）这个例子中 －－－－－横着的6个，竖着的4个
	public final int	SCREEN_ALPHA_W_NUM								= 6;
	public final int	SCREEN_ALPHA_H_NUM								= 4;
	public final int	TEACH_MAX_STR									= 8;

	// 某些数值的关联
	public final int	FRUIT_PHY_SIZE									= ANI_BEAT_SIZE / 4;

	/**
	 * UI_RECT_FOUROFF is 28, UI_RECT_OFF is 7 and UI_RECT_DOUBLEOFF is 14; the first two are
	 * integer multiples of 7.
	 */
	public final int	UI_RECT_COLOR_MID								= 0xff000000;

	public final int	SCREEN_HELP_UI									= 40;
	public final int	FRUIT_START_ATT									= 10;
	public final int	UI_RECT_FOUROFF									= 28;
	// 进场特效
	public final int	UI_RECT_OFF										= 7;

	public final int	ACTION_UIMENU_SKILL								= 0;

	// 进行特效的时间
	public final int	UI_RECT_OPENTIME_FAST							= UI_SCREEN_OPEN_TIME / 4;
	/**
	 * 500 and 1000 are set directly, not from UI_SCREEN_OPEN_TIME.
	 */
	public final int	UI_RECT_OPENTIME_MID							= 500;
	public final int	UI_RECT_OPENTIME_SLOW							= 1000;
	/**
	 * Two direction flags for the open effect: 1 for left-right and 0 for up-down.
	 */
	public final int	UI_RECT_MOVEFLAG_LR								= 1;
	public final int	UI_RECT_MOVEFLAG_UD								= 0;

	/**
	 * STR_W / 4 = 4.
	 */
	public final int	UI_RECT_LINE_OFF								= STR_W / 4;
	public final int	UI_RECT_DOUBLEOFF								= 14;

	public final int	ANI_START_X										= 40;

	// 伐木工
	public final int	MAN_WALK_V[]									= new int[]
																		{ 2, 2, 1, 1 };
	/**
	 * Per-man-type offsets. Type 3 has 0 here but the largest attack frame count, 18, in
	 * MAN_ATT_FRAME, and the largest attack size, 80.
	 */
	public final int	MAN_DOWN_X[]									= new int[]
																		{ 20, 25, 20, 0 };
	public final int	MAN_ATT_FRAME[]									= new int[]
																		{ 6, 6, 7, 18 };
	/**
	 * Names, talk tags and special markers each have four entries, one per man type.
	 */
	public final String	MAN_NAME[]										= new String[]
																		{ "锯子珂", "电锯峰", "斧头强", "啤酒华" };
	public final String	MAN_TALK_STR[]									= new String[]
																		{ "高灵敏度", "砍树达人", "结实耐打", "爱发酒疯" };
	public final String	MAN_SPE_STR[]									= new String[]
																		{ "（特）", "（特）", "（特）", "（特）" };
	public final int	MAN_ATT_SIZE[]									= new int[]
																		{ 70, 70, 70, 80 };

	// 动物
	public final String	ANI_NAME[]										= new String[]
																		{ "潘达", "贾克", "泰格", "赛尔", "哈姆", "蜜蜂" };
	/**
	 * Five prices; the last entry, 50, sits at ANI_TYPE_HAMSTER.
	 */
	public final int	ANI_PRICE[]										= new int[]
																		{ 25, 50, 80, 125, 50 };
	/**
	 * The shoot tables have six entries, and the last two entries are 1 in each of them.
	 */
	public final int	ANI_SHOOT_FRAME[]								= new int[]
																		{ 6, 8, 11, 9, 1, 1 };
	public final int	ANI_SHOOT_X[]									= new int[]
																		{ 85, 10, 110, 115, 1, 1 };
	public final int	ANI_SHOOT_Y[]									= new int[]
																		{ 40, 80, 65, 45, 1, 1 };
	/**
	 * Fruit names in fruit-type order: apple, watermelon, pineapple, coconut, bread.
	 */
	public final String	FRU_NAME[]										= new String[]
																		{ "苹果", "西瓜", "菠萝", "椰子", "面包" };

	/**
	 * Fourteen loading-screen lines.
	 */
	public final String	LOAD_LOG[]										= new String[]
																		{
			"兴旺是一个目标，精致是一种态度，打跑你就是我的任务。",
			"当我们甜美的水果飞出去的时候，你头疼，我心疼啊。",
			"保护森林，人人有责；我家没了，你得负责!",
			"缘分很简单，就是你踩了一脚猿猴的粪便。",
			"我是狮子'做'的，你是哪个'做'的？",
			"老虎不发猫，你当我病危啊？",
			"下辈子当牛做马，我一定会给你拔草吃的。",
			"两只小蜜蜂呀，飞到你头上呀，飞呀，哒哒。",
			"我会把你的头砸成四十五度，不让你的泪水留下来。",
			"水果现在老值钱了，我扔给你几个，你赶紧走吧。",
			"菠萝菠萝蜜，送你下地狱。",
			"每天一苹果，医生远离你。送君好几个，医生等着你。",
			"虽然我胖是胖了点，但是我一点都不粗鲁。",
			"路漫漫你走远兮，吾的目的打跑你。"										};

	// 开头的字母表示显示在上方(u)或下方(d)
	public final String	SPLASH_STR[]									= new String[]
																		{
			"u我是一个伐木工，", "u砍树本领强。", "u我要把那小树林，", "u变成飞机场。", "u啊！", "u谁呀！",
			"d既然你诚心诚意的请教了，", "d我们就大发慈悲的告诉你，", "d为了防止森林被破坏，",
			"d为了守护家园的和平，", "d贯彻爱与真实的邪恶，", "d可爱又勇猛的动物角色，", "d熊猫，", "d猩猩，",
			"d老虎，", "d海豹，", "d我们是保护森林的守卫队！", "d痛苦，痛苦的明天在等着你们！", "d就是这样！",
			"u我一定会回来的！！！"																};

	/**
	 * About-screen lines, with empty strings between entries.
	 */
	public final String	GAME_ABOUT_STR[]								= new String[]
																		{
			"游戏名称：丛林奇兵", "", "开发商：示例游戏工作室", "", "客服电话：000-00000000", "",
			"客服邮箱：support@studio.example"														};

	/**
	 * Four help pages that match the four titles in GAME_HELP_PAGE. The pages hold 1, 3, 5 and 5
	 * strings, so page length is not fixed.
	 */
	public final String	GAME_HELP_STR[][]								= new String[][]
																		{
			{ "在袖珍森林里，动物们原本过着安静的生活。突然有一天，随着一阵嘈杂的电锯声，打破了袖珍森林的宁静。原来是有一家伐木公司看上了这里广博的树木资源，准备将这个森林夷为平地。动物们的生存受到了威胁，于是邀请爱护环境的你指挥它们一起保护家园，力将侵入者们驱逐出去。" },
			{ "拖动下方动物，放在可防御区域", "添加一个战士。",
			"操作流程：使用面包购买动物后，除地鼠外，需点击动物装备水果子弹。当水果数量不足时，动物不会攻击伐木工。游戏胜利可获得RM币和科技叶提升动物们的战斗力。" },
			{ "前线：与伐木工们进行战斗，阻挡伐木工前进。", "后勤：种植面包树和其他水果子弹植物。",
			"科技：提升动物战斗能力，或减弱伐木工属性。", "成就：战斗中获取所有荣誉的展示地点。", "兵法：查看游戏的帮助内容。" },
			{ "力量：影响动物的力气和人类的伤害力。", " 敏捷：影响动物和人类的速度。", "体质：影响人类和动物的抗击打能力。",
			"密度：影响水果的伤害能力。", "重量：影响水果的飞行距离。" }										};

	public final String	GAME_HELP_PAGE[]								= new String[]
																		{ "剧情篇", "操作篇", "场景篇", "属性篇" };

	/**
	 * Plant prices and yields by fruit type. Bread costs 25 and yields 5; the four fruits yield 1
	 * each.
	 */
	public final int	PLANT_PRICE[]									= new int[]
																		{ 18, 38, 58, 88, 25 };
	public final int	PLANT_FUC[]										= new int[]
																		{ 1, 1, 1, 1, 5 };
	public final String	PLANT_SHOW[]									= new String[]
																		{
			"苹果飞得很远。", "西瓜势大力沉。", "菠萝是个刺头。", "椰子非常硬实。", "面包是大家的。" };

	/**
	 * Ten rows in SKILL_TYPE order, with three values per row, one for each of the SKILL_MAX_LEVEL
	 * levels. For example, row 9 holds 20, 50 and 100, and SKILL_STR[9] gives its label.
	 */
	public final int	SKILL_FUNC[][]									= new int[][]
																		{
			{ 5, 10, 15 }, { 2, 5, 10 }, { 2, 5, 10 }, { 2, 5, 10 },
			{ 5, 10, 15 }, { 5, 10, 15 }, { 5, 10, 15 }, { 2, 5, 8 },
			{ 5, 10, 20 }, { 20, 50, 100 }											};
	public final String	SKILL_STR[]										= new String[]
																		{
			"增加水果密度", "增加水果暴击能力", "增加水果晕眩能力", "增加水果生产速度",
			"增加动物体质", "增加动物力量", "增加动物敏捷", "降低伐木工防御", "降低伐木工体质",
			"降低伐木工速度"																				};

	/**
	 * Targets in EFFORT_TYPE order, each within EFFORT_MAX_COUNT of 9999; the largest is 6666.
	 */
	public final int	EFFORT_FUNC_NUM[]								= new int[]
																		{
			1, 8, 88, 888, 88, 888, 3, 88, 6666, 30 };

	public final String	EFFORT_STR[]									= new String[]
																		{
			"取得胜利次数", "蜜蜂们赶跑伐木工", "用苹果赶跑伐木工", "已经生产出西瓜", "用菠萝赶跑伐木工",
			"椰子的库存数量达到", "基因改造A等级达到", "埋掉伐木工数量", "暴击次数达到", "完成所有关卡。"																					};

	/**
	 * android.graphics.Rect takes left, top, right and bottom. Both soft-key areas are 50 by 35,
	 * at the bottom-left and bottom-right corners of the 480 by 320 screen.
	 */
	public final Rect	SOFT_LEFT_RECT									= new Rect(0, 285, 50, 320);
	public final Rect	SOFT_RIGHT_RECT									= new Rect(430, 285, 480, 320);
	/**
	 * The four in-game areas form a cross inside the left 240 pixels: up and down span x 70 to
	 * 170, and left and right span y 110 to 210.
	 */
	public final Rect	INGAME_UP										= new Rect(70, 0, 170, 40);
	public final Rect	INGAME_DONW										= new Rect(70, 240, 170, 280);
	public final Rect	INGAME_LEFT										= new Rect(0, 110, 40, 210);
	public final Rect	INGAME_RIGHT									= new Rect(200, 110, 240, 210);
	/**
	 * A 50 by 50 area at (100, 140).
	 */
	public final Rect	SURE											= new Rect(100, 140, 150, 190);

	/**
	 * Fifteen tutorial lines. Entries made only of dashes are at indices 7, 10 and 13.
	 */
	public final String	TEACH_LOG[]										= new String[]
																		{
			"欢迎您加入到森林保卫战的行列，我们的战士等您很久了！",
			"虽然您很聪明，但是我还是要描述一下战场的基本情况。", "屏幕左方是森林的入口，也就是我们要坚守的阵地。",
			"屏幕右方是伐木公司的进攻方向，他们能从三条道路采取行动。",
			"屏幕上方显示的数据分别为面包和四种子弹的数量。面包用来购买奇兵。",
			"战斗结束后在后勤处您可以看到植物界面。植物的数量影响果实的生长速度。",
			"现在请您拖动下面商店中的动物到任意区域，放在可添加区域，就添加了一位熊猫战士了。",
			"--------------------",
			"熊猫已经上场了，但是在奇兵没有装备子弹，或者子弹用完的时候，它是不会战斗的。",
			"现在您需要点击它来装备苹果子弹，（地鼠奇兵是不需要子弹的）。",
			"--------------------", "熊猫可以参加战斗了！看前方，出现了一个伐木工。",
			"根据熊猫的属性，在伐木工到达了一定位置时，熊猫会自动攻击。",
			"----------------------------------------------------------",
			"一个小伐木工是很容易击败的！接下来守卫森林的重任就交给你了！"											};
}
