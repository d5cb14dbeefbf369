/*
 * Splits a list of names written with white space between them, and joins names with a
 * separator.
 */
package oracle.j2ee.ws.common.mgmt.util;

import java.util.StringTokenizer;

public class StringUtil {

    /**
     * Runs of white space count as one separator: "a  b" gives {"a", "b"}, blank text none.
     */
    public static String[] tokenize(String text) {
        StringTokenizer tokens = new StringTokenizer(text);
        String[] result = new String[tokens.countTokens()];
        for (int i = 0; i < result.length; i++) {
            result[i] = tokens.nextToken();
        }
        return result;
    }

    public static String concatinate(String[] strings, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < strings.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(strings[i]);
        }
        return sb.toString();
    }
}
