package oracle.toplink.exceptions.i18n;

import java.util.ListResourceBundle;

/**
 * The messages used for JDOExceptions.
 */
public class JDOExceptionResource extends ListResourceBundle {
    /**
     * The English base bundle: the parent of every localized bundle, and the one that a locale
     * without a bundle of its own falls back to.
     */
    static final Object[][] contents = {
        {"16001", "Cannot modify object [{0}] that is not registered in the current transaction"},
        {"16002", "Argument [{0}] is not of type JDOObjectId"},
        {"16003", "Object with id [{0}] does not exist"},
        {"16004", "Cannot perform a transactional read query without an active transaction"},
        {"16005", "Cannot begin an active transaction"},
        {"16006", "Cannot commit or rollback an inactive transaction"}
    };

    protected Object[][] getContents() {
        return contents;
    }
}
