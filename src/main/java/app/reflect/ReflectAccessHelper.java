/*
 * Adds nothing to h7.a beyond a public no-argument constructor.
 */
package app.reflect;

public final class ReflectAccessHelper
extends h7.a {
    public ReflectAccessHelper() {
    }
}
