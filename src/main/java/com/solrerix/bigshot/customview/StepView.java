package com.solrerix.bigshot.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Progress of a withdrawal in three steps (requested, processed, credited): a dot per step joined
 * by a line. Steps before the current one are done (green), the current one is blue unless
 * {@link #completed} is set (then it is done too), later ones grey.
 */
public class StepView extends View {
    public static final int STEP_COUNT = 3;
    /** Set by the caller, who then calls invalidate(): the current step counts as done. */
    public boolean completed;
    private int currentStep;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StepView(Context context) {
        super(context);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrentStep() {
        return currentStep;
    }

    /** Makes step (0-based) the current one; animate is accepted for the callers' sake. */
    public void goToStep(int step, boolean animate) {
        currentStep = Math.max(0, Math.min(STEP_COUNT - 1, step));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    private int colorOf(int step) {
        if (step < currentStep || (step == currentStep && completed)) return Color.rgb(46, 125, 50);
        return step == currentStep ? Color.rgb(30, 136, 229) : Color.LTGRAY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 3f, cy = getHeight() / 2f;
        float gap = (getWidth() - 2 * r) / (STEP_COUNT - 1);
        paint.setStrokeWidth(r / 2);
        for (int i = 0; i < STEP_COUNT - 1; i++) {
            paint.setColor(colorOf(i + 1));
            canvas.drawLine(r + i * gap, cy, r + (i + 1) * gap, cy, paint);
        }
        for (int i = 0; i < STEP_COUNT; i++) {
            paint.setColor(colorOf(i));
            canvas.drawCircle(r + i * gap, cy, r, paint);
        }
    }
}
