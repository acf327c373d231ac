/*
 * Declares a single-method contract that maps one float to another float.
 */
package unnamed;

public interface FloatTransform {
    float transform(float f);
}
