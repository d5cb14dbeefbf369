/*
 * Each static method forwards to exactly one ServerMessages call. Failures to read a WSDL or a
 * missing web service processor are logged as severe. Errors while destroying interceptors, SOAP
 * envelope read errors and invalid port configuration are logged as warnings.
 */
package oracle.j2ee.ws.server.mgmt.runtime;

import javax.xml.soap.SOAPException;

import oracle.j2ee.ws.common.mgmt.ConfigException;
import oracle.j2ee.ws.server.ServerMessages;

class ServerInterceptorMessages {
  
  public static void uanbleToReadWSDL(Exception e) {
    ServerMessages.severeCannotReadWSDL(e);
  }
  
  public static void unableToInitailizeMissingWebServiceProcessor() {
    ServerMessages.severeMissingWebServiceProcessor();
  }
  
  public static void errorDestroyingInterceptors(Exception e) {
    ServerMessages.warningErrorDestroyingInterceptors(e);
  }
  
  public static void errorReadingSOAPEnvelope(SOAPException e) {
    ServerMessages.warningErrorReadingSOAPEnvelope(e);
  }
  
  public static void invalidPortConfiguration(ConfigException e) {
    ServerMessages.warningInvalidPortConfiguration(e);
  }
}
