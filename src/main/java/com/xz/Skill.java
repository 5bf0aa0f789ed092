/*
 * Ten techs indexed 0 to 9, each with a level from -1 (not learned) to 2. getTechNum reads
 * SKILL_FUNC[type][level], giving 0 when not learned. initByRms and saveByRms set and read the
 * stored levels.
 */
package com.xz;

public class Skill implements ADCONST {
	Tech[] m_all = null;
	
	public Skill(){
		init();
	}
	
	void init(){
		m_all = new Tech[10];
		for (int i=0;i<m_all.length;i++) {
			m_all[i] = new Tech(i);
		}
	}
	
	void initByRms(int which,int level){
		if (m_all != null) {
			// The level is stored as given, with no range check.
			m_all[which].setLevel(level);
		}
	}
	
	int saveByRms(int which){
		if (m_all != null) {
			return m_all[which].m_level;
		}
		return 0;
	}
	
	int getTechNum(int which){
		return m_all[which].getTechNum();
	}

	int getTechLevel(int which){
		return m_all[which].m_level;
	}
	
	void upLevel(int which){
		if (m_all != null) {
			m_all[which].upLevel();
		}
	}
	
	class Tech{
		int m_type = 0;
		int m_level = 0;
		
		public Tech(int type){
			m_type = type;
			m_level = -1;
		}

		void upLevel(){
			if (!isMax()) {
				m_level ++;
			}
		}
		
		void setLevel(int lev){
			m_level = lev;
		}
		
		int getTechNum(){
			return m_level==-1?0:SKILL_FUNC[m_type][m_level];
		}
		
		boolean isMax(){
			// This is true at level 2, so upLevel steps -1, 0, 1, 2 and stops there.
			return m_level+1>=3?true:false;
		}
	}
}
