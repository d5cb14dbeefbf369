/*
 * Checks that ResourceBundle finds the JDO exception messages for each locale and that
 * MessageFormat fills in their single argument.
 */
package oracle.toplink.exceptions.i18n;

import static org.junit.Assert.assertEquals;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class JDOExceptionResourceTest {

    private static final String NAME = "oracle.toplink.exceptions.i18n.JDOExceptionResource";
    private static Locale saved;

    /**
     * ResourceBundle tries the default locale before the base bundle, so French falls back to
     * English only because the default is English here; restore puts the JVM-wide default back for
     * later tests.
     */
    @BeforeClass
    public static void englishDefault() {
        saved = Locale.getDefault();
        Locale.setDefault(Locale.ENGLISH);
    }

    @AfterClass
    public static void restore() {
        Locale.setDefault(saved);
    }

    private static String message(Locale locale, String code, Object arg) {
        return MessageFormat.format(ResourceBundle.getBundle(NAME, locale).getString(code), new Object[] {arg});
    }

    @Test
    public void messageWithArgumentInJapanese() {
        assertEquals("\u5f15\u6570[X]\u306fJDOObjectId\u30bf\u30a4\u30d7\u3067\u306f\u3042\u308a\u307e\u305b\u3093",
            message(Locale.JAPANESE, "16002", "X"));
    }

    @Test
    public void fallbacks() {
        assertEquals("Object with id [7] does not exist", message(Locale.FRENCH, "16003", "7"));
        // The pt_BR and pt_PT texts differ, so at least one comes from a country bundle, not plain
        // pt.
        assertEquals("O objeto com o id [7] n\u00e3o existe", message(new Locale("pt", "BR"), "16003", "7"));
        assertEquals("O objecto com a ID [7] n\u00e3o existe", message(new Locale("pt", "PT"), "16003", "7"));
    }
}
