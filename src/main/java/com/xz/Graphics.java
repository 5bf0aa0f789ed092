package com.xz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * J2ME-style drawing over an android.graphics.Canvas. setClip replaces the clip instead of
 * intersecting it, translate moves later drawing and clips, colours are ARGB, and anchors are
 * J2ME's: a missing horizontal part counts as LEFT and a missing vertical part as TOP.
 */
public class Graphics {
	public static final int	HCENTER		= 1;
	public static final int	VCENTER		= 2;
	public static final int	LEFT		= 4;
	public static final int	RIGHT		= 8;
	public static final int	TOP			= 16;
	public static final int	BOTTOM		= 32;
	public static final int	BASELINE	= 64;

	Canvas canvas;
	Paint paint = new Paint();
	Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	int tx, ty;

	public Graphics(Canvas canvas) {
		this.canvas = canvas;
		// Everything is drawn above this saved state, so setClip can drop the old clip.
		canvas.save();
		textPaint.setTextSize(16);
	}

	public void setColor(int argb) {
		paint.setColor(argb);
		textPaint.setColor(argb);
	}

	public void setFont(Font font) {
		textPaint.setTextSize(font.size);
		textPaint.setTypeface(font.typeface);
	}

	public void translate(int x, int y) {
		tx += x;
		ty += y;
		canvas.translate(x, y);
	}

	public void setClip(int x, int y, int w, int h) {
		canvas.restoreToCount(1);
		canvas.save();
		canvas.translate(tx, ty);
		canvas.clipRect(x, y, x + w, y + h);
	}

	/**
	 * Fills the whole canvas; the clip is reset to the whole canvas first.
	 */
	public void drawColor(int color) {
		setClip(-tx, -ty, canvas.getWidth(), canvas.getHeight());
		canvas.drawColor(color);
	}

	public void drawImage(Bitmap img, int x, int y) {
		canvas.drawBitmap(img, x, y, null);
	}

	public void drawImage(Bitmap img, int x, int y, int anchor) {
		drawImage(img, x - anchorX(anchor, img.getWidth()), y - anchorY(anchor, img.getHeight()));
	}

	/**
	 * Draws the w x h part of img at (sx, sy) with its top-left at (x, y).
	 */
	void drawRegion(Bitmap img, int sx, int sy, int w, int h, int x, int y) {
		canvas.drawBitmap(img, new Rect(sx, sy, sx + w, sy + h), new Rect(x, y, x + w, y + h), null);
	}

	public void drawString(String str, int x, int y, int anchor) {
		Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
		int w = (int) textPaint.measureText(str);
		int dy;
		if ((anchor & BASELINE) != 0) {
			dy = 0;
		} else if ((anchor & BOTTOM) != 0) {
			dy = -fm.descent;
		} else if ((anchor & VCENTER) != 0) {
			dy = -(fm.ascent + fm.descent) / 2;
		} else {
			dy = -fm.ascent;
		}
		canvas.drawText(str, x - anchorX(anchor, w), y + dy, textPaint);
	}

	public void drawRect(int x, int y, int w, int h) {
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(x + 0.5f, y + 0.5f, x + w + 0.5f, y + h + 0.5f, paint);
	}

	public void fillRect(int x, int y, int w, int h) {
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(x, y, x + w, y + h, paint);
	}

	public void fillRoundRect(int x, int y, int w, int h, int arcW, int arcH) {
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRoundRect(new RectF(x, y, x + w, y + h), arcW / 2f, arcH / 2f, paint);
	}

	/**
	 * J2ME angles run counter-clockwise from three o'clock, Android's clockwise.
	 */
	public void drawArc(int x, int y, int w, int h, int start, int arc) {
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawArc(new RectF(x, y, x + w, y + h), -start, -arc, false, paint);
	}

	public void fillArc(int x, int y, int w, int h, int start, int arc) {
		paint.setStyle(Paint.Style.FILL);
		canvas.drawArc(new RectF(x, y, x + w, y + h), -start, -arc, true, paint);
	}

	public void drawLine(int x1, int y1, int x2, int y2) {
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawLine(x1, y1, x2, y2, paint);
	}

	static int anchorX(int anchor, int w) {
		if ((anchor & HCENTER) != 0) {
			return w / 2;
		}
		return (anchor & RIGHT) != 0 ? w : 0;
	}

	static int anchorY(int anchor, int h) {
		if ((anchor & VCENTER) != 0) {
			return h / 2;
		}
		return (anchor & BOTTOM) != 0 ? h : 0;
	}
}
