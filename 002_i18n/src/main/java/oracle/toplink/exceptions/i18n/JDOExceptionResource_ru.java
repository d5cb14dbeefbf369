/*
 * Russian message bundle for the JDO exception codes, chosen by ResourceBundle.getBundle when the
 * locale's language is ru.
 */
package oracle.toplink.exceptions.i18n;

import java.util.ListResourceBundle;

/**
 * The messages used for JDOExceptions.
 */
public class JDOExceptionResource_ru extends ListResourceBundle {
    /**
     * The Cyrillic text is stored as literal characters, so this source file has to be compiled
     * with an encoding that keeps them intact. {0} receives one argument.
     */
    static final Object[][] contents = {
        {"16001", "Невозможно изменить объект [{0}], который не зарегистрирован с текущей транзакцией"},
        {"16002", "Тип аргумента [{0}] отличается от JDOObjectId"},
        {"16003", "Объект с идентификатором [{0}] не существует"},
        {"16004", "Невозможно выполнить запрос на транзакционное чтение без активной транзакции"},
        {"16005", "Невозможно начать активную транзакцию"},
        {"16006", "Невозможно выполнить фиксацию или откат неактивной транзакции"}
    };

    /**
     * Gives ListResourceBundle the shared array from which it builds its key-to-message lookup on
     * first access.
     */
    protected Object[][] getContents() {
        return contents;
    }
}
