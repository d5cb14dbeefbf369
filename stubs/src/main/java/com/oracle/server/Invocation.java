/*
 * Stand-in for the host's record of the call a thread is serving: whether it is a web service
 * call, the tie that dispatches it and, for an EJB port, the bean's home and the message context.
 */
package com.oracle.server;

import com.evermind.server.ejb.AbstractEJBHome;

import javax.xml.rpc.handler.MessageContext;

public class Invocation {

    public boolean isWebService;

    public AbstractEJBHome abstractEjbHome;

    public MessageContext messageContext;

    private Object webServiceTie;

    public void setWebServiceTie(Object tie) {
        webServiceTie = tie;
    }
}
