/*
 * Holds the web-service management configuration as one in-memory DOM tree and keeps it in step
 * with a file owned by a FileManager. load parses the file and retries without validation if a
 * validating parse fails; store writes the tree back only when something changed; fileChanged
 * reloads it whenever the FileManager reports a change. The get and set methods find or create
 * global, port and operation elements through shared helpers. Each real change sets the dirty flag
 * and sends an InterceptorConfigChange to every registered listener. The document, the dirty flag
 * and the listener list are shared by all methods, and only listener access and loading are
 * synchronized.
 */
package oracle.j2ee.ws.server.mgmt.runtime;

import com.evermind.util.ServerProperties;
import com.evermind.xml.EntityResolverUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.j2ee.ws.common.mgmt.runtime.InterceptorConfig;
import oracle.j2ee.ws.common.mgmt.runtime.InterceptorConfigChange;
import oracle.j2ee.ws.common.mgmt.runtime.InterceptorConfigListener;
import oracle.j2ee.ws.common.mgmt.runtime.OperationId;
import oracle.j2ee.ws.common.mgmt.runtime.PortId;
import oracle.j2ee.ws.common.mgmt.util.FileListener;
import oracle.j2ee.ws.common.mgmt.util.FileManager;
import oracle.j2ee.ws.common.mgmt.util.StringUtil;
import oracle.j2ee.ws.common.mgmt.util.XMLUtil;
import oracle.j2ee.ws.common.mgmt.util.XMLWriter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * The InterceptorConfigImpl class is used to read and persist
 * the interceptor configuration.
 *
 * The configuration file has the following layout.
 *
 * <pre>
 * &lt;wsmgmt&gt;      // global configuration
 *   &lt;runtime&gt;  // global configuration
 *     &lt;"interceptor-name"&gt;&lt;/"interceptor-name"&gt;   // global interceptor configuration
 *   &lt;/runtime&gt;
 *   &lt;port&gt;        // port configuration
 *     &lt;runtime&gt;  // port configuration
 *        &lt;"interceptor-name"&gt;&lt;/"interceptor-name"&gt;   // port interceptor configuration
 *     &lt;/runtime&gt;
 *     &lt;operations&gt;     // operations configuration
 *       &lt;operation&gt;    // operation configuration
 *         &lt;runtime&gt;  // operation configuration
 *           &lt;"interceptor-name"&gt;&lt;/"interceptor-name"&gt;   // operation interceptor configuration
 *         &lt;/runtime&gt;
 *       &lt;/operation&gt;
 *     &lt;/operations&gt;
 *   &lt;/port&gt;
 * &lt;/wsmgmt&gt;
 * </pre>
 *
 * @see InterceptorConfig
 */
public class InterceptorConfigImpl implements InterceptorConfig, FileListener {
    /**
     * JAXP property name and value passed to DocumentBuilderFactory.setAttribute, so that a
     * validating parser checks the file against W3C XML Schema rather than a DTD.
     */
    private static final String JAXP_SCHEMA_LANGUAGE = "http://java.sun.com/xml/jaxp/properties/schemaLanguage";
    private static final String W3C_XML_SCHEMA = "http://www.w3.org/2001/XMLSchema";

    
    /**
     * Shared zero-length result that getPipeline returns when the port has no runtime element, so
     * callers never receive null.
     */
    private static final String[] EMPTY_PIPELINE = new String[0];

    private FileManager fileManager;

    /**
     * Root of the whole configuration: clear and a successful load replace it outright, while the
     * set and remove methods change it in place.
     */
    private Document document;

    /**
     * True once the tree has changed since construction or the last successful store, and store
     * writes nothing while it is false. Lookups that create missing port, operation or runtime
     * elements also set it.
     */
    private boolean dirty;

    /**
     * Registered InterceptorConfigListener objects; adding, removing and notifying all lock on
     * this list.
     */
    private List listeners;

