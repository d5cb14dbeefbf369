/*
 * Swedish texts for the JDO exception codes. ResourceBundle.getBundle selects this class for the
 * sv language and reads it through getContents.
 */
package oracle.toplink.exceptions.i18n;

import java.util.ListResourceBundle;

/**
 * The messages used for JDOExceptions.
 */
public class JDOExceptionResource_sv extends ListResourceBundle {
    /**
     * Each code maps to a pattern with one {0} slot in MessageFormat syntax. The keys must match
     * exactly the ones the other language tables use.
     */
    static final Object[][] contents = {
        {"16001", "Kan inte ändra objektet [{0}] som inte går att registrera med aktuell transaktion"},
        {"16002", "Argumentet [{0}] är inte av typen JDOObjectId"},
        {"16003", "Objektet med id:t [{0}] finns inte"},
        {"16004", "Kan inte köra transaktionsfrågor för läsning utan en aktiv transaktion"},
        {"16005", "Kan inte påbörja en aktiv transaktion"},
        {"16006", "Kan inte bekräfta eller återställa en inaktiv transaktion"}
    };

    protected Object[][] getContents() {
        return contents;
    }
}
