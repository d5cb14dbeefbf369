/*
 * Turkish messages for the JDO exception codes, supplied to ResourceBundle lookups for the tr
 * language through getContents.
 */
package oracle.toplink.exceptions.i18n;

import java.util.ListResourceBundle;

/**
 * The messages used for JDOExceptions.
 */
public class JDOExceptionResource_tr extends ListResourceBundle {
    /**
     * Rows pair a string key with a pattern. A null entry would make the first lookup throw, and a
     * duplicate key would keep only its last row.
     */
    static final Object[][] contents = {
        {"16001", "Geçerli harekete kayıtlı olmayan [{0}] nesnesi değiştirilemiyor"},
        {"16002", "[{0}] bağımsız değişkeni JDOObjectId türünde değil"},
        {"16003", "[{0}] kimliğine sahip bir nesne mevcut değil"},
        {"16004", "Etkin bir hareket yokken harekete ait bir okuma sorgusu yürütülemez"},
        {"16005", "Etkin bir hareket başlatılamıyor"},
        {"16006", "Etkin olmayan bir hareket kaydedilemez veya geri alınamaz"}
    };

    protected Object[][] getContents() {
        return contents;
    }
}
