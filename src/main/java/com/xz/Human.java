/*
 * An enemy unit that appears at x 720 on a road row, walks left, attacks the first live animal in
 * reach, takes fruit damage and then dies or disappears. The constructor builds its stats in
 * order: base values, then tech subtractions, then attribute bonuses, then a per-round HP bonus.
 * Each frame, updateMan paints the sprite and calls nextFrame, which adds a speed to m_actioncount
 * and runs act once it reaches 1024. act then dispatches on m_action to the move, attack, down,
 * dead or hurt handler. Sprites, the animal grid and the game state are all shared through ADView
 * statics.
 */
package com.xz;

public class Human implements ADCONST {
	//当前坐标
	int m_x = 0;
	int m_y = 0;
	int m_grade = 0;
	
	int m_frame = 0;
	int m_action = 0;//动作
	int m_actioncount = 0;
	
	int m_type = 0;//猕猴桃战士，旺仔骑士，傻蛋傻叉
	int m_spe_type = 0;//普通精英高端
	int m_live_type = 0;//0朝左1朝右
	
	int m_spe_state = 0;
	int m_spe_frame = 0;
	
	boolean m_dead = false;
	boolean m_stop = false;
	
	int m_deadcount = 0;//攻击动物死后 判断走多后启停动作
	
	//速度
	int m_move_v = 0;//移动速度
	int m_attack_v = 0;//攻击速度
	
	int m_hp = 0;//生命
	int m_defend = 0;//防御
	int m_attack = 0;//攻击力
	int m_miss = 0;//丢失
	int m_crit = 0;//暴击
	
	int m_strength = 0;//力量
	int m_physique = 0;//物理
	int m_nimble = 0;//敏捷
	
	

	Animal m_ani = null;//攻击的动物
	int m_last_action = 0;
	int m_hurt = 0;
	int m_hurtcount = 0;
	
	public Human(int type, int spe, int road) {
		m_type = type;
		m_spe_type = spe;
		m_live_type = 0;
		m_x = 720;
		m_grade = road;
		// Rows are 64 pixels apart and road is 1-based (getAttAni reads row m_grade-1), so road 1
		// gives y 124.
		m_y = m_grade*64+60;
		
		initMan();
		// Tech runs before virtue, so the physique it removes also lowers the HP and defence that
		// creatManbyVirtue derives from physique.
		creatManbyTech();
		creatManbyVirtue();
		m_hp += ADView.s_round * MAN_HP_ROUNDOFF;
		
		//测试
		if (ADView.s_debug) {
			debugNum();
		}
		
		// Every human starts in action 0, walking.
		this.setAction(0);		
	}
	
	//创造人物
	void initMan() {
		m_move_v = MAN_START_MOVE_V;
		m_attack_v = MAN_START_ATTACK_V;
		m_hp = MAN_START_HP;
		m_defend = (m_spe_type * MAN_HAT_DEFEND) + MAN_START_DEFEND;//防御基础数值+精英
		m_attack = MAN_START_ATTACK;
		m_strength = MAN_START_STR[m_type];//力量
		m_physique = MAN_START_PHY[m_type];//耐力
		m_nimble = MAN_START_NIM[m_type];//敏捷
		m_miss = MAN_START_MISS[m_type];
		m_crit = MAN_START_CRIT[m_type];
	}
	
	//按数据（力量、耐力、敏捷）更改生命移动速度攻击力
	void creatManbyVirtue() {
		//敏捷加移动速度和攻击速度
		m_move_v += m_nimble<<2;
		// Shifting by 2 multiplies by 4; nimble 3 adds 12 to both speeds.
		m_attack_v += m_nimble<<2;
		
		//耐力加生命 防御
		m_hp += m_physique<<2;
		m_defend += m_physique;
		
		//力量加攻击
		m_attack += m_strength<<1;
	}
	
