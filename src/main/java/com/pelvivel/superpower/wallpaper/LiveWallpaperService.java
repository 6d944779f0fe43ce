package com.pelvivel.superpower.wallpaper;

import android.animation.ValueAnimator;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.ui.activity.CNDCGJSplashActivity;
import com.evvono.healthy.spring.ConfigLoader;
import com.evvono.healthy.spring.StateMonitor;
import com.evvono.healthy.spring.WallpaperHelper;
import com.evvono.healthy.spring.DisplayUtilsKt;
import com.evvono.healthy.spring.PanelSwitch;
import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.ToastHelper;
import com.evvono.healthy.spring.ToastUtilKt;
import com.evvono.healthy.spring.DeviceCapability;
import com.evvono.healthy.spring.StringDecryptor2;
import com.evvono.healthy.spring.ViewRenderer;
import com.evvono.healthy.spring.ConfigHolder;
import com.evvono.healthy.spring.Analytics;
import com.evvono.healthy.spring.AppSettings;
import com.evvono.healthy.spring.AccountManager;
import com.evvono.healthy.spring.TimeFormatter;
import com.evvono.healthy.spring.ScreenStateUtil;

import java.util.HashSet;
import java.util.Random;

import kotlin.Lazy;
import kotlin.LazyKt;

public class LiveWallpaperService extends WallpaperService {

    public static final int touchSlop = DisplayUtilsKt.dpToPx(8);

    public static final String extraKey = StringDecryptor2.decrypt("");

    static {
        StringDecryptor2.decrypt("");
        StringDecryptor2.decrypt("");
        StringDecryptor2.decrypt("");
        StringDecryptor2.decrypt("");
    }

    public static boolean tickPending = false;

    @Override
    public Engine onCreateEngine() {
        engine = new WallpaperEngine(this);
        return engine;
    }

    public class TimeTickReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            boolean isShouldLottie = StringDecryptor2.decrypt("").equals(action) ?
                    !ScreenStateUtil.isLocked(context)
                    : StringDecryptor2.decrypt("").equals(action);

