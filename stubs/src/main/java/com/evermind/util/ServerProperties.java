/*
 * Stand-in for the host application server's server-wide settings, read from the system
 * properties of the JVM the server runs in.
 */
package com.evermind.util;

public class ServerProperties {

    /**
     * Whether XML configuration files are validated when read: system property
     * oracle.j2ee.xml.validate, false unless set to true.
     */
    public static boolean getXmlValidate() {
        return Boolean.getBoolean("oracle.j2ee.xml.validate");
    }
}
