/*
 * Base of the descriptor objects that carry named string properties (provider descriptions and
 * provider ports). The table exists from construction on, so it can be read before any property
 * is set.
 */
package oracle.j2ee.ws.server.provider;

import java.util.Iterator;
import java.util.Properties;

public class PropertiesContainer
{
    protected Properties properties = new Properties();

    public String getProperty( String name )
    {
        return properties.getProperty( name );
    }

    public void setProperty( String name, String value )
    {
        properties.setProperty( name, value );
    }

    public Iterator getPropertyNames()
    {
        return properties.keySet().iterator();
    }
}
