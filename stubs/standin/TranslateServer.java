// Stands in for the translate service of the app server (the Baidu translate API behind it). It
// translates between English and Chinese word by word, looking the words up in the app's own
// English dictionary (EnDbHelper); every other language pair is answered with an error.
package standin;

import com.google.gson.Gson;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;
import com.valtaza.endic.lib.model.util.EnDicUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class TranslateServer {
    private static final Pattern CJK = Pattern.compile("[\\u4e00-\\u9fff]");
    private static final Pattern EN_WORD = Pattern.compile("[A-Za-z]+(?:'[A-Za-z]+)?");

    private TranslateServer() {
    }

    /** The service's JSON answer {"result": "..."}; an unsupported pair throws IllegalArgumentException. */
    static String translate(String q, String from, String to) {
        if ("auto".equals(from)) {
            from = CJK.matcher(q).find() ? "zh" : "en";
        }
        StringBuilder result = new StringBuilder();
        // Like the real service, each line is translated on its own.
        for (String line : q.split("\n", -1)) {
            if (result.length() > 0) {
                result.append('\n');
            }
            if (from.equals(to)) {
                result.append(line);
            } else if (from.equals("en") && to.equals("zh")) {
                result.append(enToZh(line));
            } else if (from.equals("zh") && to.equals("en")) {
                result.append(zhToEn(line));
            } else {
                throw new IllegalArgumentException("Unsupported language pair: " + from + " -> " + to);
            }
        }
        return new Gson().toJson(Collections.singletonMap("result", result.toString()));
    }

    /** Each English word becomes its first dictionary meaning; unknown words and the rest stay. */
    private static String enToZh(String line) {
        StringBuilder out = new StringBuilder();
        Matcher m = EN_WORD.matcher(line);
        int last = 0;
        boolean lastWasMeaning = false;
        while (m.find()) {
            String between = line.substring(last, m.start());
            String meaning = meaningOf(m.group());
            // Chinese has no spaces between words, so a space between two translated words goes.
            if (!(lastWasMeaning && meaning != null && between.trim().isEmpty())) {
                out.append(between);
            }
            out.append(meaning != null ? meaning : m.group());
            lastWasMeaning = meaning != null;
            last = m.end();
        }
        return out.append(line.substring(last)).toString();
    }

    private static String meaningOf(String word) {
        for (EnWord enWord : EnDbHelper.getWordsByKey(word, 0, 50)) {
            if (word.equalsIgnoreCase(enWord.word_name)) {
                List<String> terms = terms(enWord);
                return terms.isEmpty() ? null : terms.get(0);
            }
        }
        return null;
    }

    /**
     * Reads the line from the left, each time taking the longest stretch that is a meaning of a
     * dictionary word and putting that word instead; other characters stay as they are.
     */
    private static String zhToEn(String line) {
        Map<String, String> words = new HashMap<>();
        int longest = 0;
        for (EnWord enWord : EnDbHelper.getLimitWords(null, Integer.MAX_VALUE)) {
            for (String term : terms(enWord)) {
                // The first word with a meaning keeps it, as the dictionary orders its words.
                words.putIfAbsent(term, enWord.word_name);
                longest = Math.max(longest, term.length());
            }
        }
        List<String> parts = new ArrayList<>();
        StringBuilder other = new StringBuilder();
        int pos = 0;
        while (pos < line.length()) {
            int len = Math.min(longest, line.length() - pos);
            while (len > 0 && !words.containsKey(line.substring(pos, pos + len))) {
                len--;
            }
            if (len == 0) {
                other.append(line.charAt(pos++));
                continue;
            }
            parts.add(other.toString().trim());
            other.setLength(0);
            parts.add(words.get(line.substring(pos, pos + len)));
            pos += len;
        }
        parts.add(other.toString().trim());
        parts.removeIf(String::isEmpty);
        return String.join(" ", parts);
    }

    /** The Chinese meanings of a word, without part-of-speech marks and notes in brackets. */
    private static List<String> terms(EnWord enWord) {
        String means = EnDicUtil.getMeanStr(enWord.getMeanList(), ";")
                .replaceAll("[(（\\[【][^)）\\]】]*[)）\\]】]", "")
                .replaceAll("\\b[a-z]+\\.", " ");
        List<String> terms = new ArrayList<>();
        for (String term : means.split("[；;，,、\\s]+")) {
            if (CJK.matcher(term).find()) {
                terms.add(term);
            }
        }
        return terms;
    }
}
