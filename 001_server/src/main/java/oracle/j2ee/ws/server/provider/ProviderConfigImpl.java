/*
 * Holds the configuration of a Provider endpoint: its WSDL location, service and port names,
 * container context, string properties, and a table of services registered at runtime under
 * servlet pathInfo keys. Each registered service is a DynamicService carrying its own WSDL URL,
 * port, service, policy and interceptor pipeline. The pathInfo-taking getters look a service up in
 * that table and fall back to the endpoint-wide values when the key is absent. addService reads
 * the WSDL, resolves the service and port names from it, and asks the pipeline manager to build a
 * pipeline for the resulting PortId. removeService drops the entry and unregisters its process
 * MBeans.
 */
package oracle.j2ee.ws.server.provider;

import java.io.IOException;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.wsdl.Definition;
import javax.wsdl.Port;
import javax.wsdl.Service;
import javax.wsdl.WSDLException;
import javax.xml.namespace.QName;

import oracle.j2ee.ws.common.mgmt.runtime.PortId;
import oracle.j2ee.ws.server.provider.management.ProviderInterceptorPipeline;
import oracle.j2ee.ws.server.provider.management.ProviderInterceptorPipelineManager;
import oracle.webservices.provider.ProviderConfig;
import oracle.webservices.provider.ProviderException;

import org.w3c.dom.Element;

/**
 * Configuration parameters and runtime support for JAXWS Provider endpoints.
 */
public class ProviderConfigImpl implements ProviderConfig
{
    /**
     * Maps a pathInfo string, normally with a leading slash, to its DynamicService; it is filled
     * by both addService overloads and emptied by removeService and cleanUp.
     */
    private Map services;
    private ProviderPort providerPort;
   
    private Object containerContext;
    private Properties properties;
    private QName wsdlPort;
    private QName wsdlService;
    private String provName;
    private String wsdlLocation;
    private URL wsdlURL;
    
    /**
     * Endpoint-wide pipeline taken from the manager's default when the object is built;
     * getProviderInterceptorPipeline returns it for any pathInfo that is not registered, and
     * setProviderInterceptorPipeline replaces it.
     */
    private ProviderInterceptorPipeline m_providerInterceptorPipeline = ProviderInterceptorPipelineManager.getInstance().getDefaultProviderInterceptorPipeline();

    /**
     *  A service registered at runtime under a pathInfo.
     */
    class DynamicService
    {
        /**
         * Stored as a plain Object, but addService casts a non-null policy to org.w3c.dom.Element
         * when it builds the pipeline.
         */
        private Object policy;
        private QName wsdlPort;
        private QName wsdlService;
        private URL wsdlURL;
        /**
         * Set by addService once the WSDL has been read; for a DynamicService registered through
         * addService(String, DynamicService) it holds whatever the caller set beforehand.
         */
        private ProviderInterceptorPipeline m_providerInterceptorPipeline;
       
        /**
         *  Sets the wSDLService attribute of the DynamicService object
         *
         *@param  service  The new wSDLService value
         */
        public void setWSDLService( QName service )
        {
            wsdlService = service;
        }


        /**
         *  Sets the wSDLPort attribute of the DynamicService object
         *
         *@param  wsdlPort  The new wSDLPort value
         */
        public void setWSDLPort( QName wsdlPort )
        {
            this.wsdlPort = wsdlPort;
        }


        /**
         *  Sets the wSDLURL attribute of the DynamicService object
         *
         *@param  wsdlURL  The new wSDLURL value
         */
        public void setWSDLURL( URL wsdlURL )
        {
            this.wsdlURL = wsdlURL;
        }


        /**
         *  Sets the policy attribute of the DynamicService object
         *
         *@param  policy  The new policy value
         */
        public void setPolicy( Object policy )
        {
            this.policy = policy;
        }


        /**
         *  Gets the wSDLService attribute of the DynamicService object
         *
         *@return    The wSDLService value
         */
        public QName getWSDLService()
        {
            return wsdlService;
        }


        /**
         *  Gets the wSDLPort attribute of the DynamicService object
         *
         *@return    The wSDLPort value
         */
        public QName getWSDLPort()
        {
            return wsdlPort;
        }


