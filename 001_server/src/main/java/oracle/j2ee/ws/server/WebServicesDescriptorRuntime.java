/*
 * Attaches per-endpoint runtime state, a port mbean and a table of operation mbeans keyed by name,
 * to WebServiceEndpointInfo objects through their runtime-data slot, creating it on first access.
 * Every static accessor goes through getRuntimeData, so a get before any set returns null rather
 * than failing. The endpoint's implementor type string decides whether it counts as stateful or
 * session database.
 */
package oracle.j2ee.ws.server;

import java.util.HashMap;

import oracle.j2ee.ws.server.deployment.WebServiceEndpointInfo;
import oracle.j2ee.ws.server.management.mbeans.WebServiceOperation;
import oracle.j2ee.ws.server.management.mbeans.WebServicePort;

/**
 * Holds the runtime information of a web service endpoint, such as
 * its port mbean and operation mbeans.
 *
 */
public class WebServicesDescriptorRuntime {
  
    public static WebServicePort getMbean(WebServiceEndpointInfo ep) {
        WebServiceEndpointRuntimeData runtimeData = getRuntimeData(ep);
        return runtimeData.getMbean();
    }

    public static void setMbean(WebServiceEndpointInfo ep, WebServicePort wp) {
        WebServiceEndpointRuntimeData runtimeData = getRuntimeData(ep);
        runtimeData.setMbean(wp);
    }    
    
    
    public static void addMbean(WebServiceEndpointInfo ep,WebServiceOperation wo){
        WebServiceEndpointRuntimeData runtimeData = getRuntimeData(ep);
        runtimeData.addMBean(wo);
    }
    
    public static WebServiceOperation getMbean(WebServiceEndpointInfo ep,String opName) {
        WebServiceEndpointRuntimeData runtimeData = getRuntimeData(ep);
        return runtimeData.getMBean(opName);
    }
          
    /**
     * Get runtime specific information, creating it if not present.
     * @param ep WebServiceEndpoint
     * @return runtime data for the endpoint
     */
    private static WebServiceEndpointRuntimeData getRuntimeData(WebServiceEndpointInfo ep) {
        // Runtime data already on the endpoint is cast to the nested type, so data of another
        // class would throw ClassCastException.
        if (ep.getRuntimeData() == null) {
            ep.setRuntimeData(new WebServiceEndpointRuntimeData());            
        }
        return (WebServiceEndpointRuntimeData) ep.getRuntimeData();        
    }    
    
    public static boolean isStateful(WebServiceEndpointInfo ep) {
        // The comparison ignores case and is null-safe, so a null implementor type is simply not
        // stateful.
        return "stateful".equalsIgnoreCase(ep.getImplementorType());        
    }

    public static boolean isSessionDatabase(WebServiceEndpointInfo ep) {
        return "session database".equalsIgnoreCase(ep.getImplementorType());        
    }
    
    private static class WebServiceEndpointRuntimeData {
        private WebServicePort mbean;
        /**
         * Keyed by operation name; adding an operation whose name already exists replaces the
         * earlier one.
         */
        private HashMap mbeans = new HashMap();   
        public WebServicePort getMbean() {
            return mbean;
        }
        
        public void setMbean(WebServicePort mbean) {
            this.mbean = mbean;
        }  
        public WebServiceOperation getMBean(String opName){
            return (WebServiceOperation)mbeans.get(opName);
        }
        public void addMBean(WebServiceOperation mbean){
            mbeans.put(mbean.getName(),mbean);
            // Operations added before the port mbean is set are stored but never registered with
            // the port, since setMbean does not register them later; the port lists only
            // operations added after setMbean.
            if (this.mbean !=null)
              this.mbean.addOperation(mbean.getObjectName());
        }        
    }
}
