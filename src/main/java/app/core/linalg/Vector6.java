/*
 * A mutable holder of six public floats, each zero until assigned.
 */
package app.core.linalg;

/**
 * Six float components, c0 to c5.
 */
public class Vector6 {
    public float c0, c1, c2, c3, c4, c5;
}