        /**
         *  Gets the wSDLURL attribute of the DynamicService object
         *
         *@return    The wSDLURL value
         */
        public URL getWSDLURL()
        {
            return wsdlURL;
        }


        /**
         *  Gets the policy attribute of the DynamicService object
         *
         *@return    The policy value
         */
        public Object getPolicy()
        {
            return policy;
        }


        public void setProviderInterceptorPipeline( ProviderInterceptorPipeline providerInterceptorPipeline )
        {
            m_providerInterceptorPipeline = providerInterceptorPipeline;
        }

        
        public ProviderInterceptorPipeline getProviderInterceptorPipeline()
        {
            return m_providerInterceptorPipeline;
        }
    }


    /**
     *  Constructor for the ProviderConfigImpl object, do not allow instantiation
     */
    protected ProviderConfigImpl()
    {
        // The defaults table makes validateSoapSchema read as "false" until it is set; it sits
        // outside the main table, so removeProperty and cleanUp leave that default visible and
        // getPropertyNames does not list it.
        Properties defaults = new Properties();
        defaults.setProperty( "oracle.webservices.provider.validateSoapSchema", "false" );
        properties = new Properties( defaults );
        services = new HashMap();
    }


    /**
     *  Gets the providerName attribute of the ProviderConfigImpl object
     *
     *@return    The providerName value
     */
    public String getProviderName()
    {
        return provName;
    }


    /**
     *  Gets the wSDLLocation attribute of the ProviderConfigImpl object
     *
     *@return    The wSDLLocation value
     */
    public String getWSDLLocation()
    {
        return wsdlLocation;
    }


    /**
     *  Gets the wSDLService attribute of the ProviderConfigImpl object
     *
     *@return    The wSDLService value
     */
    public QName getWSDLService()
    {
        return wsdlService;
    }


    /**
     *  Gets the wSDLPort attribute of the ProviderConfigImpl object
     *
     *@return    The wSDLPort value
     */
    public QName getWSDLPort()
    {
        return wsdlPort;
    }


    /**
     *  Gets the containerContext attribute of the ProviderConfigImpl object
     *
     *@return    The containerContext value
     */
    public Object getContainerContext()
    {
        return containerContext;
    }


    /**
     *  Register a new service with the given pathInfo
     *
     *@param  pathInfo                   the servlet mapping pathInfo of the service
     *@param  wsdlURL                    the URL of the service's WSDL
     *@param  wsdlPort                   the WSDL port, may be null
     *@param  serviceQName               the WSDL service, may be null
     *@param  policy                     the policy element, may be null
     *@exception  ProviderException      if an argument is null or the WSDL can not be read
     */
    public void addService( String pathInfo, URL wsdlURL, QName wsdlPort, QName serviceQName, Object policy )
            throws ProviderException
    {
        // Both checks run before anything is stored, so a null pathInfo or wsdlURL leaves the
        // service table unchanged.
        if ( pathInfo == null )
            throw new ProviderException( "pathInfo can not be null" );

        if ( wsdlURL == null )
            throw new ProviderException( "wsdlURL can not be null" );

        // wsdlPort, serviceQName and policy are stored as given, nulls included; the names are
        // only resolved against the WSDL for the PortId below.
        DynamicService service = new DynamicService();
        service.setWSDLURL( wsdlURL );
        service.setWSDLPort( wsdlPort );
        service.setWSDLService( serviceQName );
        service.setPolicy( policy );

        try
        {
            // The definition is read from the URL; a WSDLException or IOException from reading it
            // is wrapped in ProviderException below.
            Definition definition = WSDLUtils.getWSDLDefinition( wsdlURL );

            // Application and module names come from the platform adapter for getPlatform();
            // service and port names are resolved from the WSDL when the caller passed null, e.g.
            // serviceQName null with wsdlPort {urn:x}EchoPort gives the service that contains
            // EchoPort and the port name "EchoPort".
            PortId portId = new PortId( ProviderPlatformManager.getProviderPlatformAdapter( getPlatform() ).getApplicationName( this ),
                                        ProviderPlatformManager.getProviderPlatformAdapter( getPlatform() ).getModuleName( this ),
                                        getServiceName( definition, serviceQName, wsdlPort ),
                                        getPortName( definition, serviceQName, wsdlPort ), false );

            // The pipeline receives the pathInfo as passed, without the slash added to the map
            // key, and a non-null policy cast to a DOM Element.
            service.setProviderInterceptorPipeline( ProviderInterceptorPipelineManager.getInstance().createProviderInterceptorPipeline( portId, pathInfo, wsdlURL, definition, (Element)policy ) );

            // Registered only once its pipeline is built, so a failure above leaves the table as it
            // was. Keys are normalized to start with a slash, so "echo" and "/echo" map to the same
            // entry and the later call replaces the earlier one.
            services.put( ( pathInfo.startsWith( "/" ) ? pathInfo : "/" + pathInfo ), service );
        }
        catch ( WSDLException we)
        {
            throw new ProviderException( we );
        }
        catch ( IOException ie)
        {
            throw new ProviderException( ie );
        }
    }


