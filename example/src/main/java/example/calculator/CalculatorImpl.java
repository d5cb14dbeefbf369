/*
 * Implementation of the example calculator web service. The one-way log operation keeps the
 * messages it received (a client gets no reply for it).
 */
package example.calculator;

import java.util.ArrayList;
import java.util.List;

public class CalculatorImpl implements Calculator {

    private static final List LOG = new ArrayList();

    public int add(int a, int b) {
        return a + b;
    }

    public String echo(String text) {
        return text;
    }

    public int divide(int a, int b) throws CalculatorException {
        if (b == 0) {
            throw new CalculatorException("Cannot divide " + a + " by zero");
        }
        return a / b;
    }

    public void log(String message) {
        synchronized (LOG) {
            LOG.add(message);
        }
    }

    /**
     * The messages received by log so far.
     */
    public static List getLog() {
        synchronized (LOG) {
            return new ArrayList(LOG);
        }
    }
}
