package com.solrerix.bigshot.customview.luckywheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import unnamed.TrackedValue;

/**
 * The wheel's disc: one slice per item (its label in its secondary colour on its primary colour),
 * turned by {@link #rotateTo} so that the chosen slice ends under the pointer at the top, after
 * the set number of whole rounds. Then the listener hears the slice's index.
 */
public class PielView extends View {

    /** Hears which slice the wheel stopped at. */
    public interface PieRotateListener {
        void rotateDone(int index);
    }

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private List<TrackedValue> items = new ArrayList<>();
    private int rounds = 4;
    private boolean rotating;
    private PieRotateListener rotateListener;

    public PielView(Context context) {
        super(context);
    }

    public PielView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<TrackedValue> items) {
        this.items = items != null ? items : new ArrayList<TrackedValue>();
        invalidate();
    }

    public void setRound(int rounds) {
        this.rounds = rounds;
    }

    public void setPieRotateListener(PieRotateListener listener) {
        this.rotateListener = listener;
    }

    public boolean isRotating() {
        return rotating;
    }

    private float sweep() {
        return items.isEmpty() ? 360f : 360f / items.size();
    }

    /**
     * Turns the wheel so that slice index stops under the pointer. direction 0 turns clockwise,
     * any other value anticlockwise; startSlow eases the start as well as the end.
     */
    public void rotateTo(final int index, int direction, boolean startSlow) {
        if (rotating || items.isEmpty() || index < 0 || index >= items.size()) {
            return;
        }
        rotating = true;
        // slice i spans [i*sweep, (i+1)*sweep) from the top, clockwise; its middle goes to the top
        float middle = index * sweep() + sweep() / 2f;
        float target = 360f * rounds + (360f - middle);
        if (direction != 0) {
            target = -(360f * rounds + middle);
        }
        setRotation(0f);
        animate().rotation(target).setDuration(rounds * 400L)
                .setInterpolator(startSlow ? new android.view.animation.AccelerateDecelerateInterpolator() : new DecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        rotating = false;
                        setRotation(getRotation() % 360f);
                        if (rotateListener != null) {
                            rotateListener.rotateDone(index);
                        }
                    }
                }).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f, top = (getHeight() - size) / 2f;
        bounds.set(left, top, left + size, top + size);
        textPaint.setTextSize(size / 14f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        float sweep = sweep();
        for (int i = 0; i < items.size(); i++) {
            TrackedValue item = items.get(i);
            // the canvas angle 0 is at 3 o'clock; slice 0 starts at the top (-90)
            float start = -90f + i * sweep;
            slicePaint.setColor(item.primary != 0 ? item.primary : Color.LTGRAY);
            canvas.drawArc(bounds, start, sweep, true, slicePaint);
            double mid = Math.toRadians(start + sweep / 2f);
            float r = size * 0.32f;
            textPaint.setColor(item.secondary != 0 ? item.secondary : Color.BLACK);
            canvas.drawText(item.label != null ? item.label : "", bounds.centerX() + (float) (r * Math.cos(mid)),
                    bounds.centerY() + (float) (r * Math.sin(mid)) + textPaint.getTextSize() / 3f, textPaint);
        }
    }
}
