/*
 * Stand-in for the WSDL extension element of an xsd:import inside a WSDL's types: the location
 * of the imported schema.
 */
package oracle.j2ee.ws.wsdl.extensions.oracle.schema;

public class ImportSchemaElement {

    private String schemaLocation;

    public ImportSchemaElement(String schemaLocation) {
        this.schemaLocation = schemaLocation;
    }

    public String getSchemaLocation() {
        return schemaLocation;
    }
}
