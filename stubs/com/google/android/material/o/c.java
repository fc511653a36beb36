package com.google.android.material.o;

/**
 * Stand-in for material's obfuscated EdgeTreatment (o.c), which h turns into each side of a shape
 * path. A plain edge is a straight line of the given length along the x axis.
 */
public class c {
    public void a(float length, float center, float interpolation, i shapePath) {
        shapePath.lineTo(length, 0.0f);
    }
}
