/*
 * Finds, among the endpoints of a webservices descriptor, the one whose link name equals a
 * servlet's name, and keeps it for later lookup through getEndpoint. The first match wins and
 * replaces any endpoint kept earlier. When nothing matches, the previous value stays, and a severe
 * message is logged only if no endpoint was ever found.
 */
package oracle.j2ee.ws.server;

import com.evermind.server.http.HttpApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.j2ee.ws.server.deployment.WebServiceEndpoint;
import oracle.j2ee.ws.server.deployment.WebServicesDescriptor;

/**
 * Holds the WebServiceEndpoint that belongs to a servlet. The endpoint is
 * set from within the registerURLPattern call by matching the servlet name
 * against the link names of the endpoints in the webservices descriptor.
 */
public class URLPatternRegistry 
{
    private ArrayList pathPatterns;

    private HashMap fixedPatterns; 
                       

    /**
     * Stays null until a registerURLPattern call finds a match; a later call without a match
     * leaves it unchanged.
     */
    private WebServiceEndpoint endpoint = null;
    /**
     *   Default constructor 
     */
    public URLPatternRegistry()
    {
    }

    /**
     *  Determines, using the servlet name, which WebServiceEndpoint object 
     *  corresponds to the servlet being registered and keeps it.
     *  
     *  The servlet-name is the link-name in the WebService Endpoint, so use
     *  that to determine the endpoint itself.
     *  If no endpoint matches and none was set before, a severe message is logged.
    */
    public void registerURLPattern
         (WebServicesDescriptor wsd, HttpApplication bean, String servletName)
    {
      Iterator it = wsd.getEndpoints().iterator();
      while (it.hasNext()) 
      {
        // This local shadows the field, so the field is assigned only on a match, and the loop
        // stops at the first matching endpoint.
        WebServiceEndpoint endpoint = (WebServiceEndpoint) it.next();
        if ((endpoint.getLinkName()).equals(servletName))
        {
          this.endpoint = endpoint;
          return;
        }
      }
        // Here endpoint names the field again, since the loop variable is out of scope, so a
        // failed lookup after an earlier success logs nothing.
        if(endpoint ==null){
        ServerMessages.severeMsgEndpointFailedRegister("servlet name  :" +
                                                       servletName + "app name :" +
                                                       bean.getApplication().getName());
    }
      
    }
    
    /** 
      *  Returns the endpoint set by registerURLPattern, or null if none was found.
    */
    public WebServiceEndpoint getEndpoint() {
        return endpoint;
    }
}
