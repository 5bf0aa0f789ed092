/*
 * Static helpers draw text and framed boxes on a 480x320 canvas. drawStrWithRect sizes a box from
 * the string length and the number of characters per line. It draws the box with drawTriRect and
 * then wraps the text inside it with drawStaticStr. The animated helpers drawOpenRect and
 * drawOpenScreen read ADView's timers, keyed by actionnum, and return true once the animation time
 * has run out, so callers draw the content only then. The constructor sets the shared s_font.
 */
package com.xz;

import android.graphics.Bitmap;

public class ADUI implements ADCONST{
	public ADUI(){
		s_font=Font.getFont(0, 0, 16);
	}
	
	public static void drawStrWithRect(Graphics g,String str,int color,int x,int y,int perlong){
		int w=16*perlong;
		// The line count is rounded up: 20 characters at perlong 8 give 2+1=3 lines, so the box is
		// 3*17+28=79 px tall.
		int h=(str.length()%perlong==0?0:1)+str.length()/perlong;		
		drawTriRect(g,x,y,w+28,h*17+28);
		// drawStaticStr takes 15 px per character, so a 15*perlong range wraps at perlong.
		drawStaticStr(g,str,color,y+7+10,x+14, x+14+15*perlong,20);
	}
	
	public static void drawStrWithRect(Graphics g,String str,int color,int x,int y,int perlong,int func,int countname,int time){
		int w=16*perlong;
		int h=(str.length()%perlong==0?0:1)+str.length()/perlong;		
		boolean isopen=drawOpenRect(g,x,y,w+28,h*17+28,countname,time,func);
		// The text appears only after drawOpenRect reports that the opening animation is over.
		if(isopen){
			drawStrWithRect(g,str,color,x,y,perlong);
		}
	}
	
	public static void drawStaticStr(Graphics g,String res,int color,int crordy){
		drawStaticStr(g,res,color,crordy,0,480,17);
	}

	public static void drawStaticStr(Graphics g,String res,int color,int crordx1,int crordy){
		drawStaticStr(g,res,color,crordy,crordx1,480,20);
	}

	public static void drawStaticStr(Graphics g,String res,int color,int crordy,int crordx1,int crordx2,int align){

		// The range must be at least 15 px wide, or perlong is 0 and len/perlong divides by zero.
		int perlong  = (crordx2-crordx1)/(16-1);
		int len = res.length();
		int swc = len/perlong;

		g.setFont(Font.getFont(64, 0, 16));
		g.setColor(color);
		int x=crordx1;
		// centred text is anchored at the middle of the range
		if(align==17){
			x=(crordx2+crordx1)>>1;
		}
		for(int i=0;i<swc;i++){
			String line = res.substring(i*perlong +0,(i+1)*perlong);
			g.drawString(line,x,i*16+crordy,align);
		}
		// A final shorter line is drawn when len is not a multiple of perlong: len 20 at perlong 8
		// gives full lines at crordy and crordy+16, then chars 16..19 at crordy+32.
		byte rest = (byte)(len%perlong==0?0:1);
		if(rest==1){
			String line = res.substring(swc*perlong,len);
			g.drawString(line,x,swc*16+crordy,align);
		}
	}
	
	public static void drawStr(Graphics g,String str,int color,int y){
		// Centres around x=240 at 16 px per character: a 10-char string starts at 160.
		int x=240-(str.length()>>1)*16;
		g.setColor(color);
		g.drawString(str, x, y, 4);
	}
	
	public static boolean drawOpenRect(Graphics g,int crordx,int crordy,int w,int h,int actionnum,int time,int style){
		boolean result=false;
		if(ADView.checkStart(actionnum)==true){
			if(ADView.getTime(actionnum,time)==true||ADView.checkStart(actionnum)==false){
				result=true;
			}else{				
				int wnow=w;
				// Style 1 grows the width and style 0 grows the height; any other style draws full
				// size. Halfway through (elapsed 200 of time 400) with w 300, wnow is 150.
				if(style==1){
					wnow=ADView.getTime(actionnum)*w/time;
				}
				drawTriRect(g,crordx,crordy,wnow,style==0?(ADView.getTime(actionnum)*h/time):h);
			}
		}
		return result;
	}
	