	//根据技能等级更改属性
	void creatManbyTech() {
		//防御加成
		m_defend -= ADView.s_skill.getTechNum(7);
		//耐力加成
		m_physique -= ADView.s_skill.getTechNum(8);
		//移动速度加成 攻击速度加成
		m_move_v -= ADView.s_skill.getTechNum(9);
		m_attack_v -= ADView.s_skill.getTechNum(9);
	}
	
	//测试输出
	void debugNum(){
		System.out.println("人物"+MAN_NAME[m_type]+" 生命:"+ m_hp + 
								  " 防御:"+ m_defend +
								  " 移动速度:"+ m_move_v +
				" 攻击速度:"+ m_attack_v +
				" 攻击:"+ m_attack + 
				" 丢失:"+ m_miss +
				" 暴击:"+ m_crit);
	}
	
	//根据坐标设置死亡时间
	void setDeadCount(int x) {
		// m_deadcount 0 means no pending death, so the floor of 1 keeps a close kill pending: x 50
		// gives 18, x 20 gives 1.
		m_deadcount = (x-32)>=0?(x-32):1;
	}
	

	
	//画人物更新人物位置信息 offx 人物x轴偏移量
	void updateMan(Graphics g,int offx){
		if (!m_dead) {
			int x = m_x + offx;
			int y = m_y;
			//普通->旺仔->傻叉 
			int offaction = (m_spe_type==0?m_action:(m_action+8));
			ADView.spx_man[m_type].paint3(g, x, y, m_frame, offaction);
			////下一帧
			nextFrame(ADView.spx_man[m_type]);
			////更新人物特殊状态 ///////
			updateSpeState(g, x, y);
			//测试显示
			if (ADView.s_debug) {
				g.setColor(0xff0000);
				g.drawString(""+m_hp, x, y-64-20, 0);
			}
		}
	}
	
	//更新人物特殊状态
	void updateSpeState(Graphics g,int x, int y){
		switch (m_spe_state) {
		case 0://血量
			if (m_hurtcount > 0) {
				// m_hurtcount starts at 20 and drops by 4, so the number rises for five frames.
				ADView.t_drawNum(g, ADView.img_num,x-60, y-100+m_hurtcount, m_hurt);
				m_hurtcount -= 4;
				g.setClip(0, 0, 480, 320);
			}
			break;
		case 1://打击
		case 2://遗失
		case 3://暴击
			ADView.spx_spe.paint3(g, x, y-100+m_hurtcount, m_spe_frame, m_spe_state);
			nextSpeFrame(ADView.spx_spe);
			m_hurtcount -= 4;
			break;
		case 4://晕倒
			ADView.spx_spe.paint3(g, x, y-100, m_spe_frame, m_spe_state);
			// Dizziness freezes the action animation until nextSpeFrame ends the sequence and
			// setSpeAction resumes it.
			stop();
			nextSpeFrame(ADView.spx_spe);
			break;
		default:
			break;
		}
	}
	
	//停止动画
	void stop(){
		m_stop = true;
	}
	
	//继续动画
	void contine(){
		m_stop = false;
	}
	
	//获取下一帧 v 动作速度 
	void nextFrame(SpriteX sp_mon){
		if (!m_stop) {
			int v = 0;
			switch (m_action) {
			case 0:
			case 3:
				v = m_move_v;
				break;
			case 1:
			case 4:
				v = m_attack_v;
				break;
			case 2:
			case 5:
			case 7:
				v = MAN_MAX_ACTION_V;
				break;
			case 6:
				v = MAN_MAX_ACTION_V;
				break;
			default:
				break;
			}
			
			// Shifting by 10 tests for at least 1024; with speed 300 the counts are 300, 600, 900,
			// 1200, so a step happens every fourth call. Resetting to 0 drops the remainder.
			m_actioncount += v;
			if ((m_actioncount >> 10) > 0) {
				m_actioncount = 0;
				this.act(sp_mon);
			}
		}
	}
	
