/*
 * A plant in a three-column grid slot that plays its sequence 0 once, then loops sequence 1.
 */
package com.xz;

public class Plant implements ADCONST {
	int m_num = 0;
	int m_type = 0;

	int m_frame = 0;
	int m_action = 0;

	int m_x = 0;
	int m_y = 0;

	public Plant(int type,int num) {
		m_type = type;
		m_num = num;
		// Slot 4 (column 1, row 1) gives x 155+62+5 = 222 and y 159.
		int x = 155+(m_num%3)*62+(m_num/3)*5;
		int y = 115+(m_num/3)*44;
		m_x = x;
		m_y = y;
	}
	
	void setOK(){
		m_action = 1;
	}
	
	void updatePlant(Graphics g){
		g.setClip(0, 0, 480, 320);
		ADView.spx_plant[m_type].paint3(g, m_x, m_y, m_frame, m_action);
	}
	
	void nextFrame(SpriteX sp){
		//最后切换初始帧
		if (m_action == 0) {
			int length = sp.getSequenceLength(m_action);
			m_frame++;
			// The intro ends one frame before its last frame.
			if (m_frame == length-1) {
				m_action = 1;
				m_frame = 0;
			}
		}else{
			m_frame = (m_frame+1)%ADView.spx_plant[m_type].getSequenceLength(m_action);
		}
	}

}
