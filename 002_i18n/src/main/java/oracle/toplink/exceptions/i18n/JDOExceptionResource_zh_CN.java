/*
 * Simplified Chinese messages for the JDO exception codes, chosen by getBundle for locale zh_CN.
 */
package oracle.toplink.exceptions.i18n;

import java.util.ListResourceBundle;

/**
 * The messages used for JDOExceptions.
 */
public class JDOExceptionResource_zh_CN extends ListResourceBundle {
    /**
     * Each pattern keeps {0} as its one MessageFormat argument, and the keys match the other
     * language tables.
     */
    static final Object[][] contents = {
        {"16001", "无法修改未注册到当前事务处理中的对象 [{0}]"},
        {"16002", "参数 [{0}] 不是 JDOObjectId 类型"},
        {"16003", "ID 为 [{0}] 的对象不存在"},
        {"16004", "没有活动的事务处理时, 无法执行事务处理的读取查询"},
        {"16005", "无法开始活动的事务处理"},
        {"16006", "无法提交或回退不活动的事务处理"}
    };

    protected Object[][] getContents() {
        return contents;
    }
}
