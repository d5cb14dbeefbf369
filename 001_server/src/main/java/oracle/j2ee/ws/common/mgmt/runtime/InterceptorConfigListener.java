/*
 * Told of every change of the interceptor configuration.
 */
package oracle.j2ee.ws.common.mgmt.runtime;

public interface InterceptorConfigListener {

    void handleChange(InterceptorConfigChange change);
}
