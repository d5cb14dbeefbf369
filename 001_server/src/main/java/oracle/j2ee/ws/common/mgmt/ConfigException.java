/*
 * Raised when interceptor configuration cannot be built, read or written.
 */
package oracle.j2ee.ws.common.mgmt;

public class ConfigException extends Exception {
}
