/*
 * Interceptor configuration that persists through the shared file manager and listens for server
 * application events: undeploying an application drops its entries through removeApplication,
 * while deploying one does nothing.
 */
package oracle.j2ee.ws.server.mgmt.runtime;

import com.evermind.server.ApplicationServerEventsListener;

import oracle.j2ee.ws.common.mgmt.util.FileManager;

public class ServerInterceptorConfig 
  extends InterceptorConfigImpl 
  implements ApplicationServerEventsListener {

  
  public ServerInterceptorConfig(FileManager fileManager) {
    super(fileManager);
 
  }
  
  
  // ApplicationServerEventsListener
  
  public void applicationDeployed(String appName) {
  }

  public void applicationUndeployed(String appName) {
    removeApplication(appName);
  }
  
}
