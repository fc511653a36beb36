/*
 * Builds one closed Android Path around a rectangle by walking its four corners, each followed by
 * the edge to the next corner. Corner index 0 to 3 sits at the top-right, bottom-right,
 * bottom-left and top-left of the bounds. The pieces for each corner and edge come from the g
 * argument and are recorded in a local frame that is rotated and moved onto that corner. buildPath
 * fills every corner path and transform first, then appends corners and edges in order while an
 * optional PathListener sees each piece.
 */
package com.google.android.material.o;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

public class h {
    /**
     * Per-corner state indexed 0 to 3; buildPath rewrites all four entries before any of them is
     * read.
     */
    private final i[] cornerPaths = new i[4];
    private final Matrix[] cornerTransforms = new Matrix[4];
    private final Matrix[] edgeTransforms = new Matrix[4];
    private final PointF cornerPoint = new PointF();
    private final i edgePath = new i();
    /**
     * Point buffers shared by most helpers, so one instance must not build two paths at the same
     * time.
     */
    private final float[] scratch = new float[2];
    private final float[] nextScratch = new float[2];

    public h() {
        for (int index = 0; index < 4; index++) {
            cornerPaths[index] = new i();
            cornerTransforms[index] = new Matrix();
            edgeTransforms[index] = new Matrix();
        }
    }

    /**
     * Measures how far the mapped end of corner index lies from the bounds' center, along the edge
     * that follows it: x for the horizontal edges after corners 1 and 3, y otherwise. With bounds
     * 0,0,100,60 and the end of corner 0 mapped to (100, 12), the result is |30 - 12| = 18.
     */
    private float edgeCenterDistance(RectF rect, int index) {
        this.scratch[0] = cornerPaths[index].endX;
        this.scratch[1] = cornerPaths[index].endY;
        cornerTransforms[index].mapPoints(this.scratch);
        if (index == 1 || index == 3) {
            return Math.abs(rect.centerX() - this.scratch[0]);
        }
        return Math.abs(rect.centerY() - this.scratch[1]);
    }

