/*
 * Lottie-style layer that fills its width-by-height rectangle with the model's solid color.
 * getBounds maps that rectangle through the layer's own transform. drawLayer combines the color's
 * alpha, the layer opacity and the parent alpha, applies an optional color-filter callback, and
 * draws the four corners mapped by the parent matrix as a path. addValueCallback wires the
 * COLOR_FILTER property to colorFilterAnimation.
 */
package com.evvono.healthy.spring;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;

/**
 * 以纯色填充整个图层矩形区域的图层。
 */
public class RectangleFillContent extends ContentSettings {
    /** 图层数据，提供填充颜色与宽高。 */
    public final SolidLayerModel shapeData;
    /** 临时结果矩形，避免反复分配 */
    public final RectF rect = new RectF();
    /** 实际使用的填充画笔，缓存以减少 GC */
    public final Paint fillPaint = new ShapePaint();
    /** 角点数组：四个顶点的 (x,y) 坐标，简化逻辑 */
    public final float[] corners = new float[8];
    /**
     * Reset and rebuilt on every draw, reusing one allocation.
     */
    public final Path path = new Path();
    /** 覆写颜色滤镜的可选动画 */
    @Nullable
    public BaseAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public RectangleFillContent(final LottieDrawable lottieDrawable, SolidLayerModel shapeLayer) {
        super(lottieDrawable, shapeLayer);
        shapeData = shapeLayer;
        // Placeholder alpha; drawLayer sets the real alpha before each draw.
        fillPaint.setAlpha(0);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(shapeLayer.getFillColor());
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueEvaluator<T> callback) {
        super.addValueCallback(property, callback);
        // Compares against the LottieProperty constant by identity; other properties are only
        // passed to the superclass.
        if (property == LottieProperty.COLOR_FILTER) {
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ValueCallbackAdapter<>(callback);
            }
        }
    }


    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // Whatever the superclass writes into outBounds is then overwritten with this layer's own
        // mapped rectangle.
        super.getBounds(outBounds, parentMatrix, applyParents);
        rect.set(0, 0, shapeData.getWidth(), shapeData.getHeight());
        transform.mapRect(rect);
        outBounds.set(rect);
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        final int fillAlpha = Color.alpha(shapeData.getFillColor());
        // 填充色完全透明 -> 无需绘制
        if (fillAlpha == 0) {
            return;
        }
        // 颜色透明度取值范围为 0-255，这里转换为 0-1 再计算
        final float alphaPercentage = fillAlpha / 255f;
        // 生成最终 Alpha，累乘父级透明度与自身不透明度
        int alpha = (int) (parentAlpha / 255f * (alphaPercentage * (layer.getOpacity() == null ? 100 : layer.getOpacity().getValue()) / 100f) * 255);
        fillPaint.setAlpha(alpha);
        if (colorFilterAnimation != null) {
            fillPaint.setColorFilter(colorFilterAnimation.getValue());
        }
        // Rounding can still give 0 for a nonzero fill alpha, and nothing is drawn in that case.
        if (alpha > 0) {
            corners[0] = 0;
            corners[1] = 0;
            corners[2] = shapeData.getWidth();
            corners[3] = 0;
            corners[4] = shapeData.getWidth();
            corners[5] = shapeData.getHeight();
            corners[6] = 0;
            corners[7] = shapeData.getHeight();

            // Maps the corners into canvas space with the parent matrix, so a path rather than a
            // rect handles rotation and skew.
            parentMatrix.mapPoints(corners);
            path.reset();
            path.moveTo(corners[0], corners[1]);
            path.lineTo(corners[2], corners[3]);
            path.lineTo(corners[4], corners[5]);
            path.lineTo(corners[6], corners[7]);
            path.lineTo(corners[0], corners[1]);
            path.close();

            canvas.drawPath(path, fillPaint);
        }
    }
}
