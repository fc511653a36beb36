package com.google.android.material.o;

/**
 * Stand-in for material's obfuscated CornerTreatment (o.a_2), which h turns into each corner of
 * a shape path. A plain corner adds nothing: the two edges meet at the corner point.
 */
public class a_2 {
    public void a(float angle, float interpolation, i shapePath) {
    }
}
