/*
 * Stand-in for the data layer's checked exception: a WSDL or a value that cannot be modelled or
 * serialized.
 */
package oracle.webservices.mdds;

public class MddsException extends Exception {
    public MddsException(String message) {
        super(message);
    }
}
