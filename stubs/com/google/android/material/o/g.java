package com.google.android.material.o;

/**
 * Stand-in for material's obfuscated ShapeAppearanceModel (o.g) as h reads it: the four corners
 * (a top left, b top right, c bottom right, d bottom left) and the four edges (e top, f right,
 * g bottom, h left). The no-argument model is a plain rectangle.
 */
public class g {
    private final a_2 topLeft;
    private final a_2 topRight;
    private final a_2 bottomRight;
    private final a_2 bottomLeft;
    private final c top;
    private final c right;
    private final c bottom;
    private final c left;

    public g() {
        this(new a_2(), new c());
    }

    public g(a_2 corner, c edge) {
        topLeft = topRight = bottomRight = bottomLeft = corner;
        top = right = bottom = left = edge;
    }

    public a_2 a() { return topLeft; }

    public a_2 b() { return topRight; }

    public a_2 c() { return bottomRight; }

    public a_2 d() { return bottomLeft; }

    public c e() { return top; }

    public c f() { return right; }

    public c g() { return bottom; }

    public c h() { return left; }
}
