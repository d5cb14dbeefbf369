/*
 * Stand-in for the host's trace logger lookup: the java.util.logging Logger named after the class.
 */
package oracle.j2ee.util;

import java.util.logging.Logger;

public class TraceLogger {

    public static Logger getLogger(Class cls) {
        return Logger.getLogger(cls.getName());
    }
}
