/*
 * Named values that travel with one request to a provider, such as the HTTP transport details
 * stored under "transport.http.*" keys. A name that was never set reads as null.
 */
package oracle.webservices.provider;

import java.util.HashMap;
import java.util.Map;

public class MessageContext
{
    private Map properties = new HashMap();

    public void setProperty( String name, Object value )
    {
        properties.put( name, value );
    }

    public Object getProperty( String name )
    {
        return properties.get( name );
    }
}
