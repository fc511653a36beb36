/*
 * Records arcs and lines in a local frame so they can be replayed into an Android Path under any
 * Matrix, and keeps a parallel list of shadow segments for a ShadowRenderer. Each addArc or lineTo
 * adds one path operation and one shadow segment, and moves the end point and heading on. A jump
 * in heading is first bridged by a zero-size arc, but only for turns of 180 degrees or less. reset
 * is the only method that empties both lists.
 */
package com.google.android.material.o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.material.shadow.ShadowRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * Records path operations and shadow segments, from the start point to the current end point. The
 * headings are in degrees.
 */
public class i {
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    /**
     * currentHeading tracks the shadow walk; endHeading is the heading createShadowOperation turns
     * to before copying.
     */
    public float currentHeading;
    public float endHeading;
    private final List<e> operations = new ArrayList();
    private final List<f> shadowOperations = new ArrayList();

    public i() {
        reset(0.0f, 0.0f);
    }

    /**
     * The turn is clockwise modulo 360. From 270 to 0 sweeps 90 and adds an arc at the end point.
     * From 0 to 270 sweeps 270, which is over 180, so nothing is added and currentHeading stays as
     * it was.
     */
    private void addConnectingShadow(float targetAngle) {
        float currentAngle = this.currentHeading;
        if (currentAngle == targetAngle) {
            return;
        }
        float sweep = ((targetAngle - currentAngle) + 360.0f) % 360.0f;
        if (sweep > 180.0f) {
            return;
        }
        c arc = new c(this.endX, this.endY, this.endX, this.endY);
        arc.e = this.currentHeading;
        arc.f = sweep;
        this.shadowOperations.add(new a_2(arc));
        this.currentHeading = targetAngle;
    }

    private void addShadowOperation(f segment, float angle, float endAngle) {
        addConnectingShadow(angle);
        this.shadowOperations.add(segment);
        this.currentHeading = endAngle;
    }

    /**
     * Turns to the end heading first, which adds to shadowOperations. The list is copied, so
     * segments added later are not replayed.
     */
    f createShadowOperation(Matrix transform) {
        addConnectingShadow(this.endHeading);
        final List<f> segments = new ArrayList<>(this.shadowOperations);
        // The returned segment ignores the matrix given to a and replays each copied segment with
        // the captured transform.
        return new f() {
            @Override
            public void a(Matrix matrix, ShadowRenderer renderer, int shadowElevation, Canvas canvas) {
                for (f segment : segments) {
                    segment.a(transform, renderer, shadowElevation, canvas);
                }
            }
        };
    }

    public void reset(float x, float y) {
        reset(x, y, 270.0f, 0.0f);
    }

    /**
     * endHeading wraps into 0 to 360: start 180 with sweep 270 gives 90.
     */
    public void reset(float startX, float startY, float startAngle, float sweepAngle) {
        this.startX = startX;
        this.startY = startY;
        this.endX = startX;
        this.endY = startY;
        this.currentHeading = startAngle;
        this.endHeading = (startAngle + sweepAngle) % 360.0f;
        this.operations.clear();
        this.shadowOperations.clear();
    }

