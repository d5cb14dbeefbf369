/*
 * Stand-in for the host's EJB home: the plain home that the host provides for each session bean a
 * module declares in its ejb-jar.xml, found by the bean's ejb-name. create makes a new instance of
 * the bean class.
 */
package com.evermind.server.ejb;

import java.util.HashMap;
import java.util.Map;

public class AbstractEJBHome {

    private static final Map HOMES = new HashMap();

    private Class beanClass;

    public AbstractEJBHome(Class beanClass) {
        this.beanClass = beanClass;
    }

    public static synchronized void register(String ejbName, AbstractEJBHome home) {
        HOMES.put(ejbName, home);
    }

    public static synchronized void unregister(String ejbName) {
        HOMES.remove(ejbName);
    }

    /**
     * The home of the named session bean, or null when no deployed module declares it.
     */
    public static synchronized AbstractEJBHome getHome(String ejbName) {
        return (AbstractEJBHome) HOMES.get(ejbName);
    }

    public Object create() throws Exception {
        return beanClass.getDeclaredConstructor().newInstance();
    }
}
