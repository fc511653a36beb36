package com.google.android.material.n;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Stand-in for material's obfuscated ShadowRenderer (n.a_2), which o.i's shadow operations call:
 * it paints a band as wide as the elevation outside each edge and around each corner arc, in one
 * shadow colour.
 */
public class a_2 {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arc = new Path();

    public a_2(int shadowColor) {
        paint.setColor(shadowColor);
    }

    /** Corner shadow: a ring of the arc's sweep, elevation wide, outside the arc's oval. */
    public void a(Canvas canvas, Matrix matrix, RectF bounds, int elevation, float startAngle, float sweepAngle) {
        RectF outer = new RectF(bounds);
        outer.inset(-elevation, -elevation);
        arc.rewind();
        arc.arcTo(outer, startAngle, sweepAngle, true);
        arc.arcTo(bounds, startAngle + sweepAngle, -sweepAngle);
        arc.close();
        canvas.save();
        canvas.concat(matrix);
        canvas.drawPath(arc, paint);
        canvas.restore();
    }

    /** Edge shadow: the line's bounds widened by the elevation on the outer side. */
    public void a(Canvas canvas, Matrix matrix, RectF bounds, int elevation) {
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(bounds.left, bounds.top - elevation, bounds.right, bounds.bottom, paint);
        canvas.restore();
    }
}
