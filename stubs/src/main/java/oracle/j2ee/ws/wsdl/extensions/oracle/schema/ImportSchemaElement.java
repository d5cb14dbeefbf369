/*
 * Stand-in for the WSDL extension element of an xsd:import inside a WSDL's types: only the type,
 * with the location of the imported schema.
 */
package oracle.j2ee.ws.wsdl.extensions.oracle.schema;

public interface ImportSchemaElement {
    String getSchemaLocation();
}
