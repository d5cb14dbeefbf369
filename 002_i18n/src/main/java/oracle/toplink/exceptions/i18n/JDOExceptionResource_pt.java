/*
 * European Portuguese texts for the JDO exception codes. In getBundle's chain this bundle is also
 * the parent of the pt_BR bundle, so it serves any key that pt_BR lacks.
 */
package oracle.toplink.exceptions.i18n;

import java.util.ListResourceBundle;

/**
 * The messages used for JDOExceptions.
 */
public class JDOExceptionResource_pt extends ListResourceBundle {
    static final Object[][] contents = {
        {"16001", "Não é possível modificar o objecto [{0}] que não efectua o registo na transacção actual"},
        {"16002", "O argumento [{0}] não é do tipo JDOObjectId"},
        {"16003", "O objecto com a ID [{0}] não existe"},
        {"16004", "Não é possível executar a consulta de leitura transaccional sem uma transacção activa"},
        {"16005", "Não é possível iniciar uma transacção activa"},
        {"16006", "Não é possível confirmar ou anular transacções inactivas"}
    };

    /**
     * Hands out the static array directly. Because final fixes only the reference, the array's
     * rows could still be changed by code in this package.
     */
    protected Object[][] getContents() {
        return contents;
    }
}
