/*
 * Polish message bundle for the JDO exception codes, loaded by ResourceBundle.getBundle for the pl
 * language and queried by string key.
 */
package oracle.toplink.exceptions.i18n;

import java.util.ListResourceBundle;

/**
 * The messages used for JDOExceptions.
 */
public class JDOExceptionResource_pl extends ListResourceBundle {
    /**
     * Every row pairs a code with a pattern whose {0} takes one argument in MessageFormat syntax.
     * A null key or value here would make the bundle's first lookup throw NullPointerException.
     */
    static final Object[][] contents = {
        {"16001", "Nie można zmodyfikować obiektu [{0}], który nie jest zarejestrowany z bieżącą transakcją"},
        {"16002", "Argument [{0}] nie jest typu JDOObjectId"},
        {"16003", "Obiekt o identyfikatorze [{0}] nie istnieje"},
        {"16004", "Nie można wykonać transakcyjnego zapytania odczytującego, gdy nie ma aktywnej transakcji"},
        {"16005", "Nie można rozpocząć aktywnej transakcji"},
        {"16006", "Nie można zatwierdzić ani wycofać nieaktywnej transakcji"}
    };

    protected Object[][] getContents() {
        return contents;
    }
}
