package text;

/** Number-to-text joins of the learning screens, e.g. join(3, "") gives "3". */
public final class TextJoiner {
    public static String join(int number, String text) {
        return number + text;
    }
}
