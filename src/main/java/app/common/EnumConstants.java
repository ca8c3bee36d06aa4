package app.common;

/**
 * Constants of the enums that were compiled into plain ints: constant i is stored as its ordinal
 * plus one, 0 being left for null. Switch-map tables are sized from values(count).length.
 */
public final class EnumConstants {
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
