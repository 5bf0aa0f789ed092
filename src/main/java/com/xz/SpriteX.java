package com.xz;

import android.graphics.Bitmap;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Frame animation read from a plain-text .sprite file in the assets. Each line is one action, from
 * action 0; each frame in it is "sx,sy,w,h,dx,dy": the w x h part of the image at (sx, sy),
 * drawn with its top-left at (x + dx, y + dy). Lines starting with # are comments.
 */
public class SpriteX {
	Bitmap m_img;
	int[][][] m_actions;
	int m_action = 0;
	int m_frame = 0;

	public SpriteX(String path, int imgId) {
		m_img = ADView.createBmp(imgId);
		ArrayList<int[][]> actions = new ArrayList<int[][]>();
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(
					ADView.ct.getAssets().open(path.substring(path.lastIndexOf('/') + 1)), "UTF-8"));
			String line;
			while ((line = in.readLine()) != null) {
				line = line.trim();
				if (line.length() == 0 || line.startsWith("#")) {
					continue;
				}
				String[] frames = line.split("\\s+");
				int[][] action = new int[frames.length][6];
				for (int i = 0; i < frames.length; i++) {
					String[] v = frames[i].split(",");
					for (int j = 0; j < 6; j++) {
						action[i][j] = Integer.parseInt(v[j]);
					}
				}
				actions.add(action);
			}
			in.close();
		} catch (IOException e) {
			throw new IllegalStateException("sprite " + path, e);
		}
		m_actions = actions.toArray(new int[actions.size()][][]);
	}

	public void paint(Graphics g, int x, int y) {
		paint3(g, x, y, m_frame, m_action);
	}

	/**
	 * Draws the given frame of the given action; the sprite's own action and frame stay.
	 */
	public void paint3(Graphics g, int x, int y, int frame, int action) {
		int[] f = m_actions[action][frame];
		g.drawRegion(m_img, f[0], f[1], f[2], f[3], x + f[4], y + f[5]);
	}

	public void nextFrame() {
		m_frame = (m_frame + 1) % getSequenceLength(m_action);
	}

	/**
	 * Steps once through the action: true once its last frame is reached, where it stays.
	 */
	public boolean nextFrame2() {
		int last = getSequenceLength(m_action) - 1;
		if (m_frame < last) {
			m_frame++;
		}
		return m_frame == last;
	}

	public int getSequenceLength(int action) {
		return m_actions[action].length;
	}

	public int getAction() {
		return m_action;
	}

	public void setAction(int action) {
		m_action = action;
		m_frame = 0;
	}
}