    /**
     * Create an instance of the InterceptorConfigImpl class using the specified
     * FileManager
     * @param fileManager The file Manager to be used to persist the configuration
     */
    public InterceptorConfigImpl(FileManager fileManager) {
        this.fileManager = fileManager;
        this.dirty = false;
        // The list must exist before clear() below, because clear notifies listeners; at this
        // point the list is empty, so that notification reaches no one.
        this.listeners = new LinkedList();

        // From here on, every change notice from the FileManager calls fileChanged and reloads the
        // document.
        this.fileManager.addFileListener(this);
        // Starts from a blank document; nothing is read from the file until load is called or the
        // FileManager reports a change.
        clear();
    }

    public void fileChanged() {
        // Reloads on every notice; load logs its own failures, so an unreadable file leaves the
        // previous tree in place.
        load();
    }

    //
    // InterceptorConfig methods
    //

    public void addConfigListener(InterceptorConfigListener listener) {
        synchronized (this.listeners) {
            this.listeners.add(listener);
        }
    }

    public void removeConfigListener(InterceptorConfigListener listener) {
        synchronized (this.listeners) {
            this.listeners.remove(listener);
        }
    }

    /**
     * Clear the existing configuration and create a blank configuration document.
     */
    public void clear() {
        this.document = createDocument();
        // Change type 2 is sent with the interceptor, port and operation all null, so the change
        // names no single element.
        notifyConfigListeners(null, null, null, 2);
    }

    void notifyConfigListeners(String interceptorName, PortId portId, OperationId operationId, int changeType) {
        notifyConfigListeners(new InterceptorConfigChange(interceptorName, portId, operationId, changeType));
    }

    void notifyConfigListeners(InterceptorConfigChange change) {
        synchronized (this.listeners) {
            // Listeners run on the caller's thread while the list lock is held. A listener that
            // adds or removes listeners inside handleChange therefore alters the LinkedList
            // mid-iteration, and the iterator throws ConcurrentModificationException.
            for (Iterator iter = this.listeners.iterator(); iter.hasNext();) {
                InterceptorConfigListener listener = (InterceptorConfigListener) iter.next();
                listener.handleChange(change);
            }
        }
    }

    private Document parse(boolean validate) throws ParserConfigurationException, IOException, SAXException {
        try {
            InputStream in = fileManager.readFile();
            
            DocumentBuilder builder = getDocumentBuilder(validate);
            return builder.parse(in);
        } finally {
            // closeFile runs in finally, so the FileManager's stream is released whether parsing
            // succeeds or throws.
            fileManager.closeFile();
        }
    }
    
    /**
     * Check to see if validation is enabled
     * @return true if validation is enabled
     */
    private static boolean isXmlValidationEnabled() {
        // Validation is on if either the server-wide XML validation setting or the
        // validateWsmgmtXml system property is true. The value is read again on each call, so load
        // checks it twice when a parse fails.
        return ( ServerProperties.getXmlValidate() ||  Boolean.getBoolean("validateWsmgmtXml"));
    }
    
    /**
     * Load the configuration from the file managed by the FileManager in the constructor.
     */
    public void  load() {
        if (fileManager != null) {
            // Locking on the FileManager keeps two loads, such as a change notice and an explicit
            // call, from parsing the file at the same time.
            synchronized (fileManager) {            
                try {
                    if (fileManager.fileExists()) {
                        try {
                            ConfigMessages.readingConfigFile();
                            document = parse(isXmlValidationEnabled());
                        } catch (Exception e) {
                            // A failed validating parse is retried once without validation; if
                            // validation was off, the first failure is rethrown to the outer
                            // handler. Either way, document is assigned only after a successful
                            // parse, so any failure keeps the old tree.
                            if (isXmlValidationEnabled()) {
                                ConfigMessages.readingConfigFileWithoutValidation();
                                document = parse(false);
                            } else {
                                throw e;
                            }
                        }
                    } else {
                        // A missing file counts as an empty configuration, and listeners are
                        // notified through clear.
                        clear();                                
                    }
                } catch(Exception e) {
                    // Every failure ends here and is only logged, so load never throws.
                    ConfigMessages.errorReadingConfigFile(e);
                }
            }
        }
    }

