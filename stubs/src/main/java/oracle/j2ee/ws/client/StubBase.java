/*
 * Stand-in for the JAX-RPC client runtime's base class of generated stubs: the served JAX-RPC
 * implementation's stub base, which sends calls through the transport factory set on it.
 */
package oracle.j2ee.ws.client;

import javax.xml.rpc.handler.HandlerChain;

public abstract class StubBase extends com.sun.xml.rpc.client.StubBase {

    protected StubBase(HandlerChain handlerChain) {
        super(handlerChain);
    }
}
