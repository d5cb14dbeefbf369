/*
 * Service endpoint interface of the example attachment web service.
 */
package example.attachments;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface AttachmentEcho extends Remote {

    /**
     * Reads the request's attachment, returns it as the reply's attachment and answers its size
     * in bytes.
     */
    int echo() throws RemoteException;
}
