/*
 * Example for the JDO exception messages: prints message 16001 with its argument filled in for a
 * few locales. Japanese and Brazilian Portuguese have bundles of their own; French has none and
 * falls back to the English base bundle.
 */
package example.i18n;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

public class JdoMessagesExample {

    public static void main(String[] args) {
        Locale.setDefault(Locale.ENGLISH);
        Locale[] locales = { Locale.JAPANESE, new Locale("pt", "BR"), Locale.FRENCH };
        for (int i = 0; i < locales.length; i++) {
            ResourceBundle bundle =
                ResourceBundle.getBundle("oracle.toplink.exceptions.i18n.JDOExceptionResource", locales[i]);
            System.out.println(locales[i] + ": "
                + MessageFormat.format(bundle.getString("16001"), new Object[] {"Order#42"}));
        }
    }
}
