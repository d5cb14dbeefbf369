/*
 * Describes one operation of a provider endpoint for the deployment layer: the endpoint it belongs
 * to, its operation QName, its input and output names, and the message type, which is reported as
 * the input type. Everything but the use string is fixed by the constructor.
 */
package oracle.j2ee.ws.server.provider;

import javax.xml.namespace.QName;

import oracle.j2ee.ws.server.deployment.WebServiceEndpointInfo;
import oracle.j2ee.ws.server.deployment.WebServiceOperationInfo;

public class ProviderOperation implements WebServiceOperationInfo
{
    private WebServiceEndpointInfo m_endpoint;
    private QName m_operationName;
    private String m_inputName;
    private String m_outputName;
    private QName m_messageType;
    
    /**
     * Stays null until setUse is called.
     */
    private String m_use;
    
    public ProviderOperation( WebServiceEndpointInfo providerPort, QName operationName, String inputName, String outputName, QName messageType )
    {
        m_endpoint = providerPort;
        m_operationName = operationName;
        m_inputName = inputName;
        m_outputName = outputName;
        m_messageType = messageType;
    }
    
    
    public WebServiceEndpointInfo getEndpoint()
    {
        return m_endpoint;
    }


    public QName getOperationName()
    {
        return m_operationName;
    }


    public String getInputName()
    {
        return m_inputName;
    }


    public String getOutputName()
    {
        return m_outputName;
    }


    /**
     * Returns the messageType constructor argument; no separate output type is kept.
     */
    public QName getInputType()
    {
        return m_messageType;
    }
    
    
    public String getUse()
    {
        return m_use;
    }

    
    public void setUse(String use)
    {
        m_use = use;
    }
}
