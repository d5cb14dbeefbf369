/*
 * Base for processors that carry one SOAP request through interceptor chains and the endpoint, and
 * that turn failures into a SOAP fault in the message context. doService calls processRequest,
 * which runs the request interceptor chain, then the subclass's doRequestProcessing when that
 * chain allows it, then the response chain; on failure insertSOAPFault replaces the message and
 * picks a status. Whatever happens, the status and the ProcessorContext are stored, the fault
 * chain runs, and the outgoing message gets the request charset and is saved. Subclasses supply
 * the processing, interceptor chains, metrics and endpoint call, which
 * invokeEndpointImplementation wraps in Subject.doAs when a subject is present.
 */
package oracle.j2ee.ws.server;

import com.evermind.server.ThreadState;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.PrivilegedExceptionAction;

import javax.security.auth.Subject;
import javax.wsdl.WSDLException;
import javax.xml.namespace.QName;
import javax.xml.rpc.handler.Handler;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPMessage;

import oracle.j2ee.ws.common.mgmt.runtime.OperationResolver;
import oracle.j2ee.ws.common.soap.SOAPEnvelopeConstants;
import oracle.j2ee.ws.common.soap.SOAPVersion;
import oracle.j2ee.ws.common.soap.fault.SOAP11FaultException;
import oracle.j2ee.ws.common.soap.fault.SOAP12FaultException;
import oracle.j2ee.ws.common.soap.fault.SOAPFaultException;
import oracle.j2ee.ws.common.soap.message.SOAPMessageContext;
import oracle.j2ee.ws.server.deployment.WebServiceEndpointInfo;
import oracle.j2ee.ws.server.management.mbeans.WebServicePort;
import oracle.security.jazn.oc4j.JAZNUserAdaptor;
import oracle.xml.parser.schema.XSDException;
import oracle.xml.parser.v2.XMLParseException;

/**
 * WebServiceProcessor
 *
 */
public abstract class WebServiceProcessor implements OperationResolver {

    /**
     * Selects between SOAP 1.1 and 1.2 forms when faults are built and checked;
     * isMessageSOAP12SenderFault and insertSOAPFault both read it through getSOAPVersion, so a
     * subclass must set it before either runs.
     */
    protected SOAPVersion soapVersion;

    public static final String WEB_SERVICE_PROCESSOR =
        "oracle.j2ee.ws.mgmt.interceptor.processor";

    public static final String WSM_OPERATION_RESOLVER =
        "oracle.j2ee.ws.mgmt.interceptor.operation-resolver";

    public static final String WSM_OPERATION_ID =
        "oracle.j2ee.ws.mgmt.interceptor.operation-id";

    /**
     * Message context property holding the Subject that decides whether
     * invokeEndpointImplementation runs under Subject.doAs.
     */
    protected static final String SUBJECT = "oracle.security.wss.subject";
    
    protected String portName;
    
    protected URLPatternRegistry registry;
    
    protected Handler interceptor;

    /**
     * identifies URL pattern for the servlet endpoint.
     */
    public static final String URL_PATTERN="oracle.j2ee.ws.runtime.url-pattern";
    /**
     * identifies URL for the servlet endpoint.
     */
    public static final String ENDPOINT_URL="oracle.j2ee.ws.runtime.endpoint-url";

    /**
     * Message context property under which the generated SOAPFaultException
     * is stored.
     */
    public static final String GENERATED_SOAP_FAULT =
        "oracle.j2ee.ws.runtime.fault";

    public abstract WebServiceEndpointInfo getEndpoint();

    /**
     * Declares more checked exceptions than processRequest throws, so overriding versions may also
     * raise XML parse, IO and WSDL errors.
     */
    public void doService(ProcessorContext pc)
      throws SOAPException, WebServiceException, XMLParseException, 
               IOException, WSDLException {
        processRequest(pc);
    }

