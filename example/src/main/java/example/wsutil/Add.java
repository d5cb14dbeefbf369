/*
 * Request wrapper of the calculator's add operation, as the JAX-RPC client's WSDL-configured call
 * maps the element {http://example/calculator}add: a bean with the two operands.
 */
package example.wsutil;

public class Add {

    private int a;
    private int b;

    public Add() {
    }

    public Add(int a, int b) {
        this.a = a;
        this.b = b;
    }

    public int getA() {
        return a;
    }

    public void setA(int a) {
        this.a = a;
    }

    public int getB() {
        return b;
    }

    public void setB(int b) {
        this.b = b;
    }
}
