package com.xz;

import android.graphics.Typeface;

/**
 * J2ME-style font: the size is in pixels, and the style bits (1 bold, 2 italic) are Android's.
 */
public class Font {
	int size;
	Typeface typeface;

	public static Font getFont(int face, int style, int size) {
		Font font = new Font();
		font.size = size;
		font.typeface = Typeface.defaultFromStyle(style & Typeface.BOLD_ITALIC);
		return font;
	}
}
