/*
 * A defending animal placed on a grid, with column num at 64 px steps and row grade. Its stats are
 * built from base values, then tech bonuses from ADView.s_skill, then derived speeds, hp and
 * power. Each frame updateAnimal paints the sprite and calls nextFrame, which builds up speed and
 * runs act once the total passes 1024. act runs the state machine: action 0 waits and picks a
 * target, action 1 attacks and fires a Fruit at the shoot frame, and action 2 dies. Type 5 charges
 * instead of shooting, and type 4 only plays its sequence through once.
 */
package com.xz;

public class Animal implements ADCONST{
	public Animal(int type,int grade,int num){	
		// num 2 and grade 1 give x 168 and y 124.
		m_x=40+64*num;
		m_grade=grade;
		m_y =60+64*m_grade;
		m_type=type;
		
		initAni();
		creatManbyTech();
		creatManbyVirtue();
		
		if(ADView.s_debug){
			debugNum();
		}
	}
	
	void reCreatAni(int type,int grade,int num){
		System.out.println("重新构造");
		m_action=0;
		m_actioncount=0;
		m_frame=0;
		m_dead=false;
		m_other_ani_att=false;
		
		m_attack_type=-1;
		m_Fruit=null;
		
		m_aim=null;
		
		m_fruit_type=-1;	
		
		m_x=40+64*num;
		m_grade=grade;
		m_y =60+64*m_grade;
		m_type=type;
		
		// The stats are rebuilt from base values. Tech is applied before the derived stats, as in
		// the constructor, so tech bonuses reach speed, hp and power.
		initAni();
		creatManbyTech();
		creatManbyVirtue();
	}

	void initAni(){
		m_move_v=ANI_START_MOVE_V;
		m_attack_v=ANI_START_ATTACK_V;
		m_hp=ANI_START_HP;
		m_defend=ANI_START_DEFEND;
		
		// A bee starts from ANI_BEE_SIZE as its power instead of ANI_START_POWER.
		m_power=m_type==ANI_TYPE_BEE?ANI_BEE_SIZE:ANI_START_POWER;
		
		m_strength=ANI_START_STR[m_type];
		m_physique=ANI_START_PHY[m_type];
		m_nimble=ANI_START_NIM[m_type];
		m_miss=ANI_START_MISS[m_type];
	}
	
	void creatManbyTech(){
		m_physique+=ADView.s_skill.getTechNum(4);
		m_strength+=ADView.s_skill.getTechNum(5);
		m_nimble+=ADView.s_skill.getTechNum(6);
	}
	
	void creatManbyVirtue(){
		// Derived stats: nimble 3 adds 3 to move speed and 12 to attack speed; physique 10 adds 80
		// hp and 2 defence; strength 5 adds 20 power.
		m_move_v+=m_nimble;
		m_attack_v+=(m_nimble<<2);
		
		m_hp+=m_physique<<3;
		m_defend+=m_physique>>2;
		
		m_power+=(m_strength<<2);
	}
	
	void debugNum(){
		System.out.println("当前动物"+ANI_NAME[m_type]+
				" 生命:"+m_hp+
				" 防御:"+m_defend+
				" 攻击速度:"+m_attack_v+
				" 力气:"+m_power+
				" 丢失:"+m_miss);
	}
	
	void setFruit(int fruit){
		m_fruit_type=fruit;
	}
	
	void drawFruitType(Graphics g,int x,int y){
		if(m_fruit_type>-1){
			if(m_action!=2){
				int iconx=x-30;int icony=y-100;
				g.setClip(iconx,icony,16,16);
				// The icons sit side by side, 16 px each. Shifting the strip left by type*16 puts
				// that icon under the 16x16 clip; type 3 draws the strip at iconx-48.
				g.drawImage(ADView.img_fruiticon, iconx-m_fruit_type*16, icony, 0);
			}
		}
	}
	
	void updateAnimal(Graphics g,int offx){
		if(m_dead==false){
			int x = m_x+offx+40;
			int y = m_y+5;	
			ADView.spx_ani[m_type].paint3(g,x, y, m_frame, m_action);
			g.setClip(0,0,480,320);
			nextFrame(ADView.spx_ani[m_type]);
			drawFruitType(g,x,y);
			if(ADView.s_debug){
				ADView.t_drawLine(g,0xff00ff00,(x),y,x+m_power,y);
			}
			g.setClip(0,0,480,320);
		}
	}
	
	void updateShoot(Graphics g,int offx){
		if(m_Fruit!=null){			
			m_Fruit.updateFruit(g,offx);
			if(m_Fruit.m_ok==true){
				m_Fruit=null;
			}
		}
	}
	
	void setAttType(int attackType){
		m_attack_type=attackType;
	}
	
	void Loaded(){
		// Each shot takes one fruit from ADView's stock. The fruit starts at the animal's shoot
		// offset and aims at m_aim.
		if(m_Fruit==null && ADView.s_copy_fruit[m_fruit_type]>0){
			m_Fruit=new Fruit(m_fruit_type);
			m_Fruit.setShoot(m_x+ANI_SHOOT_X[m_type],m_y-ANI_SHOOT_Y[m_type],m_aim,this);
			ADView.delOneFruit(m_fruit_type,1);
		}
	}
	
