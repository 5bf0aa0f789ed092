/*
 * Keeps ten effort counters, one per type. During play, upTempEffortCount adds into m_tempcount,
 * and upEffort then folds those values into the persistent counts, which are capped. Each count is
 * saved and restored as two values, hundreds first and then the remainder. initTempCount must run
 * before the temporary adds, or they are silently dropped.
 */
package com.xz;

public class AllEffort implements ADCONST{

	public AllEffort(){
		init();
	}
	
	void init(){
		m_effort=new Effort[10];
		for(int i=0;i<m_effort.length;i++){
			m_effort[i]=new Effort(i);
		}
	}
	boolean getEffortOpen(int which){
		// which must be 0..9. The effort is open once its count reaches that type's
		// EFFORT_FUNC_NUM threshold.
		return m_effort==null?false:m_effort[which].isSucc();
	}
	
	void initByRms(int which,byte rms_control){
		if(m_effort!=null){
			m_effort[which].setCount(rms_control);
		}
	}
	
	/**
	 * Slot 2k holds effort k's hundreds and slot 2k+1 the rest, in the order initByRms reads them.
	 */
	int saveByRms(int slot){
		return m_effort==null?0:(slot%2==0?m_effort[slot/2].m_count/100:m_effort[slot/2].m_count%100);
	}
	
	void initTempCount(){
		if(m_tempcount==null){
			// The array is created on first use and zeroed on later sessions, so the same array is
			// reused.
			m_tempcount=new int[10];
		}else{
			for(int i=0;i<m_tempcount.length;i++){
				m_tempcount[i]=0;
			}
		}
	}
	
	void upTempEffortCount(int which){
		upTempEffortCount(which,1);
	}
	
	void upTempEffortCount(int which,int num){
		if(m_tempcount!=null){
			m_tempcount[which]+=num;
		}
	}
	
	void upEffort(){
		if(m_effort!=null && m_tempcount!=null){
			for(int i=0;i<m_tempcount.length;i++){
				m_effort[i].upCount(m_tempcount[i]);
			}
		}
	}
	
	class Effort{
		public Effort(int type){
			m_type=type;
		}
		
		void upCount(int num){
			// Stops at EFFORT_MAX_COUNT, even when one add would pass it: 9990 + 50 gives 9999.
			m_count=Math.min(m_count+num,EFFORT_MAX_COUNT);
		}
		/**
		 * Expects exactly two calls per effort after construction: 12 then 34 gives 1234. Any
		 * later call adds the raw value again.
		 */
		void setCount(byte rms_control){
			if(m_hundred==true){
				m_count+=rms_control;
			}else{
				m_count+=rms_control*100;
				m_hundred=true;
			}
		}
		
		int getCount(){
			return m_count;
		}
		
		boolean isSucc(){
			return m_count >= EFFORT_FUNC_NUM[m_type];
		}

		int m_type=0;
		int m_count=0;
		boolean m_hundred=false;
	}
	Effort[] m_effort=null;

	int[] m_tempcount;
}
