/*
 * Service exception of the example calculator, returned to the client as a SOAP fault.
 */
package example.calculator;

public class CalculatorException extends Exception {

    public CalculatorException(String message) {
        super(message);
    }
}