	void nextFrame(SpriteX sp_mon){		
		int v=0;
		switch(m_action){
		case 0:v=m_move_v;break;
		case 1:{
			if(m_type==5){
				v=1025;
			}else{
				v=m_attack_v;
			}
		}
		break;
		case 2:v=m_move_v;break;		
		default:break;
		}
		
		// act fires once the total reaches 1024, and the remainder is discarded. At speed 300 it
		// fires on every fourth frame (300, 600, 900, 1200). An attacking type 5 adds 1025, so it
		// acts every frame.
		m_actioncount+=v;
		if(m_actioncount>>10>0){
			m_actioncount=0;
			act(sp_mon);
		}
	}
	
	void setAction(int action){
			m_frame=0;
		m_action=action;
		m_actioncount=0;
	}
	
	/**
	 * Returns the first living human in this row that lies strictly ahead and within m_power px.
	 * List order decides which one, not distance.
	 */
	Human getAttMan(){
		for(int i=0;i<ADView.s_vec_human.size();i++){
			Human temp=(Human)ADView.s_vec_human.elementAt(i);
			if(temp.m_dead==false && temp.m_grade==m_grade){
				if(m_x+m_power>temp.m_x &&temp.m_x>m_x){
					return temp;
				}
			}
		}
		return null;
	}
	
	void caseWait(){
		if(m_fruit_type!=-1 || m_type==5){
			if(m_Fruit==null){
				if(m_aim==null){
					m_aim=getAttMan();
				}
				
				if(m_aim!=null){
					// A human in action 6 is dropped as a target, and a new one is picked on a
					// later wait tick.
					if(m_aim.m_action==6){
						m_aim=null;
					}else{
						setAction(1);
					}			
				}
			}
		}
	}
	
	void hurt(Human man){
		// A roll below m_miss sets state 1 and deals nothing. Otherwise, positive damage may be
		// doubled by a crit roll, and zero or negative damage becomes 1. Attack 30 against defence
		// 10 gives 20, or 40 on a crit.
		int hurt= man.m_attack-m_defend;
		
		int miss=ADView.t_Random(0, 100);
		if(miss<m_miss){
			m_spe_state=1;
		}else{		
			if(hurt>0){
				int crit=ADView.t_Random(0, 100);
				if(crit<man.m_crit){
					hurt=hurt<<1;
					m_spe_state=2;
				}
			}else{
				hurt=1;
			}		
			
			m_hp-=hurt;
			if(m_hp<=0){
				setAction(2);
			}
		}
	}
	
	void caseAtt(int length){
		if(m_type==5){
			// A type 5 moves 10 px per act, keeps its target in action 6, and disappears at x 720.
			m_x+=10;			
			if(m_aim.m_action!=6){
				m_aim.setAction(6);
			}
			if(m_x>=720){
				setDead();
			}
		}else{
			if(ADView.s_copy_fruit[m_fruit_type]==0){
				setAction(0);
			}
			// With no fruit left or no usable target, the animal returns to waiting, and the frame
			// resets through setAction.
			if(m_aim==null || m_aim.m_action==6){
				System.out.println("重新瞄准");
				setAction(0);
			}
			
			if(m_frame==ANI_SHOOT_FRAME[m_type]){
				Loaded();
			}
		}
	}
	
	void setDead(){
		m_dead=true;
	}
	
	void caseDead(int length){
		if(m_frame==length-1){
			setDead();
		}
	}

	void act(SpriteX sp){
		int length=sp.getSequenceLength(m_action);
		if(m_type==4){
			// Type 4 steps to the last frame and holds there, running no attack or death logic.
			if(m_frame!=length-1){
				m_frame++;
			}
		}else{
			switch(m_action){
			case 0:m_frame=(m_frame+1)%length;caseWait();break;
			case 1:{
				// The attack sequence holds on its last frame until the fired fruit is gone, then
				// loops from 0.
				if(m_frame<length-1){
					m_frame++;
				}else{
					if(m_Fruit==null){
						if(m_frame==length-1){
							m_frame=0;
						}
					}
				}
				caseAtt(length);
				}
			break;
			// caseDead marks the animal dead on the last frame index, after which updateAnimal
			// stops drawing it.
			case 2:m_frame++;caseDead(length);break;
			default:
			break;
			}
		}
	}
	
	boolean m_other_ani_att;
	boolean m_dead;
	int m_actioncount;
	int m_frame;
	int m_action;
	
	int m_type;
	int m_x;
	int m_y;
	int m_grade;
	
	int m_move_v;
	int m_attack_v;
	int m_hp;
	int m_defend;
	int m_power;
	int m_miss;
	int m_strength,m_physique,m_nimble;
	int m_attack_type=-1;
	Fruit m_Fruit;

	Human m_aim;
	
	int m_fruit_type=-1;

	int m_spe_state;
}
