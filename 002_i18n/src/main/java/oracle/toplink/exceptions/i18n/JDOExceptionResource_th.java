/*
 * Thai message bundle for the JDO exception codes 16001 to 16006, which ResourceBundle.getBundle
 * picks for locales whose language is th.
 */
package oracle.toplink.exceptions.i18n;

import java.util.ListResourceBundle;

/**
 * The messages used for JDOExceptions.
 */
public class JDOExceptionResource_th extends ListResourceBundle {
    /**
     * Rows mix literal Thai characters with rows written entirely as Unicode escapes. The compiler
     * translates escapes before parsing, so both forms yield equal strings at run time. Each
     * pattern keeps {0} as its single MessageFormat argument, and each key must match those in the
     * other language tables.
     */
    static final Object[][] contents = {
        {"16001", "ไม่สามารถแก้ไขออบเจกต์ [{0}] ที่ไม่ได้รีจิสเตอร์กับรายการปัจจุบัน"},
        {"16002", "อาร์กิวเมนต์ [{0}] ไม่ใช่ประเภท JDOObjectId"},
        {"16003", "ไม่มีออบเจกต์ที่มี ID [{0}]"},
        {"16004", "\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e23\u0e31\u0e19\u0e01\u0e32\u0e23\u0e2a\u0e37\u0e1a\u0e04\u0e49\u0e19\u0e1c\u0e25\u0e25\u0e31\u0e1e\u0e18\u0e4c\u0e02\u0e2d\u0e07\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e42\u0e14\u0e22\u0e44\u0e21\u0e48\u0e21\u0e35\u0e01\u0e32\u0e23\u0e17\u0e33\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e17\u0e35\u0e48\u0e01\u0e33\u0e25\u0e31\u0e07\u0e17\u0e33\u0e07\u0e32\u0e19\u0e2d\u0e22\u0e39\u0e48"},
        {"16005", "ไม่สามารถเริ่มต้นรายการที่กำลังทำงานอยู่"},
        {"16006", "\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e04\u0e2d\u0e21\u0e21\u0e34\u0e15\u0e2b\u0e23\u0e37\u0e2d\u0e42\u0e23\u0e25\u0e41\u0e1a\u0e47\u0e04\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e17\u0e35\u0e48\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e17\u0e33\u0e07\u0e32\u0e19\u0e2d\u0e22\u0e39\u0e48"}
    };

    /**
     * Returns the static table itself. ListResourceBundle then loads it into its own lookup map
     * the first time a key is requested.
     */
    protected Object[][] getContents() {
        return contents;
    }
}
