/*
 * The management pipeline of one provider port on this server: the endpoint's own port, whose
 * processor is handed in, or a service that the provider added under a path info, for which a
 * processor is built here with an endpoint for that path (its WSDL, service, port and policy);
 * getProcessor gives only the latter, so the endpoint's own pipeline answers null for any path
 * that no provider added. The port's operations are read from the WSDL into the processor's
 * endpoint. Then the server's interceptor pipeline is set up for the processor, and the port and
 * operation MBeans are registered; a failure in either is logged and leaves the port running
 * without it, the chains then letting every message through. unregisterProcessMBeans drops the
 * MBeans again.
 */
package oracle.j2ee.ws.server.provider.management;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.wsdl.Definition;
import javax.wsdl.Operation;
import javax.wsdl.Port;
import javax.wsdl.Service;
import javax.xml.namespace.QName;
import javax.xml.rpc.handler.HandlerInfo;
import javax.xml.rpc.handler.MessageContext;
import javax.xml.rpc.handler.soap.SOAPMessageContext;

import oracle.j2ee.ws.common.mgmt.runtime.InterceptorContainer;
import oracle.j2ee.ws.common.mgmt.runtime.PortId;
import oracle.j2ee.ws.server.ServerMessages;
import oracle.j2ee.ws.server.WebServiceProcessor;
import oracle.j2ee.ws.server.WebServicesDescriptorRuntime;
import oracle.j2ee.ws.server.deployment.WebServiceOperationInfo;
import oracle.j2ee.ws.server.management.mbeans.ExtendedModelMBean;
import oracle.j2ee.ws.server.management.mbeans.WebServiceOperation;
import oracle.j2ee.ws.server.management.mbeans.WebServicePort;
import oracle.j2ee.ws.server.mgmt.runtime.InterceptorContainerFactory;
import oracle.j2ee.ws.server.mgmt.runtime.ServerInterceptorPipeline;
import oracle.j2ee.ws.server.mgmt.runtime.mbean.ServerInterceptorPortRuntime;
import oracle.j2ee.ws.server.provider.ProviderDescription;
import oracle.j2ee.ws.server.provider.ProviderPort;
import oracle.j2ee.ws.server.provider.ProviderProcessor;
import oracle.oc4j.admin.jmx.server.Oc4jMBeanServerFactory;

import org.w3c.dom.Element;

public class OC4JProviderInterceptorPipeline implements ProviderInterceptorPipeline
{
    private PortId portId;
    private ProviderProcessor processor;
    /**
     * The processor of a path that a provider added; null for the endpoint's own port.
     */
    private ProviderProcessor pathProcessor;
    private InterceptorContainer container;
    /**
     * Stays null when the interceptor pipeline could not be set up.
     */
    private ServerInterceptorPipeline interceptor;
    private List mbeanNames = new ArrayList();

    public OC4JProviderInterceptorPipeline( PortId portId, String pathInfo, URL wsdlURL,
                                            ProviderProcessor processor, Definition processWsdl,
                                            Element config )
    {
        this.portId = portId;
        if ( processor == null )
            pathProcessor = processor = createProcessor( pathInfo, wsdlURL, processWsdl, config );
        this.processor = processor;
        addOperations( (ProviderPort)this.processor.getEndpoint(), processWsdl );
        try
        {
            container = InterceptorContainerFactory.acquireInstance();
            ServerInterceptorPipeline pipeline = new ServerInterceptorPipeline( container );
            HashMap handlerConfig = new HashMap();
            handlerConfig.put( WebServiceProcessor.WEB_SERVICE_PROCESSOR, this.processor );
            handlerConfig.put( WebServiceProcessor.WSM_OPERATION_RESOLVER, this.processor );
            HandlerInfo info = new HandlerInfo();
            info.setHandlerConfig( handlerConfig );
            pipeline.init( info );
            interceptor = pipeline;
        }
        catch ( Throwable t )
        {
            ServerMessages.warningMsgFailedLoadingPipeline( t );
        }
        try
        {
            registerMBeans( (ProviderPort)this.processor.getEndpoint() );
        }
        catch ( Exception e )
        {
            ServerMessages.fineMsgServletRegisterError( this.processor.getEndpoint().getWsdlPort(), e );
        }
    }

