/*
 * A projectile fired by an Animal at a Human, with stats built from base values, tech bonuses and
 * derived attack, as Animal's are. Each frame updateFruit paints it, advances the frame and moves
 * it. In flight (action 0) the sequence loops and the fruit moves by a speed taken from the
 * animal's power and its own weight. On contact it calls the human's hurt and plays the impact
 * sequence (action 1). m_ok marks it finished, and Animal.updateShoot then drops it.
 */
package com.xz;

public class Fruit implements ADCONST{
	public Fruit(int type){
		m_type=type;
		initFruit();
		creatManbyTech();
		creatManbyVirtue();
		
		if(ADView.s_debug){
			debugNum();
		}
	}
	
	void initFruit(){
		m_attack=FRUIT_START_ATT;
		m_weight=FRUIT_WEIGHT[m_type];
		m_hard=FRUIT_HARD[m_type];
		m_dizzy=FRUIT_DIZZY[m_type];
		m_crit=FRUIT_CRIT[m_type];	
	}
	
	void creatManbyVirtue(){
		// Hardness already includes the tech bonus here: hard 5 adds 10 attack.
		m_attack+=(m_hard<<1);
	}
	
	void creatManbyTech(){
		m_hard+=ADView.s_skill.getTechNum(0);
		m_crit+=ADView.s_skill.getTechNum(1);
		m_dizzy+=ADView.s_skill.getTechNum(2);
	}
	
	void debugNum(){
		System.out.println("水果"+FRU_NAME[m_type]+
				" 攻击:"+m_attack+
				" 晕眩:"+m_dizzy);
	}
	
	void setShoot(int x,int y,Human man,Animal ani){
		m_x=x;
		m_y=y;	
		
		m_man=man;
		m_ani=ani;
	}
	
	void updateFruit(Graphics g,int offx){
		int x=m_x+offx;
		int y=m_y;
		// A y of 0 is treated as not yet placed by setShoot, so nothing is drawn or moved.
		if(y==0){
			return;
		}
		ADView.spx_aciton_fru[m_type].paint3(g, x, y, m_frame, m_action);
		nextFrame(ADView.spx_aciton_fru[m_type]);
		act();
		g.setClip(0,0,480,320);
	}
	
	int m_move_v;
	void nextFrame(SpriteX sp_mon){		
		if(m_action==0){
			m_frame=(m_frame+1)%sp_mon.getSequenceLength(m_action);
		}else{
			int length=sp_mon.getSequenceLength(m_action);
			m_frame++;
			// The impact ends when the frame index reaches length-1.
			if(m_frame==length-1){
				m_ok=true;
			}
		}
	}
	
	void act(){
		if(m_action==0){
			// Parsed as (power/weight)>>1: power 100 and weight 5 give 10 px per frame. A weight
			// of 0 would divide by zero.
			m_move_v=m_ani.m_power/m_weight>>1;	
			m_x+=m_move_v;		
			if(m_man==null){
				m_ok=true;
			}else{
				if(m_man.m_dead==true){
					m_ok=true;
				}else{				
					// On contact the fruit snaps to 16 px before the human, so it never passes the
					// target.
					if(m_x+16>=m_man.m_x){
					m_x=m_man.m_x-16;
					m_action=1;
					m_frame=0;
					m_man.hurt(this);
					}
				}
			}
		}
	}
	
	boolean m_ok=false;
	int m_type;
	int m_frame;	
	int m_action;
	
	int m_x,m_y;
	
	int m_attack;
	
	int m_weight;
	int m_hard;
	int m_dizzy;
	int m_crit;

	Human m_man;
	Animal m_ani;
}
