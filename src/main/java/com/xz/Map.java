/*
 * A 720-wide playfield seen through a 480x320 screen, with a hand cursor. updateMap draws the sky,
 * the background and the animated path sprite, then scrolls. updateHand moves the cursor on key
 * presses, wraps it across the four rows and opens the shop on fire. moveMap scrolls by the
 * m_move_v that updateHand sets.
 */
package com.xz;

import android.graphics.Color;

public class Map implements ADCONST{
	static int hw = 20;//左右两边空白
	
	int m_viewx = 0;
	int m_viewy = 0;
	int m_state = 0;
	int m_move_v = 0;
	int m_handx = 0;
	int m_handy = 0;
	

	public Map(){
		//手的初始位置
		m_handx = 40;
		m_handy = 60;
	}
	
	int getViewX(){
		return m_viewx;
	}
	
	int getHandX(){
		// The hand's start x of 40 reads as 0.
		return m_handx - 40;
	}
	
	void updateMap(Graphics g){
		drawMap(g);
		
		moveMap();
	}
	
	void drawFix(Graphics g,int x){
		g.setClip(0, 0, 480, 320);
		//画两条 框对齐
		g.drawImage(ADView.img_map_up, x, 0, 0x24);
		g.drawImage(ADView.img_map_down, x, ADView.img_map_up.getHeight(), 0x24);
	}
	
	//画地图
	void drawMap(Graphics g){
		//重画天空背景
		ADView.t_FillRect(g, Color.rgb(102, 241, 254), 0, 0, 480, 320);
		g.setClip(0, 0, 480, 320);
		//画背景
		g.drawImage(ADView.img_bg, m_viewx, 0);
		//画路径上的东西
		drawElement(g,0);
		g.setClip(0, 0, 480, 320);
		//画背景
		for (int i=0;i<3;i++) {
			g.drawImage(ADView.img_bj, m_viewx+360, 
					120+4-ADView.img_bj.getHeight() + i * 64, 0);
		}
	}
	
	//画路径上的东西
	void drawElement(Graphics g, int road){
		g.setClip(0, 0, 480, 320);
		ADView.spx_map.paint3(g, m_viewx+240, 160, 0, road);//画背景并进行动画
	}
	
	void updateHand(Graphics g){
		ADView.drawHand(g, m_handx+m_viewx, m_handy+20);
		//向左移动
		if ( ADView.checkKeyPress(GKEY_LEFT) ) {
			m_move_v = 16;
			// The result is always 16.
			m_move_v = m_move_v+4>16?16:m_move_v+4;
			m_handx -= m_move_v;
			if (m_handx < hw + 40)
				m_handx = hw + 40;
			// State 3 or 4 marks the hand nearing the left or right screen edge.
			if (m_handx + m_viewx < hw + 40)
				m_state = 3;
				
		}//向右移动
		else if ( ADView.checkKeyPress(GKEY_RIGHT)) {
			m_move_v = 16;
			m_move_v = m_move_v+4>16?16:m_move_v+4;
			m_handx += m_move_v;
			if (m_handx > 720-hw)
				m_handx = 720-hw;
			if (m_handx > 480-hw)
				m_state = 4;
		}//向上
		else if ( ADView.checkKeyPress(GKEY_UP) ) {
			// Rows are 60, 124, 188 and 252; moving up from 60 wraps to 252. Releasing the keys
			// makes one press move exactly one row.
			m_handy = m_handy-64<60?252:m_handy-64;
			ADView.releaseAllKey();
		}//向下
		else if ( ADView.checkKeyPress(GKEY_DOWN) ) {
			m_handy = m_handy+64>252?60:m_handy+64;
			ADView.releaseAllKey();
		}//放下
		else if ( ADView.checkKeyPress(GKEY_FIRE) ) {	
			// On level 0 the shop opens only before tutorial step 13.
			if (ADView.s_level == 0 && ADView.s_teachStep < 13) {
				//进入商店
				ADView.setShop();
			}else if (ADView.s_level != 0) {//不是第一关,直接进入
				//进入商店
				ADView.setShop();
			}
		}
		g.setClip(0, 0, 480, 320);
	}
	
	void moveMap(){
		//无向左右的按键 则没有移动
		if ( !ADView.checkKeyPress(GKEY_LEFT) && !ADView.checkKeyPress(GKEY_RIGHT)) {
			m_state = 0;
			m_move_v = 0;
		}
		else if (ADView.checkKeyPress(GKEY_LEFT)) {
			//判断向左的边界和范围
			m_viewx = m_viewx+m_move_v>0?m_viewx:m_viewx+m_move_v;
		}
		else if (ADView.checkKeyPress(GKEY_RIGHT))
			//判断向右的边界和范围
			m_viewx = m_viewx-m_move_v-480<-720?m_viewx:m_viewx-m_move_v;
	}
}
