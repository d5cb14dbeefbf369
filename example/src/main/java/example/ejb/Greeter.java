/*
 * Service endpoint interface of the example EJB-backed web service: a stateless session bean
 * that greets by name.
 */
package example.ejb;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface Greeter extends Remote {

    String greet(String name) throws GreeterException, RemoteException;
}