    /**
     *  Returns the name of the WSDL Port
     *
     *@param  definition  The WSDL definition
     *@param  service     The name of the WSDL service which may be null
     *@param  port        The name of the port within the WSDL that corresponds,
     *      may be null
     *@return             The portName value
     */
    private String getPortName( Definition definition, QName service, QName port )
    {
        // Precedence: an explicit port wins, then the first port of the named service, then the
        // first port of the first service; "first" follows the iteration order of the maps
        // returned by the WSDL definition.
        String portName = null;
        if ( port != null )
        {
            // Only the local part is used and the port's namespace is dropped, so {urn:a}EchoPort
            // yields "EchoPort" without consulting the WSDL.
            portName = port.getLocalPart();
        }
        else if ( service != null )
        {
            Service _service = definition.getService( service );
            // A named service absent from the WSDL is an error here, because there is then no port
            // list to choose from.
            if ( _service == null )
                throw new ProviderException( "No service exists in the provided WSDL that contains" 
                                             + " a service with the given name " + service.toString() 
                                             + ".  Unable to determine a corresponding port name." );
            
            portName = ( (Port)_service.getPorts().values().iterator().next() ).getName();
        }
        else
        {
            Service _service = (Service)definition.getServices().values().iterator().next();
            portName = ( (Port)_service.getPorts().values().iterator().next() ).getName();
        }
        return portName;
    }


    /**
     *  Returns the name of the WSDL Service
     *
     *@param  definition  The WSDL definition
     *@param  service     The name of the WSDL service which may be null
     *@param  port        The name of the port within the WSDL that corresponds,
     *      may be null
     *@return             The serviceName value
     */
    private String getServiceName( Definition definition, QName service, QName port )
    {
        // Precedence: an explicit service QName gives its local part directly; otherwise a port
        // name selects the service that defines it; with neither, the first service of the
        // definition is used.
        String serviceName = null;
        if ( service != null )
        {
            serviceName = service.getLocalPart();
        }
        else
        {
            Service _service = null;
            String portName = ( port != null ? port.getLocalPart() : null );
            Collection services = definition.getServices().values();

            if ( portName != null )
            {
                // The loop stops at the first service whose getPort matches the port's local name,
                // so if two services both define EchoPort the one met first in iteration order
                // wins.
                for ( Iterator itor = services.iterator(); itor.hasNext() && serviceName == null; )
                {
                    _service = (Service)itor.next();
                    if ( _service.getPort( portName ) != null )
                    {
                        serviceName = _service.getQName().getLocalPart();
                    }
                }
                // Reaching here with no name means no service defines the requested port, and that
                // is reported instead of picking a service.
                if ( serviceName == null )
                {
                    throw new ProviderException( "No service exist in the supplied WSDL that defines "
                                                 + "a port with the given port name " + port.toString() );
                }
            }
            else
            {
                serviceName = ( (Service)services.iterator().next() ).getQName().getLocalPart();
            }
        }

        return serviceName;
    }
    
