package com.solrerix.bigshot.customview.luckywheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.List;

import unnamed.TrackedValue;

/**
 * The lucky wheel: a {@link PielView} disc under a fixed pointer at the top. The caller gives the
 * slices (setData), the number of whole rounds a spin makes (setRound), and turns the disc with
 * pielView.rotateTo(index, ...); when it stops, the listener hears the index. With touch off, a
 * fling on the wheel does not turn it.
 */
public class LuckyWheelView extends FrameLayout implements PielView.PieRotateListener {

    /** Hears the slice the wheel stopped at. */
    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    public final PielView pielView;
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path pointer = new Path();
    private LuckyRoundItemSelectedListener listener;
    private boolean touchEnabled = true;

    public LuckyWheelView(Context context) {
        this(context, null);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        pielView = new PielView(context);
        pielView.setPieRotateListener(this);
        addView(pielView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pointerPaint.setColor(Color.rgb(229, 57, 53));
    }

    public void setData(List<TrackedValue> items) {
        pielView.setData(items);
    }

    public void setRound(int rounds) {
        pielView.setRound(rounds);
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !touchEnabled || super.onInterceptTouchEvent(ev);
    }

    @Override
    public void rotateDone(int index) {
        if (listener != null) {
            listener.LuckyRoundItemSelected(index);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // square: as wide as given, as high as wide
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float cx = getWidth() / 2f, w = getWidth() / 16f;
        pointer.reset();
        pointer.moveTo(cx - w, 0);
        pointer.lineTo(cx + w, 0);
        pointer.lineTo(cx, w * 2);
        pointer.close();
        canvas.drawPath(pointer, pointerPaint);
    }
}
