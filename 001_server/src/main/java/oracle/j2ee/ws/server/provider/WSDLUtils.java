/*
 * Reads WSDL documents with wsdl4j for the provider runtime. A null URL means the endpoint has no
 * WSDL and gives a null definition.
 */
package oracle.j2ee.ws.server.provider;

import java.io.IOException;
import java.net.URL;

import javax.wsdl.Definition;
import javax.wsdl.WSDLException;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;

public class WSDLUtils
{
    public static Definition getWSDLDefinition( URL wsdlURL ) throws IOException, WSDLException
    {
        if ( wsdlURL == null )
            return null;
        WSDLReader reader = WSDLFactory.newInstance().newWSDLReader();
        reader.setFeature( "javax.wsdl.verbose", false );
        return reader.readWSDL( wsdlURL.toExternalForm() );
    }
}
