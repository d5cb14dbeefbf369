/*
 * Stand-in for the host's web module descriptor: a deployed module's root folder and name, the
 * servlet mappings of its WEB-INF/web.xml, and its web services descriptor, which it builds once
 * through the server's own deployment code (WebServiceUtils.getDescriptor) and then shares.
 */
package com.evermind.server.http.deployment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.j2ee.ws.server.WebServiceUtils;
import oracle.j2ee.ws.server.deployment.WebServicesDescriptor;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The constructor parses WEB-INF/web.xml under the root and pairs each servlet-mapping's first
 * servlet-name with each of its url-patterns, in any namespace. The web services descriptor is
 * built by WebServiceUtils.getDescriptor on the first call and cached after that; an
 * InstantiationException is rethrown as IllegalStateException.
 */
public class HttpApplicationDescriptor {

    private File root;

    private String name;

    private List servletMappings = new ArrayList();

    private WebServicesDescriptor webServicesDescriptor;

    public HttpApplicationDescriptor(File root, String name) throws Exception {
        this.root = root;
        this.name = name;
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Element webApp = factory.newDocumentBuilder().parse(new File(root, "WEB-INF/web.xml")).getDocumentElement();
        NodeList mappings = webApp.getElementsByTagNameNS("*", "servlet-mapping");
        for (int i = 0; i < mappings.getLength(); i++) {
            Element mapping = (Element) mappings.item(i);
            String servletName = text(mapping, "servlet-name");
            NodeList patterns = mapping.getElementsByTagNameNS("*", "url-pattern");
            for (int j = 0; j < patterns.getLength(); j++) {
                servletMappings.add(new ServletMapping(servletName, patterns.item(j).getTextContent().trim()));
            }
        }
    }

    private static String text(Element parent, String name) {
        return parent.getElementsByTagNameNS("*", name).item(0).getTextContent().trim();
    }

    public String getName() {
        return name;
    }

    /**
     * The module's root folder.
     */
    public File getDeploymentContext() {
        return root;
    }

    public List getServletMappings() {
        return servletMappings;
    }

    public synchronized WebServicesDescriptor getWebServicesDescriptor() {
        if (webServicesDescriptor == null) {
            try {
                webServicesDescriptor = WebServiceUtils.getDescriptor(this);
            } catch (InstantiationException e) {
                throw new IllegalStateException(e.getMessage(), e);
            }
        }
        return webServicesDescriptor;
    }
}
