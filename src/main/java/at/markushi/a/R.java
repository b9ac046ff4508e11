package at.markushi.a;

/**
 * The two constants are indexes into CircleButton: 0 selects the first element, 1 the second.
 */
public final class R {
    public static final class styleable {
        public static final int CircleButton_cb_color = 0;
        public static final int CircleButton_cb_pressedRingWidth = 1;
        public static final int[] CircleButton = {
                2130968697, 2130968698 };
    }
}
