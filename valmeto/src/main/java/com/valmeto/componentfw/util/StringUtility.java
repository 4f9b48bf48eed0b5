package com.valmeto.componentfw.util;

/**
 * String helpers for the XML builder and the jar utility.
 */
public final class StringUtility {

    private StringUtility() {
    }

    /**
     * Returns the text of the value with the characters that XML reserves written as entities.
     */
    public static String escapeXmlChars(Object value) {
        // String.valueOf turns null into the text "null" rather than failing.
        String text = String.valueOf(value);
        // The capacity is the input length. Each entity adds up to five characters, so the buffer
        // grows when escaping happens.
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
            case '&':
                sb.append("&amp;");
                break;
            case '<':
                sb.append("&lt;");
                break;
            case '>':
                sb.append("&gt;");
                break;
            case '"':
                sb.append("&quot;");
                break;
            // Apostrophes are escaped too, so the result fits in single- or double-quoted
            // attribute values.
            case '\'':
                sb.append("&apos;");
                break;
            default:
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Returns count spaces. A negative count makes the StringBuilder constructor throw.
     */
    public static String blanks(int count) {
        StringBuilder sb = new StringBuilder(count);
        for (int i = 0; i < count; i++) {
            sb.append(' ');
        }
        return sb.toString();
    }

    /**
     * Returns the string without the suffix, or the string itself when it does not end with it.
     */
    public static String stripSuffix(String s, String suffix, boolean ignoreCase) {
        // Example: "lib.JAR" with ".jar", ignoring case, gives start 3 and returns "lib". A suffix
        // longer than the string gives a negative start, and the string comes back unchanged.
        int start = s.length() - suffix.length();
        if (start >= 0 && s.regionMatches(ignoreCase, start, suffix, 0, suffix.length())) {
            return s.substring(0, start);
        }
        return s;
    }
}