	public static void fillDoubleRect(Graphics g,int x,int y,int w,int h){
		ADView.t_FillRect(g, UI_RECT_COLOR_BG,x, y, w, h);
		// The foreground fill is inset 7 px on every side, leaving a 7 px background border.
		ADView.t_FillRect(g, UI_RECT_COLOR_FG,x+7, y+7, w-14, h-14);
	}
	
	public static void fillDoubleRDRect(Graphics g,int x,int y,int w,int h){
		ADView.t_FillRdRect(g, UI_RECT_COLOR_BG,x, y, w, h);
		ADView.t_FillRdRect(g, UI_RECT_COLOR_FG,x+7, y+7, w-14, h-14);
	}
	
	public static void drawTriRect(Graphics g,int x,int y,int w,int h){
		ADView.t_FillRect(g, UI_RECT_COLOR_BG,x, y, w, h);
		// Outlines are drawn after the fill: a black edge, then two foreground outlines inset 1
		// and 2 px.
		ADView.t_DrawRect(g,0xff000000, x, y, w-1, h-1);
		ADView.t_DrawRect(g,UI_RECT_COLOR_FG, x+1, y+1, w-3, h-3);
		ADView.t_DrawRect(g,UI_RECT_COLOR_FG, x+2, y+2, w-5, h-5);
	}
	
	public static boolean drawOpenScreen(Graphics g,Bitmap img,int actionnum,boolean shut){
		boolean result=false;
		g.setClip(0,0 , 480 , 320);
		if(ADView.checkStart(actionnum)==true){
			boolean havepic=true;
			if(img==null){
				havepic=false;
			}

			// The bar animation has a fixed length of 800.
			if(ADView.getTime(actionnum,800)==true){
				result=true;
				// When finished and not shutting, the whole screen is blacked out and the picture
				// is drawn on it.
				if(havepic==true && shut==false){
					ADView.t_FillRect(g, 0xff000000,0, 0, 480, 340);
					g.drawImage(img, 180, 100, 3);
				}
			}else{
				// The +55 starts the bars partly moved. With shut false the bars grow from 0
				// toward 160 each, so they meet at the centre. With shut true they shrink from 160
				// to 0. An elapsed 400 gives temptime 455 and bars 91 px tall when growing.
				int temptime=ADView.getTime(actionnum)+55;
				int blackH=0;
				if(shut==true){
					if(temptime<800){
						blackH=160-temptime*160/800;
					}else{
						blackH=0;
					}
				}else{
					if(temptime<800){
						blackH=temptime*160/800;
					}else{
						blackH=160;
					}
				}
				ADView.t_FillRect(g, 0xff000000,0, 0, 480, blackH);
				ADView.t_FillRect(g, 0xff000000,0, 320-blackH, 480, blackH);
				if(havepic==true){
					// The picture is split at its middle. The upper half is clipped so its bottom
					// edge rides the top bar's edge at blackH. The lower half is drawn half a
					// height higher and clipped from 320-blackH, so it rides the bottom bar.
					int ix=240-(img.getWidth()>>1);
					int iyUp=blackH-(img.getHeight()>>1);
					int iyDown=320-blackH;
					g.setClip(ix,iyUp,img.getWidth(),img.getHeight()>>1);
					g.drawImage(img, ix,iyUp, 0);
					g.setClip(ix,iyDown,img.getWidth(),img.getHeight()>>1);
					g.drawImage(img, ix,iyDown-(img.getHeight()>>1), 0);
				}
			}
		}
		return result;
	}
	public static Font s_font;
}
