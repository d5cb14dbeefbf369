/*
 * Collects one provider-description entry from the deployment descriptor: its name, WSDL file
 * path, WSDL service QName, inherited properties and the set of ProviderPort objects parsed under
 * it. toString renders all of this, including each port's own text, as debug lines.
 */
package oracle.j2ee.ws.server.provider;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;

public class ProviderDescription extends PropertiesContainer
{
    /**
     * A HashSet, so adding a port equal to one already held has no effect and iteration order is
     * not the order in which ports were added.
     */
    Collection ProviderPorts = new HashSet();
    private QName service;
    private String wsdlFile;
    private String descriptionName;

    public String getDescriptionName()
    {
	return descriptionName;
    }


    public void setDescriptionName( String descriptionName )
    {
	this.descriptionName = descriptionName;
    }


    public QName getService()
    {
	return service;
    }


    public void setService( QName service )
    {
	this.service = service;
    }


    public String getWsdlFileLocation()
    {
	return wsdlFile;
    }


    public boolean hasWsdlFileLocation()
    {
	return wsdlFile != null;
    }


    public void setWsdlFileLocation( String wsdlFile )
    {
	// Paths are stored with a leading slash, so "WEB-INF/echo.wsdl" becomes "/WEB-INF/echo.wsdl"
	// while an already prefixed value is kept as is.
	this.wsdlFile = ( wsdlFile.startsWith( "/" ) ? wsdlFile : "/" + wsdlFile );
    }


    public boolean hasProviderPorts()
    {
	return !ProviderPorts.isEmpty();
    }


    public void addProviderPort( ProviderPort descriptor )
    {
	ProviderPorts.add( descriptor );
    }


    public void removeProviderPort( ProviderPort descriptor )
    {
	ProviderPorts.remove( descriptor );
    }


    public Collection getProviderPorts()
    {
	// Returns the live set, so adding or removing through it changes this description.
	return ProviderPorts;
    }


    public String toString()
    {
	StringBuffer sb = new StringBuffer();

	sb.append( "\n[debug]------" );
	sb.append( "\n[debug] Provider Description : " );

	sb.append( "\n[debug]  name : " + descriptionName );
	sb.append( "\n[debug]  wsdl-file : " + wsdlFile );
	sb.append( "\n[debug]  wsdl-service-name : " + service );

	// properties is inherited from PropertiesContainer; the block is skipped when no property was
	// set.
	if ( properties.size() != 0 )
	{
	    Iterator itr = getPropertyNames();
	    while ( itr.hasNext() )
	    {
		String apName = (String)itr.next();
		sb.append( "\n[debug]------Property" );
		sb.append( "name : " + apName + " value : " + getProperty( apName ) );
	    }
	}

	if ( hasProviderPorts() )
	{
	    Iterator itr = getProviderPorts().iterator();
	    while ( itr.hasNext() )
	    {
		ProviderPort aProviderPort = (ProviderPort)itr.next();
		sb.append( aProviderPort.toString() );
	    }
	}

	return sb.toString();
    }

}