	void nextSpeFrame(SpriteX sp_mon){
		m_spe_frame++;
		// State -1 falls to the default case, so nothing is drawn afterwards.
		if (m_spe_frame == sp_mon.getSequenceLength(m_spe_state) - 1) {
			setSpeAction(-1);
		}
	}
	
	/**
	 * 设置动作和帧
	 * @param action 动作值
	 */
	void setAction(int action){
		m_frame = 0;
		// casehurt returns to the remembered action once the flinch ends.
		m_last_action = m_action;
		m_action = action;
		m_actioncount = 0;
	}
	
	/**
	 * 设置特殊状态
	 * @param action 动作
	 */
	void setSpeAction(int action){
		m_spe_frame = 0;
		m_spe_state = action;
		this.contine();
	}
	
	//获得攻击的动物 
	Animal getAttAni(){
		//进行寻找
		for (int i=ADView.s_ani_stay[m_grade-1].length-1;i>=0;i--) {
			// Slots are scanned from the highest index down. An animal matches when m_x minus the
			// reach lies in (animal x, animal x + 64].
			int num = ADView.s_ani_stay[m_grade-1][i];
			//位置处有动物
			if (num>=0) {
				Animal temp = (Animal)ADView.s_vec_animal.elementAt(num);
				//判断动物是否死亡
				if (temp.m_dead != true) {
					//检查攻击范围
					if (m_x - MAN_ATT_SIZE[m_type] <= temp.m_x + 64 &&
						m_x - MAN_ATT_SIZE[m_type] > temp.m_x) {
						// The first human to reach a type 4 animal claims it and starts a death
						// countdown; later humans get null.
						if (temp.m_type == 4) {
							//已经被化蛇
							if (temp.m_other_ani_att){ 
								return null;
							}else{
								setDeadCount(m_x - temp.m_x);
								temp.m_other_ani_att = true;
								//化蛇成就
								ADView.controlEffort(7);
							}
						}
						return temp;
					}
				}
			}
		}
		return null;
	}
	
	//死亡设置
	void setDead(){
		m_dead = true;
		//检测游戏胜利
		if(ADView.checkGameWin()){
			//设置inGame状态
			ADView.setInGameState(IN_WIN);
		}
	}
	
	//行走情况 左行走--》中--》死亡
	void caseMove(){
		m_x -= MAN_WALK_V[m_type];
		//"向左
		if (m_x < 0) {
			//进入游戏失败状态
			ADView.setInGameState(IN_FAILD);
		}
		
		// A new target is looked up only while none is held.
		if (m_ani == null) {
			m_ani = getAttAni();
		}
		//检测攻击距离
		if (m_deadcount!=0) {
			// The countdown shrinks by walking speed; 18 at speed 4 ends on the fifth step,
			// killing both this human and the animal.
			m_deadcount -= MAN_WALK_V[m_type];
			if (m_deadcount <= 0) {
				this.setAction(2);//死亡
				m_ani.setDead();//动物死亡
			}
		}else{
			// A target that is leaving (action 2) or dead is dropped; otherwise the human attacks,
			// using the panic variant at low HP.
			if (m_ani!=null) {
				//动物被消走 或者死亡
				if (m_ani.m_action == 2
					|| m_ani.m_dead == true) {
					m_ani = null;
				}else{
					//攻击
					if (m_hp <= MAN_ANGRY_HP) {
						this.setAction(4);//恐慌
					}else{
						this.setAction(1);
					}
				}
			}
		}
	}
	
	//攻击情况 左移动--》攻击--》死亡
	void caseAtt(){
		if (m_ani!=null) {
			// Walking resumes when the target leaves, but m_ani is kept.
			if (m_ani.m_action == 2) {
				if (m_hp <= MAN_ANGRY_HP) {
					this.setAction(3);//恐慌移动
				}else{
					this.setAction(0);//移动
				}
			}
			//计算实际攻击动物的时间
			if (m_frame == MAN_ATT_FRAME[m_type]) {
				// Damage lands only on the sprite frame given by MAN_ATT_FRAME.
				m_ani.hurt( this );
			}
		}
	}

