/*
 * Records the statistics of provider endpoints into the management MBeans attached to each
 * endpoint (WebServicesDescriptorRuntime): request timing and last access go to the port MBean,
 * sizes and faults to the MBean of the operation, looked up by the operation's local name. An
 * endpoint or operation without an MBean records nothing, and a start then hands back the token
 * it was given, so the matching stop or abort has nothing to close.
 */
package oracle.j2ee.ws.server.provider;

import javax.xml.namespace.QName;

import oracle.j2ee.ws.server.WebServicesDescriptorRuntime;
import oracle.j2ee.ws.server.deployment.WebServiceEndpointInfo;
import oracle.j2ee.ws.server.management.mbeans.WebServiceOperation;
import oracle.j2ee.ws.server.management.mbeans.WebServicePort;

public class ProviderPlatformStatisticsAdapter
{
    public long recordRequestStart( WebServiceEndpointInfo endpoint, long token )
    {
        WebServicePort port = WebServicesDescriptorRuntime.getMbean( endpoint );
        if ( port != null )
        {
            token = port.getPostPhaseEvent().start();
            port.setLastAccessTime();
        }
        return token;
    }

    public void recordRequestStop( WebServiceEndpointInfo endpoint, long token )
    {
        WebServicePort port = WebServicesDescriptorRuntime.getMbean( endpoint );
        if ( port != null && token != -1 )
            port.getPostPhaseEvent().stop( token );
    }

    public void recordRequestAbort( WebServiceEndpointInfo endpoint, long token )
    {
        WebServicePort port = WebServicesDescriptorRuntime.getMbean( endpoint );
        if ( port != null && token != -1 )
            port.getPostPhaseEvent().abort( token );
    }

    /**
     * Operation MBeans keep no timing, so the token is handed back unchanged.
     */
    public long recordOperationStart( WebServiceEndpointInfo endpoint, QName operation, long token )
    {
        return token;
    }

    public void recordOperationStop( WebServiceEndpointInfo endpoint, QName operation, long token )
    {
    }

    /**
     * An operation aborts when the provider throws, which the client gets as a fault; it is
     * counted on the port and on the operation.
     */
    public void recordOperationAbort( WebServiceEndpointInfo endpoint, QName operation, long token )
    {
        WebServicePort port = WebServicesDescriptorRuntime.getMbean( endpoint );
        if ( port != null )
            port.faultOccurred();
        WebServiceOperation op = getOperation( endpoint, operation );
        if ( op != null )
            op.faultOccurred();
    }

    public void recordRequestSize( WebServiceEndpointInfo endpoint, QName operation, long size )
    {
        WebServiceOperation op = getOperation( endpoint, operation );
        if ( op != null )
            op.updateRequestSize( size );
    }

    public void recordResponseSize( WebServiceEndpointInfo endpoint, QName operation, long size )
    {
        WebServiceOperation op = getOperation( endpoint, operation );
        if ( op != null )
            op.updateResponseSize( size );
    }

    private WebServiceOperation getOperation( WebServiceEndpointInfo endpoint, QName operation )
    {
        return ( operation == null ) ? null
               : WebServicesDescriptorRuntime.getMbean( endpoint, operation.getLocalPart() );
    }
}
