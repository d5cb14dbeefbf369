/*
 * Supplies a do-nothing interceptor pipeline: it reports every management feature as disabled and
 * always returns true from the request chain, so processing goes on. The response and fault chains
 * and MBean unregistration do nothing, and it has no processor attached.
 */
package oracle.j2ee.ws.server.provider.management;

import javax.xml.rpc.handler.MessageContext;
import javax.xml.rpc.handler.soap.SOAPMessageContext;

import oracle.j2ee.ws.server.provider.ProviderProcessor;

public class GenericInterceptorPipeline implements ProviderInterceptorPipeline {

  public boolean isManagementFeatureEnabled(String name) {
    return false;
  }

  public boolean executeRequestInterceptorChain(MessageContext mc) {
    return true;
  }

  public void executeResponseInterceptorChain(SOAPMessageContext msgContext) {

  }

  public void executeInterceptorFaultChain(SOAPMessageContext msgContext) {

  }


  public void unregisterProcessMBeans() throws Exception {
  }

  public ProviderProcessor getProcessor() {
    return null;
  }

}