    /**
     *  Register a new dynamic service with the Provider
     *
     *@param  pathInfo  the servlet mapping pathInfo of the service
     *@param  service   the service to register
     */
    public void addService( String pathInfo, DynamicService service )
    {
        // Unlike the other overload, the key is stored exactly as given with no slash added and no
        // WSDL is read, so the caller supplies any pipeline already set on the service.
        services.put( pathInfo, service );
    }


    /**
     *  Unregister the service with the given pathInfo
     *
     *@param  pathInfo  The servlet mapping pathInfo associated with the service
     */
    public void removeService( String pathInfo )
    {
        // The key is normalized the same way as in addService, so "echo" removes an entry added as
        // "/echo"; an unknown pathInfo removes nothing and the method returns quietly.
        DynamicService service = (DynamicService)services.remove( pathInfo.startsWith( "/" ) ? pathInfo : "/" + pathInfo );
        
        // cleanup process mbeans
        if ( service != null )
        {
            try
            {
                // Any failure while unregistering is wrapped in ProviderException, and by then the
                // entry is already gone from the table.
                service.getProviderInterceptorPipeline().unregisterProcessMBeans();
            }
            catch ( Exception e )
            {
                throw new ProviderException( e );
            }
        }
    }

    /**
     * Gives package code the live table rather than a copy, so changes made through it affect
     * every pathInfo lookup.
     */
    Map getPathInfoServiceMap()
    {
        return services;
    }

    /**
     *  Returns true if the properties list contains the given property. A
     *  property can be searched across dynamic invocations of the Provider
     *  implementation. This allows containment checks on configuration parameters
     *  set during the creation of the configuration and throughout the lifetime
     *  of the application.
     *
     *@param  name  name of the property to check existence for
     *@return       true if the property exists
     */
    public boolean containsProperty( String name )
    {
        // getProperty consults the defaults as well, so this returns true for validateSoapSchema
        // even when it was never set.
        return properties.getProperty( name ) != null;
    }


    /**
     *  Returns the property with the given name.
     *
     *@param  name  name of the property to retrieve
     *@return       the property with the given name
     */
    public String getProperty( String name )
    {
        return properties.getProperty( name );
    }


    /**
     *  Returns an iterator of String property names which can be used to retrieve
     *  properties by calling the getProperty method.
     *
     *@return    Iterator of property names
     */
    public Iterator getPropertyNames()
    {
        // Lists only keys set directly; keys that exist only in the defaults table are not
        // returned, even though getProperty finds them.
        return properties.keySet().iterator();
    }


    /**
     *  Removes the property with the given name.
     *
     *@param  name  name of the property to remove
     */
    public void removeProperty( String name )
    {
        // Removes only the directly set value; for a key with a default, such as
        // validateSoapSchema, getProperty then returns the default again.
        properties.remove( name );
    }


    /**
     *  Sets the property with the given name. This enables common api property
     *  usage across multiple Provider implementations. A property can be searched
     *  across dynamic invocations of the Provider implementation. This allows
     *  containment checks on configuration parameters set during the creation
     *  of the configuration and throughout the lifetime of the application.
     *
     *@param  name   name of the property to set
     *@param  value  value of the property to set
     */
    public void setProperty( String name, String value )
    {
        properties.setProperty( name, value );
    }


    /**
     *  Sets the providerName attribute of the ProviderConfigImpl object
     *
     *@param  provName  The new providerName value
     */
    void setProviderName( String provName )
    {
        this.provName = provName;
    }


    /**
     *  Sets the wSDLLocation attribute of the ProviderConfigImpl object
     *
     *@param  wsdlLocation  The new wSDLLocation value
     */
    void setWSDLLocation( String wsdlLocation )
    {
        this.wsdlLocation = wsdlLocation;
    }


    /**
     *  Sets the wSDLURL attribute of the ProviderConfigImpl object
     *
     *@param  wsdlURL  The new wSDLURL value
     */
    public void setWSDLURL( URL wsdlURL )
    {
        this.wsdlURL = wsdlURL;
    }


    /**
     *  Sets the wSDLService attribute of the ProviderConfigImpl object
     *
     *@param  wsdlService  The new wSDLService value
     */
    void setWSDLService( QName wsdlService )
    {
        this.wsdlService = wsdlService;
    }


