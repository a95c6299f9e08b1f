package b.a.a;

import java.util.regex.Pattern;

/**
 * Stand-in: the obfuscated regular expression the app builds, handed on to java.util.regex.
 * new l(pattern, flag): flag true ignores case; a(text) is true when the whole text matches.
 */
public class l {
    private final Pattern pattern;

    public l(String regex, boolean ignoreCase) {
        pattern = Pattern.compile(regex, ignoreCase ? Pattern.CASE_INSENSITIVE : 0);
    }

    public boolean a(String text) {
        return text != null && pattern.matcher(text).matches();
    }
}
