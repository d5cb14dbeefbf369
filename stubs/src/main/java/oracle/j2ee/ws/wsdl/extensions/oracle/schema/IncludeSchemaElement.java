/*
 * Stand-in for the WSDL extension element of an xsd:include inside a WSDL's types: the location
 * of the included schema.
 */
package oracle.j2ee.ws.wsdl.extensions.oracle.schema;

public class IncludeSchemaElement {

    private String schemaLocation;

    public IncludeSchemaElement(String schemaLocation) {
        this.schemaLocation = schemaLocation;
    }

    public String getSchemaLocation() {
        return schemaLocation;
    }
}
