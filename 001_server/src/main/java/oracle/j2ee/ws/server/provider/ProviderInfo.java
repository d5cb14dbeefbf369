/*
 * Holds every ProviderDescription parsed from one descriptor and finds ports across all of them by
 * servlet link.
 */
package oracle.j2ee.ws.server.provider;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

public class ProviderInfo
{
    /**
     * A set, so iteration over descriptions, and thus over their ports, does not follow parse
     * order.
     */
    Collection providerDescriptions = new HashSet();

    private String description;

    public boolean hasProviderDescriptions()
    {
	return !providerDescriptions.isEmpty();
    }


    public ProviderPort getProviderPortByServletLink( String linkName )
    {
	// Linear scan over every description and its ports; the first port whose servlet link equals
	// linkName is returned, and null means no port matched.
	for ( Iterator iter = providerDescriptions.iterator(); iter.hasNext(); )
	{
	    ProviderDescription pd = (ProviderDescription)iter.next();
	    if ( pd.hasProviderPorts() )
	    {
		Iterator itr = pd.getProviderPorts().iterator();
		while ( itr.hasNext() )
		{
		    ProviderPort providerPort = (ProviderPort)itr.next();
		    if ( linkName.equals( providerPort.getServletLink() ) )
		    {
			return providerPort;
		    }
		}
	    }
	}
	return null;
    }


    public void addProviderDescription( ProviderDescription descriptor )
    {
	providerDescriptions.add( descriptor );
    }


    public void removeProviderDescription( ProviderDescription descriptor )
    {
	providerDescriptions.remove( descriptor );
    }


    public Collection getProviderDescriptions()
    {
	// Returns the live set, so changes through it affect later lookups.
	return providerDescriptions;
    }


    public String toString()
    {
	StringBuffer sb = new StringBuffer();

	if ( hasProviderDescriptions() )
	{
	    Iterator itr = getProviderDescriptions().iterator();
	    while ( itr.hasNext() )
	    {
		ProviderDescription aProviderDescription = (ProviderDescription)itr.next();
		sb.append( "\n[debug]------" );
		sb.append( "\n[debug] Provider Info : " + aProviderDescription.toString() );
	    }
	}

	return sb.toString();
    }
}