    /**
     * Save the configuration to the file managed by the FileManager in the constructor.
     */
    public void store() {
        // Nothing is written unless some change set dirty since the last store.
        if (isDirty()) {            
            try {
                OutputStream out = fileManager.writeFile();
                
                ConfigMessages.writingConfigFile();
                PrintWriter pw = new PrintWriter(out);
                XMLWriter writer = new XMLWriter(pw, true);
                Element global = document.getDocumentElement();
                // Children are reordered before writing, so the output follows the element orders
                // given in makeValidGlobal and its helpers, whatever order the set methods
                // appended them in.
                makeValidGlobal(global);
                writer.writeElement(global);
                pw.flush();
                // PrintWriter keeps write errors to itself, so they are raised here.
                if (pw.checkError()) {
                    throw new IOException("could not write the configuration file");
                }
                // The flag is cleared only after the whole tree was written and flushed; if
                // writing fails, dirty stays true and a later store tries again.
                setClean();
                fileManager.closeFile();
            } catch(Exception e) {
                ConfigMessages.errorWritingConfigFile(e);
            } finally {
                try {
                    fileManager.closeFile();
                } catch (IOException e) {
                    ConfigMessages.errorWritingConfigFile(e);
                }
            }
        }
    }

    public Document getDocument() {
        return document;
    }

    /**
     * Indicate if the underlying configuration has been changed.
     * @return true if changed.
     */
    public boolean isDirty() {
        return dirty;
    }

    /**
     * Clear the flag which indicates that the underlying configuration has been changed.
     */
    public  void setClean() {
        this.dirty = false;
    }

    /**
     * Remove all ports which are based on the specified application from the
     * configuration.
     * @param app the application name.
     */
    public void removeApplication(String app) {
        // app must not be null, because it is compared with app.equals. Each port whose app
        // attribute equals it is detached here and then reported through removePort, which only
        // marks the configuration dirty and notifies listeners.
        Element global = getRootElement(false);
        Element port = XMLUtil.getFirstChildElementWithName(global, "port");
        while (port != null) {
            // look up the next port before this one may be detached
            Element next = XMLUtil.getNextSiblingElementWithName(port, "port");
            Element deleteThis = app.equals(port.getAttribute("app")) ? port : null;
            if (deleteThis != null) {
                // The PortId is built from the element's own attributes before detaching, so
                // listeners get the identity of the removed port.
                PortId id = createPortId(deleteThis);
                deleteThis.getParentNode().removeChild(deleteThis);
                removePort(id);
            }

            port = next;
        }
    }

    public void removePort(PortId portId) {
        this.dirty = true;
        // Sends change type 3 with only the port identifier; this method does not touch the
        // document itself.
        notifyConfigListeners(null, portId, null, 3);
    }

    public Element getGlobalConfig(String interceptorName) {
        Element global = document.getDocumentElement();
        // Searches only the first runtime child of the root and returns the first child element
        // whose node name equals interceptorName, or null if none matches.
        Element runtime = XMLUtil.getFirstChildElementWithName(global, "runtime");
        for (Element config = XMLUtil.getFirstChildElement(runtime); config != null; config = XMLUtil.getNextSiblingElement(config)) {
            String configName = config.getNodeName();
            if (configName != null && configName.equals(interceptorName)) return config;
        }
        return null;
    }