    /**
     *  Sets the wSDLPort attribute of the ProviderConfigImpl object
     *
     *@param  wsdlPort  The new wSDLPort value
     */
    void setWSDLPort( QName wsdlPort )
    {
        this.wsdlPort = wsdlPort;
    }


    /**
     *  Sets the containerContext attribute of the ProviderConfigImpl object
     *
     *@param  context  The new containerContext value
     */
    void setContainerContext( Object context )
    {
        containerContext = context;
    }


    /**
     *  Gets the wSDLPort attribute of the ProviderConfigImpl object
     *
     *@param  pathInfo  the pathInfo of a registered service, may be null
     *@return           The wSDLPort value
     */
    QName getWSDLPort( String pathInfo )
    {
        // The lookup uses pathInfo exactly as passed, with no slash added, so callers must use the
        // slash-prefixed form that addService(String, URL, ...) stores; a null or unknown key
        // falls back to the endpoint-wide port.
        if ( ( pathInfo != null ) && ( services.size() > 0 ) 
             && services.containsKey( pathInfo ) )
        {
            return ( (DynamicService)services.get( pathInfo ) ).getWSDLPort();
        }
        else
        {
            return getWSDLPort();
        }
    }


    /**
     *  Gets the wSDLService attribute of the ProviderConfigImpl object
     *
     *@param  pathInfo  the pathInfo of a registered service, may be null
     *@return           The wSDLService value
     */
    QName getWSDLService( String pathInfo )
    {
        // Same lookup and fallback as getWSDLPort(String): a registered pathInfo returns that
        // service's QName, anything else the endpoint-wide wsdlService.
        if ( ( pathInfo != null ) && ( services.size() > 0 ) 
             && services.containsKey( pathInfo ) )
        {
            return ( (DynamicService)services.get( pathInfo ) ).getWSDLService();
        }
        else
        {
            return getWSDLService();
        }
    }


    /**
     *  Gets the wSDLURL attribute of the ProviderConfigImpl object
     *
     *@param  pathInfo  the pathInfo of a registered service, may be null
     *@return           The wSDLURL value
     */
    public URL getWSDLURL( String pathInfo )
    {
        // A registered pathInfo returns its own WSDL URL; anything else, null included, gives the
        // URL set through setWSDLURL.
        if ( ( pathInfo != null ) && ( services.size() > 0 ) 
             && services.containsKey( pathInfo ) )
        {
            return ( (DynamicService)services.get( pathInfo ) ).getWSDLURL();
        }
        else
        {
            return wsdlURL;
        }
    }


    /**
     * Fixed platform key that addService passes to ProviderPlatformManager.
     */
    String getPlatform()
    {
        return "oc4j";
    }


    public void setProviderInterceptorPipeline( ProviderInterceptorPipeline providerInterceptorPipeline )
    {
        m_providerInterceptorPipeline = providerInterceptorPipeline;
    }

    
    /**
     * Returns the per-service pipeline for a registered pathInfo, else the endpoint-wide pipeline
     * from the field initializer or setProviderInterceptorPipeline.
     */
    public ProviderInterceptorPipeline getProviderInterceptorPipeline( String pathInfo )
    {
        if ( ( pathInfo != null ) && ( services.size() > 0 ) 
             && services.containsKey( pathInfo ) )
        {
            return ( (DynamicService)services.get( pathInfo ) ).getProviderInterceptorPipeline();
        }
        else
        {
            return m_providerInterceptorPipeline;
        }        
    }
    
    ProviderPort getProviderPort()
    {
        return providerPort;
    }


    void setProviderPort( ProviderPort providerPort )
    {
        this.providerPort = providerPort;
    }

    static final String PROVIDER_APP_NAME = "ws.provider.app.name";
   static final String PROVIDER_MODULE_NAME = "ws.provider.module.name";

   /**
    * Empties the directly set properties and the service table; unlike removeService it
    * unregisters no pipeline MBeans, and the defaults table survives, so validateSoapSchema still
    * reads "false" afterwards.
    */
   public void cleanUp()
   {
      properties.clear();
      this.services.clear();
   }
}