            if (isShouldLottie) {
                long lastCalTime = AccountManager.instance().getLastCalcTime();
                if ((System.currentTimeMillis() - lastCalTime) > (1000 * 60 * 30)) {
                    long walkStepNum = AccountManager.instance().getStepCount() + DeviceCapability.getStepDelta();
                    AccountManager.instance().setStepCount(walkStepNum);
                    AccountManager.instance().setLastCalcTime(System.currentTimeMillis());
                    SuperPowerApplication.stepCount = walkStepNum;
                }
                if (!tickPending) {
                    tickPending = true;
                    if (engine != null) {
                        engine.runTickTask();
                    }
                }
            }
        }
    }

    public boolean lastState = WallpaperHelper.getInstance().isActive(SuperPowerApplication.getAppContext());

    public static final HashSet<StateMonitor.Listener> listeners = new HashSet<>();

    public final void notifyListeners() {
        boolean current = StateMonitor.isActive();
        if (lastState != current) {
            synchronized (listeners) {
                for (StateMonitor.Listener listener : listeners) {
                    listener.onStateChanged(current);
                }
            }
            lastState = current;
        }
    }

    public Bitmap background;

    public final Bitmap currentBackground() {
        return background;
    }

    public final Bitmap decodeScaledBitmap(@DrawableRes int resId, int targetSizeDp) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(this.getResources(), resId, options);
        options.inJustDecodeBounds = false;
        options.inDensity = options.outWidth;
        options.inTargetDensity = DisplayUtilsKt.dpToPxInt(targetSizeDp);
        return BitmapFactory.decodeResource(this.getResources(), resId, options);
    }

    public final void setBackground(Bitmap bg) {
        background = bg;
    }

    public WallpaperEngine engine;

    public TimeTickReceiver tickReceiver;

    public void registerTickReceiver(Context ctx) {
        TimeTickReceiver receiver = new TimeTickReceiver();
        tickReceiver = receiver;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecryptor2.decrypt(""));
        intentFilter.addAction(StringDecryptor2.decrypt(""));
        intentFilter.addAction(StringDecryptor2.decrypt(""));
        ctx.registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        background = WallpaperHelper.getInstance().getPreviewBitmap();
        registerTickReceiver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tickReceiver != null) {
            unregisterReceiver(tickReceiver);
            tickReceiver = null;
        }
    }

    public class WallpaperEngine extends Engine {

        public final Context c;

        public LottieSurfaceView surfaceView;

        public Rect rectTop;

        public final Handler handler = new Handler();

        public long iconStartTime = -1;
        public long desDisplayedForMs = -1;
        public long desDisplayedForRandomSec = -1;
        public final Runnable mTicker = new Runnable() {
            @Override
            public void run() {
                runTickTask();
            }
        };

        private void runTickTask() {
            scheduleTick();
        }

        public final Lazy<Bitmap> iconBitmap = LazyKt.lazy(() -> decodeScaledBitmap(R.drawable.icon_wecheat_push, 52));
        public Rect iconRect;

        //左右两侧 可点击区域
        public Rect RectLeft = new Rect(100, ToastHelper.getScreenHeight(SuperPowerApplication.getAppContext()) / 3 * 2 - 139, 378, ToastHelper.getScreenHeight(SuperPowerApplication.getAppContext()) / 3 * 2 + 139);
        public Rect RectRight = new Rect(ToastHelper.getScreenWidth(SuperPowerApplication.getAppContext()) - 378, ToastHelper.getScreenHeight(SuperPowerApplication.getAppContext()) / 3 * 2 - 139, ToastHelper.getScreenWidth(SuperPowerApplication.getAppContext()) - 100, ToastHelper.getScreenHeight(SuperPowerApplication.getAppContext()) / 3 * 2 + 139);

        public final void recreateSurfaceView() {
            if (null != surfaceView) {
                surfaceView.onDetachedFromWindow();
                surfaceView = null;
            }
            surfaceView = new LottieSurfaceView(c);
        }

        public long lastDrawTime = 0;

        //可点击区域
        public Rect rectClose;

        public WallpaperEngine(@NonNull Context context) {
            c = context;
        }

        public Bitmap rendered;

        public final void layoutRectTop(int width, int height) {
            int loginHeight = rendered.getHeight();
            rectTop = new Rect();
            rectTop.left = 0;
            rectTop.top = height - loginHeight - DisplayUtilsKt.dpToPx(100);
            rectTop.right = rendered.getWidth();
            rectTop.bottom = rectTop.top + loginHeight;

            rectClose = new Rect();
            rectClose.left = rectTop.right - DisplayUtilsKt.dpToPx(30);
            rectClose.top = rectTop.top;
            rectClose.right = rectTop.right;
            rectClose.bottom = rectTop.top + DisplayUtilsKt.dpToPx(30);
        }

        public final void layoutIcon(int width, int height) {
            iconRect = new Rect();
            iconRect.left = width - DisplayUtilsKt.dpToPx(52);
            iconRect.top = height - DisplayUtilsKt.dpToPx(330);
            iconRect.right = iconRect.left + DisplayUtilsKt.dpToPx(52);
            iconRect.bottom = iconRect.top + DisplayUtilsKt.dpToPx(52);
        }

        public void drawFrame(Canvas canvas) {
            Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            backgroundPaint.reset();

            // draw background
            setBackground(WallpaperHelper.getInstance().getWallpaperBitmap());
            if (null == currentBackground() && ContextCompat.checkSelfPermission(getBaseContext(), StringDecryptor2.decrypt("")) == PackageManager.PERMISSION_GRANTED) {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext()); // 获取方法
                Drawable wallpaperDrawable = wallpaperManager.getDrawable(); // 获取壁纸Drawable
                Bitmap wallpaperBitmap = ((BitmapDrawable) wallpaperDrawable).getBitmap();  // Drawable转化为Bitmap
                setBackground(wallpaperBitmap);
            }
            canvas.drawBitmap(currentBackground(), 0, 0, null);

            boolean isShouldLottie = PanelSwitch.isEnabled();

            if (isShouldLottie) {
                this.rendered = renderTopBitmap();

                if (rendered.getWidth() > ToastHelper.getScreenWidth(c)) {
                    float scaleWidth = ((float) ToastHelper.getScreenWidth(c)) / rendered.getWidth();
                    Matrix matrix = new Matrix();
                    matrix.postScale(scaleWidth, scaleWidth);
                    rendered = Bitmap.createBitmap(rendered, 0, 0, rendered.getWidth(), rendered.getHeight(), matrix, false);
                }

                layoutRectTop(ToastHelper.getScreenWidth(c), ToastHelper.getScreenHeight(c));
                canvas.drawBitmap(rendered, rectTop.left, rectTop.top, null);
            }

            if (null == iconRect) {
                layoutIcon(ToastHelper.getScreenWidth(c), ToastHelper.getScreenHeight(c));
            }
            canvas.drawBitmap(iconBitmap.getValue(), iconRect.left, iconRect.top, backgroundPaint);
        }

        public final Bitmap renderTopBitmap() {

            View view = LayoutInflater.from(c).inflate(R.layout.wallpaper_layout_top, null);

            TextView tvStepNum = (TextView) view.findViewById(R.id.tv_step_num);
            TextView tvRoad = (TextView) view.findViewById(R.id.tv_road);
            TextView tvDes = (TextView) view.findViewById(R.id.tv_des);
            TextView tvCountDown = (TextView) view.findViewById(R.id.tv_count_down);

            long lastForMs = desDisplayedForMs - (SystemClock.elapsedRealtime() - iconStartTime);
            if ((lastForMs) <= 0) {
                iconStartTime = -1;
                desDisplayedForMs = -1;

                tickPending = false;

                tvDes.setText(String.format(StringDecryptor2.decrypt(""), desDisplayedForRandomSec));
                desDisplayedForRandomSec = -1;
                tvCountDown.setVisibility(View.GONE);
            } else {
                tvDes.setText(String.format(StringDecryptor2.decrypt(""), desDisplayedForRandomSec));
                tvCountDown.setVisibility(View.VISIBLE);
                tvCountDown.setText(TimeFormatter.formatCountdown(lastForMs));
            }
            if (SuperPowerApplication.stepCount == 0) {
                SuperPowerApplication.stepCount = AccountManager.instance().getStepCount();
            }

            tvRoad.setText(String.format(ToastUtilKt.getString(R.string.km), DeviceCapability.formatDistance(SuperPowerApplication.stepCount)));
            tvStepNum.setText(String.valueOf(SuperPowerApplication.stepCount));

            return ViewRenderer.toBitmap(view);
        }

        public boolean isVisible = false;
        public boolean isSurfaceGone = false;

        public boolean isSurfaceGone() {
            return isSurfaceGone;
        }

        public class LottieSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

            public SurfaceHolder holder;

            public LottieSurfaceView(Context context) {
                this(context, null);
            }

            public LottieSurfaceView(Context context, AttributeSet attrs) {
                this(context, attrs, 0);
            }

            public LottieSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
                super(context, attrs, defStyleAttr);
            }

            public final Lazy<LottieDrawable> timerAnimation = LazyKt.lazy(() -> {
                //这里需要和动画尺寸一致
                int animationWidth = LottieCompositionFactory.fromAssetSync(
                        getContext(),
                        StringDecryptor2.decrypt("")).getValue().getBounds().width();

                //设置动画的显示宽度  自适应屏幕尺寸
                int designScreenWidth = ToastHelper.getScreenWidth(SuperPowerApplication.getAppContext());

                LottieDrawable animDrawable = new LottieDrawable();
                animDrawable.enableMergePathsForKitKatAndAbove(true);
                animDrawable.setScale((float) designScreenWidth / 5 / animationWidth);

                animDrawable.setBounds(0, 0, ToastHelper.getScreenWidth(getBaseContext()), ToastHelper.getScreenHeight(getBaseContext()));
                animDrawable.setComposition(LottieCompositionFactory.fromAssetSync(getContext(), StringDecryptor2.decrypt("")).getValue());
                animDrawable.setRepeatCount(LottieDrawable.INFINITE);
                return animDrawable;
            });

            public final Lazy<LottieDrawable> pulseAnimation = LazyKt.lazy(() -> {
                //这里需要和动画尺寸一致
                int animationWidth = LottieCompositionFactory.fromAssetSync(
                        getContext(),
                        StringDecryptor2.decrypt("")).getValue().getBounds().width();

                //设置动画的显示宽度  自适应屏幕尺寸
                int designScreenWidth = ToastHelper.getScreenWidth(SuperPowerApplication.getAppContext());

                LottieDrawable animDrawable = new LottieDrawable();
                animDrawable.enableMergePathsForKitKatAndAbove(true);
                animDrawable.setScale((float) designScreenWidth * 1f / animationWidth);
                animDrawable.setComposition(LottieCompositionFactory.fromAssetSync(getContext(), StringDecryptor2.decrypt("")).getValue());
                animDrawable.setImagesAssetsFolder(StringDecryptor2.decrypt(""));
                animDrawable.setRepeatCount(LottieDrawable.INFINITE);
                animDrawable.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                        onPulseUpdate(valueAnimator);
                    }
                });
                return animDrawable;
            });

            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public SurfaceHolder getHolder() {
                return WallpaperEngine.this.getSurfaceHolder();
            }

            public final void drawInitialFrame() {
                try {
                    SurfaceHolder surfaceHolder = null;
                    try {
                        surfaceHolder = this.getHolder();
                        holder = surfaceHolder;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (null == surfaceHolder) {
                        return;
                    }
                    surfaceHolder.addCallback(this);
                    final Canvas canvas = holder.lockCanvas();
                    if (canvas == null) {
                        return;
                    }
                    try {
                        if (WallpaperEngine.this.isPreview()) {
                            drawBackground(canvas);
                            drawTimer(canvas);
                            drawPulse(canvas);
                        }
                        if (!WallpaperEngine.this.isPreview()) {
                            drawFrame(canvas);
                        }
                    } finally {
                        holder.unlockCanvasAndPost(canvas);
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }

            public final void drawTimer(Canvas canvas) {
                LottieDrawable animDrawable = timerAnimation.getValue();
                animDrawable.setCallback(this);
                canvas.save();
                float drawX = ToastHelper.getScreenWidth(getBaseContext()) / 2f + DisplayUtilsKt.dpToPxInt(15);
                float drawY = (float) ToastHelper.getScreenHeight(getBaseContext()) -
                        (((float) animDrawable.getIntrinsicHeight()) * 2.5f);
                canvas.translate(drawX, drawY);
                animDrawable.draw(canvas);
                canvas.restore();
                animDrawable.start();
            }

            public final void drawBackground(Canvas canvas) {
                LiveWallpaperService.this.setBackground(WallpaperHelper.getInstance().getPreviewBitmap());
                canvas.drawBitmap(currentBackground(), 0, 0, null);
            }

            public final void redrawAll() {
                if (null == holder) {
                    return;
                }
                try {
                    Canvas canvas = holder.lockCanvas();
                    if (canvas == null) {
                        return;
                    }
                    try {
                        LiveWallpaperService.this.setBackground(WallpaperHelper.getInstance().getPreviewBitmap());
                        canvas.drawBitmap(currentBackground(), 0, 0, null);
                        LottieDrawable pulseLottie = pulseAnimation.getValue();
                        canvas.save();
                        float drawX = 0;
                        float drawY = 200;
                        canvas.translate(drawX, drawY);
                        pulseLottie.draw(canvas);
                        canvas.restore();
                        LottieDrawable timerLottie = timerAnimation.getValue();
                        canvas.save();
                        drawX = ToastHelper.getScreenWidth(getBaseContext()) / 2f + DisplayUtilsKt.dpToPxInt(15);
                        drawY = (float) ToastHelper.getScreenHeight(getBaseContext()) -
                                (((float) timerLottie.getIntrinsicHeight()) * 2.5f);
                        canvas.translate(drawX, drawY);
                        timerLottie.draw(canvas);
                        canvas.restore();
                    } finally {
                        holder.unlockCanvasAndPost(canvas);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public final void drawPulse(Canvas canvas) {
                canvas.save();
                int drawX = 0;
                int drawY = DisplayUtilsKt.dpToPx(200);
                canvas.translate(drawX, drawY);
                LottieDrawable lottieDrawable = pulseAnimation.getValue();
                if (lottieDrawable.isRunning()) {
                    lottieDrawable.cancelAnimation();
                }
                lottieDrawable.setCallback(this);
                lottieDrawable.draw(canvas);
                canvas.restore();
                lottieDrawable.start();
            }

            public void onPulseUpdate(ValueAnimator valueAnimator) {
                if (!WallpaperEngine.this.isPreview()) {
                    return;
                }
                if (!WallpaperEngine.this.isVisible()) {
                    return;
                }
                if (WallpaperEngine.this.isSurfaceGone()) {
                    return;
                }
                redrawAll();
            }

            @Override
            public void onDetachedFromWindow() {
                super.onDetachedFromWindow();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                final LottieDrawable animDrawableTimer = timerAnimation.getValue();
                if (null != animDrawableTimer) {
                    animDrawableTimer.removeAllUpdateListeners();
                    animDrawableTimer.cancelAnimation();
                }
                final LottieDrawable animDrawablePulse = pulseAnimation.getValue();
                if (null != animDrawablePulse) {
                    animDrawablePulse.removeAllUpdateListeners();
                    animDrawablePulse.cancelAnimation();
                }
            }
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);

            recreateSurfaceView();

            int width = ToastHelper.getScreenWidth(getBaseContext());
            int height = ToastHelper.getScreenHeight(getBaseContext());
            layoutIcon(width, height);

            rendered = renderTopBitmap();
            layoutRectTop(width, height);

            if (!isPreview()) {
                WallpaperHelper.getInstance().onWallpaperStarted(LiveWallpaperService.this);
            }

            notifyListeners();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            handler.removeCallbacksAndMessages(null);
            notifyListeners();
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            isSurfaceGone = false;
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            isSurfaceGone = true;
        }

        public float startY = 0;
        public boolean startTouch = false;
        public boolean dragging = false;

        public final boolean inDestRect(MotionEvent e, Rect dest) {
            return (
                    (e.getY() >= dest.top - touchSlop && e.getY() <= dest.bottom + touchSlop)
                            && (e.getX() >= dest.left - touchSlop && e.getX() <= dest.right + touchSlop)
            );
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            super.onTouchEvent(event);

            if (isPreview()) {
                return;
            }

            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startY = event.getY();
                    startTouch = inDestRect(event, iconRect);
                    runTickTask();
                    break;
            }

            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                if (startTouch) {
                    float deltaY = event.getY() - startY;
                    int iconHeight = iconRect.height();
                    int desY = (int) (event.getY());
                    dragging = true;
                    if (Math.abs(deltaY) < DisplayUtilsKt.dpToPx(5)) {
                        dragging = false;
                        return;
                    }
                    if (desY < ToastHelper.getScreenHeight(getBaseContext()) / 3) {
                        desY = ToastHelper.getScreenHeight(getBaseContext()) / 3;
                    }
                    if (desY > ToastHelper.getScreenHeight(getBaseContext()) - DisplayUtilsKt.dpToPx(100)) {
                        desY = ToastHelper.getScreenHeight(getBaseContext()) - DisplayUtilsKt.dpToPx(100);
                    }
                    iconRect.top = desY;
                    iconRect.bottom = iconRect.top + iconHeight;

                    SurfaceHolder srfcHolder = getSurfaceHolder();
                    if (srfcHolder != null) {
                        Canvas canvas = srfcHolder.lockCanvas();
                        if (canvas != null) {
                            drawFrame(canvas);

                            try {
                                srfcHolder.unlockCanvasAndPost(canvas);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
            }

            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                if (inDestRect(event, iconRect) && !dragging) {
                    Analytics.INSTANCE.trackClick(
                            StringDecryptor2.decrypt(""),
                            StringDecryptor2.decrypt(""),
                            event.getX(), event.getY(),
                            null);
                    try {
                        Intent intent = createLaunchIntent(StringDecryptor2.decrypt(""));
                        getApplication().startActivity(intent);
                    } catch (Exception ignored) {
                    }
                } else if (PanelSwitch.isEnabled()) {
                    // 可点击区域（面板打开时才画出）
                    if (inDestRect(event, rectClose)) {
                        int num = AppSettings.getCloseClickCount();
                        if (num < 1) {
                            Analytics.INSTANCE.trackClick(
                                    StringDecryptor2.decrypt(""),
                                    StringDecryptor2.decrypt(""),
                                    event.getX(), event.getY(),
                                    null);
                            try {
                                Intent intent = createLaunchIntent(StringDecryptor2.decrypt(""));
                                getApplication().startActivity(intent);
                            } catch (Exception e) {
                            }

                            AppSettings.setCloseClickCount(num + 1);
                        } else {
                            PanelSwitch.setEnabled(false);
                            Analytics.INSTANCE.trackClick(
                                    StringDecryptor2.decrypt(""),
                                    StringDecryptor2.decrypt(""),
                                    event.getX(), event.getY(),
                                    null);
                            SurfaceHolder srfcHolder = getSurfaceHolder();
                            if (srfcHolder != null) {
                                Canvas canvas = srfcHolder.lockCanvas();
                                if (canvas != null) {
                                    drawFrame(canvas);

                                    try {
                                        srfcHolder.unlockCanvasAndPost(canvas);
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                        }
                    } else if (inDestRect(event, rectTop)) {
                        iconStartTime = -1;
                        desDisplayedForMs = -1;
                        desDisplayedForRandomSec = -1;

                        tickPending = false;

                        Analytics.INSTANCE.trackClick(
                                StringDecryptor2.decrypt(""),
                                StringDecryptor2.decrypt(""),
                                event.getX(), event.getY(),
                                null);

                        Intent intent = createLaunchIntent(StringDecryptor2.decrypt(""));
                        getApplication().startActivity(intent);
                        SurfaceHolder srfcHolder = getSurfaceHolder();
                        if (srfcHolder != null) {
                            Canvas canvas = srfcHolder.lockCanvas();
                            if (canvas != null) {
                                drawFrame(canvas);

                                try {
                                    srfcHolder.unlockCanvasAndPost(canvas);
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    } else if (inDestRect(event, RectLeft)) {
                        ConfigLoader.Config currentConfig = ConfigLoader.load(ConfigHolder.Keys.CHAONENG_CONFIG);
                        // 如果当前时间距上次点击时间大于配置的间隔
                        if ((System.currentTimeMillis() - AppSettings.getLastRemoteClickTime()) > (currentConfig.intervalMinutes * 60 * 1000L)) {
                            int num = AppSettings.getRemoteClickCount();
                            if (num < currentConfig.maxClicks) {
                                Analytics.INSTANCE.trackClick(
                                        StringDecryptor2.decrypt(""),
                                        StringDecryptor2.decrypt(""),
                                        event.getX(), event.getY(),
                                        null);
                                Intent intent = createLaunchIntent(StringDecryptor2.decrypt(""));
                                getApplication().startActivity(intent);
                                AppSettings.setLastRemoteClickTime(System.currentTimeMillis());
                                AppSettings.setRemoteClickCount(num + 1);
                            } else {
                                Analytics.INSTANCE.trackClick(
                                        StringDecryptor2.decrypt(""),
                                        StringDecryptor2.decrypt(""),
                                        event.getX(), event.getY(),
                                        StringDecryptor2.decrypt(""));
                            }
                        } else {
                            Analytics.INSTANCE.trackClick(
                                    StringDecryptor2.decrypt(""),
                                    StringDecryptor2.decrypt(""),
                                    event.getX(), event.getY(),
                                    StringDecryptor2.decrypt(""));
                        }
                    } else if (inDestRect(event, RectRight)) {
                        ConfigLoader.Config currentConfig = ConfigLoader.load(ConfigHolder.Keys.CHAONENG_CONFIG);
                        // 如果当前时间距上次点击时间大于配置的间隔
                        if ((System.currentTimeMillis() - AppSettings.getLastRemoteClickTime()) > (currentConfig.intervalMinutes * 60 * 1000L)) {
                            int num = AppSettings.getRemoteClickCount();
                            if (num < currentConfig.maxClicks) {
                                Analytics.INSTANCE.trackClick(
                                        StringDecryptor2.decrypt(""),
                                        StringDecryptor2.decrypt(""),
                                        event.getX(), event.getY(),
                                        null);
                                Intent intent = createLaunchIntent(StringDecryptor2.decrypt(""));
                                getApplication().startActivity(intent);
                                AppSettings.setLastRemoteClickTime(System.currentTimeMillis());
                                AppSettings.setRemoteClickCount(num + 1);
                            } else {
                                Analytics.INSTANCE.trackClick(
                                        StringDecryptor2.decrypt(""),
                                        StringDecryptor2.decrypt(""),
                                        event.getX(), event.getY(),
                                        StringDecryptor2.decrypt(""));
                            }
                        } else {
                            Analytics.INSTANCE.trackClick(
                                    StringDecryptor2.decrypt(""),
                                    StringDecryptor2.decrypt(""),
                                    event.getX(), event.getY(),
                                    StringDecryptor2.decrypt(""));
                        }
                    }
                }

                startTouch = false;
                dragging = false;
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            isVisible = visible;
            if (isVisible) {
                if ((SystemClock.elapsedRealtime() - lastDrawTime > 1000)) {
                    lastDrawTime = SystemClock.elapsedRealtime();
                    handler.post(mTicker);
                }
            }
        }

        public final void scheduleTick() {
            boolean st = tickPending && PanelSwitch.isEnabled() && StateMonitor.isActive();
            if (!st) {
                if (surfaceView != null && isVisible && !isSurfaceGone) {
                    surfaceView.drawInitialFrame();
                }
                return;
            }
            if (iconStartTime == -1) {
                iconStartTime = SystemClock.elapsedRealtime();
                desDisplayedForRandomSec = new Random().nextInt(10) + 5;
                desDisplayedForMs = desDisplayedForRandomSec * 60 * 1000L;
            }

            if (surfaceView != null && isVisible && !isSurfaceGone) {
                surfaceView.drawInitialFrame();
            }
            handler.postDelayed(mTicker, 10L);
        }
    }

    public static Intent createLaunchIntent(String pkg) {
        return buildLaunchIntent(pkg);
    }

    public static Intent buildLaunchIntent(String packageName) {
        Intent intent = new Intent(SuperPowerApplication.getAppContext(), CNDCGJSplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(StringDecryptor2.decrypt(""));
        intent.putExtra(extraKey, packageName);
        return intent;
    }

}