    public Element setGlobalConfig(String interceptorName, Element newConfig, boolean isDefault) {
        // Rules shared by all three set methods: a null newConfig removes the existing element
        // unless isDefault is set; a non-null one replaces an existing element unless isDefault is
        // set, and is always appended when none exists. For example, with isDefault true and a
        // matching element already present, the call returns the imported copy but leaves the tree
        // unchanged and notifies no one.
        boolean changed = false;
        boolean added = false;
        if (newConfig == null) {
            Element oldConfig = getGlobalConfig(interceptorName);
            if (oldConfig != null && !isDefault) {
                // remove this element
                oldConfig.getParentNode().removeChild(oldConfig);
                changed = true;
            }            
        } else {
            // An element from another Document is deep-copied into this one first, because DOM
            // will not attach a node owned by a different document. The copy, not the argument, is
            // what gets stored and returned.
            newConfig = importConfigElement(newConfig);
            Element oldConfig = getGlobalConfig(interceptorName);
            if (oldConfig != null) {
                if (!isDefault) {
                    // replaceChild is skipped when the caller passes back the element already
                    // stored, but this still counts as a change, so listeners hear about edits
                    // made in place.
                    if (oldConfig != newConfig) {
                        oldConfig.getParentNode().replaceChild(newConfig, oldConfig);
                    }
                    changed = true;
                }
            } else {
                // If the root or runtime element is missing, creating it sets dirty on its own.
                Element global = getRootElement(true);
                Element runtime = getRuntimeElement(global, true);
                runtime.appendChild(newConfig);
                changed = true;
                added = true;
            }
        }
        if (changed) {
            this.dirty = true;
            // Listeners receive change type 1 when an element was appended, and 2 for a
            // replacement or removal.
            int changeType = 2;
            if (added) {
                changeType = 1;
            }
            notifyConfigListeners(interceptorName, null, null, changeType);
        }
        return newConfig;
    }
    
    public Element getPortConfig(String interceptorName, PortId portId) {
        Element runtime, config;
        config = null;
        // The lookups use create=false, so an unknown port yields null without adding anything;
        // after a full scan with no match, config is null as well.
        Element port = getPortElement(portId, false);
        runtime = getRuntimeElement(port, false);
        if (runtime != null) {
            config = XMLUtil.getFirstChildElement(runtime);
            while (config != null) {
                String configName = config.getNodeName();
                if (configName != null && configName.equals(interceptorName)) return config;
                config = XMLUtil.getNextSiblingElement(config);
            }
        }
        return config;
    }

    public Element setPortConfig(String interceptorName, PortId portId, Element newConfig, boolean isDefault) {
        boolean changed = false;
        boolean added = false;
        if (newConfig == null) {
            Element oldConfig = getPortConfig(interceptorName, portId);
            if (oldConfig != null && !isDefault) {
                // remove this element
                oldConfig.getParentNode().removeChild(oldConfig);
                changed = true;
            }
        } else {
            newConfig = importConfigElement(newConfig);
            Element oldConfig = getPortConfig(interceptorName, portId);
            if (oldConfig != null) {
                if (!isDefault) {
                    if (oldConfig != newConfig) {
                        oldConfig.getParentNode().replaceChild(newConfig, oldConfig);
                    }
                    changed = true;
                }
            } else {
                // Only this add path may create the port and runtime elements, with the port
                // attributes copied from portId.
                Element port = getPortElement(portId, true);
                Element runtime = getRuntimeElement(port, true);
                runtime.appendChild(newConfig);
                changed = true;
                added = true;
            }
        }
        if (changed) {
            this.dirty = true;
            int changeType = 2;
            if (added) {
                changeType = 1;
            }
            // The notification carries the port identifier, whereas the global setter reports both
            // identifiers as null.
            notifyConfigListeners(interceptorName, portId, null, changeType);
        }
        return newConfig;
    }
    
    public Element getOperationConfig(String interceptorName, OperationId operationId) {
        Element runtime, config;
        config = null;
        // If the port, its operations element or the operation is missing, this returns null,
        // getRuntimeElement then returns null too, and the result is null.
        Element operation = getOperationElement(operationId, false);
        runtime = getRuntimeElement(operation, false);
        if (runtime != null) {
            config = XMLUtil.getFirstChildElement(runtime);
            while (config != null) {
                String configName = config.getNodeName();
                if (configName != null && configName.equals(interceptorName)) return config;
                config = XMLUtil.getNextSiblingElement(config);
            }
        }
        return config;
    }
    
