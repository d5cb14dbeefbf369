/*
 * Told when the file that a FileManager looks after was changed by someone else.
 */
package oracle.j2ee.ws.common.mgmt.util;

public interface FileListener {

    void fileChanged();
}
