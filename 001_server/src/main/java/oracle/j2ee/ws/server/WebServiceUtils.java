/*
 * Static helpers linking a web module's descriptors to its web service endpoints.
 * getInvocationMethod maps a request message to an implementation Method through the tie's opcode
 * lookup. getDescriptor builds and initialises a WebServicesDescriptor, then gives each endpoint
 * the URL pattern of the first servlet mapping for its linked servlet.
 */
package oracle.j2ee.ws.server;

import com.evermind.server.http.deployment.HttpApplicationDescriptor;
import com.evermind.server.http.deployment.ServletMapping;

import java.lang.reflect.Method;
import java.util.Iterator;

import javax.xml.rpc.handler.MessageContext;
import javax.xml.soap.SOAPMessage;

import oracle.j2ee.ws.common.soap.message.SOAPMessageContext;
import oracle.j2ee.ws.server.deployment.WebService;
import oracle.j2ee.ws.server.deployment.WebServiceEndpoint;
import oracle.j2ee.ws.server.deployment.WebServicesDescriptor;

/**
 * General WebService Utils
 *
 */
public class WebServiceUtils {
    /**
     * Returns the respective method of the endpoint implementation class
     * corresponding to the operation being invoked.
     * 
     * @param tie the tie, used as a StreamingHandler
     * @param messageContext 
     * @return
     * @throws ClassNotFoundException 
     * @throws NoSuchMethodException 
     */
    public static Method getInvocationMethod(Tie tie, MessageContext messageContext) throws ClassNotFoundException, NoSuchMethodException{
        // Both casts throw ClassCastException unless the context is a SOAPMessageContext and the
        // tie also implements StreamingHandler.
        SOAPMessage reqMsg = ((SOAPMessageContext)messageContext).getMessage();
        StreamingHandler streamingHandler = (StreamingHandler)tie;
        int opcode = streamingHandler.getOpcodeForRequestMessage(reqMsg);
        return streamingHandler.getMethodForOpcode(opcode);
    }
    
    /**
    * Reconstructs a oracle.j2ee.ws.server.deployment.WebServicesDescriptor using 
    * webservices.xml and web.xml of the application, and fills the endpoint
    * address sub-contexts from the servlet mappings.
    
    @param desc -> Descriptor for the WebApp/module
    @return a new WebServicesDescriptor.
    @exception InstantiationException if parsing fails.
    */
    public static WebServicesDescriptor getDescriptor(HttpApplicationDescriptor desc) 
            throws InstantiationException {
        WebServicesDescriptor wsd = new WebServicesDescriptor(desc);
        wsd.setDefaultDeploymentSubname("WEB-INF");
        wsd.setDeploymentContext(desc.getDeploymentContext());
        wsd.init();
        wsd.initDeployment();
    
        // fill end point address sub-contexts
        for (Iterator i = wsd.getWebServices().iterator(); i.hasNext(); ) {
            WebService ws = (WebService) i.next();
            for (Iterator j = ws.getEndpoints().iterator(); j.hasNext(); ) {
                WebServiceEndpoint ep = (WebServiceEndpoint) j.next();
                String servletName = ep.getLinkName();
                String subContext = null;
                for (Iterator k = desc.getServletMappings().iterator(); k.hasNext(); )
                { // go to each of the mappings looking for one for current servlet name
                    ServletMapping sm = (ServletMapping) k.next();
                    // A null link name throws NullPointerException here, but only when the module
                    // has at least one servlet mapping.
                    if (!servletName.equals(sm.getServletName()))
                    { // mapping not for current servlet skip and go to next one
                        continue;
                    }
                    // A matching mapping with a null pattern is passed over and the search goes
                    // on, so the first non-null pattern in mapping order wins.
                    subContext = sm.getURLPattern();
                    if (subContext != null) // lets pick up the first one we get
                    { // use first url-pattern specified in <servlet-mapping>
                        break;
                    } 
                }
                if ((subContext != null) && ep.isRestSupport() && subContext.endsWith("/*"))
                { // store subcontext without the trailing "/*"
                    subContext = subContext.substring(0, subContext.length() - 2);
                }
                // Null is stored when no mapping names the servlet, replacing any earlier
                // sub-context.
                ep.setEndpointAddressSubContextUri(subContext);
            }
        }
        return wsd;
    }
}