	//死亡
	void caseDead(){
		//骨头向右移动
		m_x += 10;
		// The skeleton slides right 10 pixels per step and is removed past 720.
		if (m_x > 720)
			setDead();
	}
	
	//加血扣血
	void setHurt(int hurt){
		m_hurt = hurt;
		m_hurtcount = 20;
		//受伤动作
		if (hurt>1 && m_spe_state != 4 && m_action != 7) {
			// The flinch plays only for damage above 1, when the human is not dizzy and not
			// already flinching.
			this.setAction(7);
		}
	}
	
	//受伤
	void hurt(Fruit fru){
		// Damage is fruit attack minus defence plus 0 to 5: attack 20, defence 15 and a roll of 3
		// give 8, or 16 on a crit. Miss is checked first, then crit, then dizzy; any result of 0
		// or less becomes 1.
		this.setSpeAction(0);//恢复动作
		//丢失 暴击
		int miss = ADView.t_Random(0, 100);
		int hurt = fru.m_attack - m_defend + ADView.t_Random(0, 5);
		int crit = ADView.t_Random(0, 100);
		int dizzy = ADView.t_Random(0, 100);
		//丢失
		if (miss < m_miss) {
			this.setSpeAction(2);
		}else{
			//设置 打击 或者 暴击
			if (hurt > 0) {
				//是否暴击
				if (crit < fru.m_crit) {
					hurt = hurt<<1;
					this.setSpeAction(3);
					//暴击成就
					ADView.controlEffort(8);
				}else if(dizzy<fru.m_dizzy){
					//设置晕倒
					this.setSpeAction(4);
				}else{
					this.setSpeAction(0);
				}
			}else{
				//设置最少一血
				hurt = 1;
				//不会打伤
				this.setSpeAction(1);
			}
			this.setHurt(hurt);
			//设置hurt
			m_hp -= hurt;
			//恐慌状态
			if (m_hp <= MAN_ANGRY_HP && m_hp > 0) {
				// Walking and attacking switch to their panic forms, 3 and 4; HP at 0 or below
				// starts death slide 6.
				if (m_action == 0) {
					this.setAction(3);
				}else if (m_action == 1) {
					this.setAction(4);
				}
			}else if (m_hp <= 0) {
				this.setSpeAction(0);//恢复动作
				//尼康死亡，过山车死亡
				this.setAction(6);
				//尼康AI成就
				if(fru.m_type == 0){
					ADView.controlEffort(2);
				}else if(fru.m_type == 3){
					//过山车成就
					ADView.controlEffort(4);
				}
			}
		}
	}
	
	//受伤后恢复
	void casehurt(int length){
		m_frame ++;
		//恢复原样
		if (m_frame == length-1) {
			// The flinch ends one frame before the sequence end.
			this.setAction(m_last_action);
		}
	}
	
	//向下动画情况 --》 消失
	void caseDown(int length){
		m_frame ++;
		//消失
		if (m_frame == length-1)
			setDead();
	}
	
	//动作逻辑处理
	void act(SpriteX sp){
		int length = sp.getSequenceLength(this.m_action);
		switch (this.m_action) {		
		case 0:
		case 3:
			// Walking loops over all but the last frame; attack and death loop over every frame.
			m_frame = (m_frame + 1) % (length-1);
			caseMove();
			break;
		case 1:
		case 4:
			m_frame = (m_frame + 1) % length;
			caseAtt();
			break;
		case 2:
		case 5:
			caseDown(length);
			break;
		case 6:
			m_frame = (m_frame + 1) % length;
			caseDead();
			break;
		case 7:
			casehurt(length);
			break;
		default:
			break;
		}
	}
	
}
