/*
 * Stand-in for the WSDL extension element of an xsd:include inside a WSDL's types: only the type,
 * with the location of the included schema.
 */
package oracle.j2ee.ws.wsdl.extensions.oracle.schema;

public interface IncludeSchemaElement {
    String getSchemaLocation();
}