    public void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        c arc = new c(left, top, right, bottom);
        arc.e = startAngle;
        arc.f = sweepAngle;
        this.operations.add(arc);
        a_2 segment = new a_2(arc);
        float endAngle = startAngle + sweepAngle;
        // A negative sweep runs the other way, so both shadow headings are turned by 180: start 90
        // with sweep -90 gives 270, then 180.
        boolean flip = sweepAngle < 0.0f;
        addShadowOperation(segment, flip ? (180.0f + startAngle) % 360.0f : startAngle, flip ? (180.0f + endAngle) % 360.0f : endAngle);
        // The end point is the point on the bounds' ellipse at startAngle + sweepAngle. Bounds
        // 0,0,20,20 with start 180 and sweep 90 end at 270 degrees, giving (10, 0); startX and
        // startY do not move.
        this.endX = (((right - left) / 2.0f) * ((float) Math.cos(Math.toRadians(endAngle)))) + ((left + right) * 0.5f);
        this.endY = (((bottom - top) / 2.0f) * ((float) Math.sin(Math.toRadians(endAngle)))) + ((top + bottom) * 0.5f);
    }

    public void applyToPath(Matrix matrix, Path path) {
        int size = this.operations.size();
        for (int index = 0; index < size; index++) {
            this.operations.get(index).a(matrix, path);
        }
    }

    public void lineTo(float x, float y) {
        d line = new d();
        line.a = x;
        line.b = y;
        this.operations.add(line);
        b_2 segment = new b_2(line, this.endX, this.endY);
        // Entry and exit heading are both the line's angle plus 270; from (0, 0) to (10, 10) the
        // angle is 45, so the heading is 315.
        addShadowOperation(segment, segment.a() + 270.0f, segment.a() + 270.0f);
        this.endX = x;
        this.endY = y;
    }

    public static abstract class e {
        protected final Matrix g = new Matrix();

        public abstract void a(Matrix matrix, Path path);
    }

    public static class c extends e {
        /**
         * One rectangle shared by every arc operation for the arcTo call.
         */
        private static final RectF h = new RectF();
        public float e;
        public float f;
        public float a;
        public float b;
        public float c;
        public float d;

        public c(float left, float top, float right, float bottom) {
            this.a = left;
            this.b = top;
            this.c = right;
            this.d = bottom;
        }

        /**
         * Path.arcTo takes no matrix, so the whole path is taken into the local frame with the
         * inverse, the arc is appended there, and the path is mapped back. With forceMoveTo false,
         * a line joins the current point to the arc's start.
         */
        @Override
        public void a(Matrix matrix, Path path) {
            Matrix inverse = this.g;
            matrix.invert(inverse);
            path.transform(inverse);
            h.set(this.a, this.b, this.c, this.d);
            path.arcTo(h, this.e, this.f, false);
            path.transform(matrix);
        }
    }

    public static class d extends e {
        private float a;
        private float b;

        /**
         * Same round trip through the inverse as the arc, for one line.
         */
        @Override
        public void a(Matrix matrix, Path path) {
            Matrix inverse = this.g;
            matrix.invert(inverse);
            path.transform(inverse);
            path.lineTo(this.a, this.b);
            path.transform(matrix);
        }
    }

    static abstract class f {
        static final Matrix IDENTITY = new Matrix();

        public abstract void a(Matrix matrix, ShadowRenderer renderer, int shadowElevation, Canvas canvas);

        public final void a(ShadowRenderer renderer, int shadowElevation, Canvas canvas) {
            a(IDENTITY, renderer, shadowElevation, canvas);
        }
    }

    static class a_2 extends f {
        private final c a;

        public a_2(c arc) {
            this.a = arc;
        }

        @Override
        public void a(Matrix matrix, ShadowRenderer renderer, int shadowElevation, Canvas canvas) {
            float startAngle = this.a.e;
            float sweepAngle = this.a.f;
            renderer.drawCornerShadow(canvas, matrix, new RectF(this.a.a, this.a.b, this.a.c, this.a.d), shadowElevation, startAngle, sweepAngle);
        }
    }

    static class b_2 extends f {
        private final d a;
        private final float b;
        private final float c;

        public b_2(d line, float startX, float startY) {
            this.a = line;
            this.b = startX;
            this.c = startY;
        }

        /**
         * Degrees from atan of the slope, so the value lies from -90 to 90; a vertical line
         * divides by zero and yields plus or minus 90.
         */
        float a() {
            return (float) Math.toDegrees(Math.atan((this.a.b - this.c) / (this.a.a - this.b)));
        }

        /**
         * Draws the shadow along a zero-height rectangle as long as the line, on a copy of the
         * matrix moved to the start point and turned by the line's angle. From (0, 0) to (3, 4)
         * that is width 5 and about 53.13 degrees.
         */
        @Override
        public void a(Matrix matrix, ShadowRenderer renderer, int shadowElevation, Canvas canvas) {
            float dy = this.a.b - this.c;
            float dx = this.a.a - this.b;
            RectF bounds = new RectF(0.0f, 0.0f, (float) Math.hypot(dy, dx), 0.0f);
            Matrix rotated = new Matrix(matrix);
            rotated.preTranslate(this.b, this.c);
            rotated.preRotate(a());
            renderer.drawEdgeShadow(canvas, rotated, bounds, shadowElevation);
        }
    }
}
