/*
 * Stand-in for the model layer's extension that marks a port bound with http:binding.
 */
package oracle.webservices.model.http;

public class HttpPort {
    public static final String EXTENSION_TYPE = "oracle.webservices.model.http.HttpPort";
}
