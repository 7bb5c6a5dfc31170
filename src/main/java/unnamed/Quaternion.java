/*
 * getNativePtr turns a null quaternion into pointer 0, so native calls can take an absent one.
 */
package unnamed;

/**
 * A native quaternion, known here by its pointer.
 */
public class Quaternion {
    public transient long cPtr;

    public Quaternion(long cPtr) {
        this.cPtr = cPtr;
    }

    public static long getNativePtr(Quaternion quat) {
        return quat == null ? 0 : quat.cPtr;
    }
}
