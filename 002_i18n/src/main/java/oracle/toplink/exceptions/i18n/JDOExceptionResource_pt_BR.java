/*
 * Brazilian Portuguese message table for the six JDO exception keys. getBundle picks it for locale
 * pt_BR ahead of the plain pt bundle, which sits behind it as parent.
 */
package oracle.toplink.exceptions.i18n;

import java.util.ListResourceBundle;

/**
 * The messages used for JDOExceptions.
 */
public class JDOExceptionResource_pt_BR extends ListResourceBundle {
    /**
     * Rows are key and pattern pairs. If a key appeared twice, the later row would replace the
     * earlier one in the lookup map that ListResourceBundle builds.
     */
    static final Object[][] contents = {
        {"16001", "Não é possível modificar o objeto [{0}] que não está registrado na transação atual"},
        {"16002", "O argumento [{0}] não tem o tipo JDOObjectId"},
        {"16003", "O objeto com o id [{0}] não existe"},
        {"16004", "Não é possível executar uma consulta de leitura transacional sem uma transação ativa"},
        {"16005", "Não é possível iniciar uma transação ativa"},
        {"16006", "Não é possível efetuar commit ou rollback de uma transação inativa"}
    };

    protected Object[][] getContents() {
        return contents;
    }
}
