/*
 * Dutch message table for JDO exception codes 16001 to 16006. ResourceBundle.getBundle selects it
 * for the nl language and reads it through getContents.
 */
package oracle.toplink.exceptions.i18n;

import java.util.ListResourceBundle;

/**
 * The messages used for JDOExceptions.
 */
public class JDOExceptionResource_nl extends ListResourceBundle {
    static final Object[][] contents = {
        {"16001", "Kan object [{0}] niet wijzigen dat niet wordt geregistreerd met de huidige transactie"},
        {"16002", "Het argument [{0}] is geen JDOObjectId-type"},
        {"16003", "Object met ID [{0}] bestaat niet"},
        {"16004", "Kan voor transactie gelezen zoekvraag niet zonder een actieve transactie uitvoeren"},
        {"16005", "Kan niet met actieve transactie beginnen"},
        {"16006", "Kan een inactieve transactie niet vastleggen of terugdraaien"}
    };

    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle builds its key lookup
     * from this array the first time it is used.
     */
    protected Object[][] getContents() {
        return contents;
    }
}
