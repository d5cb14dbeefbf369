/*
 * Stand-in for the host's per-thread state: the invocation the thread is serving and the user it
 * runs as.
 */
package com.evermind.server;

import com.oracle.server.Invocation;

import oracle.security.jazn.oc4j.JAZNUserAdaptor;

public class ThreadState {

    private static final ThreadLocal STATES = new ThreadLocal() {
        protected Object initialValue() {
            return new ThreadState();
        }
    };

    public JAZNUserAdaptor runAsUser;

    private Invocation currentInvocation;

    public static ThreadState getCurrentState() {
        return (ThreadState) STATES.get();
    }

    public Invocation getCurrentInvocation() {
        return currentInvocation;
    }

    public void setCurrentInvocation(Invocation invocation) {
        currentInvocation = invocation;
    }
}
