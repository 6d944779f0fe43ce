/*
 * Paints Material-style shadows for rounded corners and straight edges, using gradients that fade
 * from startColor through midColor to the fully transparent endColor. setBaseColor derives all
 * three colors from one base color by changing only its alpha. drawCornerShadow fills a
 * radial-gradient wedge and drawEdgeShadow a linear-gradient rectangle. Both write into static
 * color and position arrays, so every instance shares those buffers.
 */
package com.evvono.healthy.spring;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.ColorUtils;

/** 用于绘制形状边角与边线阴影的工具类。 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ShadowPainter {
  public final Path path = new Path();
  /**
   * Transparent paint used to paint over the shape area after it has been clipped out.
   */
  public Paint erasePaint = new Paint();

  @NonNull public final Paint paint;
  @NonNull public final Paint radialPaint;
  @NonNull public final Paint linearPaint;
  /**
   * The start, mid and end colors are the base color with alpha 68, 20 and 0 out of 255.
   */
  public int startColor;
  public int midColor;
  public int endColor;

  public ShadowPainter() {
    this(Color.BLACK);
  }

  public ShadowPainter(int shadowColor) {
   this.paint = new Paint();
    setBaseColor(shadowColor);
    erasePaint.setColor(Color.TRANSPARENT);

    radialPaint = new Paint(Paint.DITHER_FLAG);
    radialPaint.setStyle(Paint.Style.FILL);

    // Copies radialPaint's dither flag and fill style.
    linearPaint = new Paint(radialPaint);
  }

  /** 绘制给定的阴影边角，半径为 `radius`。接收被绘制形状的 `bounds` 和用于绘制形状的 `rotateStartAngle` 和 `sweepAngle`。 */
  public void drawCornerShadow(
      @NonNull Canvas canvas,
      @Nullable Matrix matrix,
      @NonNull RectF bounds,
      int radius,
      float rotateStartAngle,
      float sweepAngle) {
    // A negative sweep draws the shadow inward; then the path is not rebuilt and the bounds are
    // not grown.
    boolean drawsInwardsFromEdge = sweepAngle < 0;

    Path shadowPath = path;
    if (drawsInwardsFromEdge) {
      radialColors[0] = 0;
      radialColors[1] = endColor;
      radialColors[2] = midColor;
      radialColors[3] = startColor;
    } else {
      // The wedge runs from the center along the arc and back, marking the shape area that is
      // clipped out later.
      shadowPath.rewind();
      shadowPath.moveTo(bounds.centerX(), bounds.centerY());
      shadowPath.arcTo(bounds, rotateStartAngle, sweepAngle);
      shadowPath.close();

      // Grows the caller's RectF by the radius on every side, so the passed bounds are changed.
      bounds.inset(-radius, -radius);

      radialColors[0] = 0;
      radialColors[1] = startColor;
      radialColors[2] = midColor;
      radialColors[3] = endColor;
    }

    // Worked example: inset bounds 40 wide with radius 10 give offset 20, sweepRatio 1 − 10/20 =
    // 0.5, and positions {0, 0.5, 0.75, 1}.
    float offset = bounds.width() / 2;
    // Returns before save, so an empty or negative width leaves the canvas untouched.
    if (offset <= 0) {
      return;
    }
    float sweepRatio = (1f - radius / offset);

    radialPositions[1] = sweepRatio;
    radialPositions[2] = sweepRatio + ((1f - sweepRatio) / 2f);
    RadialGradient radialGradient =
        new RadialGradient(
            bounds.centerX(),
            bounds.centerY(),
            offset,
            radialColors,
            radialPositions,
            Shader.TileMode.CLAMP);

    radialPaint.setShader(radialGradient);

    canvas.save();
    canvas.concat(matrix);
    // Squashes the circular gradient into an ellipse when the bounds are not square.
    canvas.scale(1, bounds.height() / bounds.width());

    if (!drawsInwardsFromEdge) {
        // 排除形状内部区域，只在外侧绘制阴影
        canvas.clipPath(shadowPath, Region.Op.DIFFERENCE);
        canvas.drawPath(shadowPath, erasePaint);
    }

    // useCenter true draws a pie wedge, not just an arc band.
    canvas.drawArc(bounds, rotateStartAngle, sweepAngle, true, radialPaint);

    canvas.restore();
  }

  /**
   * 使用边线坐标和它们在原点中的偏移量，在画布 `canvas` 上绘制给定边线的阴影。渐变的方向垂直于边线。
   */
  public void drawEdgeShadow(
      @NonNull Canvas canvas, @Nullable Matrix matrix, @NonNull RectF bounds, int offset) {
    // Together with the offset call, this moves the top up by offset and keeps the bottom in
    // place; for example, top 100 and bottom 110 with offset 8 become 92 and 110.
    bounds.bottom += offset;
    bounds.offset(0, -offset);

    // Fades from transparent at the top to startColor at the bottom, changing direction only along
    // y.
    linearColors[0] = endColor;
    linearColors[1] = midColor;
    linearColors[2] = startColor;

    float originXForGradient = bounds.left;
    linearPaint.setShader(
        new LinearGradient(
            originXForGradient,
            bounds.top,
            originXForGradient,
            bounds.bottom,
            linearColors,
            linearPositions,
            Shader.TileMode.CLAMP));

    canvas.save();
    canvas.concat(matrix);
    canvas.drawRect(bounds, linearPaint);
    canvas.restore();
  }

  /**
   * 返回以阴影起始颜色着色的画笔。
   */
  @NonNull
  public Paint getPaint() {
    return paint;
  }

  /** 根据基础颜色计算阴影的起始、中间与结束颜色。 */
  public void setBaseColor(int baseColor) {
    startColor = ColorUtils.setAlphaComponent(baseColor, MATERIAL_SHADOW_START_ALPHA_COMPAT);
    midColor = ColorUtils.setAlphaComponent(baseColor, MATERIAL_SHADOW_MID_ALPHA_COMPAT);
    endColor = ColorUtils.setAlphaComponent(baseColor, MATERIAL_SHADOW_END_ALPHA_COMPAT);
    paint.setColor(this.startColor);
  }

  /**
   * Alpha values on the 0–255 scale used by setAlphaComponent.
   */
  private static final int MATERIAL_SHADOW_START_ALPHA_COMPAT = 68;
  private static final int MATERIAL_SHADOW_MID_ALPHA_COMPAT = 20;
  private static final int MATERIAL_SHADOW_END_ALPHA_COMPAT = 0;


  /**
   * Shared scratch buffers; each corner call overwrites radialPositions entries 1 and 2.
   */
  public static final int[] radialColors = new int[4];
  public static final int[] linearColors = new int[3];
  public static final float[] radialPositions = {0f, 0f, 0.5f, 1f};
  public static final float[] linearPositions = {0f, 0.5f, 1f};
}
