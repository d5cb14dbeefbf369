/*
 * Service endpoint interface of the example calculator web service: two-parameter arithmetic, a
 * division that fails with a service exception, and a one-way log operation.
 */
package example.calculator;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface Calculator extends Remote {

    int add(int a, int b) throws RemoteException;

    String echo(String text) throws RemoteException;

    int divide(int a, int b) throws CalculatorException, RemoteException;

    void log(String message) throws RemoteException;
}
