package com.google.android.material.o;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Builds a closed Path from four corners, index 0 to 3, each turned 90° more than the last. The
 * arrays are reused scratch space, so one instance builds one path at a time.
 */
public class h {
    private final i[] a = new i[4];
    private final Matrix[] b = new Matrix[4];
    private final Matrix[] c = new Matrix[4];
    private final PointF d = new PointF();
    private final i e = new i();
    private final float[] f = new float[2];
    private final float[] g = new float[2];

    public h() {
        for (int index = 0; index < 4; index++) {
            a[index] = new i();
            b[index] = new Matrix();
            c[index] = new Matrix();
        }
    }

    /**
     * Distance from the corner's mapped end point to the bounds center: horizontal for indices 1
     * and 3, vertical for 0 and 2.
     */
    private float a(RectF rect, int index) {
        this.f[0] = a[index].endX;
        this.f[1] = a[index].endY;
        b[index].mapPoints(this.f);
        if (index == 1 || index == 3) {
            return Math.abs(rect.centerX() - this.f[0]);
        }
        return Math.abs(rect.centerY() - this.f[1]);
    }

    private com.google.android.material.o.a_2 a(int index, g shape) {
        if (index == 1) {
            return shape.c();
        }
        if (index == 2) {
            return shape.d();
        }
        if (index == 3) {
            return shape.a();
        }
        return shape.b();
    }

    /**
     * Places the edge leaving this corner at the corner's mapped end point, turned by the corner's
     * angle. Needs b[index] set first.
     */
    private void a(int index) {
        this.f[0] = a[index].endX;
        this.f[1] = a[index].endY;
        this.b[index].mapPoints(this.f);
        float angle = b(index);
        this.c[index].reset();
        Matrix matrix = this.c[index];
        float[] points = this.f;
        matrix.setTranslate(points[0], points[1]);
        this.c[index].preRotate(angle);
    }

    /**
     * Corners run clockwise from top right: 0 right-top, 1 right-bottom, 2 left-bottom, 3
     * left-top.
     */
    private void a(int index, RectF rect, PointF point) {
        if (index == 1) {
            point.set(rect.right, rect.bottom);
            return;
        }
        if (index == 2) {
            point.set(rect.left, rect.bottom);
        } else if (index == 3) {
            point.set(rect.left, rect.top);
        } else {
            point.set(rect.right, rect.top);
        }
    }

    /**
     * The corner is built in local coordinates. preRotate makes the rotation apply before the move
     * onto its bounds corner.
     */
    private void a(b_2 data, int index) {
        a(index, data.a).a(90.0f, data.e, this.a[index]);
        float angle = b(index);
        this.b[index].reset();
        a(index, data.c, this.d);
        this.b[index].setTranslate(this.d.x, this.d.y);
        this.b[index].preRotate(angle);
    }

    /**
     * 0 gives 90, 3 gives 360.
     */
    private float b(int index) {
        return (index + 1) * 90;
    }

    private c b(int index, g shape) {
        if (index == 1) {
            return shape.g();
        }
        if (index == 2) {
            return shape.h();
        }
        if (index == 3) {
            return shape.e();
        }
        return shape.f();
    }

    /**
     * Corner 0 starts the path with moveTo. Later corners use lineTo so the previous edge joins
     * them.
     */
    private void b(b_2 data, int index) {
        this.f[0] = this.a[index].startX;
        this.f[1] = this.a[index].startY;
        this.b[index].mapPoints(this.f);
        if (index == 0) {
            Path path = data.b;
            float[] points = this.f;
            path.moveTo(points[0], points[1]);
        } else {
            Path path = data.b;
            float[] points = this.f;
            path.lineTo(points[0], points[1]);
        }
        this.a[index].applyToPath(this.b[index], data.b);
        if (data.d != null) {
            data.d.a(this.a[index], this.b[index], index);
        }
    }

    private void c(b_2 data, int index) {
        // Wraps so corner 3's edge runs to corner 0.
        int next = (index + 1) % 4;
        this.f[0] = this.a[index].endX;
        this.f[1] = this.a[index].endY;
        this.b[index].mapPoints(this.f);
        this.g[0] = this.a[next].startX;
        this.g[1] = this.a[next].startY;
        this.b[next].mapPoints(this.g);
        float[] points = this.f;
        float x = points[0];
        float[] nextPoints = this.g;
        // Gap shortened by 0.001 and floored at 0, so touching or overlapping corners give 0,
        // never negative. A gap of 10 gives 9.999.
        float max = Math.max(((float) Math.hypot(x - nextPoints[0], points[1] - nextPoints[1])) - 0.001f, 0.0f);
        float distance = a(data.c, index);
        // The shared edge is reset before each reuse.
        this.e.reset(0.0f, 0.0f);
        b(index, data.a).a(max, distance, data.e, this.e);
        this.e.applyToPath(this.c[index], data.b);
        if (data.d != null) {
            data.d.b(this.e, this.c[index], index);
        }
    }

    public void a(g shape, float cornerSize, RectF bounds, Path path) {
        a(shape, cornerSize, bounds, null, path);
    }

    public void a(g shape, float cornerSize, RectF bounds, a_2 listener, Path path) {
        // rewind drops whatever the path held.
        path.rewind();
        b_2 data = new b_2(shape, cornerSize, bounds, listener, path);
        // Every corner transform must exist before any edge is drawn, because c reads b[next].
        // Edge 0 needs corner 1's transform.
        for (int i = 0; i < 4; i++) {
            a(data, i);
            a(i);
        }
        for (int i2 = 0; i2 < 4; i2++) {
            b(data, i2);
            c(data, i2);
        }
        // Joins the last edge back to corner 0's start.
        path.close();
    }

    /**
     * a is called after each corner is appended and b after each edge, both with index 0 to 3. The
     * listener may be null.
     */
    public interface a_2 {
        void a(i shape, Matrix matrix, int index);

        void b(i shape, Matrix matrix, int index);
    }

    static final class b_2 {
        public final a_2 d;
        public final g a;
        public final float e;
        public final RectF c;
        public final Path b;

        b_2(g shape, float cornerSize, RectF bounds, a_2 listener, Path path) {
            this.d = listener;
            this.a = shape;
            this.e = cornerSize;
            this.c = bounds;
            this.b = path;
        }
    }
}