    protected void processRequest( ProcessorContext pc )
        throws SOAPException, WebServiceException {
        // Stays 0 when the request chain stops the call and nothing fails; otherwise it holds the
        // result of doRequestProcessing or the fault status.
        int status = 0;
        SOAPMessageContext mc = pc.getMessageContext();
        try {
            // A false result skips the endpoint, but the response chain still runs.
            boolean doInvoke = executeInterceptorRequestChain(pc);
            if (doInvoke) {
                status = doRequestProcessing(pc); 
            }
            executeInterceptorResponseChain(pc);
        } catch (Exception e) {
            // The fault replaces the message before any rethrow, so the finally block below works
            // on the fault message.
            status = insertSOAPFault(mc, e);
            // log the exception at FINE level
            ServerMessages.fineMsgProcessorFault(e);
            // Only runtime, SOAP and WebService exceptions are rethrown; any other checked
            // exception ends here, leaving the fault message and its status as the outcome.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof SOAPException) {
                throw (SOAPException)e;
            } else if (e instanceof WebServiceException) {
                throw (WebServiceException)e;
            }
        } finally {
            // Runs on every path, including rethrows, so the fault chain always sees the final
            // status and this context on the message context.
            pc.setStatus(status);
            mc.setProperty("oracle.j2ee.ws.processor.context", pc);
            executeFaultInterceptorChain(pc);
            SOAPMessage sopm = mc.getMessage();
            // The request charset is applied only when it is present and the JVM supports it, so a
            // legal but unsupported name leaves the message encoding unchanged.
            String requestCharSetEncoding =
                (String)pc.getMessageContext().getProperty("oracle.j2ee.ws.server.http.request.charset");
            if( sopm != null &&
                requestCharSetEncoding != null &&
                Charset.isSupported(requestCharSetEncoding)
            ) {
                sopm.setProperty(SOAPMessage.CHARACTER_SET_ENCODING,
                                 requestCharSetEncoding);
            }
            // Saving happens after the charset property is set, so that change is included, and
            // only when the message reports pending changes.
            if( sopm != null && sopm.saveRequired() ) {
                sopm.saveChanges();
            }
        }
    }

    /**
     * The SOAP version of the request being processed; a processor that serves both versions
     * returns the current request's.
     */
    protected SOAPVersion getSOAPVersion() {
        return soapVersion;
    }

    protected abstract int doRequestProcessing(ProcessorContext pc)
        throws Exception, WebServiceException,
               XMLParseException, IOException, WSDLException, XSDException;

    /**
     * Returns true only for SOAP 1.2 with a body fault whose code string equals the client fault
     * code written as prefix:localPart; for SOAP 1.1 it is always false. The comparison is on the
     * literal string, so the same code under another prefix does not match.
     */
    protected boolean isMessageSOAP12SenderFault( SOAPMessage message )
        throws SOAPException {
        boolean faultFromClient = false;
        if( getSOAPVersion().equals(SOAPVersion.SOAP_12) ) {
            SOAPFault sf = message.getSOAPPart().getEnvelope().
                getBody().getFault();
            if (sf != null ) {
                QName clientCodeQName = SOAPEnvelopeConstants.
                    getSOAPEnvelopeConstants( getSOAPVersion() ).
                    getQNameFaultCodeClient();
                String clientCodeString = clientCodeQName.getPrefix() + ":" +
                                          clientCodeQName.getLocalPart();
                if( clientCodeString.equals(sf.getFaultCode()) ) {
                    faultFromClient = true;
                }
            }
        }
        return faultFromClient;
    }

    /**
     * Replaces the message in the context with a SOAP fault for the given exception.
     * @param mc
     * @param e
     * @return  the processing status for the fault
     * @throws SOAPException
     */
    protected int insertSOAPFault( SOAPMessageContext mc, Exception e )
        throws SOAPException {
        // Status 5 is returned for a disabled endpoint or an EndpointNotRunningException, 4 for a
        // SOAPException, 3 for an EndpointNotFoundException, and 2 otherwise.
        int status = 2;
        
        String faultCode = "Server"; // SOAP 1.1 normal fault code for internal error
        String faultString = "This service is currently disabled";
        // Checked before the exception type, so a disabled endpoint gets a fault with code Server
        // and the disabled text even for a SOAPFaultException; otherwise a SOAPFaultException
        // returns 2 at once and leaves the message and properties untouched.
        if (isEndpointDisabled(mc)) {
            status = 5;
        } else if (e instanceof SOAPFaultException) {
            // no fault to create
            return status;
        } else if (e instanceof SOAPException) {
            status = 4;
            faultCode = "Client";
            faultString = e.getMessage();
        } else if (e instanceof WebServiceException) {
            WebServiceException wsException = (WebServiceException)e;
            // A missing fault code falls back to Server, and a missing fault string falls back to
            // a fixed placeholder.
            faultCode = wsException.getFaultCode();
            if (faultCode == null) {
                faultCode = "Server";
            }
            faultString = wsException.getFaultString();
            if (faultString == null) {
                faultString = "TODO";
            }
            // A WebServiceException of any other subtype keeps status 2.
            if (e instanceof EndpointNotFoundException) {
                status = 3;
            } else if (e instanceof EndpointNotRunningException) {
                status = 5;
            }
        } else {
            // just return default exception with the message
            faultCode = "Server";
            faultString = e.getMessage();
        }

        // create a SOAP Fault
        SOAPMessage soapMessage = null;
        SOAPFaultException sfException = null;

        // create a new SOAPFaultException
        SOAPEnvelopeConstants envConstants =
          SOAPEnvelopeConstants.getSOAPEnvelopeConstants(getSOAPVersion());
        // Every version other than SOAP 1.1 gets a SOAP 1.2 fault. The code is qualified with the
        // envelope namespace and prefix env, so Client becomes env:Client in that namespace.
        if(getSOAPVersion().equals(SOAPVersion.SOAP_11)) {
            sfException = new SOAP11FaultException(
              new QName(envConstants.getEnvelope(), faultCode, "env"), faultString, null, null);
        } else {
            sfException = new SOAP12FaultException(
              new QName(envConstants.getEnvelope(), faultCode, "env"), faultString, null, null);
        }
        soapMessage = sfException.createSOAPFaultForException(mc);

        // The exception is kept on the context so later steps can read the fault that replaced the
        // message.
        mc.setProperty(GENERATED_SOAP_FAULT, sfException);
        mc.setMessage(soapMessage);
        return status;
    }
    
    /**
     * A missing property counts as enabled.
     */
    private boolean isEndpointDisabled(SOAPMessageContext messageContext) {
        Boolean disabled = (Boolean) messageContext.getProperty("oracle.j2ee.ws.common.mgmt.interceptor.endpoint.disabled");        
        if (disabled != null) {
            return disabled;
        } else {
            return false;
        }
    }


    public abstract void recordResponseSize(ProcessorContext context, long size);
    
    public abstract void recordRequestSize(ProcessorContext context, long size);
    
    public abstract void recordSOAPFaultEvent(ProcessorContext context);

    /**
     * recordStart may throw EndpointNotRunningException, which insertSOAPFault maps to status 5.
     */
    protected abstract void recordAbort(WebServicePort webServicePort, long dmsToken);
    protected abstract void recordStop(WebServicePort webServicePort, long dmsToken);
    protected abstract long recordStart(WebServicePort webServicePort, long dmsToken) throws EndpointNotRunningException;
    public abstract boolean hasFault(SOAPMessageContext smc);
 
    public abstract void destroy();

    protected abstract boolean executeInterceptorRequestChain
        (ProcessorContext pc);
    protected abstract void executeInterceptorResponseChain(ProcessorContext pc);
    protected abstract void executeFaultInterceptorChain(ProcessorContext pc);
    
    /**
    *   Returns the name of the web service application to which processor belongs to
    */
    public abstract String getAppName();
    
    /**
    *   Returns the name of the module to which processor belongs to
    */
    public abstract String getModuleName();
    
    /**
     * Walks two levels up from oracle.j2ee.home: a home of /opt/a/b/c gives /opt/a/owsm/config. If
     * the property is unset, new File(null) throws NullPointerException.
     */
    protected String getOwsmConfigDir()
    {
        File oc4jHome = new File(System.getProperty("oracle.j2ee.home"));
        File modulesDir = oc4jHome.getParentFile();
        File middlewareHome = modulesDir.getParentFile();
        File owsmHome = new File(middlewareHome, "owsm");
        File owsmConfig = new File(owsmHome, "config");
        return owsmConfig.getAbsolutePath();
    }    
    
    /**
     * Invokes the endpoint implementation. If a subject is present on the
     * message context, it is established on the thread context and the
     * invocation runs inside Subject.doAs.
     * @param pc
     * @param impl
     * @return the response message
     * @throws Exception
     */
    protected SOAPMessage invokeEndpointImplementation(ProcessorContext pc, final Object impl) throws Exception {
        SOAPMessage retVal = null;
        final SOAPMessageContext mc = pc.getMessageContext();
        Subject subject = (Subject)mc.getProperty(SUBJECT);
        
        // The operation is resolved on the message context before the implementation is invoked,
        // whether or not a subject is present.
        determineOperationID(mc);
        
        if (subject == null) {
            retVal = doEndpointProcessing(impl, pc);
        } else {
            // establish subject on thread context
            establishSubjectOnThreadContext(mc);
            // Checked exceptions from doEndpointProcessing leave doAs wrapped in
            // PrivilegedActionException, while runtime exceptions pass through unchanged.
            retVal = (SOAPMessage)Subject.doAs(subject, new PrivilegedExceptionAction(){
                public Object run() throws Exception {                    
                    return doEndpointProcessing(impl, pc);
                }                
            });
        }
        return retVal;
    }
    
    protected abstract SOAPMessage doEndpointProcessing(Object impl, ProcessorContext pc) throws Exception;

    /**
     * Retrieves the authenticated user from the message context
     * and establishes that on the appservers Thread context.
     * @param mc
     */
    private void establishSubjectOnThreadContext(SOAPMessageContext mc) {
            // The authenticated user is a separate property from the Subject; if it is absent,
            // runAsUser is set to null.
            JAZNUserAdaptor user = (JAZNUserAdaptor)mc.getProperty("oracle.security.wss.authuser");                        
            ThreadState.getCurrentState().runAsUser = user;
    }

}