    public Element setOperationConfig(String interceptorName, OperationId operationId, Element newConfig, boolean isDefault) {
        boolean changed = false;
        boolean added = false;
        if (newConfig == null) {
            Element oldConfig = getOperationConfig(interceptorName, operationId);
            if (oldConfig != null && !isDefault) {
                // remove this element
                oldConfig.getParentNode().removeChild(oldConfig);
                changed = true;
            }        
        } else {
            newConfig = importConfigElement(newConfig);
            Element oldConfig = getOperationConfig(interceptorName, operationId);
            if (oldConfig != null) {
                if (!isDefault) {
                    if (oldConfig != newConfig) {
                        oldConfig.getParentNode().replaceChild(newConfig, oldConfig);
                    }
                    changed = true;
                }
            } else {
                // Creates, where missing, the port, its operations wrapper, the operation and then
                // its runtime element, in that order.
                Element operation = getOperationElement(operationId, true);
                Element runtime = getRuntimeElement(operation, true);
                runtime.appendChild(newConfig);
                changed = true;
                added = true;
            }
        }
        if (changed) {
            this.dirty = true;
            int changeType = 2;
            if (added) {
                changeType = 1;
            }
            // Both the owning port's identifier, taken from the OperationId, and the operation
            // identifier are reported.
            notifyConfigListeners(interceptorName, operationId.getPortId(), operationId, changeType);
        }
        return newConfig;
    }

    public String[] getPipeline(PortId portId) {
        String[] enabled = EMPTY_PIPELINE;
        
        Element port = getPortElement(portId, false);
        Element runtime = getRuntimeElement(port, false);
        if (runtime != null) {
            // The enabled attribute holds the whole pipeline as one string, which
            // StringUtil.tokenize splits; a runtime element without the attribute passes
            // getAttribute's empty string to it.
            enabled = StringUtil.tokenize(runtime.getAttribute("enabled"));
        }
        return enabled;
    }

    public void setPipeline(PortId portId, String[] interceptorNames, boolean isDefault) {
        boolean changed = false;

        // Unlike the config setters, this always creates the port and runtime elements, even when
        // isDefault leaves the attribute alone, so a call can set dirty without notifying anyone.
        Element port = getPortElement(portId, true);
        Element runtime = getRuntimeElement(port, true);

        if (runtime != null) {
            // With isDefault, the names are written only if the port has no enabled attribute yet,
            // so a default never overrides an explicit pipeline. The names are joined by
            // StringUtil.concatinate with a space, the separator getPipeline splits on.
            if (!isDefault || !runtime.hasAttribute("enabled")) {
                runtime.setAttribute("enabled", StringUtil.concatinate(interceptorNames, " "));
                changed = true;
            }
        }
        if (changed) {
            this.dirty = true;
            // Sends change type 2 with only the port identifier.
            notifyConfigListeners(null, portId, null, 2);
        }
    }

    //
    // Private methods for managing Elements in the Document
    //
    private Element getRootElement(boolean create) {
        // The root is normally present, because createDocument and parsing both produce one; the
        // create branch matters only for a document with no element.
        Element global = document.getDocumentElement();
        if (create && global == null) {
            global = document.createElement("wsmgmt");
            document.appendChild(global);
            this.dirty = true;
        }
        return global;
    }

    /**
     * Returns the first child with the given name and appends a new one when asked. A null parent
     * yields null, which lets lookups pass through missing levels without checks.
     */
    private Element getChildElement(Element parent, String child, boolean create) {
        Element element = null;
        if (parent != null) {
            element = XMLUtil.getFirstChildElementWithName(parent, child);
            if (create && element == null) {
                element = document.createElement(child);
                parent.appendChild(element);
                this.dirty = true;
            }
        }

        return element;
    }

    private Element getRuntimeElement(Element parent, boolean create) {
        return getChildElement(parent, "runtime", create);
    }

    private Element getOperationsElement(Element parent, boolean create) {
        return getChildElement(parent, "operations", create);
    }

    private Element getPortElement(PortId portId, boolean create) {
        Element global = getRootElement(create);

        Element port = XMLUtil.getFirstChildElementWithName(global, "port");
        // Ports are matched on their app, module, service and port attributes through isSamePort;
        // with a null portId, the loop stops at the first port.
        while (port != null && portId != null) {
            if (isSamePort(portId, port)) {
                break;
            }
            port = XMLUtil.getNextSiblingElementWithName(port, "port");
        }

        // A new port records its module under the ejb attribute for EJB-based ports and under web
        // otherwise, which is the same split that createPortId and isSamePort read back.
        if (create && port == null) {
            port = document.createElement("port");
            port.setAttribute("app", portId.getAppName());
            if (portId.isBasedOnEJB21()) {
                port.setAttribute("ejb", portId.getModuleName());
            } else {
                port.setAttribute("web", portId.getModuleName());
            }
            port.setAttribute("service", portId.getServiceName());
            port.setAttribute("port", portId.getPortName());
            global.appendChild(port);
            this.dirty = true;
        }

        return port;
    }

