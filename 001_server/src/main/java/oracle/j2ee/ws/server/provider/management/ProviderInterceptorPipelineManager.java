/*
 * Chooses the interceptor pipeline for a provider port from the platform name that
 * ProviderPlatformManager reports. Both public create methods call one package-private overload
 * and pass null for the arguments they lack. On the platform named "oc4j", each call builds a new
 * OC4JProviderInterceptorPipeline. On any other platform, every caller gets the same shared
 * do-nothing GenericInterceptorPipeline, and isNullPipeline spots it by identity.
 */
package oracle.j2ee.ws.server.provider.management;

import java.net.URL;

import javax.wsdl.Definition;

import oracle.j2ee.ws.common.mgmt.runtime.PortId;
import oracle.j2ee.ws.server.provider.ProviderPlatformManager;
import oracle.j2ee.ws.server.provider.ProviderProcessor;

import org.w3c.dom.Element;

public class ProviderInterceptorPipelineManager {

  /**
   * Single shared instance: isNullPipeline compares by reference, so this object must be the only
   * one handed out for other platforms and as the default pipeline.
   */
  private static final ProviderInterceptorPipeline NULL_PIPELINE =
      new GenericInterceptorPipeline();

  private static ProviderInterceptorPipelineManager s_instance;

  public static ProviderInterceptorPipelineManager getInstance() {
    // Created on the first call; later calls return the same manager.
    if (s_instance == null) {
      s_instance = new ProviderInterceptorPipelineManager();
    }
    return s_instance;
  }

  private ProviderInterceptorPipelineManager() {
  }

  public ProviderInterceptorPipeline createProviderInterceptorPipeline(
      final PortId portId, final String pathInfo, final URL wsdlURL,
      final Definition processWsdl, final Element config) {
    return createProviderInterceptorPipeline(portId, pathInfo, wsdlURL, null,
        processWsdl, config);
  }

  public ProviderInterceptorPipeline createProviderInterceptorPipeline(
      final PortId portId, final ProviderProcessor processor,
      final Definition processWsdl) {
    return createProviderInterceptorPipeline(portId, null, null, processor,
        processWsdl, null);
  }

  ProviderInterceptorPipeline createProviderInterceptorPipeline(
      final PortId portId, final String pathInfo, final URL wsdlURL,
      final ProviderProcessor processor, final Definition processWsdl,
      final Element config) {
    ProviderInterceptorPipeline pipeline = null;

    if ("oc4j".equals(ProviderPlatformManager.getPlatform())) {
      pipeline = new OC4JProviderInterceptorPipeline(portId, pathInfo, wsdlURL,
          processor, processWsdl, config);
    } else {
      pipeline = NULL_PIPELINE;
    }

    return pipeline;
  }

  public boolean isNullPipeline(final ProviderInterceptorPipeline pipeline) {
    return pipeline == NULL_PIPELINE;
  }

  public ProviderInterceptorPipeline getDefaultProviderInterceptorPipeline() {
    return NULL_PIPELINE;
  }
}
