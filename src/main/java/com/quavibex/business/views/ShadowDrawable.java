/*
 * Draws a rounded rectangle twice: first with a paint that carries a shadow layer, then again with
 * a plain paint of the same colour on top, so only the blurred edge of the shadow stays visible.
 * The rectangle is inset from the bounds by the shadow radius and moved against the offset, so the
 * blur fits inside the view. setShadowDrawable builds one and installs it as a view's background.
 */
package com.quavibex.business.views;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * 带阴影的圆角背景：四周留出阴影半径，阴影按偏移量错开
 */
public class ShadowDrawable extends Drawable {

    public Paint shadowPaint;
    public Paint bgPaint;
    public int shapeRadius;
    public int shadowRadius;
    public int offsetX;
    public int offsetY;
    public RectF rect = new RectF();

    public ShadowDrawable(int bgColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        this.shapeRadius = shapeRadius;
        this.shadowRadius = shadowRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setColor(bgColor);
        // The shadow paint fills with bgColor too; the shadow layer adds a blurred copy moved by
        // offsetX and offsetY.
        shadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(bgColor);
    }

    /**
     * 给 view 设上阴影背景；阴影层要软件绘制才显示
     */
    public static void setShadowDrawable(View view, int bgColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        ShadowDrawable drawable = new ShadowDrawable(bgColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY);
        // Setting the layer type affects the whole view, not just this background.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, drawable);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Example: bounds 0,0,100,60, shadowRadius 8, offsetX 2, offsetY 4 give rect 6,4,90,48.
        // The shadow shifted by 2,4 spans 8,8 to 92,52, and the 8-pixel blur then reaches exactly
        // 0,0 to 100,60.
        rect.set(bounds.left + shadowRadius - offsetX, bounds.top + shadowRadius - offsetY,
                bounds.right - shadowRadius - offsetX, bounds.bottom - shadowRadius - offsetY);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(rect, shapeRadius, shapeRadius, shadowPaint);
        // Same rect and colour as the shadow pass, so it covers the shadow's own fill and leaves
        // the blur outside it.
        canvas.drawRoundRect(rect, shapeRadius, shapeRadius, bgPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        shadowPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
