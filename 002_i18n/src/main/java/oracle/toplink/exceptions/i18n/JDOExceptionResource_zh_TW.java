/*
 * Traditional Chinese messages for the JDO exception codes, chosen by getBundle for locale zh_TW.
 */
package oracle.toplink.exceptions.i18n;

import java.util.ListResourceBundle;

/**
 * The messages used for JDOExceptions.
 */
public class JDOExceptionResource_zh_TW extends ListResourceBundle {
    /**
     * Keys are numeric strings, and {0} in each pattern takes one MessageFormat argument.
     */
    static final Object[][] contents = {
        {"16001", "無法修改未向目前交易註冊的物件 [{0}]"},
        {"16002", "引數 [{0}] 不是 JDOObjectId 類型"},
        {"16003", "ID 為 [{0}] 的物件不存在"},
        {"16004", "沒有作用中交易就無法執行交易性讀取查詢"},
        {"16005", "無法開始作用中交易"},
        {"16006", "無法確認或倒回非作用中交易"}
    };

    protected Object[][] getContents() {
        return contents;
    }
}
