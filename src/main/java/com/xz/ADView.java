/*
 * Runs the game on a SurfaceView: gameThread locks the canvas once per frame, renderAD dispatches
 * on s_gameState to one update method that both draws and reacts to input, and countUp then
 * advances the frame timers. All game state lives in static fields shared by the render loop and
 * onTouchEvent, which turns touches into flags in s_allKey that the update methods poll with
 * checkKeyPress and clear with releaseAllKey. Screens change through setGameState; loading states
 * run one s_loadStep per frame, load bitmaps and sprites, drop those of the previous screen, and
 * switch on at their last step. Progress is saved to and restored from SharedPreferences by
 * shared.
 */
package com.xz;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Random;
import java.util.Vector;

/**
 * Drawing runs on gameThread and touch input on the thread that delivers MotionEvents, and both
 * work on the same static fields; only the render loop takes the surfaceHolder lock.
 */
public class ADView extends SurfaceView implements SurfaceHolder.Callback,
		ADCONST, Runnable {
	
	/**
	 * Created by the first onDraw call from that frame's canvas and reused for every later frame.
	 */
	public static Graphics g;
	public static Context ct;
	public static Thread gameThread;
	

	/**
	 * Loop condition of run: surfaceCreated sets it before starting the thread and
	 * surfaceDestroyed clears it.
	 */
	public static boolean flag = false;
	/**
	 * While true, run still locks and posts each canvas but skips drawing and timer counting, so
	 * every timer is frozen too.
	 */
	public static boolean isPause = false;

	//logo
	static SpriteX spx_logo = null;
	
	SurfaceHolder surfaceHolder;
	
	/**
	 * Start time of the current frame, used by run to sleep away whatever remains of GAME_COUNT
	 * milliseconds.
	 */
	static long s_frameTimer = 0;
	
	static Random s_random;
	//按键数组
	static boolean[] s_allKey;
	
	static SpriteX spx_ui;
	static SpriteX spx_ui_menu;
	static SpriteX spx_effort;
	
	//key hand
	static SpriteX spx_hand;
	//定时器数组
	static int[] s_allTimer = new int[5];
	/**
	 * Tick value of timer 2 saved when the pause menu opens, written back on resume so the spawn
	 * schedule carries on from the same point.
	 */
	static int s_pauseTime = 0;
	
	static int level = 0;
	static boolean isRms = false;
	
	//debug相关
	static boolean s_debug = false;
	static byte s_debugCount = 0;
	
	//游戏状态变量
	static int s_gameState = 20;
	/**
	 * Previous state set by setGameState; backGameState returns to it and updateSound checks it to
	 * tell the first sound prompt from the settings screen.
	 */
	static int s_lastState = 0;
	/**
	 * Step index for the loading states; setGameState resets it to 0 and each updateLoad method
	 * does one step per frame and then increments it.
	 */
	static int s_loadStep = 0;
	
	
	static Map s_map;
	
	//技能列表控制类
	static Skill s_skill;
	
	//成就系统
	static AllEffort s_allEffort;
	
	//植物数组
	static SpriteX[] spx_plant;
	static SpriteX spx_mouse;
	//果实图片数组
	static Bitmap[] img_fru;
	/**
	 * Top-left corner of the remove-plant dialog as computed by updateFarmSell, kept so
	 * onTouchEvent can hit-test its yes and no boxes.
	 */
	static int p_sx,p_sy;
	/**
	 * Yes/no choice shared by the farm remove dialog and the tech upgrade dialog; true means yes.
	 */
	static boolean s_sellPlant = false;
	
	static Bitmap img_yuan;
	static Bitmap img_fruiticon;
	//果实动画
	static SpriteX[] spx_aciton_fru;
	static SpriteX spx_spe;
	//地图上层
	static Bitmap img_map_up;
	//地图下方
	static Bitmap img_map_down;
	//地图元素
	static SpriteX spx_map;
	//人物图片动画
	static SpriteX[] spx_man;
	//人物头像
	static SpriteX spx_head;
	//动物图片动画数组
	static SpriteX[] spx_ani;
	//每个动物的大图显示数组
	static Bitmap[] img_ani;
	static Bitmap img_bj;
	//地图上数字显示图片
	static Bitmap img_num;
	//地图上动物停留位置标志
	static int[][] s_ani_stay;
	//动物数组
	static Vector s_vec_animal;
	//敌方人物数组
	static Vector s_vec_human;
	
	//321动画
	static SpriteX spx_321;
	
	static boolean s_showLogo = true;
	static Bitmap img_load;
	static Bitmap img_sound;
	static Bitmap img_sound2;
	/**
	 * 0 means sound on and 1 means off; both snd_play overloads play nothing while it is 1.
	 */
	static int s_sound = 0;
	static Bitmap img_command;
	
	//功能菜单图片
	static Bitmap[] xuan;
	//菜单坐标
	static Rect[] rect_menus ;
	
	static Bitmap img_jt;
	static Bitmap img_jt2;
	static Bitmap img_num2;
	static Bitmap img_num3;
	static Bitmap img_off;
	static Bitmap img_on;
	static Bitmap img_bg;
	static Bitmap img_pause;
	static SpriteX spx_cd;
	static Bitmap img_round;
	static SpriteX spx_dear;
	//人物图片
	static Bitmap img_npc;
	static Bitmap img_car = null;
	//果实数量管理
	static int[] s_fruit_num = new int[5];
	/**
	 * Fractional fruit production accumulator; updateFruit adds s_fruit_v per frame and yields one
	 * harvest each time it reaches 1024.
	 */
	static int s_fruit_count = 0;
	static int s_fruit_v = 12;
	
	/**
	 * Per-battle fruit counts copied from s_fruit_num by initFruit; indices 0..3 are fruit types
	 * and index 4 is bread.
	 */
	static int[] s_copy_fruit = null;
	
	/**
	 * Selected entry in whichever chooser is open: animal, fruit, farm plant or help page.
	 */
	static int s_shop_point = 0;
	/**
	 * Whether the in-battle selection panel is open; setShop toggles it.
	 */
	static boolean s_shop = false;
	/**
	 * Panel mode: 0 buys an animal, 1 gives a fruit to a live animal, 2 revives a dead one, 3
	 * shows the not-enough-bread message.
	 */
	static int s_shop_state = 0;
	
	//随机钱数
	static int s_randomMoney = 0;
	//动物头像图片数组
	static Bitmap[] anis_head;
	static Bitmap img_back;
	static Bitmap img_leaf;
	/**
	 * Sub-state inside GAME_INGAME, changed through setInGameState so the previous value and
	 * timers are kept in step.
	 */
	static int s_inGame_state = IN_START;
	static int s_old_ingame = 0;
	
	//载入随机语录
	static int s_randstr = 0;
	
	/**
	 * One selection index reused by the main menu, help pages, achievements, tech list and pause
	 * menu; setGameState resets it to 0.
	 */
	static int s_menu_select = 0;
	
	static Bitmap img_backGround;
	
	static int s_techSelect = 0;
	static int s_techState = 0;
	static int s_tech_num = 0;
	static int s_money = 0;
	
	static SpriteX spx_skill;
	static Bitmap img_tech;
	/**
	 * Step of the tutorial script run by updateTeach on level 0.
	 */
	static int s_teachStep = 0;
	/**
	 * Farm sub-state: 0 browsing cells, 1 buying a plant, 2 remove dialog, 3 not-enough-money
	 * message.
	 */
	static int s_farmState = 0;
	
	static Bitmap img_go;
	static SpriteX spx_farm;
	
	//手的位置
	static int s_farmhand = 0;
	/**
	 * Screen position of cell 0's hand; other cells are offset from it by their column and row,
	 * see updateFarmNormal.
	 */
	static int s_farmhand_x = 0;
	static int s_farmhand_y = 0;
	
	//已经给播种的标记
	static int[][] s_farm_fruit = null;
	//已经种的植物
	static Vector s_vec_plant = null;
	
	//画动物总长
	static int ani_allwidth =0;
	
	/**
	 * Direction of the pre-battle camera pan in moveView: false while panning right, true while
	 * panning back left.
	 */
	static boolean s_is_move = false;
	
	/**
	 * Zero-based level; 0 runs the tutorial, and s_level/10 picks the map set and enemy types
	 * through getBigLevel.
	 */
	static int s_level = 0;
	/**
	 * Index of the next spawn entry in ADD_CODE[s_level].
	 */
	static int s_round = 0;
	/**
	 * True while spawn entries remain; updateAddHuman clears it after the last one and
	 * checkGameWin needs it false.
	 */
	static boolean s_isAdd = true;
	
	/**
	 * Touch areas in the 480x320 screen space; ptInRect counts only points strictly inside, so a
	 * touch on an edge misses.
	 */
	static Rect rect_effortleft = new Rect(75,210,215,260);
	static Rect rect_effortright = new Rect(265,210,405,260);
	static Rect rect_techshi = new Rect(245,190,345,225);
	static Rect rect_techfou = new Rect(245,227,345,262);
	static Rect rect_helpleft = new Rect(40,250,210,300);
	static Rect rect_helpright = new Rect(270,250,440,300);
	
	/**
	 * Farm cell touched last; a second touch on the same cell is turned into a FIRE press.
	 */
	static int lastindex = -1;
	
	static Rect rect_buy = new Rect(125,230,355,320);
	static Rect rect_nextright = new Rect(365,280,415,320);
	static Rect rect_nextleft = new Rect(65,280,115,320);
	
	static Rect rect_teach = new Rect(60,160,230,265);
	static int s_lastaddaniindex = 0;
	static int s_lastaddaniindey = 0;
	
	static SpriteX spx_win;
	
	//第二界面
	static int s_secondtemp = 0;
	/**
	 * s_secondtemp holds the dialog type while the confirm panel slides in and the yes/no choice
	 * (0 yes, 1 no) afterwards; s_secondtype is 0 during the slide and then the dialog type;
	 * s_second_y is the panel's top edge.
	 */
	static int s_secondtype = 0;
	static int s_second_y = 0;
	
	/**
	 * Stores the context used by every createBmp call and registers for surface callbacks; initAll
	 * returns true, so the game begins in GAME_LOGO.
	 */
	public ADView(Context context) {
		super(context);
		ct = context;
		surfaceHolder = this.getHolder();
		surfaceHolder.addCallback(this);
		if(initAll()){
			s_gameState = GAME_LOGO;
		}
	}
	
	/**
	 * Every frame goes through here from run, so renderAD draws onto g for the current state.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(g == null){
			g = new Graphics(canvas);
		}
		if(g!=null){
			renderAD(g);
		}
	}

	/**
	 * Each pass locks the canvas, draws, counts the timers and then sleeps the rest of GAME_COUNT
	 * ms while still holding the lock; an exception in a frame is printed and the loop goes on to
	 * the next frame.
	 */
	@Override
	public void run() {
		while(flag){
			Canvas canvas = null;
			s_frameTimer = System.currentTimeMillis();
			try {
				synchronized (surfaceHolder) {
					canvas = surfaceHolder.lockCanvas();
					if(!isPause){
						onDraw(canvas);
						countUp();
					}
					// Elapsed frame time; a frame that took 30 ms sleeps GAME_COUNT-30 ms, and one
					// slower than GAME_COUNT sleeps 0 so the loop never waits on a negative value.
					long temp = System.currentTimeMillis()-s_frameTimer;
					if(GAME_COUNT-temp < 0){
						temp = 0;
					}else{
						temp = GAME_COUNT-temp;
					}
					Thread.sleep(temp);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				// Posting in finally makes a frame whose drawing threw still release the canvas,
				// so the next lockCanvas does not block.
				if (canvas != null) {
					surfaceHolder.unlockCanvasAndPost(canvas);
				}
			}
		}
	}
	
	/**
	 * With save true, packs the skill, effort, farm, tech, money and level values into a scratch
	 * array by RMS_* slot and commits each under its own key, writing isrms first. With save
	 * false, returns false when isrms is missing, otherwise reads every key back and hands the
	 * values to Skill, AllEffort and the statics. Skill and AllEffort must exist, so initAll has
	 * to run first.
	 */
	public static boolean shared(boolean save){
		int[] scores = new int[RMS_SIZE];
		
		SharedPreferences sp = ADActivity.activity.getSharedPreferences(RMS_NAME, Context.MODE_PRIVATE);
		
		if(save == true){
			System.out.println("存档");
			Log.i("tag1", "cun dang !");
			
			// Skills, plots, tech points and the level are narrowed to a byte before they are
			// stored, so they only come back unchanged within -128..127. Money is stored whole.
			for(int i=0;i<10;i++){
				scores[RMS_SKILL_LEVEL_START+i] = (byte)s_skill.saveByRms(i);
			}
			
			// Slots 11..30 hold the ten effort counts as AllEffort.initByRms reads them back:
			// effort k's hundreds in slot 11+2k and the rest in slot 12+2k.
			for(int i=0;i<20;i++){
				scores[RMS_EFFORT_COUNT_START+i] = (byte)s_allEffort.saveByRms(i);
			}
			
			// The 12x2 farm table is stored row by row, so i=5 is row 2, column 1.
			for(int i=0;i<24;i++){
				scores[RMS_PLANT_START+i] = (byte)s_farm_fruit[i/2][i%2];
			}
			//tech_num
			scores[RMS_TECH_NUM] = (byte)s_tech_num;
			scores[RMS_MONEY] = s_money;
			scores[RMS_LEVEL] = (byte)s_level;
			
			// This marker is what the load branch checks before trusting any other key.
			sp.edit().putBoolean("isrms", true).commit();
			for(int i=0;i<10;i++){
				sp.edit().putInt("skill"+i, scores[RMS_SKILL_LEVEL_START+i]).commit();
			}
			for(int i=0;i<20;i++){
				sp.edit().putInt("effort"+i, scores[RMS_EFFORT_COUNT_START+i]).commit();
			}
			for(int i=0;i<24;i++){
				sp.edit().putInt("plant"+i, scores[RMS_PLANT_START+i]).commit();
			}
			
			//tech_num
			sp.edit().putInt("tech_num",scores[RMS_TECH_NUM]).commit();
			sp.edit().putInt("money",scores[RMS_MONEY]).commit();
			sp.edit().putInt("level",scores[RMS_LEVEL]).commit();
		}else{
			System.out.println("读档");
			Log.i("tag1", "du dang !");
			
			// Missing key keeps the current isRms, which is false until a save has been read or
			// written.
			isRms = sp.getBoolean("isrms", isRms);
			
			Log.i("tag1", "isRms = "+isRms);
			
			if(!isRms){
				return false;
			}
			for(int i=0;i<10;i++){
				scores[RMS_SKILL_LEVEL_START+i] = sp.getInt("skill"+i, scores[RMS_SKILL_LEVEL_START+i]);
			}
			for(int i=0;i<20;i++){
				scores[RMS_EFFORT_COUNT_START+i] = sp.getInt("effort"+i, scores[RMS_EFFORT_COUNT_START+i]);
			}
			for(int i=0;i<24;i++){
				scores[RMS_PLANT_START+i] = sp.getInt("plant"+i, scores[RMS_PLANT_START+i]);
			}
			
			scores[RMS_TECH_NUM] = sp.getInt("tech_num",scores[RMS_TECH_NUM]);
			scores[RMS_MONEY] = sp.getInt("money", scores[RMS_MONEY]);
			scores[RMS_LEVEL] = sp.getInt("level", scores[RMS_LEVEL]);
			
			for(int i=0;i<10;i++){
				s_skill.initByRms(i, scores[RMS_SKILL_LEVEL_START+i]);
			}
			for(int i=0;i<20;i++){
				// Two slots per effort: i=6 and i=7 both go to effort 3, and each value is
				// narrowed to a byte again on the way in.
				s_allEffort.initByRms(i/2, (byte)scores[RMS_EFFORT_COUNT_START+i]);
			}
			
			// Missing plant keys default to 0 from the scratch array, not to the -1 that marks an
			// empty cell.
			for(int i=0;i<24;i++){
				s_farm_fruit[i/2][i%2] = scores[RMS_PLANT_START+i];
			}
			
			s_tech_num =  scores[RMS_TECH_NUM];
			s_money = scores[RMS_MONEY];
			s_level = scores[RMS_LEVEL];
		}
		return true;
	}
	/**
	 * Needs ct, so it works only after an ADView has been constructed.
	 */
	public static Bitmap createBmp(int id){
		Resources resources = ct.getResources();
        return BitmapFactory.decodeResource(resources,id);
	}
	
	/**
	 * num sets the array length and must not exceed id.length.
	 */
	public Bitmap[] createBmp(int[] id,int num){
		Bitmap[] bmp = new Bitmap[num];
		for(int i=0;i<bmp.length;i++){
			Resources res = ct.getResources();
			bmp[i] = BitmapFactory.decodeResource(res,id[i]);
		}
		return bmp;
	}
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	/**
	 * A new game thread is made every time the surface is created. surfaceDestroyed clears flag and
	 * waits until the old loop has ended after its current frame, so two loops never run at once.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		gameThread = new Thread(this);
		flag = true;
		gameThread.start();
		Log.i("tag1", "surfaceCreated");

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		flag = false;
		try {
			gameThread.join();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Timers are 0 when stopped and count frames from 1 when running; a running timer that reaches
	 * GAME_MAXCOUNT wraps back to 1, so its elapsed time restarts from zero.
	 */
	static void countUp(){
		for(int i=0;i<s_allTimer.length;i++){
			if(s_allTimer[i]>=1){
				s_allTimer[i]++;
				if(s_allTimer[i]>=GAME_MAXCOUNT){
					s_allTimer[i]=1;
				}
			}
		}
		
	}
	
	static boolean checkStart(int countname){
		return (s_allTimer[countname] > 0);
	}
	
	static void countStart(int countname){
		s_allTimer[countname] = 1;
	}
	
	static void countStop(int countname){
		s_allTimer[countname] = 0;
	}
	
	/**
	 * A stopped timer holds 0 and so returns -GAME_COUNT here; a timer just started returns 0.
	 */
	static int getTime(int countname){
		//time = (s_allTimer - 1)*47
		int nowtime = ((s_allTimer[countname]-1)*GAME_COUNT);
		return nowtime;
	}
	
	/**
	 * Callers use this with countStart to get periodic events: updateFarm checks getTime(1,100)
	 * and restarts timer 1, advancing the farm animation roughly every 100 ms.
	 */
	static boolean getTime(int countname,int time){
		if(s_allTimer[countname] == 0){
			return false;
		}
		return (getTime(countname) >= time);
	}
	
	static void controlEffort(int which){
		controlEffort(which,1);
	}
	
	/**
	 * Adds num to the effort's count for the current session; calls made before AllEffort exists
	 * are dropped.
	 */
	static void controlEffort(int which,int num){
		if(s_allEffort != null){
			s_allEffort.upTempEffortCount(which,num);
		}

	}
	
	/**
	 * Sets up what the logo screen needs: the random source, the key flags, the logo sprite (kept
	 * if already loaded), an empty farm with every cell at -1, fresh Skill and AllEffort objects,
	 * and timer 0 running.
	 */
	public static boolean initAll() {
		s_random = new Random();
		s_allKey = new boolean[GKEY_AMOUNT];
		if(spx_logo == null){
			spx_logo = new SpriteX("/assets/logo.sprite", R.drawable.logo);
		}
		//果实的标志位
		s_farm_fruit = new int[12][2];
		for(int i=0;i<s_farm_fruit.length;i++){
			for(int j=0;j<s_farm_fruit[0].length;j++){
				s_farm_fruit[i][j] = -1;
			}
		}
		//技能列表
		s_skill = new Skill();
		
		//成就
		s_allEffort = new AllEffort();
		
		countStart(0);
		return true;
	}
	
	/**
	 * Outlined text: the string is drawn in colorn one pixel left, right, up and down, then in
	 * colorw at the centre.
	 */
	public static void t_DrawFiveStr(Graphics g,int colorw,int colorn,String str,int x,int y,int flag){
		g.setColor(colorn);
		g.drawString(str,x-1,y,flag);
		g.drawString(str,x+1,y,flag);
		g.drawString(str,x,y-1,flag);
		g.drawString(str,x,y+1,flag);
		g.setColor(colorw);
		g.drawString(str,x,y,flag);
	}
	
	public static void t_DrawRect(Graphics g,int color,int x,int y,int w,int h){
		g.setColor(color);
		g.drawRect(x,y,w,h);
	}
	
	/**
	 * r is a radius, so the bounding box from x,y is 2r square; r=10 draws a 20x20 circle.
	 */
	public static void t_DrawArc(Graphics g,int color,int x,int y,int r){
		g.setColor(color);
		g.drawArc(x, y, r<<1, r<<1, 0, 360);
	}
	
	/**
	 * Resets the clip to the full screen afterwards, so drawing after it is no longer limited by
	 * any clip set before.
	 */
	public static void t_FillRect(Graphics g,int color,int x,int y,int w,int h){
		g.setColor(color);
		g.fillRect(x,y,w,h);
		g.setClip(0, 0, 480, 320);
	}
	
	public static void t_FillRdRect(Graphics g,int color,int x,int y,int w,int h){
		g.setColor(color);
		g.fillRoundRect(x, y, w, h, 16, 16);
	}
	
	public static void t_drawLine(Graphics g,int color,int x,int y,int x2,int y2){
		g.setColor(color);
		g.drawLine(x, y, x2, y2);
	}
	
	/**
	 * Here r is used directly as the width and height of the bounding box, unlike t_DrawArc where
	 * it is doubled.
	 */
	public static void t_FillArc(Graphics g,int color,int x,int y,int r){
		g.setColor(color);
		g.fillArc(x, y, r, r, 0, 360);
	}
	
	/**
	 * Farm purchase card for plant s_shop_point: its icon, the arrows, the name box, two stats
	 * from FRUIT_HARD and FRUIT_WEIGHT and the price from PLANT_PRICE.
	 */
	static void drawPlantHead(Graphics g){
		g.drawImage(img_yuan, 5, 270, 0);
		int y = 283;
		g.setClip(15, y, img_fru[s_shop_point].getWidth(), img_fru[s_shop_point].getHeight());
		g.drawImage(img_fru[s_shop_point], 15, y, 17);
		
		int sx = 177;
		int sy = 243;
		g.setClip(0, 0, 480, 320);
		drawJT(g, 365, 300);
		drawJT2(g, 100, 300);
		ADUI.drawStrWithRect(g, PLANT_SHOW[s_shop_point], 0xff000000, sx-13, sy-10, PLANT_SHOW[s_shop_point].length());
		t_drawNum(g, img_num3,sx+40,sy+48, FRUIT_HARD[s_shop_point]);
		t_drawNum(g, img_num3,sx+92,sy+48, FRUIT_WEIGHT[s_shop_point]);
		t_drawNum(g, img_num2, sx+80, sy+62,PLANT_PRICE[s_shop_point]);
	}
	
	static void updateFarmSell(Graphics g){
		g.setClip(0, 0, 480, 320);
		// Hand over cell s_farmhand: column c = s_farmhand%3 adds 62 px and row r = s_farmhand/3
		// adds 5 px across and 44 px down; cell 7 is c=1, r=2, giving 155+62+10=227 and
		// 90+88+20=198.
		int x = s_farmhand_x+s_farmhand%3*62+s_farmhand/3*5;
		int y = s_farmhand_y+s_farmhand/3*44+20;
		int sx = x-50;
		int sy = y-20;
		p_sx = sx;
		p_sy = sy;
		ADUI.drawStrWithRect(g, "是否移除?      是         否", 0xff000000, sx, sy, 5);
		int hx = sx+85;
		int hy = 0;
		if(s_sellPlant){
			hy = sy+50;
		}else{
			hy = sy+90;
		}
		drawHand(g, hx, hy);
		
		if(checkKeyPress(GKEY_UP)){
			s_sellPlant = !s_sellPlant;
			releaseAllKey();
		}else if(checkKeyPress(GKEY_DOWN)){
			s_sellPlant = !s_sellPlant;
			releaseAllKey();
		}else if(checkKeyPress(GKEY_FIRE)){
			// Choosing yes marks the cell empty and removes a plant from s_vec_plant; the loop
			// keeps the index of the last plant whose m_num is this cell. Both answers return to
			// browsing and save.
			if(s_sellPlant){//销毁
				s_farm_fruit[s_farmhand][0] = -1;
				int count = 0;
				for(int i=0;i<s_vec_plant.size();i++){
					Plant temp = (Plant)s_vec_plant.elementAt(i);
					if(temp.m_num == s_farmhand){
						count = i;
					}
				}
				s_vec_plant.removeElementAt(count);
			}
			s_farmState = 0;
			shared(true);
			releaseAllKey();
		}
	}
	
	static void drawUI(Graphics g,int action){
		if(spx_ui != null){
			g.setClip(0, 0, 480, 320);
			spx_ui.paint3(g, 240, 160, 0, action);
		}
	}
	
	static void drawJT(Graphics g,int x,int y){
		if(img_jt != null){
			g.setClip(0, 0, 480, 320);
			g.drawImage(img_jt, x, y, 36);
		}
	}
	static void drawJT2(Graphics g,int x,int y){
		if(img_jt2 != null){
			g.setClip(0, 0, 480, 320);
			g.drawImage(img_jt2, x, y, 36);
		}
	}
	
	/**
	 * Plays the logo animation while the shared bitmaps load; when it ends, or at once if
	 * s_showLogo is false, the save is read or a starter farm is created, timer 0 stops, sound is
	 * set up and the sound prompt follows.
	 */
	static void updateLogo(Graphics g){
		g.drawColor(0xffffffff);
		boolean end = false;
		if(s_showLogo){
			spx_logo.paint(g, 240, 160);
			end = spx_logo.nextFrame2();
		}else{
			ADUI.drawStaticStr(g, "请稍候..", 0xff000000, 210, 160);
		}
		
		if(img_load == null){
			img_load = createBmp(R.drawable.shu);
		}
		
		if(img_sound == null){
			img_sound = createBmp(R.drawable.sound);
		}
		
		if(img_command == null){
			img_command = createBmp(R.drawable.word);
		}
		
		if(!s_showLogo){
			end = true;
		}
		
		if(end == true){
			// A failed decode leaves img_command null, and the switch is tried again next frame.
			if(img_command == null){
				return;
			}
			//读档
			if(!shared(false)){
				// A new player starts with two plants: type 4 in cell 0 and type 0 in cell 1, the
				// second column holding each plant's cell number as updateFarmBuy stores it.
				s_farm_fruit[0][0] = 4;
				s_farm_fruit[0][1] = 0;
				s_farm_fruit[1][0] = 0;
				s_farm_fruit[1][1] = 1;
				ADView.shared(true);
			}
			//初始化
			countStop(0);
			GameSound.sound_init();
			setGameState(GAME_SOUND);
		}
	}
	
	/**
	 * Reached from the logo, this asks whether to play sound and moves on to the splash screen;
	 * reached from the menu, soft left or fire toggles s_sound and starts or stops the menu music,
	 * and soft right goes back.
	 */
	static void updateSound(Graphics g){
		g.setColor(0xffff0000);
		if(s_lastState == GAME_LOGO){
			g.drawColor(0xff000000);
			g.drawImage(img_sound, 240-img_sound.getWidth()/2, 160, 3);
			int w = img_sound.getWidth()/7;
			int h = img_sound.getHeight();
			int offh = 8;
			int offw = 8;
			// img_sound ends in a strip of frames w wide; the left slot shows its first frame, and
			// the right slot draws the image w further left so its second frame shows through the
			// clip.
			g.setClip(offw, 320-h-offh, w, h);
			g.drawImage(img_sound, offw, 320-h-offh, 0);
			g.setClip(480-w-offw, 320-h-offh, w, h);
			g.drawImage(img_sound, 480-w-w-offw, 320-h-offh, 0);
			
			if (checkKeyPress(GKEY_SOFTLEFT)) {
				s_sound = 0;
				setGameState(GAME_SPLASH);
				releaseAllKey();
			}else if(checkKeyPress(GKEY_SOFTRIGHT)){
				s_sound = 1;
				setGameState(GAME_SPLASH);
				releaseAllKey();
			}
		}else{
			g.drawColor(0xff000000);
			g.drawImage(img_sound2, 190, 160, 3);
			// The black box covers one of two areas of img_sound2 depending on s_sound.
			if(s_sound == 0){
				t_FillRect(g, 0xff000000, 265, 155, 30, 25);
			}else{
				t_FillRect(g, 0xff000000, 240, 155, 30, 25);
			}
			
			t_drawImgSoft(g, 0, 1);
			
			if (checkKeyPress(GKEY_SOFTLEFT) || checkKeyPress(GKEY_FIRE)) {
				s_sound = (s_sound==0)?1:0;
				if(s_sound == 0){
					snd_play(0);
				}else{
					snd_stop();
				}
				releaseAllKey();
			}else if(checkKeyPress(GKEY_SOFTRIGHT)){
				setGameState(GAME_MENU);
				releaseAllKey();
			}
		}		
	}
	
	static void t_drawImgSoft(Graphics g,int left,int right){
		t_drawImgSoft(g, left, right,-7,-7);
	}
	
	/**
	 * img_command holds four button frames side by side; left and right pick the frame for the
	 * bottom-left and bottom-right slots, and a negative value leaves that slot empty. offy moves
	 * both slots, and the default -7 lifts them 7 px above the bottom edge.
	 */
	static void t_drawImgSoft(Graphics g,int left,int right,int offx,int offy){
		int h = img_command.getHeight();
		int w = img_command.getWidth()>>2;
		int x = 6;
		int y = 320-h+offy;
		if(left<0){
			
		}else{
			g.setClip(x, y, w, h);
			// Drawing the strip left*w pixels to the left makes frame left fall inside the slot's
			// clip.
			g.drawImage(img_command, x-left*(w), y, 20);
		}
		
		if(right<0){
			
		}else{
			g.setClip(480-x-w, y, w, h);
			g.drawImage(img_command, 480-w-x-right*(w), y, 20);
		}
	}
	
	static Map getMap(){
		if(s_map == null){
			s_map = new Map();
		}
		return s_map;
	}
	/**
	 * Draws nothing while control is off; during battle it shows the selected animal's head
	 * centred 30 px above the point instead of the animated hand.
	 */
	static void drawHand(Graphics g, int x,int y){
		if(s_control == true){
			
		}else{
			return;
		}
		
		if(s_gameState == GAME_INGAME && s_inGame_state == IN_WAR){
			g.drawImage(anis_head[s_shop_point], x-(anis_head[s_shop_point].getWidth()>>1), y-(anis_head[s_shop_point].getHeight()>>1)-30);
		}else{
			spx_hand.paint(g, x, y);
			spx_hand.nextFrame();
		}
		
	}
	
	/**=========================================================================================
	 * 获得当前面包数量
	 * 
	 */
	static int getBreadNum(){
		return s_copy_fruit[4];
	}
	
	/**
	 * Bread never goes below 0; with 5 bread, downBread(8) leaves 0.
	 */
	static void downBread(int num){
		s_copy_fruit[4] = ((s_copy_fruit[4]-num)<0)?0:(s_copy_fruit[4]-num);
	}
	
	static void delOneFruit(int type,int num){
		s_copy_fruit[type]-=num;
		if(s_copy_fruit[type]<0){
			s_copy_fruit[type] = 0;
		}
	}
	
	/**
	 * Opening maps the hand to grid cell (handX/64, (handy-60)/64) and chooses the panel mode from
	 * that cell: empty buys, a dead animal revives, a live one gets fruit. Cells past column 4 and
	 * live animals of type 4 or in action 2 do not open it. Closing resets s_shop_point to 0.
	 */
	static void setShop(){
		if(s_shop){
			s_shop_point = 0;
		}else{
			// For example handX 150 and handy 190 give column 2, row 2.
			int x = s_map.getHandX()/64;
			if(x>=5){
				return;
			}
			int y = (s_map.m_handy-60)/64;
			if(s_ani_stay[y][x] != -1){
				Animal temp = (Animal) s_vec_animal.elementAt(s_ani_stay[y][x]);
				if(temp.m_dead){
					s_shop_state = 2;
				}else{
					if(temp.m_type == 4 || temp.m_action == 2){
						return;
					}
					s_shop_state = 1;
				}
			}else{
				s_shop_state = 0;
			}
		}
		s_shop = !s_shop;
		releaseAllKey();
	}

	static void drawAniHead(Graphics g){
		drawUI(g, 1);
		g.drawImage(img_yuan, 5, 270, 0);
		int y = 258;
		g.setClip(0, y, img_ani[s_shop_point].getWidth(), img_ani[s_shop_point].getHeight());
		g.drawImage(img_ani[s_shop_point], 0, y, 0);
		
		drawJT(g, 365, 300);
		drawJT2(g, 100, 300);
		g.setColor(0xffffffff);
		
		int sx = 200;
		int sy = 291;
		t_drawNum(g, img_num3,sx+00,sy,ANI_START_STR[s_shop_point]);
		t_drawNum(g, img_num3,sx+36,sy,ANI_START_PHY[s_shop_point]);
		t_drawNum(g, img_num3,sx+72,sy,ANI_START_NIM[s_shop_point]);
		
		t_drawNum(g, img_num2,sx+60,sy+15,ANI_PRICE[s_shop_point]);
		
		t_drawImgSoft(g, -1, 1);
	}
	
	static void drawFruHead(Graphics g){
		drawUI(g, 2);
		g.drawImage(img_yuan, 5, 270, 0);
		int y = 283;
		g.setClip(15-(img_fru[s_shop_point].getWidth()>>1), y, img_fru[s_shop_point].getWidth()+15, img_fru[s_shop_point].getHeight());
		g.drawImage(img_fru[s_shop_point], 15, y, 17);
		drawJT(g, 365, 300);
		drawJT2(g, 100, 300);
		g.setClip(0, y, 480, 320-y);
		int sx = 217;
		int sy = 290;
		t_drawNum(g, img_num3,sx,sy,FRUIT_HARD[s_shop_point]);
		t_drawNum(g, img_num3, sx+50,sy,FRUIT_WEIGHT[s_shop_point]);
		g.setClip(0, 0, 480, 320);
		ADUI.drawStrWithRect(g, "装备"+FRU_NAME[s_shop_point], 0xff000000, sx-40+13, sy-55, FRU_NAME[s_shop_point].length()+2);
		t_drawImgSoft(g, -1, 1);
	}
	
	/**
	 * Animal heads sit right-aligned along the bottom with 5 px gaps; with five heads, head 0
	 * starts at 480-5w-25. onTouchEvent hit-tests with the same formula, so the two must change
	 * together.
	 */
	static void drawAni_Head(Graphics g){
		if(anis_head != null){
			g.setClip(0, 0, 480, 320);
			int w = anis_head[0].getWidth();
			int h = anis_head[0].getHeight();
			int num = anis_head.length;
			int offw = 5;
			for(int i=0;i<num;i++){
				g.drawImage(anis_head[i],480-(num-i)*w-((num-i)*offw),320-h);
			}
			g.setClip(0, 0, 480, 320);
		}
	}
	
	/**
	 * With the panel closed only the head row is drawn. With it open, left and right cycle
	 * s_shop_point up to max, fire performs the mode's action and then calls setShop to close the
	 * panel, and soft right closes it without acting.
	 */
	static void updateShop(Graphics g){
		if(!s_shop){
			drawAni_Head(g);
		}else{
			// max is the last valid index: 4 for the five animals, 3 for the four fruits; in mode
			// 3 it stays 0.
			int max = 0;
			switch(s_shop_state){
				case 0:
				case 2:
					max = 4;
					drawAni_Head(g);
				break;
				case 1:
					max = 3;
					drawFruHead(g);
				break;
				case 3:
					drawAni_Head(g);
					g.setClip(0, 0, 480, 320);
					ADUI.drawStrWithRect(g, "我是铁，不是钢，没面包，不上场。", 0xff000000, 200, 120, 4,1,3,200);
				break;
			}
			if(checkKeyPress(GKEY_LEFT)){
				s_shop_point = (s_shop_point==0)?max:s_shop_point-1;
				releaseAllKey();
			}else if(checkKeyPress(GKEY_RIGHT)){
				s_shop_point = (s_shop_point==max)?0:s_shop_point+1;
				releaseAllKey();
			}else if(checkKeyPress(GKEY_FIRE)){
				switch(s_shop_state){
					case 0://买
						// Short of bread, the panel switches to the message mode and returns here,
						// so setShop is not called and the panel stays open.
						if(getBreadNum() >= ANI_PRICE[s_shop_point]){
							addAnimal();
							releaseAllKey();
						}else{
							s_shop_state = 3;
							countStart(3);
							releaseAllKey();
							return;
						}
					break;
					case 1://升级
						setAniBollet();
						releaseAllKey();
					break;
					case 2://死亡，重生
						reCreatAni();
						releaseAllKey();
					break;
					case 3:
						if(checkKeyPress(GKEY_FIRE)){
							countStop(3);
						}
						releaseAllKey();
					break;
				}
				setShop();
			}else if(checkKeyPress(GKEY_SOFTRIGHT)){
				setShop();
				releaseAllKey();
			}
		}
		
	}
	
	/**=========================================================================================
	 * 给第N个动物升级
	 * 
	 */
	static void setAniBollet(){
		int x = s_map.getHandX()/64;
		int y = (s_map.m_handy-60)/64;
		
		if(x >= 0 && x<5 && y >= 0 && y<3){
			
		}else{
			return;
		}
		int num = s_ani_stay[y][x];
		
		if(num == -1){
		
		}else{
			Animal temp = (Animal) s_vec_animal.elementAt(num);
			temp.setFruit(s_shop_point);
		}
	}
	
	/**
	 * 添加一次动物
	 */
	static void addAnimal(){
		// Places the selected animal in the grid cell under the hand. A hand right of column 4 is
		// pulled back to column 4. A cell with a live animal is left alone, and a dead animal's
		// cell takes the new one.
		int x = s_map.getHandX()/64;
		int y = (s_map.m_handy-60)/64;
		
		if(x > 4){
			x = 4;
		}
		
		if(x >= 0 && x<=4 && y >= 0 && y<=2){
			
		}else{
			return;
		}
		
		if(s_ani_stay[y][x] == -1 || ((Animal) s_vec_animal.elementAt(s_ani_stay[y][x])).m_dead){
		
		}else{
			return;
		}
		
		// Bread is paid before the animal is created; when a dead animal is replaced it stays in
		// s_vec_animal and the cell now points at the new last index.
		downBread(ANI_PRICE[s_shop_point]);
		//创建动物并且设置状态位置
		Animal temp = new Animal(s_shop_point,y+1,x);
		s_vec_animal.addElement(temp);
		s_ani_stay[y][x] = s_vec_animal.size()-1;
	}
	
	/**=========================================================================================
	 * 重生动物
	 * 
	 */
	static void reCreatAni(){
		int x = s_map.getHandX()/64;
		int y = (s_map.m_handy-60)/64;
		
		Animal temp = (Animal) s_vec_animal.elementAt(s_ani_stay[y][x]);
		temp.reCreatAni(s_shop_point,y+1,x);
	}
	
	/**
	 * Result screen, only active once the opening transition ends. A win advances s_level up to 29
	 * (30 levels), and only an actual advance pays s_randomMoney and one tech point. Every win
	 * counts towards the achievements. Either outcome then goes to the tech loading state 26.
	 */
	static void updateGameEnd(Graphics g,boolean win){
		boolean end =ADUI.drawOpenScreen(g,img_load,0,false);
		if(end){
		}else{
			return;
		}
		ADView.spx_ui_menu.paint3(g, 240-5,160, 0, 2);
		if(win){
			spx_win.paint3(g, 240, 160, 0, 0);
			t_drawNum(g, img_num2, 260, 130, s_randomMoney);
			if (checkKeyPress(GKEY_SOFTLEFT) || checkKeyPress(GKEY_FIRE)) {
				// At s_level 29 the level stays 29 and no money or tech point is paid, while the
				// achievement counts below still go up.
				if(s_level+1 >= 30){
					s_level = 30-1;
				}else{
					s_level++;
					//钱数
					s_money+=s_randomMoney;
					s_tech_num ++;
				}
				//通关成就
				controlEffort(0);
				controlEffort(9);
				s_allEffort.upEffort();
				//存储
				shared(true);
				setGameState(GAME_UNLOADGAME);
				releaseAllKey();
			}
		}else{
			spx_win.paint3(g, 240, 160, 0, 1);
			if (checkKeyPress(GKEY_SOFTLEFT) || checkKeyPress(GKEY_FIRE)) {
				setGameState(GAME_UNLOADGAME);
				releaseAllKey();
			}
		}
	}
	
	/**
	 * Draws the page title, then the page's lines: page 1 steps 20 px apart starting at 80, pages
	 * 2 and 3 step 40 px, and the footer shows the page number.
	 */
	static void drawHelpPage(Graphics g,int index){
		t_DrawFiveStr(g,Color.rgb(255, 240, 0),0xffff0000,GAME_HELP_PAGE[index],240,36,17);
		switch (index) {
		case 0:
			ADUI.drawStaticStr(g, GAME_HELP_STR[index][0],0xff0000ff,50+30,240,540,0);
			break;
		case 1:
			for(int i=0;i<GAME_HELP_STR[index].length;i++){
				ADUI.drawStaticStr(g, GAME_HELP_STR[index][i],0xff0000ff,20*i+50+30,240,540,0);
			}
			break;
		case 2:
		case 3:
			for(int i=0;i<GAME_HELP_STR[index].length;i++){
				ADUI.drawStaticStr(g, GAME_HELP_STR[index][i],0xff0000ff,2*20*i+50+30,240,540,0);
			}
			break;
		default:
			break;
		}
		t_DrawFiveStr(g, 0xff000000, 0x00ffffff, "<<  第"+GAME_NUMSTRING[index]+"页  >>" ,240 ,280 ,65);
	}
	
	/**
	 * Left and right wrap through the help pages; soft right returns to the menu only once
	 * drawOpenScreen reports its transition finished.
	 */
	static void updateHelp(Graphics g){
		drawBackGround(g);
		ADView.spx_ui_menu.paint3(g, 240-5,160, 0, 2);
		drawHelpPage(g, s_menu_select);
		
		t_drawImgSoft(g, -1, 1);
		boolean end =ADUI.drawOpenScreen(g,img_load,0,true);
		
		if(checkKeyPress(GKEY_LEFT)){
			s_menu_select = (s_menu_select==0)?GAME_HELP_STR.length-1:s_menu_select-1;
			releaseAllKey();
		}else if(checkKeyPress(GKEY_RIGHT)){
			s_menu_select = (s_menu_select==GAME_HELP_STR.length-1)?0:s_menu_select+1;
			releaseAllKey();
		}else if(checkKeyPress(GKEY_SOFTRIGHT)){
			if(!end){
				return;
			}
			setGameState(GAME_MENU);
			releaseAllKey();
		}
	}
	
	/**
	 * The same pages inside a battle; back returns to the pause menu rather than the main menu.
	 */
	static void updateGameHelp(Graphics g){
		ADView.spx_ui_menu.paint3(g, 240-5,160, 0, 2);
		drawHelpPage(g, s_menu_select);
		
		t_drawImgSoft(g, -1, 1);
		if(checkKeyPress(GKEY_LEFT)){
			s_menu_select = (s_menu_select==0)?GAME_HELP_STR.length-1:s_menu_select-1;
			releaseAllKey();
		}else if(checkKeyPress(GKEY_RIGHT)){
			s_menu_select = (s_menu_select==GAME_HELP_STR.length-1)?0:s_menu_select+1;
			releaseAllKey();
		}else if(checkKeyPress(GKEY_SOFTRIGHT)){
			setInGameState(IN_MENU);
			releaseAllKey();
		}
	}
	
	/**
	 * Browses the ten achievements 0..9, showing the description and target only for those already
	 * open.
	 */
	static void updateEffort(Graphics g){
		drawBackGround(g);
		spx_ui_menu.paint(g, 240,160);
		if(s_allEffort.getEffortOpen(s_menu_select)){
			spx_effort.paint3(g, 240,160,0,s_menu_select);
			ADUI.drawStaticStr(g, EFFORT_STR[s_menu_select], 0xff000000, 138);
			ADUI.drawStaticStr(g, "("+EFFORT_FUNC_NUM[s_menu_select]+")", 0xffff0000, 160);
			ADUI.drawStaticStr(g, "已开启", 0xff0000ff, 182);
		}else{
			spx_effort.paint3(g, 240,160,0,s_menu_select);
			ADUI.drawStaticStr(g, "未开启", 0xff000000, 160);
		}
		
		
		if(checkKeyPress(GKEY_LEFT)){
			s_menu_select = (s_menu_select==0)?9:s_menu_select-1;
			releaseAllKey();
		}else if(checkKeyPress(GKEY_RIGHT)){
			s_menu_select = (s_menu_select==9)?0:s_menu_select+1;
			releaseAllKey();
		}
		boolean end =ADUI.drawOpenScreen(g,img_load,0,true);
		t_drawImgSoft(g, -1, 1);
		if(checkKeyPress(GKEY_SOFTRIGHT)){
			if(!end){
				return;
			}
			setGameState(GAME_MENU);
			releaseAllKey();
		}
	}
	
	/**
	 * Each line is drawn in white and again one pixel lower in colour, giving a shadow.
	 */
	static void updateAbout(Graphics g){
		drawBackGround(g);
		for(int i=0;i<GAME_ABOUT_STR.length;i++){
			
			ADUI.drawStaticStr(g, GAME_ABOUT_STR[i], 0xffffffff, i*22+77);
			ADUI.drawStaticStr(g, GAME_ABOUT_STR[i], Color.rgb(94, 0, 252), i*22+78);
		}
		t_drawImgSoft(g, -1, 1);
		boolean end =ADUI.drawOpenScreen(g,img_load,0,true);
		if(checkKeyPress(GKEY_SOFTRIGHT)){
			if(!end){
				return;
			}
			setGameState(GAME_MENU);
			releaseAllKey();
		}
	}
	
	
	/**
	 * img_leaf holds two leaf frames side by side; only one frame's width is clipped at x.
	 */
	static void drawLeaf(Graphics g,boolean good,int x,int y){
		if(img_leaf == null){
			img_leaf = createBmp(R.drawable.leaf);
		}
		int w = img_leaf.getWidth()>>1;
		int h = img_leaf.getHeight();
		g.setClip(x, y, w, h);
		// Shifting left by w brings the second frame into the clip when good is true; otherwise
		// the first frame shows.
		int i = (good)?x-w:x;
		g.drawImage(img_leaf, i, y, 0);
	}
	
	static void drawBackGround(Graphics g){
		if(img_back != null){
			g.setClip(0, 0, 480, 320);
			g.drawImage(img_back, 0, 0, 0);
		}
	}
	
	/**=====================================================================================================
	 * 在[start, max)范围内取随机数，范围无效时按10个数取值
	 * @param start 随机数的开始位置
	 * @param max 随机数的最大数
	 * @return
	 */
	public static int t_Random(int start,int max){
		int num = max - start;
		if(num <= 0){
			num = 10;
		}

		// nextInt()>>>1 clears the sign bit so the remainder is never negative; t_Random(10,5)
		// falls back to 10 values and returns 10..19.
		return start + (s_random.nextInt()>>>1)%num;
	}
	/**
	 * Numbers outside 0..9999 are not drawn; the rest are drawn right-aligned in a four-digit
	 * field starting at x, so 42 fills the last two digit slots.
	 */
	public static void t_drawNum(Graphics g,Bitmap img,int x,int y,int num){
		if(0 <= num && num <= 9999){
			
		}else{
			return;
		}
		int nw = img.getWidth()/10;
		int nh = img.getHeight();
		// Unused leading slots come back as -1 and t_drawOneNum skips them.
		byte[] n = transInt(num);
		for(int i=0;i<n.length;i++){
			t_drawOneNum(g, img,x+i*nw,y,n[i],nw,nh);
		}
	}
	/**
	 * img is a strip of ten digit glyphs; the clip shows one cell and the strip is shifted left by
	 * num*w so digit num lands in it.
	 */
	public static void t_drawOneNum(Graphics g,Bitmap img,int x,int y,int num,int w,int h){
		if(0 <= num && num <= 9){
			
		}else{
			return;
		}
		g.setClip(x, y, w, h);
		int nx = x-(num*w);
		g.drawImage(img, nx, y, 20);
	}
	
	/**
	 * Fills digits from the right; once the remaining value is a single digit the leading slots
	 * get -1, so 42 becomes [-1,-1,4,2] and 0 becomes [-1,-1,-1,0].
	 */
	static byte[] transInt(int num){
		byte[] result = new byte[4];
		int temp = num;
		for(int d=3;d>-1;d--){
			result[d] = (byte)(temp%10);
			if(temp>9){
				temp = temp/10;
			}else{
				temp = -1;
			}
		}
		return result;
	}
	
	/**
	 * Keeps the previous sub-state and starts the timers the new one needs: IN_WAIT disables input
	 * and times the pan on timer 4, the end screens restart timer 0 for the result transition.
	 */
	static void setInGameState(int state){
		s_old_ingame = s_inGame_state;
		s_inGame_state = state;
		switch(s_inGame_state){
		case IN_WAIT:
			setControl(false);
			countStart(4);
			break;
		case IN_NOMONEY:
			countStart(3);
			break;
		case IN_WIN:
			// The reward range grows within each block of ten levels: level 3 gives max 30 and a
			// reward of 10..29, while levels 0, 1, 10 or 20 fall back to 10..19.
			int max = (s_level%10)*10;
			s_randomMoney = t_Random(10, max);
			countStart(0);
			snd_play(3,1);
			break;
		case IN_FAILD:
			countStart(0);
			//失败音乐
			snd_play(4,1);
			break;
		}
		// Clears all keys so the press that caused the change is not read again by the new
		// sub-state.
		releaseAllKey();
	}
	
	/**=================================================================
	 * 设置游戏计时器
	 * @param open
	 */
	static void setOpenCount(boolean open){
		if(open){
			countStart(0);
		}else{
			countStop(0);
		}
	}
	
	/**
	 * States below GAME_EXIT are ignored. Screens with an opening transition restart timer 0, the
	 * menu stops it so updateMenu accepts input, and loading states restart s_loadStep and pick a
	 * random loading quote.
	 */
	static void setGameState(int state){
		if(state >= GAME_EXIT){
			s_menu_select = 0;

			switch(state){
				case GAME_SOUND:
				case GAME_EFFORT:
				case GAME_HELP:
				case GAME_ABOUT:
					setOpenCount(true);
				break;
				case GAME_MENU:
					setOpenCount(false);
					snd_play(0);
				break;
				case GAME_TECH:
					s_techState = 0;
				break;
			}
			
			if(state >= GAME_LOAD_MAINMENU){
				s_loadStep = 0;
				//随机载入语录
				s_randstr = t_Random(0, LOAD_LOG.length);
			}
			
			s_lastState = s_gameState;
			s_gameState = state;
		}
	}
	
	/**
	 * Only one step of history is kept, since setGameState overwrites s_lastState with the state
	 * being left.
	 */
	static void backGameState(){
		setGameState(s_lastState);
	}
	
	/**
	 * Stops whatever plays first, so at most one track runs; with sound off the call only stops
	 * the music.
	 */
	static void snd_play(int id){
		snd_stop();
		if(s_sound != 1){
			switch(id){
				//菜单音乐
				case 0:
					GameSound.playMedia(ct, R.raw.mm0, true);
				break;
				case 1:
					GameSound.playMedia(ct, R.raw.mm1, true);
				break;
				case 2:
					GameSound.playMedia(ct, R.raw.mm2, true);
				break;
				case 3:
					GameSound.playMedia(ct, R.raw.mm3, true);
				break;
				case 4:
					GameSound.playMedia(ct, R.raw.mm4, true);
				break;
			}
		}
	}
	/**
	 * Plays track 3 or 4 once; other ids only stop the music.
	 */
	static void snd_play(int id,int loop){
		snd_stop();
		if(s_sound != 1){
			switch(id){
				case 3:
					//玩家胜利
					GameSound.playMedia(ct, R.raw.mm3, false);
				break;
				case 4://玩家失败
					GameSound.playMedia(ct, R.raw.mm4, false);
				break;
			}
		}
	}
	static void snd_stop(){
		GameSound.stopMedia();
	}
	
	/**
	 * Fills img_load from the bottom up as loading advances and shows a quote whose colour changes
	 * every four steps.
	 */
	static void renderLoad(int maxstep,Graphics g){
		g.drawColor(0xff000000);
		//加载图片
		int w = img_load.getWidth();
		int h = img_load.getHeight();
		int startx = 240-(w>>1);
		int starty = 320-h-60;
		// Visible height is s_loadStep*h/maxstep, capped at h; with h=100 and maxstep 30, step 15
		// shows the lower 50 px.
		int i = (s_loadStep*h/maxstep>h)?h:(s_loadStep*h/maxstep);
		ADUI.drawStr(g, LOAD_LOG[s_randstr],LOAD_STR_COLOR[(s_loadStep>>2)%LOAD_STR_COLOR.length],40);
		g.setClip(startx, starty+h-i, w, i);
		g.drawImage(img_load, startx, starty, 0);
		g.setClip(0, 0, 480, 320);
		t_FillRect(g, Color.rgb(126, 0, 255), 0, 280, 480, 26);
		t_FillRect(g, Color.rgb(164, 75, 255), 0, 282, 480, 22);
		ADUI.drawStaticStr(g, "正在加载中", Color.rgb(255, 240, 0), 190, 300);
	}
	
	/**
	 * Loading states draw their progress and then run one loading step, so every step takes a
	 * frame and the last step switches to the target state.
	 */
	static void renderAD(Graphics g){
		switch (s_gameState){
		case GAME_LOGO:
			updateLogo(g);
		break;
		case GAME_SOUND:
			updateSound(g);
		break;
		case GAME_SPLASH:
			updateSplash(g);
		break;
		case GAME_MENU:
			updateMenu(g);
		break;
		case GAME_INGAME:
			updateInGame(g);
		break;
		case GAME_FARM:
			updateFarm(g);
		break;
		case GAME_EFFORT:
			updateEffort(g);
		break;
		case GAME_HELP:
			updateHelp(g);
		break;
		case GAME_ABOUT:
			updateAbout(g);
		break;
		case GAME_TECH:
			updateTech(g);
		break;
		case GAME_SECOND_SURE:
			updateSecond(g);
		break;
		case GAME_LOAD_MAINMENU:
			renderLoad(10,g);
			updateLoadMenu();
		break;
		case GAME_LOAD_INGAME:
			renderLoad(30,g);
			updateLoadIngame();
		break;
		case GAME_LOAD_FARM:
			renderLoad(20,g);
			updateLoadFarm();
		break;
		case GAME_UNLOADGAME:
			renderLoad(10,g);
			updateLoadTech();
		break;
		}
	}
	
	/**
	 * Unloads the splash and farm assets, loads the menu and shared UI images over ten steps,
	 * builds the menu touch areas and opens the menu at step 10.
	 */
	static void updateLoadMenu() {
		switch(s_loadStep){
		case 0:
			//卸载splash
			unLoadSplash();
			unLoadFarm();
		break;
		case 1:
			spx_ui = new SpriteX("/assets/ui.sprite",R.drawable.ui);
			img_jt = createBmp(R.drawable.jt);
			img_jt2 = createBmp(R.drawable.jt2);
		break;
		case 2:
			img_num2 = createBmp(R.drawable.num2);
			img_num3 = createBmp(R.drawable.num3);
		break;
		case 3:
			img_yuan = createBmp(R.drawable.yuan);
			int[] xuanID = {
					R.drawable.xuan0,
					R.drawable.xuan1,
					R.drawable.xuan2,
					R.drawable.xuan3,
					R.drawable.xuan4,
					R.drawable.xuan5,
					R.drawable.xuan6};
			xuan = new Bitmap[xuanID.length];
			for(int i=0;i<xuanID.length;i++){
				xuan[i] = createBmp(xuanID[i]);
			}
		break;
		case 4:
			spx_ui_menu = new SpriteX("/assets/rect.sprite", R.drawable.rect);
		break;
		case 5:
			spx_hand = new SpriteX("/assets/hand.sprite", R.drawable.hand);
		break;
		case 6:
			spx_effort = new SpriteX("/assets/effort.sprite", R.drawable.effort);
			img_backGround = createBmp(R.drawable.splash);
		break;
		case 7:
			img_back = createBmp(R.drawable.back);
			img_leaf = createBmp(R.drawable.leaf);
		break;
		case 8:
			// img_sound is drawn only by the first sound prompt after the logo, so the menu no
			// longer needs it.
			img_sound = null;
			if(img_sound2 == null){
				img_sound2 = createBmp(R.drawable.sound2);
			}
		break;
		case 9:
			//菜单点击区域
			rect_menus = new Rect[7];
			int w = xuan[0].getWidth();
			int h = xuan[0].getHeight();
			for(int i=0;i<rect_menus.length;i++){
				if(i<3){
					rect_menus[i] = new Rect(0, i*h+64+i*26, w ,(i+1)*h+64+i*26);
				}else{
					int k = i - 3;
					rect_menus[i] = new Rect(480-w, k*h+28+k*26, 480,(k+1)*h+28+k*26);
				}
			}

		break;
		case 10:
			setGameState(GAME_MENU);
		break;
		}
		s_loadStep++;
	}
	
	static void drawXuan(Graphics g){
		g.setClip(0, 0, 480, 320);
		int w = xuan[0].getWidth();
		int h = xuan[0].getHeight();

		for(int i=0;i<xuan.length;i++){
			if(i<3){
				g.drawImage(xuan[i], 0, i*h+64+i*26);
			}else{
				int k = i - 3;
				g.drawImage(xuan[i], 480-w, k*h+28+k*26);
			}
		}
		g.setClip(0, 0, 480, 320);
	}
	
	/**
	 * 菜单界面绘制，逻辑部分根据不同的值调用相应的方法
	 */
	public static void updateMenu(Graphics g) {
		g.drawColor(0xff000000);
		g.drawImage(img_backGround, 0, 0, 0);
		drawXuan(g);
		// Input waits until timer 0 is stopped or just started, where getTime returns at most 0.
		if(getTime(0) <= 0){
			if(checkKeyPress(GKEY_LEFT)){
				s_menu_select = (s_menu_select==0)?6:s_menu_select-1;
				releaseAllKey();
			}else if(checkKeyPress(GKEY_RIGHT)){
				s_menu_select = (s_menu_select==6)?0:s_menu_select+1;
				releaseAllKey();
			}else if(checkKeyPress(GKEY_SOFTLEFT) || checkKeyPress(GKEY_FIRE)){
				switch(s_menu_select){
					case 0://开战
						setGameState(GAME_LOAD_INGAME);
					break;
					case 1://农场
						setGameState(GAME_LOAD_FARM);
					break;
					case 2://成就
						setGameState(GAME_EFFORT);
					break;
					case 3://设置
						setGameState(GAME_SOUND);
					break;
					case 4://帮助
						setGameState(GAME_HELP);
					break;
					case 5://关于
						setGameState(GAME_ABOUT);
					break;
					case 6://退出
						goToSecond(1);
					break;
				}
				releaseAllKey();
			}
		}
	}
	
	/**
	 * Tech screen modes: 0 browses the ten skills, 1 asks to upgrade, 2 reports no tech points, 3
	 * reports the maximum level; the last three return to 0 on fire.
	 */
	static void updateTech(Graphics g){
		drawBackGround(g);
		spx_ui_menu.paint(g, 240, 160);
		spx_skill.paint3(g, 240,160, 0, s_menu_select);
		g.drawImage(img_tech, 240-(img_tech.getWidth()>>1), 0, 0);
		drawLeaf(g, true, 130, 6);
		t_drawNum(g, img_num2, 140, 6, s_tech_num);
		g.setClip(0, 0, 480, 320);
		ADUI.drawStaticStr(g, SKILL_STR[s_menu_select], 0xff000000,138);
		String temp = "("
						+ADView.SKILL_FUNC[s_menu_select][0]
						+"/"
						+ADView.SKILL_FUNC[s_menu_select][1]
				        +"/" 
				        +ADView.SKILL_FUNC[s_menu_select][2]
				        +")";
		ADUI.drawStaticStr(g, temp, 0xffff0000, 160);
		ADUI.drawStaticStr(g, "等级", 0xff000000, 160+25);
		int level = s_skill.getTechLevel(s_menu_select);
		// Three leaves show the skill level; leaf i is drawn as good when the level is at least i.
		for(int i=0;i<3;i++){
			drawLeaf(g, level >= i, i*20+210, 195);
		}
		
		
		switch(s_techState){
		case 0:
			// img_go holds two stacked halves; the clip shows half its height while the image is
			// drawn a full height up, so the lower half appears here.
			g.setClip(7, 320-(img_go.getHeight()/2)-7, img_go.getWidth(), img_go.getHeight()>>1);
			g.drawImage(img_go, 7, 320-(img_go.getHeight())-7, 0);
			t_drawImgSoft(g, -1, 3);
			if(checkKeyPress(GKEY_LEFT)){
				s_menu_select = (s_menu_select==0)?9:s_menu_select-1;
				releaseAllKey();
			}else if(checkKeyPress(GKEY_RIGHT)){
				s_menu_select = (s_menu_select==9)?0:s_menu_select+1;
				releaseAllKey();
			}else if(checkKeyPress(GKEY_FIRE) || checkKeyPress(GKEY_SOFTLEFT)){
				s_techState = 1;
				releaseAllKey();
			}else if(checkKeyPress(GKEY_SOFTRIGHT)){
				setGameState(GAME_LOAD_FARM);
				releaseAllKey();
			}
		break;
		case 1:
			g.setClip(0, 0, 480, 320);
			ADUI.drawStrWithRect(g, "是否升级?      是         否",0xff000000,240,160,5);
			int hx = 325;
			int hy = 0;
			if(s_sellPlant){
				hy = 210;
			}else{
				hy = 250;
			}
			drawHand(g, hx, hy);
			
			if(checkKeyPress(GKEY_UP)){
				s_sellPlant = !s_sellPlant;
				releaseAllKey();
			}else if(checkKeyPress(GKEY_DOWN)){
				s_sellPlant = !s_sellPlant;
				releaseAllKey();
			}else if(checkKeyPress(GKEY_FIRE) || checkKeyPress(GKEY_SOFTLEFT)){
				if(s_sellPlant){
					// A skill at level 2 cannot go higher. An upgrade costs one tech point,
					// raising skill 0 also counts toward achievement 6, and the result is saved.
					if(s_skill.getTechLevel(s_menu_select)+1>=3){
						s_techState = 3;
						//满级
					}else{
						if(s_tech_num == 0){
							//科技值不足
							s_techState = 2;
						}
						else{
							s_tech_num --;
							s_skill.upLevel(s_menu_select);
							if(s_menu_select == 0){
								s_allEffort.m_effort[6].upCount(1);
							}
							shared(true);
							s_techState = 0;
						}
					}
				}else{
					s_techState = 0;
				}
				releaseAllKey();
			}
		break;
		case 2:
			g.setClip(0, 0, 480, 320);
			ADUI.drawStrWithRect(g, "科技值不足",0xff000000,240,160,5);
			if(checkKeyPress(GKEY_FIRE) || checkKeyPress(GKEY_SOFTLEFT)){
				s_techState = 0;
				releaseAllKey();
			}
		break;
		case 3:
			g.setClip(0, 0, 480, 320);
			ADUI.drawStrWithRect(g, "科技已满级",0xff000000,240,160,5);
			if(checkKeyPress(GKEY_FIRE) || checkKeyPress(GKEY_SOFTLEFT)){
				s_techState = 0;
				releaseAllKey();
			}
		break;
		}
	}
	
	/**
	 * Unloads the battle assets and loads the tech screen; steps without a case only advance the
	 * bar, and step 10 opens the tech screen.
	 */
	static void updateLoadTech(){
		switch (s_loadStep) {
		case 0:
			unLoadIngame();
		break;
		case 4:
			img_back = createBmp(R.drawable.back);
		break;
		case 5:
			spx_skill = new SpriteX("/assets/skill.sprite", R.drawable.skill);
		break;
		case 6:
			img_go = createBmp(R.drawable.go);
		break;
		case 7:
			img_tech = createBmp(R.drawable.tech);
		break;
		case 10:
			setGameState(GAME_TECH);
			break;
		}
		s_loadStep++;
	}
	
	
	//游戏ui
	static void updateUI(Graphics g){
		//绘制上栏目面包果实数量
		g.setClip(0, 0, 480, 320);
		// The top bar shows bread first and then fruits 0..3 in slots 45 px apart.
		drawUI(g, 0);
		
		int offy = 0;
		int offx = 130;

		t_drawNum(g, img_num3, offx+20, offy+6, s_copy_fruit[4]);
		for(int i=0;i<s_copy_fruit.length-1;i++){
			t_drawNum(g, img_num3, offx+20+(i+1)*45, offy+6, s_copy_fruit[i]);
		}
		
		// While fruit 3 is at or above achievement 5's target, that achievement's count grows by
		// the target every frame.
		if(s_copy_fruit[3]>=EFFORT_FUNC_NUM[5]){
			controlEffort(5, EFFORT_FUNC_NUM[5]);
		}
	}
	
	/**
	 * who picks the pass: 0 updates animals, 1 enemies, 2 animal shots, each only for those on
	 * road.
	 */
	static void updateAll(Graphics g,int offx,int who,int road){
		
		if(who == 1){
			for(int i=0;i<s_vec_human.size();i++){
				Human temp = (Human)s_vec_human.elementAt(i);
				if(temp.m_grade == road){
					temp.updateMan(g, offx);
				}
			}
		}else{
			for(int i=0;i<s_vec_animal.size();i++){
				switch(who){
					case 0:
						Animal temp = (Animal)s_vec_animal.elementAt(i);
						if(temp.m_grade == road){
							temp.updateAnimal(g,offx);
						}
					break;
					case 2:
						Animal temp1 = (Animal)s_vec_animal.elementAt(i);
						if(temp1.m_grade == road){
							temp1.updateShoot(g,offx);
						}
					break;
				}
			}
		}
	}
	
	/**
	 * Roads run 1 to 3, and on each road animals are drawn before enemies and shots, so later
	 * roads and passes draw on top.
	 */
	static void updateGame(Graphics g){
		int offx = s_map.getViewX();
		for(int i=1;i<=3;i++){
			updateAll(g,offx,0,i);
			updateAll(g,offx,1,i);
			updateAll(g,offx,2,i);
		}
	}
	
	
	/**
	 * Loads a battle over 30 frames: map, sprites and images for the current block of ten levels,
	 * then animals, fruit counts and the spawn state, and finally starts the music and timer 1 and
	 * enters the battle.
	 */
	static void updateLoadIngame(){
		switch(s_loadStep) {
		case 0:
			unLoadMenu();
			unLoadFarm();
		break;
		case 1:
			s_map = new Map();
			//加载地图
			img_map_up = createBmp(R.drawable.grass);
			//加载地图下层
			int[] BigRectID = {
					R.drawable.map_rect_0,
					R.drawable.map_rect_1,
					R.drawable.map_rect_2};
			//0-2
			int bigLevel = getBigLevel();
			
			img_map_down = createBmp(BigRectID[bigLevel]);
		break;
		case 2:
			//加载地图元素
			int[] bgID = {
					R.drawable.map_element_0,
					R.drawable.map_element_1,
					R.drawable.map_element_2};
			//0-2
			int bigLevel2 = getBigLevel();
			spx_map = new SpriteX("/assets/map_element_"+bigLevel2+".sprite",bgID[bigLevel2]);
		break;
		case 3:
			img_pause = createBmp(R.drawable.pause);
			img_off = createBmp(R.drawable.off);
			img_on = createBmp(R.drawable.on);
			img_bg = createBmp(R.drawable.bg);
		break;
		case 4:
			//加载头像
			spx_head = new SpriteX("/assets/tongji.sprite",R.drawable.tongji);
			img_bj = createBmp(R.drawable.bj);
		break;
		case 5:
			//加载人物
			spx_man = new SpriteX[4];
			int[] manID = {
					R.drawable.man_0,
					R.drawable.man_1,
					R.drawable.man_2,
					R.drawable.man_3
					};
			for(int i=0;i<3;i++){
				// Enemy sprites for slots 0..2 come from ADD_TYPE entries 3*getBigLevel()+i, each
				// loading the man sprite of that number.
				int temp = ADD_TYPE[getBigLevel()*3+i];
				spx_man[i] = new SpriteX("/assets/man_"+temp+".sprite",manID[temp]);
			}
			img_npc = createBmp(R.drawable.npc);
		break;
		case 6:
			img_npc = createBmp(R.drawable.npc);
		break;
		case 7:
			img_num = createBmp(R.drawable.num);
		break;
		case 8:
			anis_head = new Bitmap[5];
			int[] anis_head_id = {
					R.drawable.anitou0,
					R.drawable.anitou1,
					R.drawable.anitou2,
					R.drawable.anitou3,
					R.drawable.anitou4
			};
			for(int i=0;i<anis_head.length;i++){
				anis_head[i]= createBmp(anis_head_id[i]);
			}
		break;
		case 9:
		//加载动物动画数组
			spx_ani = new SpriteX[6];
			int[] spx_aniID = {
					R.drawable.ani_0,
					R.drawable.ani_1,
					R.drawable.ani_2,
					R.drawable.ani_3,
					R.drawable.ani_4,
					R.drawable.ani_5
					};
			for(int i=0;i<spx_ani.length;i++){
				spx_ani[i] = new SpriteX("/assets/ani_"+i+".sprite",spx_aniID[i]);
			}
		break;
		case 10:
			img_round = createBmp(R.drawable.round);
			spx_cd = new SpriteX("/assets/cai.sprite", R.drawable.cai);
		break;
		case 12:
		//加载动物图片数组
			img_ani = new Bitmap[5];
			int[] img_aniID = {
					R.drawable.ani0,
					R.drawable.ani1,
					R.drawable.ani2,
					R.drawable.ani3,
					R.drawable.ani4
					};
			for(int i=0;i<img_ani.length;i++){
				img_ani[i]=createBmp(img_aniID[i]);
			}
			

			for(int i=0;i<img_ani.length;i++){
				ani_allwidth+=img_ani[i].getWidth();
			}
			
		break;
		case 13:
			// Only the first four fruit images are loaded for battle; the farm loads all five.
			img_fru  = new Bitmap[4];
			int[] fruID = {
					R.drawable.fru0,
					R.drawable.fru1,
					R.drawable.fru2,
					R.drawable.fru3,
					R.drawable.fru4
					};
			
			for(int i=0;i<img_fru.length;i++){
				img_fru[i] = createBmp(fruID[i]);
			}
		break;
		case 14:
		//初始化动物
			initAni();
		break;
		case 15:
			//加载果实系统
			initFruit();
		break;
		case 16:
			spx_spe = new SpriteX("/assets/spe.sprite", R.drawable.spe);
		break;
		case 17:
			img_fruiticon = createBmp(R.drawable.fruiticon);
		break;
		case 18:
			spx_aciton_fru = new SpriteX[4];
			int[] fru_actionID = {
					R.drawable.fru_action_0,
					R.drawable.fru_action_1,
					R.drawable.fru_action_2,
					R.drawable.fru_action_3
					};
			for(int i=0;i<spx_aciton_fru.length;i++){
				spx_aciton_fru[i] = new SpriteX("/assets/fru_action_"+i+".sprite",fru_actionID[i]);
			}
		break;
		case 19:
			spx_321 = new SpriteX("/assets/321.sprite", R.drawable.ji321);
			spx_dear = new SpriteX("/assets/dear.sprite", R.drawable.dear);
		break;
		case 20:
			spx_win = new SpriteX("/assets/win.sprite", R.drawable.win);
		break;
		case 25:
			// Achievement counts for this battle start from zero.
			s_allEffort.initTempCount();
		break;
		case 28:
			// The tutorial level starts with 10 of fruit 0 and 30 bread; this needs initFruit from
			// step 15 to have made s_copy_fruit.
			if(s_level == 0){
				s_copy_fruit[0] = 10;
				s_copy_fruit[4] = 30;
			}
		break;
		case 29:
			// Resets the spawn schedule so each battle starts from entry 0 of its level.
			s_round =0;
			s_isAdd = true;
			s_inGame_state = IN_START;
		break;
		// The battle's wait and countdown run on this state; timer 2 starts only when the
		// countdown ends.
		case 30:
			snd_play(2);
			countStart(1);
			setGameState(GAME_INGAME);
		break;
		}
		s_loadStep++;
	}
	
	/**
	 * Drops the battle bitmaps and sprites and asks for a garbage collection before the next
	 * screen loads.
	 */
	static void unLoadIngame(){
		if(s_map != null ){
			s_map = null;
		}
		if(img_pause != null){
			img_pause = null;
		}
		if(img_off != null){
			img_off = null;
		}
		if(img_on != null){
			img_on = null;
		}
		if(img_map_up != null){
			img_map_up = null;
		}
		if(img_map_down != null){
			img_map_down = null;
		}
		if(spx_map != null){
			spx_map = null;
		}
		if(spx_head != null) {
			spx_head = null;
		}
		if(img_bj != null){
			img_bj = null;
		}
		if(spx_man != null){
			spx_man = null;
		}
		if(img_num != null ){
			img_num = null;
		}
		if(spx_ani != null){
			spx_ani = null;
		}
		if(img_ani != null){
			img_ani = null;
		}
		if(img_fru != null){
			img_fru = null;
		}
		if(spx_spe != null){
			spx_spe = null;
		}
		if(img_fruiticon != null){
			img_fruiticon = null;
		}
		if(spx_aciton_fru != null){
			spx_aciton_fru = null;
		}
		if(spx_321 != null){
			spx_321 = null;
		}
		if(spx_dear != null){
			spx_dear = null;
		}
		if(spx_win != null){
			spx_win = null;
		}
		if(img_round != null){
			img_round = null;
		}
		if(spx_cd != null){
			spx_cd = null;
		}
		if(anis_head != null){
			anis_head = null;
		}
		System.gc();
	}
	
	/**
	 * Drops the tech screen images; the farm loader calls it at its first step.
	 */
	static void unLoadTech(){
		if(spx_skill != null) {
			spx_skill = null;
		}
		if(img_back != null){
			img_back = null;
		}
		if(img_go != null){
			img_go = null;
		}
		if(img_tech != null){
			img_tech = null;
		}
	}
	

	
	/**
	 * Tutorial script: dialogue pages until step 6, then placing an animal (4 in total with the
	 * three defaults), giving animal 3 fruit 0, releasing one enemy on that animal's road, waiting
	 * for it to die and ending with a win.
	 */
	static void updateTeach(Graphics g){
		if(s_teachStep <= 6){
			updateUI(g);
			drawNpc(g);
			ADUI.drawStrWithRect(g,TEACH_LOG[s_teachStep],0xff000000,120,160,8);
			if(checkKeyPress(GKEY_SOFTLEFT) || checkKeyPress(GKEY_FIRE)){
				s_teachStep++;
				releaseAllKey();
			}
		}else{
			switch(s_teachStep){
				case 7:
					updateGame(g);
					s_map.updateHand(g);
					updateUI(g);
					updateShop(g);
					
					// initAni adds three animals, so a size of four means the player placed one.
					if(s_vec_animal.size() == 4){
						s_teachStep++;
						releaseAllKey();
					}
				break;
				case 8:
				case 9:
					updateUI(g);
					drawNpc(g);
					ADUI.drawStrWithRect(g,TEACH_LOG[s_teachStep],0xff000000,120,160,8);
					if(checkKeyPress(GKEY_SOFTLEFT) || checkKeyPress(GKEY_FIRE)){
						s_teachStep++;
						releaseAllKey();
					}
					updateShop(g);
				break;
				case 10:
					updateGame(g);
					s_map.updateHand(g);
					updateUI(g);
					updateShop(g);
					// Index 3 is the first animal placed by the player, after the three defaults.
					Animal temp = (Animal)s_vec_animal.elementAt(3);
					if(temp.m_fruit_type == 0){
						s_teachStep++;
						releaseAllKey();
					}
					
				break;
				case 11:
				case 12:
					updateUI(g);
					drawNpc(g);
					ADUI.drawStrWithRect(g,TEACH_LOG[s_teachStep],0xff000000,120,160,8);
					if(checkKeyPress(GKEY_SOFTLEFT) || checkKeyPress(GKEY_FIRE)){
						// Leaving page 12 spawns the tutorial enemy on the road of the animal the
						// player placed.
						if(s_teachStep == 12){
							//放出怪物
							Animal temp1 = (Animal)s_vec_animal.elementAt(3);
							int hang = temp1.m_grade;
							Human temp2 = new Human(0,0,hang);
							s_vec_human.addElement(temp2);
						}
						s_teachStep++;
						releaseAllKey();
					}
				break;
				case 13:
					updateGame(g);
					
					Human temp3 = (Human)s_vec_human.elementAt(0);
					if(temp3.m_dead){
						s_teachStep++;
						releaseAllKey();
					}
					spx_cd.paint(g, 0, 320);
					spx_cd.nextFrame2();
					updateUI(g);
				break;
				case 14:
					updateUI(g);
					drawNpc(g);
					ADUI.drawStrWithRect(g,TEACH_LOG[s_teachStep],0xff000000,120,160,8);
					if(checkKeyPress(GKEY_SOFTLEFT) || checkKeyPress(GKEY_FIRE)){
						setInGameState(IN_WIN);
						releaseAllKey();
					}
				break;
			}
		}
	}
	
	static void drawNpc(Graphics g){
		g.setClip(0, 0, 480, 320);
		g.drawImage(img_npc, 0, 60, 6);
	}
	
	//农场的update
	static void updateFarm(Graphics g){
		// Draws the farm, the plants in cell order 0..11 (at most one per cell), the animations
		// driven by timers 1, 2 and 4 every 100 ms, and then the dialog of the current farm mode.
		t_FillRect(g, Color.rgb(219, 182, 103), 0, 0, 480, 320);
		t_FillRect(g, Color.rgb(166, 197, 41), 0, 270, 480, 50);
		t_FillRect(g, 0xffffffff, 0, 290, 480, 12);
		if(spx_farm != null){
			spx_farm.paint(g, 240,160);
			if(getTime(1, 100)){
				countStart(1);
				spx_farm.nextFrame();
			}
		}
		
		// Drawing by cell index makes later rows draw over earlier ones.
		for(int i=0;i<s_farm_fruit.length;i++){
			for(int j=0;j<s_vec_plant.size();j++){
				Plant temp = (Plant)s_vec_plant.elementAt(j);
				if(temp.m_num == i){
					temp.updatePlant(g);
					break;
				}
			}
		}
		
		if(getTime(2, 100)){
			countStart(2);
			for(int i=0;i<s_vec_plant.size();i++){
				Plant temp = (Plant)s_vec_plant.elementAt(i);
				temp.nextFrame(spx_plant[temp.m_type]);
			}		
		}
		
		updateOther(g);
		
		switch(s_farmState){
			case 0:
				updateFarmNormal(g);
			break;
			case 1:
				updateFarmBuy(g);
			break;
			case 2:
				updateFarmSell(g);
			break;
			case 3:
				ADUI.drawStrWithRect(g, "RM币不足", 0xff000000, 240, 130, 5);
				if(checkKeyPress(GKEY_FIRE)){
					s_farmState = 0;
					releaseAllKey();
				}
			break;
		}
	}
	
	static void updateOther(Graphics g){
		if(spx_mouse != null){
			spx_mouse.paint(g, 35, 310);
			if(getTime(4, 100)){
				countStart(4);
				spx_mouse.nextFrame();
			}
		}
	}
	
	/**
	 * Moves the hand over the 4x3 cell grid with wrap-around; fire opens buying for an empty cell
	 * or the remove dialog for a planted one, soft left starts a battle and soft right goes to the
	 * menu.
	 */
	static void updateFarmNormal(Graphics g){
		
		//手指
		int x = s_farmhand_x+s_farmhand%3*62+s_farmhand/3*5;
		int y = s_farmhand_y+s_farmhand/3*44+20;
		drawHand(g,x,y);
		if(img_go != null){
			g.setClip(7, 320-(img_go.getHeight()/2)-7, img_go.getWidth(), img_go.getHeight()>>1);
			g.drawImage(img_go, 7, 320-(img_go.getHeight()/2)-7, 0);
		}
		t_drawImgSoft(g, -1, 1);
		if(checkKeyPress(GKEY_LEFT)){
			s_farmhand = (s_farmhand==0)?s_farm_fruit.length-1:s_farmhand-1;
			releaseAllKey();
		}else if(checkKeyPress(GKEY_RIGHT)){
			s_farmhand = (s_farmhand==s_farm_fruit.length-1)?0:s_farmhand+1;
			releaseAllKey();
		}else if(checkKeyPress(GKEY_UP)){
			// Up from the top row jumps to the bottom row and down from the bottom row wraps to
			// the top; cell 10 down becomes 1.
			s_farmhand = (s_farmhand<3)?s_farmhand+9:s_farmhand-3;
			releaseAllKey();
		}else if(checkKeyPress(GKEY_DOWN)){
			s_farmhand = (s_farmhand>8)?s_farmhand%3:s_farmhand+3;
			releaseAllKey();
		}else if(checkKeyPress(GKEY_FIRE)){
			if(s_farm_fruit[s_farmhand][0] == -1){
				s_farmState = 1;
			}else{
				s_farmState = 2;
			}
			releaseAllKey();
		}else if(checkKeyPress(GKEY_SOFTLEFT)){
			setGameState(GAME_LOAD_INGAME);
			releaseAllKey();
		}else if(checkKeyPress(GKEY_SOFTRIGHT)){
			setGameState(GAME_MENU);
			releaseAllKey();
		}
	}
	
	/**
	 * Rebuilds s_vec_plant from the saved farm table; setOK is called on each plant built here.
	 */
	static void initFarm(){
		s_farmhand_x = 155; 
		s_farmhand_y = 90;
		//加载已经种植的东西，并且生成
		s_vec_plant = new Vector();
		for(int i=0;i<s_farm_fruit.length;i++){
			int type = s_farm_fruit[i][0];
			if(type == -1){
				
			}else{
				System.out.println("有植物！");
				Plant temp = new Plant(type,s_farm_fruit[i][1]);
				temp.setOK();
				s_vec_plant.addElement(temp);
			}
		}
	}
	//购买东西
	static void updateFarmBuy(Graphics g){
		// Cycles plant types 0..4; buying deducts PLANT_PRICE, plants it in the hand's cell,
		// records type and cell in the farm table and saves, while too little money switches to
		// the money message.
		drawUI(g,3);
		t_drawNum(g, img_num3, 150, 6, s_money);
		drawUI(g,4);
		drawPlantHead(g);
		g.setClip(0, 0, 480, 320);
		t_drawImgSoft(g, -1, 1);
		
		if(checkKeyPress(GKEY_LEFT)){
			s_shop_point = (s_shop_point==0)?4:s_shop_point-1;
			releaseAllKey();
		}else if(checkKeyPress(GKEY_RIGHT)){
			s_shop_point = (s_shop_point==4)?0:s_shop_point+1;
			releaseAllKey();
		}else if(checkKeyPress(GKEY_FIRE)){
			//购买
			if(s_money >= PLANT_PRICE[s_shop_point]){
				//成功
				s_money -= PLANT_PRICE[s_shop_point];
				Plant temp = new Plant(s_shop_point,s_farmhand);
				s_vec_plant.addElement(temp);
				s_farm_fruit[s_farmhand][0] = s_shop_point;
				s_farm_fruit[s_farmhand][1] = s_farmhand;
				s_farmState = 0;
				shared(true);
			}else{
				//失败
				s_farmState = 3;
			}
			releaseAllKey();
		}else if(checkKeyPress(GKEY_SOFTRIGHT)){
			s_farmState = 0;
			releaseAllKey();
		}
	}
	
	//画所有动物
	static void drawAllAni(Graphics g){
		// Centres the row on the total width in ani_allwidth, while each image is placed at its
		// own width times its index.
		if(img_ani != null){
			int x = 240-(ani_allwidth>>1);
			int y = 250;
			for(int i=0;i<img_ani.length;i++){
				int w = img_ani[i].getWidth();
				g.drawImage(img_ani[i], w*i+x, y);
			}
		}
	}
	static void updateInGame(Graphics g){
		// Each frame draws the map, runs the sub-state, and during battle draws the placing hand,
		// the top bar and the selection panel on top.
		t_FillRect(g, 0xff000000, 0, 0, 480, 320);
		s_map.updateMap(g);
		
		if(checkKeyPress(GKEY_XING)){
			
		}else if(checkKeyPress(GKEY_SOFTRIGHT)){
			
		}
		
		switch(s_inGame_state){
			case IN_START:
				updateStart(g);
			break;
			case IN_WAIT:
				updateWait(g);
			break;
			case IN_321:
				updateGame(g);
				update321(g);
			break;
			case IN_WAR:
				// The first level is the tutorial: its script runs the war until the win screen.
				if(s_level == 0){
					updateTeach(g);
				}else{
					updateWar(g);
				}
			break;
			case IN_TALK:
				updateTalk(g);
			break;
			case IN_HELP:
				updateGameHelp(g);
			break;
			case IN_WIN:
				updateGameEnd(g, true);
			break;
			case IN_FAILD:
				updateGameEnd(g, false);
			break;
			case IN_MENU:
				updateGameMenu(g);
			break;
		}
		
		// The hand follows the finger only while an animal is being placed.
		if((s_inGame_state == IN_WAR || s_inGame_state == IN_WAIT) && s_shop && s_shop_state == 0){
			s_map.updateHand(g);
		}
		if(s_inGame_state == IN_WAR){
			updateUI(g);
		}
		
		
		if(s_inGame_state == IN_WAR){
			updateShop(g);
		}
	}
	
	/**
	 * Plays the intro once, then loops action 1 until fire or soft left moves to the enemy talk
	 * screen.
	 */
	static void updateStart(Graphics g){
		spx_dear.paint(g, 240, 160);
		
		if(spx_dear.getAction() == 1){
			spx_dear.nextFrame();
			if(checkKeyPress(GKEY_FIRE) || checkKeyPress(GKEY_SOFTLEFT)){
				setInGameState(IN_TALK);
			}
		}else{
			boolean end = spx_dear.nextFrame2();
			if(end){
				spx_dear.setAction(1);
			}
		}
	}
	
	/**
	 * Sets the key flags as if the direction were held, clearing all other keys first.
	 */
	static void setViewPoint(int point){
		releaseAllKey();
		s_allKey[GKEY_ALLKEY] = true;
		s_allKey[point] = true;
	}
	
	/**
	 * Pans right for 3 s on timer 4, then left for 3 s, then starts the 3-2-1 countdown.
	 */
	static void moveView(){
		if(s_is_move){
			setViewPoint(GKEY_LEFT);
			if(getTime(4, 3000)){
				s_is_move = false;
				setInGameState(IN_321);
			}
		}else{
			setViewPoint(GKEY_RIGHT);
			if(getTime(4, 3000)){
				countStart(4);
				s_is_move = true;
			}
		}
	}
	
	static void updateWait(Graphics g) {
		updateGame(g);
		moveView();
	}

	/**
	 * When the countdown ends, control returns and timer 2 starts the spawn schedule.
	 */
	static void update321(Graphics g) {
		spx_321.paint(g,240,160);
		boolean end = spx_321.nextFrame2();
		if(end){
			setControl(true);
			countStart(2);
			setInGameState(IN_WAR);
		}
	}
	
	static void updateWar(Graphics g){
		//这里绘制角色，面包塔
		updateGame(g);
		updateAddHuman();
		updateFruit();
		
		spx_cd.paint(g, 0, 320);
		spx_cd.nextFrame2();

		if(checkKeyPress(GKEY_SOFTLEFT)){
			// The war time run so far is kept for the pause menu's continue and back.
			s_pauseTime = s_allTimer[2];
			countStop(2);
			setInGameState(IN_MENU);
		}
	}
	
	/**
	 * Introduces the level's last spawn entry: its head frame is spe*4+type and the special line
	 * is added when spe is 1; the level number follows, moved 5 px left from level 10 on.
	 */
	static void updateTalk(Graphics g) {
		g.drawImage(img_npc, 0, 60, 6);
		g.translate(45, 0);
		int type  = getManType(getManMaxNum()-1);
		int spe = getManSpeType(getManMaxNum()-1);
		drawHumanHead(g,spe*4+type);
		String str = MAN_TALK_STR[type];
		if(spe == 1){
			str += MAN_SPE_STR[type];
		}
		ADUI.drawStaticStr(g, MAN_NAME[type],0xff000000, 160+45, 280-65);
		ADUI.drawStaticStr(g, str,0xff000000, 160+45, 280-45);
		
		
		if(checkKeyPress(GKEY_SOFTLEFT) || checkKeyPress(GKEY_FIRE)){
			setInGameState(IN_321);
		}
		g.translate(-45, 0);
		
		g.drawImage(img_round, 190, 270, 17);
		
		int i = (s_level>=10)?45:50;
		
		
		t_drawNum(g, img_num, 240-i, 280, s_level+1);
	}
	
	/**
	 * img_pause holds five rows; row index is clipped at y = 78 + index*(offh+h), so with h=30 and
	 * offh=10 row 2 sits at 158. The sound row also shows its on or off image.
	 */
	static void drawInmenu(Graphics g,int index,int offh){
		int w = img_pause.getWidth();
		int h = img_pause.getHeight()/5;
		int x = 240;
		int y = (index)*offh+78+index*h;
		g.setClip(x-(w>>1), y, w, h);
		g.drawImage(img_pause, x-35-35, y-index*(h), 17);
		if(index == 2){
			if(s_sound == 1){
				g.drawImage(img_off, x+5, y);
			}else{
				g.drawImage(img_on, x+5, y);
			}
		}
	}
	
	/**
	 * Pause menu: resume, help, sound toggle, return to the main menu, and exit through the
	 * confirm dialog; soft right also resumes.
	 */
	static void updateGameMenu(Graphics g){
		ADView.spx_ui_menu.paint3(g, 240,160, 0, 1);
		int offh = 10;
		for(int i=0;i<5;i++){
			drawInmenu(g, i, offh);
		}
		if(checkKeyPress(GKEY_UP)){
			s_menu_select = (s_menu_select==0)?4:s_menu_select-1;
			releaseAllKey();
		}else if(checkKeyPress(GKEY_DOWN)){
			s_menu_select = (s_menu_select==4)?0:s_menu_select+1;
			releaseAllKey();
		}else if(checkKeyPress(GKEY_SOFTLEFT) || checkKeyPress(GKEY_FIRE)){
			switch (s_menu_select) {
			case 0:
				// Restoring timer 2 resumes the spawn schedule where the pause left it.
				s_allTimer[2] = s_pauseTime;
				setInGameState(IN_WAR);
				break;
				case 1:
					setInGameState(IN_HELP);
					break;
				case 2:
					s_sound = (s_sound==0)?1:0;
					if(s_sound == 0){
						snd_play(2);
					}else{
						snd_stop();
					}
					break;
				case 3:
					setGameState(GAME_LOAD_MAINMENU);
					break;
				case 4:
					goToSecond(3);
					break;
			}
			releaseAllKey();
		}else if(checkKeyPress(GKEY_SOFTRIGHT)){//返回
			s_allTimer[2] = s_pauseTime;
			setInGameState(IN_WAR);
			releaseAllKey();
		}
	}
	//判断胜利
	static boolean checkGameWin(){
		// Wins only after every spawn entry is used and each enemy in s_vec_human is dead.
		if(s_isAdd == false){
			for(int i=0;i<s_vec_human.size();i++){
				Human temp = (Human)s_vec_human.elementAt(i);
				if(temp.m_dead == false){
					return false;
				}
			}
			return true;
		}else{
			return false;
		}
	}
	/**=========================================================================================
	 * 大关卡
	 * 
	 */
	static int getBigLevel(){
		return s_level/10;
	}
	
	/**
	 * A spawn entry reads as one type digit, one special digit and a decimal time; an entry "1230"
	 * gives type 1, special 2 and 30<<10 = 30720 ms of war time.
	 */
	static int getManTime(){
		String temp = ADD_CODE[s_level][s_round].substring(2, ADD_CODE[s_level][s_round].length()); 
		return Integer.parseInt(temp)<<10;
	} 
	
	static int getManType(){
		return getManType(s_round);
	}
	
	static int getManType(int round){
		String temp = ""+ADD_CODE[s_level][round].charAt(0); 
		return Integer.parseInt(temp);
	}
	
	static int getManSpeType(){
		return getManSpeType(s_round);
	}
	
	static int getManSpeType(int round){
		String temp = ""+ADD_CODE[s_level][round].charAt(1); 
		return Integer.parseInt(temp);
	}
	
	static int getManMaxNum(){
		return ADD_CODE[s_level].length;
	}
	
	/**
	 * Spawns once timer 2's war time reaches the next entry's time; the type is shifted down by
	 * one, with 0 kept at 0, and the entry index moves on.
	 */
	static void updateAddHuman(){
		if(s_isAdd && getTime(2, getManTime())){
			int type = getManType()-1;
			if(type < 0){
				type = 0;
			}
			int st = getManSpeType();
			//生成所在行
			int hang = t_Random(1,4);
			Human temp = new Human(type,st,hang);
			s_vec_human.addElement(temp);
			s_round++;
			if(s_round >= getManMaxNum()){
				//加载结束
				s_isAdd = false;
			}
		}
	}
	
	static void drawHumanHead(Graphics g,int action){
		if(spx_head != null){
			spx_head.paint3(g, 240, 160, 0, action);
		}
	}
	
	/**
	 * Empties the 3x5 placement grid and both unit lists, then adds three type-5 animals at column
	 * -1 on roads 1..3, which take indices 0..2.
	 */
	static void initAni(){
		//初始化动物标志位
		if(s_ani_stay == null){
			s_ani_stay = new int[3][5];
		}
		for(int j=0;j<s_ani_stay.length;j++){
			for(int i=0;i<s_ani_stay[j].length;i++){
				s_ani_stay[j][i] = -1;
			}
		}
		
		//初始化动物
		if(s_vec_animal == null){
			s_vec_animal = new Vector();
		}else{
			s_vec_animal.removeAllElements();
		}
		
		if(s_vec_human == null){
			s_vec_human = new Vector();
		}else{
			s_vec_human.removeAllElements();
		}
		
		for(int i=0;i<3;i++){
			Animal temp = new Animal(5,i+1,-1);
			s_vec_animal.addElement(temp);
		}
	}
	
	/**
	 * With s_fruit_v 12 a harvest comes every 86 frames (86*12=1032); each planted cell then adds
	 * PLANT_FUC of its type to the battle counts and bumps achievement 3.
	 */
	static void updateFruit(){
		s_fruit_count+=s_fruit_v;
		if((s_fruit_count>>10) > 0){
			s_fruit_count = 0;
		}else{
			return;
		}
		for(int i=0;i<s_farm_fruit.length;i++){
			int type = s_farm_fruit[i][0];
			if(type == -1){
				
			}else{
				// A count equal to 9999 is left as it is.
				s_copy_fruit[type]+=(s_copy_fruit[type] == 9999)?0:PLANT_FUC[type];
				controlEffort(3);
			}
		}
	}
	
	/**
	 * Production speed is the base FRUIT_COUNT_V plus tech 3's bonus.
	 */
	static void initFruit(){
		s_copy_fruit = new int[s_fruit_num.length];
		for(int i=0;i<s_fruit_num.length;i++){
			s_copy_fruit[i] = s_fruit_num[i];
		}
		s_fruit_v = s_skill.getTechNum(3)+FRUIT_COUNT_V;//计算技能
	}
	
	/**
	 * Splash cutscene actors, loaded by updateLoadSplash and dropped by unLoadSplash.
	 */
	static SpriteX splash_man = null;
	static SpriteX[] splash_bullet = null;
	static SpriteX[] splash_ani = null;
	static int s_splash_step = 0;
	static int s_splash_count = 0;
	static int s_splash_bullet_x = 0;
	static int s_splash_bullet_y = 100;
	static boolean s_splash_bullet = true;
	
	/**
	 * When false, drawHand draws nothing and keyPressed and keyReleased are ignored;
	 * setInGameState turns it off for the camera pan.
	 */
	static boolean s_control = true;
	
	/**
	 * The first frame only loads the actors. s_splash_count then rises once per 40 ms on timer 1
	 * and moves s_splash_step past thresholds, except steps 3 and 4, which advance when the bullet
	 * and man animations reach their marks.
	 */
	static void updateSplash(Graphics g){
		if(updateLoadSplash() == true){
			
		}else{
			return;
		}
		t_FillRect(g, 0xff000000, 0, 0, 480, 320);
		g.drawColor(0xff000000);
		t_FillRect(g, 0xffffffff, 0, 60, 480, 150);
		g.setClip(0, 0, 480, 320);
		
		if(s_splash_step<4){
			g.drawImage(img_load, 226, 70, 0);
		}
		
		switch(s_splash_step){
			case 0:
				drawMan(g,true);
				nextSplashStep(25);
			break;
			case 1:
				drawMan(g,true);
				nextSplashStep(50);
			break;
			case 2:
				drawMan(g,true);
				drawBullet(g,true);
				nextSplashStep(75);
			break;
			case 3:
				drawMan(g,true);
				drawBullet(g,true);
			break;
			case 4:
				drawMan(g,false);
				drawBullet(g,false);
			break;
			case 5:
				drawMan(g,true);
				nextSplashStep(130);
			break;
			case 6:
				drawMan(g,true);
				nextSplashStep(165);
			break;
			case 7:
				drawMan(g,true);
				nextSplashStep(200);
			break;
			case 8:
				drawMan(g,true);
				nextSplashStep(230);
			break;
			case 9:
				drawMan(g,true);
				nextSplashStep(260);
			break;
			case 10:
				drawMan(g,true);
				nextSplashStep(290);
			break;
			case 11:
				drawMan(g,true);
				nextSplashStep(320);
			break;
			case 12:
				drawAni(g,160,0);
				nextSplashStep(335);
			break;
			case 13:
				drawAni(g,160,0);
				drawAni(g,160,1);
				nextSplashStep(350);
			break;
			case 14:
				drawAni(g,160,0);
				drawAni(g,160,1);
				drawAni(g,160,2);
				nextSplashStep(365);
			break;
			case 15:
				drawAni(g,160,0);
				drawAni(g,160,1);
				drawAni(g,160,2);
				drawAni(g,160,3);
				nextSplashStep(380);
			break;
			case 16:
				drawAni(g,160,0);
				drawAni(g,160,1);
				drawAni(g,160,2);
				drawAni(g,160,3);
				boolean end = nextSplashStep(405);
				if(end){
					s_splash_bullet_x = 0;
					splash_bullet[0].setAction(0);
				}
			break;
			case 17:
				drawAllBullet(g);
				nextSplashStep(430);
			break;
			case 18:
				drawAllBullet(g);
				end = nextSplashStep(455);
				if(end){
					s_splash_bullet_x = 50;
					splash_man.setAction(6);
				}
			break;
			case 19:
				drawMan(g,true);
			break;
		}
		drawLog(g);
		//绘制按键
		t_drawImgSoft(g, -1, 2);
		if(getTime(1, 40)){
			countStart(1);
			s_splash_count++;
		}
		// The cutscene ends on its own after 520 ticks, about 21 s, or at once on soft right.
		if(s_splash_count > 520 || checkKeyPress(GKEY_SOFTRIGHT)){
			setGameState(GAME_LOAD_MAINMENU);
		}
	}
	
	/**
	 * Action 6 walks the man right 5 px per frame from s_splash_bullet_x. With loop false, the
	 * current action plays once, then action 3 is set and the step advances.
	 */
	static void drawMan(Graphics g,boolean loop){
		if(splash_man.getAction() == 3){
			splash_man.paint(g, s_splash_bullet_x, 160);
		}else if(splash_man.getAction() == 6){
			splash_man.paint(g, s_splash_bullet_x, 160);
			s_splash_bullet_x+=5;
		}else{
			splash_man.paint(g, 340, 160);
		}
		if(loop){
			splash_man.nextFrame();
		}else{
			if(splash_man.getAction() == 3){
				splash_man.setAction(3);
			}else{
				boolean end = splash_man.nextFrame2();
				if(end){
					splash_man.setAction(3);
					nextSplashStep(0);
				}
			}
		}
	}
	
	static void drawAni(Graphics g,int y,int type){
		splash_ani[type].paint(g, type*45+30, y);
		splash_ani[type].nextFrame();
	}
	
	/**
	 * The bullet moves 4 px per frame; at x 300 it switches to its hit action, the man to action
	 * 7, and the step advances. With loop false the hit plays once and the bullet disappears.
	 */
	static void drawBullet(Graphics g,boolean loop){
		if(s_splash_bullet){
			splash_bullet[0].paint(g, s_splash_bullet_x, s_splash_bullet_y);
			if(loop){
				splash_bullet[0].nextFrame();
				s_splash_bullet_x+=4;
				
				if(s_splash_bullet_x >= 300){
					splash_bullet[0].setAction(1);
					splash_man.setAction(7);
					nextSplashStep(0);
				}
			}else{
				boolean end = splash_bullet[0].nextFrame2();
				if(end){
					s_splash_bullet = false;
				}
			}
		}
	}
	
	/**
	 * Draws the four bullets in rows at y 80, 110, 140 and 170, all moving 8 px per frame.
	 */
	static void drawAllBullet(Graphics g){
		for(int i=0;i<splash_bullet.length;i++){
			splash_bullet[i].paint(g, s_splash_bullet_x, (i-1)*30+110);
			splash_bullet[i].nextFrame();
		}
		s_splash_bullet_x+=8;
	}
	
	/**
	 * A caption starting with 'u' is drawn near the top at y 30, any other near the bottom at y
	 * 270; the first character itself is not shown.
	 */
	static void drawLog(Graphics g){
		String temp = SPLASH_STR[s_splash_step];
		//根据前缀确定位置
		int i = (temp.charAt(0) =='u')?20:240+20;
		temp = temp.substring(1,temp.length());
		ADUI.drawStaticStr(g, temp, Color.rgb(255, 240, 0), 20, i+10);
		
	}
	
	/**
	 * Unloads the tech assets, loads the farm sprites and images, rebuilds the plants at step 19
	 * and enters the farm at step 20 with timers 1, 2 and 4 running.
	 */
	static void updateLoadFarm(){
		switch (s_loadStep) {
		case 0:
			unLoadTech();
		break;
		case 1:
			spx_farm = new SpriteX("/assets/farm.sprite", R.drawable.farm);
		break;
		case 2:
			spx_plant = new SpriteX[5];
			int[] fruitID = {
					R.drawable.fruit_0,
					R.drawable.fruit_1,
					R.drawable.fruit_2,
					R.drawable.fruit_3,
					R.drawable.fruit_4
				};
			for(int i=0;i<spx_plant.length;i++){
				spx_plant[i] = new SpriteX("/assets/fruit_"+i+".sprite", fruitID[i]);
			}
		break;
		case 3:
			img_fru  = new Bitmap[5];
			int[] fruID = {
					R.drawable.fru0,
					R.drawable.fru1,
					R.drawable.fru2,
					R.drawable.fru3,
					R.drawable.fru4,
					};
			for(int i=0;i<img_fru.length;i++){
				img_fru[i] = createBmp(fruID[i]);
			}
		break;
		case 5:
			spx_mouse = new SpriteX("/assets/mouse.sprite", R.drawable.mouse);
		break;
		case 10:
			img_go = createBmp(R.drawable.go);
		break;
		case 12:
			if(spx_effort == null){
				spx_effort = new SpriteX("/assets/effort.sprite", R.drawable.effort);
			}
		break;
		case 13:
			if(img_back == null){
				img_back = createBmp(R.drawable.back);
			}
		break;
		case 14:
			if(img_sound2 == null){
				img_sound2 = createBmp(R.drawable.sound2);
			}
		break;
		case 19:
			initFarm();
		break;
		case 20:
			//运行时间计数器启动
			countStart(1);
			countStart(2);
			countStart(4);
			setGameState(GAME_FARM);
		break;
		}
		s_loadStep++;
	}
	
	/**
	 * Drops the menu images before a battle loads.
	 */
	static void unLoadMenu(){
		if(spx_effort != null) {
			spx_effort = null;
		}
		if(img_back != null){
			img_back = null;
		}
		if(img_sound != null){
			img_sound = null;
		}
		if(img_sound2 != null){
			img_sound2 = null;
		}
	}
	
	/**
	 * Returns true once the splash actors exist; the call that loads them returns false, so that
	 * frame draws nothing. Only four of the six animal sprite ids are used.
	 */
	static boolean updateLoadSplash(){
		if(splash_man == null) {
			splash_man = new SpriteX("/assets/man_0.sprite",R.drawable.man_0);
			splash_man.setAction(1);
		}else{
			return true;
		}
		//加载子弹图片
		splash_bullet = new SpriteX[4];
		int[] fru_actionID = {
				R.drawable.fru_action_0,
				R.drawable.fru_action_1,
				R.drawable.fru_action_2,
				R.drawable.fru_action_3
				};
		for(int i=0;i<splash_bullet.length;i++){
			splash_bullet[i] = new SpriteX("/assets/fru_action_"+i+".sprite",fru_actionID[i]);
		}
		
		//加载动物动画
		splash_ani = new SpriteX[4];
		int[] aniID = {
				R.drawable.ani_0,
				R.drawable.ani_1,
				R.drawable.ani_2,
				R.drawable.ani_3,
				R.drawable.ani_4,
				R.drawable.ani_5,
				};
		for(int i=0;i<splash_ani.length;i++){
			splash_ani[i] = new SpriteX("/assets/ani_"+i+".sprite",aniID[i]);
		}
		//除去logo
		spx_logo = null;
		System.gc();
		snd_play(1);
		countStart(1);
		setGameState(GAME_SPLASH);
		return false;
	}
	
	static void unLoadSplash() {
		if(splash_man != null) {
			splash_man = null;
		}
		if(splash_bullet != null){
			splash_bullet = null;
		}
		if(splash_ani != null){
			splash_ani = null;
		}
		System.gc();
	}
	
	/**
	 * Advances at most one step per call; a count of 0 always advances, which event-driven steps
	 * use.
	 */
	static boolean nextSplashStep(int count) {
		boolean result = false;
		if(s_splash_count >= count){
			s_splash_step ++;
			result = true;
		}
		return result;
	}

	/**
	 * Also drops s_vec_plant, so initFarm builds the plants again on the next farm load.
	 */
	static void unLoadFarm() {
		if(spx_farm != null) {
			spx_farm = null;
		}
		if(spx_plant != null) {
			spx_plant = null;
		}
		if(img_fru != null) {
			img_fru = null;
		}
		if(spx_mouse != null) {
			spx_mouse = null;
		}
		if(s_vec_plant != null) {
			s_vec_plant = null;
		}
		if(img_go != null) {
			img_go = null;
		}
		System.gc();
	}
	
	
	/******************************************************************************************************
	 * 检查按键状态，返回boolean值
	 * @param key
	 * @return
	 */
	static boolean checkKeyPress(int key){
		boolean result = false;
		if(key < s_allKey.length){
			if(s_allKey[key] == true){
				result = true;
			}else{
				result = false;
			}
		}
		return result;
	}
	
	/**
	 * Clears GKEY_ALLKEY along with every game key.
	 */
	static void releaseAllKey(){
		for(int i=0;i<s_allKey.length;i++){
			s_allKey[i] = false;
		}
	}
	
	/**
	 * GKEY_ALLKEY is set by any press and cleared by any release.
	 */
	static boolean checkAllKeyRelease(){
		return !s_allKey[GKEY_ALLKEY];
	}
	
	/**
	 * Negative key codes are treated as positive; an unmapped code gives 0, which keyPressed and
	 * keyReleased ignore.
	 */
	static byte Game_translateKeyCode(int keyCode) {
		byte gameKeyCode = 0;
		keyCode = (keyCode > 0) ? keyCode : -keyCode;
		if (keyCode == DEVICE_UP_ARROW || keyCode == DEVICE_NUM2) {
			gameKeyCode = GKEY_UP;
		} else if (keyCode == DEVICE_LEFT_ARROW || keyCode == DEVICE_NUM4) {
			gameKeyCode = GKEY_LEFT;
		} else if (keyCode == DEVICE_RIGHT_ARROW || keyCode == DEVICE_NUM6) {
			gameKeyCode = GKEY_RIGHT;
		} else if (keyCode == DEVICE_DOWN_ARROW || keyCode == DEVICE_NUM8) {
			gameKeyCode = GKEY_DOWN;
		} else if (keyCode == DEVICE_LEFT_SOFT) {
			gameKeyCode = GKEY_SOFTLEFT;
		} else if (keyCode == DEVICE_RIGHT_SOFT) {
			gameKeyCode = GKEY_SOFTRIGHT;
		} else if (keyCode == DEVICE_MIDDLE || keyCode == DEVICE_NUM5) {
			gameKeyCode = GKEY_FIRE;
		} else if (keyCode == DEVICE_JING) {
			gameKeyCode = GKEY_JING;
		} else if (keyCode == DEVICE_XING) {
			gameKeyCode = GKEY_XING;
		} else if (keyCode == DEVICE_ZERO) {
			gameKeyCode = GKEY_ZERO;
		}
		return gameKeyCode;
	}
	
	/**
	 * Used by setInGameState and update321 to block input during the camera pan and countdown.
	 */
	static void setControl(boolean c){
		s_control = c;
	}
	
	/**
	 * Sets the game key and the any-key flag; both stay set until a release or releaseAllKey.
	 */
	protected void keyPressed(int key) {
		if(s_control == false){
			return;
		}
		byte i = Game_translateKeyCode(key);
		if(i < s_allKey.length && i != 0){
			s_allKey[i] = true;
			s_allKey[GKEY_ALLKEY] = true;
		}
	}

	/**
	 * Releasing any mapped key clears the any-key flag even if another key is still held.
	 */
	protected void keyReleased(int key) {
		if(s_control == false){
			return;
		}
		byte i = Game_translateKeyCode(key);
		if(i < s_allKey.length && i != 0){
			s_allKey[i] = false;
			s_allKey[GKEY_ALLKEY] = false;
		}
	}
	
	/**
	 * Touch input becomes key flags for the next frame's update, chosen by the current state and
	 * sub-state; down presses buttons, up finishes an animal drag or a confirm choice, and move
	 * drags the battle hand.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int X = (int) event.getX();
		int Y = (int) event.getY();
		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:
			Log.i("tag1", "X===" + X);
			Log.i("tag1", "Y===" + Y);
			switch(s_gameState){
				case GAME_FARM:
					if(ptInRect(X, Y, ADView.SOFT_RIGHT_RECT)){
						s_allKey[GKEY_SOFTRIGHT] = true;
					}
					if(ptInRect(X, Y, ADView.SOFT_LEFT_RECT)){
						s_allKey[GKEY_SOFTLEFT] = true;
					}
					
					switch(s_farmState){
						case 0:
							// The farm grid is 72x40 per cell from (112,92); a touch at (200,150)
							// gives column 1, row 1 and cell 4. The first touch moves the hand and
							// a second on the same cell confirms it.
							int sp_x = X-155+43;
							int sp_y = Y-115+23;
							if(sp_x>=0 && sp_y>=0 && sp_x<=72*3 && sp_y<=40*4){
								int col = sp_x/72;
								int row = sp_y/40;
								int index = col+row*3;
								if(index<=11){
									s_farmhand = index;
									if(lastindex == index){
										s_allKey[GKEY_FIRE] = true;
									}
									lastindex = index;
								}
							}
						break;
						case 1:
							if(ptInRect(X, Y, rect_buy)){
								s_allKey[GKEY_FIRE] = true;
							}
							if(ptInRect(X, Y, rect_nextright)){
								s_allKey[GKEY_RIGHT] = true;
							}
							if(ptInRect(X, Y, rect_nextleft)){
								s_allKey[GKEY_LEFT] = true;
							}
						break;
						case 2:
							// Touching the answer already selected at the last release confirms
							// it; touching the other answer only selects it.
							if(ptInRect(X, Y, p_sx+5, p_sy+30, 100, 35)){
								s_sellPlant = true;
								if(lastsell == s_sellPlant){
									s_allKey[GKEY_FIRE] = true;
									
								}
							}
							if(ptInRect(X, Y, p_sx+5, p_sy+30+37, 100, 35)){
								s_sellPlant = false;
								if(lastsell == s_sellPlant){
									s_allKey[GKEY_FIRE] = true;
									
								}
							}
						break;
						case 3:
							s_allKey[GKEY_FIRE] = true;
						break;
					}
				break;
				case GAME_TECH:
					switch(s_techState){
						case 0:
							if(ptInRect(X, Y, ADView.SOFT_LEFT_RECT)){
								s_allKey[GKEY_SOFTLEFT] = true;
							}
							if(ptInRect(X, Y, ADView.SOFT_RIGHT_RECT)){
								s_allKey[GKEY_SOFTRIGHT] = true;
							}
							if(ptInRect(X, Y, rect_effortleft)){
								s_allKey[GKEY_LEFT] = true;
							}
							if(ptInRect(X, Y, rect_effortright)){
								s_allKey[GKEY_RIGHT] = true;
							}
						break;
						case 1:
							if(ptInRect(X, Y, rect_techshi)){
								s_sellPlant = true;
								if(lastsell == s_sellPlant){
									s_allKey[GKEY_FIRE] = true;
								}
							}
							if(ptInRect(X, Y, rect_techfou)){
								s_sellPlant = false;
								if(lastsell == s_sellPlant){
									s_allKey[GKEY_FIRE] = true;
								}
							}
						break;
						case 2:
						case 3:
							s_allKey[GKEY_FIRE] = true;
						break;
					}
				break;
				case GAME_MENU:
					for(int i=0;i<rect_menus.length;i++){
						if(ptInRect(X, Y, rect_menus[i])){
							s_menu_select = i;
							s_allKey[GKEY_FIRE] = true;
							break;
						}
					}
				break;
				case GAME_EFFORT:
					if(ptInRect(X, Y, ADView.SOFT_RIGHT_RECT)){
						s_allKey[GKEY_SOFTRIGHT] = true;
					}
					if(ptInRect(X, Y, rect_effortleft)){
						s_allKey[GKEY_LEFT] = true;
					}
					if(ptInRect(X, Y, rect_effortright)){
						s_allKey[GKEY_RIGHT] = true;
					}
				break;
				case GAME_ABOUT:
					if(ptInRect(X, Y, SOFT_RIGHT_RECT)){
						s_allKey[GKEY_SOFTRIGHT] = true;
					}
				break;
				case GAME_INGAME:
					if(ptInRect(X, Y, ADView.SOFT_LEFT_RECT)){
						s_allKey[GKEY_SOFTLEFT] = true;	
					}
					
					switch(s_inGame_state){
						case IN_START:
						case IN_TALK:
							s_allKey[GKEY_SOFTLEFT] = true;
						break;
						case IN_WAR:
							//非选择模式下的反应
							if(!s_shop){
								// Touching an animal head opens the panel in buy mode for that
								// animal and puts the hand at the touch point.
								for(int i=0;i<anis_head.length;i++){
									int w = anis_head[0].getWidth();
									int h = anis_head[0].getHeight();
									int offw = 5;
									int num = 5;
									if(ptInRect(X, Y,480-(num-i)*w-((num-i)*offw),320-h,w,h)){
										Log.i("tag1", "s_shop_point ="+i);
										s_shop_point = i;
										s_shop_state = 0;
										s_shop = true;
										// The hand is kept in map coordinates, so the view offset
										// is subtracted from the screen x.
										s_map.m_handx = X - s_map.m_viewx;
										s_map.m_handy = Y;
										break;
									}
								}
								// A touch on a grid cell with a live animal opens fruit mode, and
								// one with a dead animal sets revive mode.
								checkHand_XY(X,Y);
							}else{
								//s_shop 选择购买时的反应
								switch(s_shop_state){
									case 1:
										int max = 3;
										if(ptInRect(X, Y, rect_nextright)){
											s_shop_point = (s_shop_point==max)?0:s_shop_point+1;
										}
										if(ptInRect(X, Y, rect_nextleft)){
											s_shop_point = (s_shop_point==0)?max:s_shop_point-1;
										}
										
										if(ptInRect(X, Y, rect_buy)){
											setAniBollet();
											s_shop = false;
											s_shop_point = 0;
										}else if(ptInRect(X, Y, ADView.SOFT_RIGHT_RECT)){
											s_allKey[GKEY_SOFTRIGHT] = true;
										}

									break;
									case 3:
										s_allKey[GKEY_FIRE] = true;
									break;
								}
							}

						break;
						case IN_HELP:
							if(ptInRect(X, Y, rect_helpleft)){
								s_allKey[GKEY_LEFT] = true;
							}else if(ptInRect(X, Y, rect_helpright)){
								s_allKey[GKEY_RIGHT] = true;
							}else if(ptInRect(X, Y, ADView.SOFT_RIGHT_RECT)){
								s_allKey[GKEY_SOFTRIGHT] = true;
							}
							
						break;
						case IN_WIN:
						case IN_FAILD:
							s_allKey[GKEY_FIRE] = true;
						break;
						case IN_MENU:
							// Pause menu rows are hit-tested from y 78 with a step of one pause
							// row plus 9 px.
							int startx = 180;
							int starty = 78;
							int w = img_pause.getWidth();
							int smallh = img_pause.getHeight()/5+9;
							for(int i=0;i<5;i++){
								if(ptInRect(X, Y, startx, starty+i*smallh, w, smallh)){
									s_menu_select = i;
									s_allKey[GKEY_FIRE] = true;
									break;
								}
							}
						break;
					}
				break;
				case GAME_HELP:
					if(ptInRect(X, Y, ADView.SOFT_RIGHT_RECT)){
						s_allKey[GKEY_SOFTRIGHT] = true;
					}
					if(ptInRect(X, Y, rect_helpleft)){
						s_allKey[GKEY_LEFT] = true;
					}
					if(ptInRect(X, Y, rect_helpright)){
						s_allKey[GKEY_RIGHT] = true;
					}
				break;
				case GAME_SPLASH:
					if(ptInRect(X, Y, ADView.SOFT_RIGHT_RECT)){
						s_allKey[GKEY_SOFTRIGHT] = true;
					}
				break;
				case GAME_SOUND:
					if(ptInRect(X, Y, ADView.SOFT_LEFT_RECT)){
						s_allKey[GKEY_SOFTLEFT] = true;
					}else if(ptInRect(X, Y, ADView.SOFT_RIGHT_RECT)){
						s_allKey[GKEY_SOFTRIGHT] = true;
					}
				break;
			}
		break;
		case MotionEvent.ACTION_UP:
			// Key flags from the press are cleared before the release is handled.
			releaseAllKey();
			// Remembers the yes/no choice so the next touch can tell a confirm from a change.
			lastsell = s_sellPlant;
			switch(s_gameState){
				case GAME_INGAME:
					switch(s_inGame_state){
						case IN_WAR:
							if(s_shop){
								switch(s_shop_state){
									case 0:
									case 2:
										// Releasing a dragged animal inside the placing area buys
										// it if bread allows and closes the panel; short of bread
										// it shows the message, and a drop outside closes the
										// panel.
										s_map.m_handx = X - s_map.m_viewx;
										s_map.m_handy = Y;
										if(checkHands_XY()){
											if(getBreadNum() >= ANI_PRICE[s_shop_point]){
												addAnimal();
												releaseAllKey();
												s_shop = false;
												s_shop_point = 0;
											}else{
												s_shop_state = 3;
												countStart(3);
												releaseAllKey();
												return super.onTouchEvent(event);
											}
										}else{
											s_shop = false;
											s_shop_point = 0;
										}
									break;
								}
							}
						break;
					}
				break;
				case GAME_SECOND_SURE:
					// The yes box ends the process at once; the no box selects no and presses soft
					// left so updateSecond returns to the previous state.
					if(ptInRect(X, Y, 176,212,128,42)){
						s_secondtemp = 0;
						//是，直接退出
						Log.i("tag1", "tui chu !!!!!!!!");
						android.os.Process.killProcess(android.os.Process.myPid());
					}
					if(ptInRect(X, Y,176,257,128,42)){
						s_secondtemp = 1;
						s_allKey[GKEY_SOFTLEFT] = true;
					}
				break;
			}
		break;
		case MotionEvent.ACTION_MOVE:
			switch(s_gameState){
				case GAME_INGAME:
					switch(s_inGame_state){
						case IN_WAR:
							// In fruit mode the hand stays on its animal while the finger moves.
							if(s_shop_state != 1){
								s_map.m_handx = X - s_map.m_viewx;
								s_map.m_handy = Y;
							}
						break;
					}
				break;
			}
		break;
	
		}
		return super.onTouchEvent(event);
	}
	
	/**
	 * Strict bounds: with x=75 and w=140, only dx from 76 to 214 counts.
	 */
	public boolean ptInRect(int dx, int dy, int x, int y, int w, int h) {
		return dx > x && dx < x + w && dy > y && dy < y + h;
	}

	public boolean ptInRect(int dx, int dy, Rect destRect) {
		return dx > destRect.left && dx < destRect.right && dy > destRect.top
				&& dy < destRect.bottom;}
	
	/**
	 * Placing area in map coordinates: x 40..360 and y 60..252, the three 64 px roads.
	 */
	boolean checkHands_XY(){
		int middle = 45*8;
		return (s_map.m_handx >= 40 && s_map.m_handx <=middle && s_map.m_handy >=60 && s_map.m_handy <= 60+64*3);
	}
	
	//确定第几栏
	void checkHand_XY(int x,int y){
		// Cells here are counted from x 40, so handx 40..103 is column 0.
		int middle = 45*8;
		int handx = x-s_map.m_viewx;
		if((handx >= 40 && handx <=middle && y >=60 && y <= 60+64*3)){
			
		}else{
			return;
		}
		int x1 = (handx-40)/64;
		int y1 = (y-60)/64;
		if(x1 < 5 && y1 < 3 && s_ani_stay[y1][x1] != -1){
			//已有动物的格子
			Animal temp = (Animal) s_vec_animal.elementAt(s_ani_stay[y1][x1]);
			
			if(temp.m_dead){
				s_shop_state = 2;
			}else{
				//获得动物引用，确定是否状态，好来进行升级，或者无视
				if(temp.m_type == 4 || temp.m_action == 2){
					return;
				}
				s_shop = true;
				s_shop_state = 1;
				s_map.m_handx = handx;
				s_map.m_handy = y;
			}
		}
	}
	
	/**
	 * Value of s_sellPlant at the last touch release.
	 */
	boolean lastsell = false;
	
	/**
	 * Starts the confirm panel below the screen; type 1 and 3 ask to exit, 2 to return to the
	 * menu, 4 to delete the save.
	 */
	static void goToSecond(int type){
		s_second_y = 320;
		s_secondtemp = type;
		s_secondtype = 0;
		setGameState(GAME_SECOND_SURE);
	}
	
	/**
	 * While s_secondtype is 0 the panel slides up; then it shows the question for the stored type
	 * with yes preselected, up or down toggles, and confirming acts on yes or goes back on no.
	 */
	static void updateSecond(Graphics g){
		if(s_secondtype == 1){
			t_FillRect(g, 0xff000000, 0, 0, 480, 180);
			g.drawColor(0xff000000);
			g.drawImage(img_load, 180, 100, 3);
		}

		
		ADUI.drawTriRect(g, 0, s_second_y, 480, 140);
		switch(s_secondtype){
			case 0:
				// 20 px per frame takes seven frames from 320 to 180.
				s_second_y-=20;
				if(s_second_y <= 180){
					s_second_y=180;
					s_secondtype = s_secondtemp;
					s_secondtemp = 0;
				}
			break;
			case 1:
				ADUI.drawStr(g, "您确定要退出?", 0xff000000, 200);
			break;
			case 2:
				ADUI.drawStr(g, "您确定要返回主菜单?", 0xff000000, 200);
			break;
			case 3:
				ADUI.drawStr(g, "您确定要退出?", 0xff000000, 200);
			break;
			case 4:
				ADUI.drawStr(g, "您确定要删除存档?", 0xff000000, 200);
			break;
		}
		
		//绘制一个选择
		if(s_secondtype != 0){
			t_DrawFiveStr(g, 0xffffffff, 0xffff0000, "是", 240-8, 240, 17);
			t_DrawFiveStr(g, 0xffffffff, 0xffff0000, "否", 240-8, 295, 17);
		}
		
		if(s_secondtype != 0){
			if(checkKeyPress(GKEY_DOWN) || checkKeyPress(GKEY_UP)){
				s_secondtemp = (s_secondtemp==0)?1:0;
				releaseAllKey();
			}
		}
		// Yes on type 4 only returns to the previous state.
		if (checkKeyPress(GKEY_SOFTLEFT) || checkKeyPress(GKEY_FIRE)) {
			if(s_secondtemp == 0){
				switch(s_secondtype){
					case 1:
						setGameState(GAME_EXIT);
					break;
					case 2:
						setGameState(GAME_LOAD_MAINMENU);
					break;
					case 3:
						setGameState(GAME_EXIT);
					break;
					case 4:
						backGameState();
					break;
				}
			}else{
				backGameState();
				releaseAllKey();
			}
		}
	}
}
