/*
 * Korean messages for the JDO exception codes. ResourceBundle.getBundle chooses this class for
 * locales whose language is ko, and lookups read the rows through getContents.
 */
package oracle.toplink.exceptions.i18n;

import java.util.ListResourceBundle;

/**
 * The messages used for JDOExceptions.
 */
public class JDOExceptionResource_ko extends ListResourceBundle {
    /**
     * Each row pairs a string key with a message pattern in which {0} marks the single
     * MessageFormat argument. The Korean text is written as Unicode escapes, which the compiler
     * reads the same as literal characters.
     */
    static final Object[][] contents = {
        {"16001", "\ud604\uc7ac \ud2b8\ub79c\uc7ad\uc158\uc5d0 \ub4f1\ub85d\ub418\uc9c0 \uc54a\uc740 [{0}] \uac1d\uccb4\ub97c \uc218\uc815\ud560 \uc218 \uc5c6\uc74c"},
        {"16002", "[{0}] \uc778\uc218\ub294 JDOObjectId \uc720\ud615\uc774 \uc544\ub2d8"},
        {"16003", "[{0}] ID\ub97c \uac00\uc9c4 \uac1d\uccb4\uac00 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc74c"},
        {"16004", "\ud65c\uc131 \ud2b8\ub79c\uc7ad\uc158 \uc5c6\uc774 \ud2b8\ub79c\uc7ad\uc158 \uc77d\uae30 \uc9c8\uc758\ub97c \uc2e4\ud589\ud560 \uc218 \uc5c6\uc74c"},
        {"16005", "\ud65c\uc131 \ud2b8\ub79c\uc7ad\uc158\uc744 \uc2dc\uc791\ud560 \uc218 \uc5c6\uc74c"},
        {"16006", "\ube44\ud65c\uc131 \ud2b8\ub79c\uc7ad\uc158\uc744 \ucee4\ubc0b\ud558\uac70\ub098 \ub864\ubc31\ud560 \uc218 \uc5c6\uc74c"}
    };

    protected Object[][] getContents() {
        return contents;
    }
}
