/*
 * The runtime of one installed interceptor on one port; the hosting server gives it its form.
 */
package oracle.j2ee.ws.common.mgmt.runtime;

public interface InterceptorPortRuntime {
}
