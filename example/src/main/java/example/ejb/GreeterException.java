/*
 * Service exception of the example greeter bean, returned to the client as a SOAP fault.
 */
package example.ejb;

public class GreeterException extends Exception {

    public GreeterException(String message) {
        super(message);
    }
}
