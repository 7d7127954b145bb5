// Stand-in for AppCompat's generated styleable arrays. EDIT_TEXT holds the android attribute ids
// 0x01010000..0x0101000e in order, so index 14 is android:enabled, the helper's enabled flag.
package resources;

public final class Styleables {
    public static final int[] EDIT_TEXT = new int[15];

    static {
        for (int i = 0; i < EDIT_TEXT.length; i++) {
            EDIT_TEXT[i] = 0x01010000 + i;
        }
    }
}
