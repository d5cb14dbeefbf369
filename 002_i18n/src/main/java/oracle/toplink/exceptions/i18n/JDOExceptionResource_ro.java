/*
 * Romanian texts for the JDO exception codes, served to ResourceBundle lookups for the ro language
 * through getContents.
 */
package oracle.toplink.exceptions.i18n;

import java.util.ListResourceBundle;

/**
 * The messages used for JDOExceptions.
 */
public class JDOExceptionResource_ro extends ListResourceBundle {
    /**
     * Diacritics are written as Unicode escapes, which Java turns into the same characters as
     * literal text before compiling. {0} in each pattern is the single MessageFormat argument
     * slot.
     */
    static final Object[][] contents = {
        {"16001", "Nu se poate modifica obiectul [{0}] care nu se \u00eenregistreaz\u0103 cu tranzac\u0163ia curent\u0103"},
        {"16002", "Argumentul [{0}] nu este de tip JDOObjectId"},
        {"16003", "Obiectul cu ID-ul [{0}] nu exist\u0103"},
        {"16004", "Nu se poate executa interogarea de citire tranzac\u0163ional\u0103 f\u0103r\u0103 o tranzac\u0163ie activ\u0103"},
        {"16005", "Nu s-a putut \u00eencepe o tranzac\u0163ie activ\u0103"},
        {"16006", "O tranzac\u0163ie inactiv\u0103 nu poate fi confirmat\u0103 sau derulat\u0103 \u00eenapoi"}
    };

    protected Object[][] getContents() {
        return contents;
    }
}
