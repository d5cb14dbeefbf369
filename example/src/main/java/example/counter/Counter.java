/*
 * Service endpoint interface of the example stateful counter web service.
 */
package example.counter;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface Counter extends Remote {

    /**
     * Counts this call on the serving instance and returns the count.
     */
    int next() throws RemoteException;

    /**
     * How many counter instances have been destroyed so far.
     */
    int destroyed() throws RemoteException;
}
