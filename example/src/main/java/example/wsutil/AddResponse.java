/*
 * Reply wrapper of the calculator's add operation, as the JAX-RPC client's WSDL-configured call
 * maps the element {http://example/calculator}addResponse: a bean with the result.
 */
package example.wsutil;

public class AddResponse {

    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