    private Element getOperationElement(OperationId operationId, boolean create) {
        Element operation = null;

        // The port lookup uses the same create flag, so a read never adds a port for an unknown
        // operation.
        Element port = getPortElement(operationId.getPortId(), create);

        Element operations = getOperationsElement(port, create);
        if (operations != null) {
            operation = XMLUtil.getFirstChildElementWithName(operations, "operation");
            while (operation != null) {
                if (isSameOperation(operationId, operation)) {
                    break;
                }
                operation = XMLUtil.getNextSiblingElementWithName(operation, "operation");
            }

            if (create && operation == null) {
                operation = document.createElement("operation");
                operation.setAttribute("name", operationId.getOperationName());

                String s = operationId.getInputName();
                // Null or empty input and output names are left off the element rather than stored
                // as empty attributes.
                if (s != null && s.length() > 0) {
                    operation.setAttribute("inputName", s);
                }

                s = operationId.getOutputName();
                if (s != null && s.length() > 0) {
                    operation.setAttribute("outputName", s);
                }

                operations.appendChild(operation);
                this.dirty = true;
            }
        }

        return operation;
    }

    /**
     * An element already owned by this document is returned unchanged, which lets the set methods
     * recognise the same element passed back.
     */
    private Element importConfigElement(Element element) {
        if (element != null && element.getOwnerDocument() != document) {
            element = (Element) document.importNode(element, true);
        }
        return element;
    }

    //
    // Utility methods for comparing PortIds and OperationIds
    //
    private static PortId createPortId(Element e) {
        String ejb = e.getAttribute("ejb");
        boolean ejb21;
        // getAttribute returns an empty string for a missing attribute, so a port without ejb is
        // read as a web module. For example, app="x" and web="m" give a PortId with app x, module
        // m and ejb21 false.
        if (ejb == null || "".equals(ejb)) {
            ejb = e.getAttribute("web");
            ejb21 = false;
        } else {
            ejb21 = true;
        }

        return new PortId(e.getAttribute("app"), ejb, e.getAttribute("service"), e.getAttribute("port"), ejb21);
    }

    private static boolean isSamePort(PortId portId, Element e) {
        // All four values must match exactly. The module is compared with either ejb or web,
        // depending on the PortId, so the same module name stored under the other attribute does
        // not match.
        return e != null && portId != null && portId.getAppName().equals(e.getAttribute("app")) && (portId.isBasedOnEJB21() ? portId.getModuleName()
                .equals(e.getAttribute("ejb")) : portId.getModuleName().equals(e.getAttribute("web")))
                && portId.getServiceName().equals(e.getAttribute("service")) && portId.getPortName().equals(e.getAttribute("port"));
    }

    private static boolean isSameOperation(OperationId operationId, Element e) {
        // Checks the port through the element's grandparent (operation inside operations inside
        // port), then compares, with OperationId.equals, an OperationId rebuilt from the element's
        // name, inputName and outputName attributes.
        return isSamePort(operationId.getPortId(), (Element) e.getParentNode().getParentNode())
                && operationId.equals(new OperationId(operationId.getPortId(), e.getAttribute("name"), e.getAttribute("inputName"), e
                        .getAttribute("outputName")));
    }

