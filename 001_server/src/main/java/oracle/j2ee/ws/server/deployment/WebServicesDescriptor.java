/*
 * The web services of one deployed module, read from its descriptors. init reads the standard
 * webservices.xml (services, their WSDL files and port components) and, when the module holds an
 * ejb-jar.xml, the classes of the session beans that port components link to; initDeployment adds
 * the server's own oracle-webservices.xml settings and the WSDL-derived data of every endpoint.
 * Both files are read from the deployment subname folder (WEB-INF for a web module) of the
 * deployment context, the module's root folder.
 */
package oracle.j2ee.ws.server.deployment;

import com.evermind.server.http.deployment.HttpApplicationDescriptor;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.j2ee.ws.common.mgmt.util.XMLUtil;

import org.w3c.dom.Element;

public class WebServicesDescriptor {

    private HttpApplicationDescriptor module;

    private String deploymentSubname;

    private File deploymentContext;

    private List webServices = new ArrayList();

    /**
     * Session bean name to bean class, from ejb-jar.xml.
     */
    private Map ejbClasses = new HashMap();

    private Map attributes = new HashMap();

    public WebServicesDescriptor(HttpApplicationDescriptor module) {
        this.module = module;
    }

    public void setDefaultDeploymentSubname(String subname) {
        deploymentSubname = subname;
    }

    public void setDeploymentContext(File root) {
        deploymentContext = root;
    }

    HttpApplicationDescriptor getModule() {
        return module;
    }

    /**
     * Reads webservices.xml and, if present, ejb-jar.xml.
     */
    public void init() throws InstantiationException {
        File ejbJar = getDescriptorFile("ejb-jar.xml");
        if (ejbJar.exists()) {
            Element beans = child(parse(ejbJar), "enterprise-beans");
            for (Iterator i = children(beans, "session").iterator(); i.hasNext(); ) {
                Element session = (Element) i.next();
                ejbClasses.put(text(session, "ejb-name"), text(session, "ejb-class"));
            }
        }
        Element root = parse(getDescriptorFile("webservices.xml"));
        for (Iterator i = children(root, "webservice-description").iterator(); i.hasNext(); ) {
            webServices.add(new WebService(this, (Element) i.next()));
        }
    }

    /**
     * Applies oracle-webservices.xml (when present) and the WSDL files to every endpoint.
     */
    public void initDeployment() throws InstantiationException {
        File oracleFile = getDescriptorFile("oracle-webservices.xml");
        Element oracleRoot = oracleFile.exists() ? parse(oracleFile) : null;
        for (Iterator i = webServices.iterator(); i.hasNext(); ) {
            WebService ws = (WebService) i.next();
            ws.initDeployment(namedChild(oracleRoot, "webservice-description", ws.getWebServiceName()));
        }
    }

    public Collection getWebServices() {
        return webServices;
    }

    /**
     * The endpoints of all web services, in descriptor order.
     */
    public Collection getEndpoints() {
        List endpoints = new ArrayList();
        for (Iterator i = webServices.iterator(); i.hasNext(); ) {
            endpoints.addAll(((WebService) i.next()).getEndpoints());
        }
        return endpoints;
    }

    /**
     * True for the descriptor of an EJB module: one whose port components are session beans.
     */
    public boolean isEjbWebService() {
        for (Iterator i = getEndpoints().iterator(); i.hasNext(); ) {
            if (((WebServiceEndpoint) i.next()).implementedByEjbComponent()) {
                return true;
            }
        }
        return false;
    }

    String getEjbClass(String ejbName) {
        return (String) ejbClasses.get(ejbName);
    }

    /**
     * Application attributes handed to the management interceptors.
     */
    public Map getAttributes() {
        return attributes;
    }

    File getDeploymentContext() {
        return deploymentContext;
    }

    private File getDescriptorFile(String name) {
        return new File(new File(deploymentContext, deploymentSubname), name);
    }

    static Element parse(File file) throws InstantiationException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return factory.newDocumentBuilder().parse(file).getDocumentElement();
        } catch (Exception e) {
            InstantiationException ie = new InstantiationException("Cannot read " + file + ": " + e);
            ie.initCause(e);
            throw ie;
        }
    }

    /**
     * The child elements of parent with the given local name; none for a null parent.
     */
    static List children(Element parent, String name) {
        List list = new ArrayList();
        for (Element e = XMLUtil.getFirstChildElementWithName(parent, name); e != null;
             e = XMLUtil.getNextSiblingElementWithName(e, name)) {
            list.add(e);
        }
        return list;
    }

    static Element child(Element parent, String name) {
        return XMLUtil.getFirstChildElementWithName(parent, name);
    }

    /**
     * The last child element of parent with the given local name whose name attribute is value,
     * or null.
     */
    static Element namedChild(Element parent, String name, String value) {
        Element found = null;
        for (Iterator i = children(parent, name).iterator(); i.hasNext(); ) {
            Element e = (Element) i.next();
            if (value.equals(e.getAttribute("name"))) {
                found = e;
            }
        }
        return found;
    }

    /**
     * The trimmed text of the named child, or null when there is no such child.
     */
    static String text(Element parent, String name) {
        Element e = child(parent, name);
        return e == null ? null : e.getTextContent().trim();
    }
}
