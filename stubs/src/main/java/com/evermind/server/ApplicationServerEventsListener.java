/*
 * Stand-in for the host application server's listener of application events: the launcher tells
 * each listener registered with it when an application has been deployed or undeployed.
 */
package com.evermind.server;

public interface ApplicationServerEventsListener {

    void applicationDeployed(String appName);

    void applicationUndeployed(String appName);
}
