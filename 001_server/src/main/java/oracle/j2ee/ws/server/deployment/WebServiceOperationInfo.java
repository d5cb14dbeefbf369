/*
 * What the server asks of one operation of an endpoint: the endpoint it belongs to, its name, the
 * names of its input and output messages, the type its input is recognised by and its use.
 */
package oracle.j2ee.ws.server.deployment;

import javax.xml.namespace.QName;

public interface WebServiceOperationInfo {

    WebServiceEndpointInfo getEndpoint();

    QName getOperationName();

    String getInputName();

    String getOutputName();

    QName getInputType();

    String getUse();
}