    /**
     * The endpoint of an added service is named after its WSDL port and carries the path info,
     * so statistics and the test page of that path find it.
     */
    private ProviderProcessor createProcessor( String pathInfo, URL wsdlURL, Definition wsdl, Element config )
    {
        ProviderProcessor dynamic = new ProviderProcessor( portId.getAppName(), portId.getModuleName() );
        ProviderPort port = new ProviderPort( portId.getServiceName() );
        ProviderDescription description = new ProviderDescription();
        description.setService( new QName( wsdl.getTargetNamespace(), portId.getServiceName() ) );
        port.setProviderDescription( description );
        port.setProviderName( portId.getPortName() );
        port.setWsdlPort( new QName( wsdl.getTargetNamespace(), portId.getPortName() ) );
        port.setPathInfo( pathInfo );
        port.setDescriptorElement( config );
        port.setWSDL( wsdlURL );
        port.setProviderConfig( dynamic.getProviderConfig() );
        dynamic.getProviderConfig().setWSDLURL( wsdlURL );
        dynamic.setEndpoint( port );
        return dynamic;
    }

    /**
     * Adds the operations of the port type behind the WSDL port named in the PortId.
     */
    private void addOperations( ProviderPort endpoint, Definition wsdl )
    {
        for ( Iterator s = wsdl.getServices().values().iterator(); s.hasNext(); )
        {
            Service service = (Service)s.next();
            Port port = service.getPort( portId.getPortName() );
            if ( port != null && service.getQName().getLocalPart().equals( portId.getServiceName() ) )
            {
                for ( Iterator o = port.getBinding().getPortType().getOperations().iterator(); o.hasNext(); )
                {
                    Operation operation = (Operation)o.next();
                    endpoint.addOperation( operation.getName(), operation );
                }
                return;
            }
        }
    }

    /**
     * Skipped when the system property oracle.ws.mbeans is "false", as for the other endpoints.
     */
    private void registerMBeans( ProviderPort endpoint ) throws Exception
    {
        if ( "false".equals( System.getProperty( "oracle.ws.mbeans", "true" ) ) )
            return;
        String appName = processor.getAppName();
        String moduleName = processor.getModuleName();
        WebServicePort port = new WebServicePort( endpoint.getEndpointName(), moduleName, appName,
                                                  false, endpoint );
        register( port );
        WebServicesDescriptorRuntime.setMbean( endpoint, port );
        for ( Iterator ops = endpoint.getOperations().iterator(); ops.hasNext(); )
        {
            WebServiceOperationInfo op = (WebServiceOperationInfo)ops.next();
            WebServiceOperation operation =
                new WebServiceOperation( op.getOperationName().getLocalPart(), op.getInputName(),
                                         op.getOutputName(), op.getUse(), endpoint.getEndpointName(),
                                         moduleName, appName, false, endpoint );
            register( operation );
            WebServicesDescriptorRuntime.addMbean( endpoint, operation );
        }
    }

    private void register( ExtendedModelMBean mbean ) throws Exception
    {
        MBeanServer server = Oc4jMBeanServerFactory.getMBeanServer();
        synchronized ( server )
        {
            mbeanNames.add( server.registerMBean( mbean, null ).getObjectName() );
        }
    }

    public void unregisterProcessMBeans() throws Exception
    {
        MBeanServer server = Oc4jMBeanServerFactory.getMBeanServer();
        for ( Iterator names = mbeanNames.iterator(); names.hasNext(); )
        {
            server.unregisterMBean( (ObjectName)names.next() );
        }
        mbeanNames.clear();
    }

    /**
     * A feature is enabled when its interceptor has a runtime for this port that reports so.
     */
    public boolean isManagementFeatureEnabled( String name )
    {
        if ( container == null )
            return false;
        ServerInterceptorPortRuntime runtime =
            (ServerInterceptorPortRuntime)container.getRuntime().getInterceptorPort( name, portId );
        return runtime != null && runtime.isenabled();
    }

    public boolean executeRequestInterceptorChain( MessageContext mc )
    {
        return ( interceptor == null ) || interceptor.handleRequest( mc );
    }

    public void executeResponseInterceptorChain( SOAPMessageContext msgContext )
    {
        if ( interceptor != null )
            interceptor.handleResponse( msgContext );
    }

    public void executeInterceptorFaultChain( SOAPMessageContext msgContext )
    {
        if ( interceptor != null )
            interceptor.handleFault( msgContext );
    }

    public ProviderProcessor getProcessor()
    {
        return pathProcessor;
    }
}
