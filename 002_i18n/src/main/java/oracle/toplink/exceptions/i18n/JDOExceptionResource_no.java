/*
 * Norwegian texts for the six JDO exception keys. A lookup for a key missing here falls through to
 * the parent bundle in the ResourceBundle chain.
 */
package oracle.toplink.exceptions.i18n;

import java.util.ListResourceBundle;

/**
 * The messages used for JDOExceptions.
 */
public class JDOExceptionResource_no extends ListResourceBundle {
    /**
     * Keys are the numeric codes held as strings, so callers must look them up in that same string
     * form, for example "16003".
     */
    static final Object[][] contents = {
        {"16001", "Kan ikke endre objektet [{0}] som ikke registreres med gjeldende transaksjon"},
        {"16002", "Argumentet [{0}] er ikke av tyoen JDOObjectId"},
        {"16003", "Objektet med id [{0}] finnes ikke"},
        {"16004", "Kan ikke utf\u00f8re sp\u00f8rring om transaksjonslesing uten en aktiv transaksjon"},
        {"16005", "Kan ikke starte en aktiv transaksjon"},
        {"16006", "Kan ikke lagre eller tilbakestille en inaktiv transaksjon"}
    };

    protected Object[][] getContents() {
        return contents;
    }
}
