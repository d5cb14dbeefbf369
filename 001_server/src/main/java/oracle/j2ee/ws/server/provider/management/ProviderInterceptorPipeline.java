/*
 * The management interceptor pipeline of one provider port (the endpoint's own or one that the
 * provider registered under a path info): it runs the request, response and fault interceptor
 * chains around the provider, tells whether a management feature is enabled for the port,
 * releases the MBeans registered for the port, and holds the processor that serves the port.
 */
package oracle.j2ee.ws.server.provider.management;

import javax.xml.rpc.handler.MessageContext;
import javax.xml.rpc.handler.soap.SOAPMessageContext;

import oracle.j2ee.ws.server.provider.ProviderProcessor;

public interface ProviderInterceptorPipeline
{
    boolean isManagementFeatureEnabled( String name );

    /**
     * False stops the request before the provider is called.
     */
    boolean executeRequestInterceptorChain( MessageContext mc );

    void executeResponseInterceptorChain( SOAPMessageContext msgContext );

    void executeInterceptorFaultChain( SOAPMessageContext msgContext );

    void unregisterProcessMBeans() throws Exception;

    ProviderProcessor getProcessor();
}
