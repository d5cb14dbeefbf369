/*
 * Slovak message table for the six JDO exception codes, looked up by string key through the
 * standard ResourceBundle mechanism for the sk language.
 */
package oracle.toplink.exceptions.i18n;

import java.util.ListResourceBundle;

/**
 * The messages used for JDOExceptions.
 */
public class JDOExceptionResource_sk extends ListResourceBundle {
    /**
     * Each row pairs a code with its pattern. A key absent from this table is looked up in the
     * parent bundle instead.
     */
    static final Object[][] contents = {
        {"16001", "Nemožno modifikovať objekt [{0}], ktorý sa neregistruje s aktuálnou transakciou"},
        {"16002", "Argument [{0}] nie je typu JDOObjectId"},
        {"16003", "Objekt s id [{0}] neexistuje"},
        {"16004", "Nemožno vykonať dopyt čítania transakcií bez aktívnej transakcie"},
        {"16005", "Nemožno začať aktívnu transakciu"},
        {"16006", "Nemožno potvrdiť alebo vykonať rollback neaktívnej transakcie"}
    };

    protected Object[][] getContents() {
        return contents;
    }
}