    /**
     * Corner 1 uses c(), 2 uses d(), 3 uses a(), and 0 or any other index uses b(); edgeTreatment
     * follows the same pattern with g(), h(), e() and f().
     */
    private a_2 cornerTreatment(int index, g shape) {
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
     * angle. Needs cornerTransforms[index] set first.
     */
    private void setEdgeTransform(int index) {
        this.scratch[0] = cornerPaths[index].endX;
        this.scratch[1] = cornerPaths[index].endY;
        this.cornerTransforms[index].mapPoints(this.scratch);
        float angle = edgeAngle(index);
        this.edgeTransforms[index].reset();
        this.edgeTransforms[index].setTranslate(this.scratch[0], this.scratch[1]);
        this.edgeTransforms[index].preRotate(angle);
    }

    private void cornerCoordinates(int index, RectF rect, PointF point) {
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
     * The chosen corner object is called with a 90 degree argument, the interpolation and
     * cornerPaths[index], whose start and end points the later steps read. The transform then
     * rotates by edgeAngle and shifts to the bounds corner; setTranslate before preRotate means
     * local points are rotated first, then moved.
     */
    private void setCornerPathAndTransform(PathSpec data, int index) {
        cornerTreatment(index, data.shape).a(90.0f, data.interpolation, this.cornerPaths[index]);
        float angle = edgeAngle(index);
        this.cornerTransforms[index].reset();
        cornerCoordinates(index, data.bounds, this.cornerPoint);
        this.cornerTransforms[index].setTranslate(this.cornerPoint.x, this.cornerPoint.y);
        this.cornerTransforms[index].preRotate(angle);
    }

    /**
     * Index 0 to 3 gives 90, 180, 270 and 360 degrees.
     */
    private float edgeAngle(int index) {
        return (index + 1) * 90;
    }

    private c edgeTreatment(int index, g shape) {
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
     * Corner 0 opens the path with moveTo; each later corner draws a line from where the previous
     * edge ended to this corner's mapped start.
     */
    private void appendCornerPath(PathSpec data, int index) {
        this.scratch[0] = this.cornerPaths[index].startX;
        this.scratch[1] = this.cornerPaths[index].startY;
        this.cornerTransforms[index].mapPoints(this.scratch);
        if (index == 0) {
            data.path.moveTo(this.scratch[0], this.scratch[1]);
        } else {
            data.path.lineTo(this.scratch[0], this.scratch[1]);
        }
        this.cornerPaths[index].applyToPath(this.cornerTransforms[index], data.path);
        if (data.listener != null) {
            data.listener.onCornerPathCreated(this.cornerPaths[index], this.cornerTransforms[index], index);
        }
    }

    private void appendEdgePath(PathSpec data, int index) {
        int next = (index + 1) % 4;
        this.scratch[0] = this.cornerPaths[index].endX;
        this.scratch[1] = this.cornerPaths[index].endY;
        this.cornerTransforms[index].mapPoints(this.scratch);
        this.nextScratch[0] = this.cornerPaths[next].startX;
        this.nextScratch[1] = this.cornerPaths[next].startY;
        this.cornerTransforms[next].mapPoints(this.nextScratch);
        // Gap between this corner's mapped end and the next corner's mapped start, less 0.001 and
        // clamped at 0: ends at (100, 10) and (100, 40) give 29.999, and touching ends give 0.
        float edgeLength = Math.max(((float) Math.hypot(this.scratch[0] - this.nextScratch[0],
                this.scratch[1] - this.nextScratch[1])) - 0.001f, 0.0f);
        float distance = edgeCenterDistance(data.bounds, index);
        // One edgePath serves all four edges, so a listener receives the same object each time and
        // its content is replaced by the next edge.
        this.edgePath.reset(0.0f, 0.0f);
        edgeTreatment(index, data.shape).a(edgeLength, distance, data.interpolation, this.edgePath);
        this.edgePath.applyToPath(this.edgeTransforms[index], data.path);
        if (data.listener != null) {
            data.listener.onEdgePathCreated(this.edgePath, this.edgeTransforms[index], index);
        }
    }

    public void buildPath(g shape, float interpolation, RectF bounds, Path path) {
        buildPath(shape, interpolation, bounds, null, path);
    }

    public void buildPath(g shape, float interpolation, RectF bounds, PathListener listener, Path path) {
        // rewind empties the target so it holds only this shape.
        path.rewind();
        PathSpec data = new PathSpec(shape, interpolation, bounds, listener, path);
        // Every corner transform must exist before any edge is drawn, because appendEdgePath reads
        // cornerTransforms[next].
        // Edge 0 needs corner 1's transform.
        for (int index = 0; index < 4; index++) {
            setCornerPathAndTransform(data, index);
            setEdgeTransform(index);
        }
        for (int index = 0; index < 4; index++) {
            appendCornerPath(data, index);
            appendEdgePath(data, index);
        }
        // Joins the last edge's end back to corner 0's start.
        path.close();
    }

    /**
     * onCornerPathCreated is called after each corner is appended and onEdgePathCreated after each
     * edge, both with index 0 to 3. The listener may be null.
     */
    public interface PathListener {
        void onCornerPathCreated(i cornerPath, Matrix transform, int index);

        void onEdgePathCreated(i edgePath, Matrix transform, int index);
    }

    /**
     * Arguments of one buildPath call, packed so each helper takes a single parameter.
     */
    static final class PathSpec {
        public final PathListener listener;
        public final g shape;
        public final float interpolation;
        public final RectF bounds;
        public final Path path;

        PathSpec(g shape, float interpolation, RectF bounds, PathListener listener, Path path) {
            this.listener = listener;
            this.shape = shape;
            this.interpolation = interpolation;
            this.bounds = bounds;
            this.path = path;
        }
    }
}