    //
    // Utility methods for validating and creating the XML representation
    //
    static DocumentBuilder getDocumentBuilder(boolean validate) throws ParserConfigurationException {
        // Every call builds a new factory and builder; the settings are namespace awareness,
        // dropping comments, and ignoring whitespace in element content.
        DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
        builderFactory.setValidating(validate);
        builderFactory.setNamespaceAware(true);
        builderFactory.setIgnoringElementContentWhitespace(true);
        builderFactory.setIgnoringComments(true);
        // The schema language is set even for non-validating builders; it only affects parsing
        // when validation is on, together with the schema location declared on the root.
        builderFactory.setAttribute(JAXP_SCHEMA_LANGUAGE, W3C_XML_SCHEMA);

        DocumentBuilder builder = builderFactory.newDocumentBuilder();
        // The resolver and error handler are installed only on validating builders; a
        // non-validating builder keeps the parser's default handling.
        if (validate) {     
            builder.setEntityResolver(new Resolver());
            builder.setErrorHandler(new Errors());
        }
        return builder;
    }

    static Document createDocument() {
        Document document = null;
        try {
            document = getDocumentBuilder(false).newDocument();
            Element rootElement = document.createElement("wsmgmt");
            // The root declares the XML Schema instance prefix and a no-namespace schema location,
            // so a stored file carries what a validating reparse needs.
            rootElement.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
            rootElement.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:noNamespaceSchemaLocation", "http://xmlns.oracle.com/oracleas/schema/oracle-webservices-management-10_0.xsd");
            document.appendChild(rootElement);
        } catch(Exception e) {
            // On failure the stack trace is printed and the method returns null.
            e.printStackTrace();
        }

        return document;
    }

    /**
     * Reorders the root's children so that runtime comes before port, orders the global runtime's
     * security and testing children, then fixes up each port in turn.
     */
    static void makeValidGlobal(Element global) {
        XMLUtil.reorderChildren(global, new String[] { "runtime", "port" });
        Element runtime = XMLUtil.getFirstChildElementWithName(global, "runtime");
        XMLUtil.reorderChildren(runtime, new String[] { "security", "testing" });
        Element port = XMLUtil.getFirstChildElementWithName(global, "port");
        while (port != null) {
            makeValidPort(port);
            port = XMLUtil.getNextSiblingElementWithName(port, "port");
        }
    }

    /**
     * Puts runtime before operations, orders the port runtime's interceptor elements, then fixes
     * up each operation.
     */
    static void makeValidPort(Element port) {
        XMLUtil.reorderChildren(port, new String[] { "runtime", "operations" });
        Element runtime = XMLUtil.getFirstChildElementWithName(port, "runtime");
        XMLUtil.reorderChildren(runtime, new String[] { "owsm", "security", "reliability", "logging", "testing" });
        Element operations = XMLUtil.getFirstChildElementWithName(port, "operations");
        Element operation = XMLUtil.getFirstChildElementWithName(operations, "operation");
        while (operation != null) {
            makeValidOperation(operation);
            operation = XMLUtil.getNextSiblingElementWithName(operation, "operation");
        }
    }

    /**
     * Only the operation's runtime children are reordered, using their own order list.
     */
    static void makeValidOperation(Element operation) {
        Element runtime = XMLUtil.getFirstChildElementWithName(operation, "runtime");
        XMLUtil.reorderChildren(runtime, new String[] { "security", "auditing", "reliability", "logging", "testing" });
    }
    
    //
    // Utility classes for validating and parsing the XML document
    //    
    private static class Resolver implements EntityResolver {

        /** 
         * Get the DTD or schema
         */
        public InputSource resolveEntity(String publicId, String systemId) 
                throws SAXException, IOException {
            // Delegates to the server's configured resolver; with none configured it returns null,
            // which tells the SAX parser to open the system identifier itself.
            final EntityResolver r = EntityResolverUtil.getConfiguredEntityResolver();
            InputSource result = null;
            if (r != null) {
                result = r.resolveEntity(publicId, systemId);
            } 
            return result;
        }
    }
    
    /**
     * Each callback only logs and returns without throwing, leaving the parser to decide whether
     * to continue.
     */
    private static class Errors implements ErrorHandler {
        public void warning(SAXParseException exception) throws SAXException {
            ConfigMessages.parserWarning(exception);
        }

        public void error(SAXParseException exception) throws SAXException {
            ConfigMessages.parserError(exception);
        }

        public void fatalError(SAXParseException exception) throws SAXException {
            ConfigMessages.parserFatalError(exception);
        }        
    }
    
}
