/*
 * Stand-in for the data layer's extension of an input message on an HTTP-bound port: the relative
 * location of the operation's http:operation.
 */
package oracle.webservices.mdds;

public class HttpMessagePrototype {
    public static final String EXTENSION_TYPE = "oracle.webservices.mdds.HttpMessagePrototype";

    private final String location;

    public HttpMessagePrototype(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }
}
