/*
 * Stand-in for the host application server's entity resolver setting: the resolver of the XML
 * catalogs named by the standard javax.xml.catalog.files property (JDK javax.xml.catalog), or none
 * when no catalog is configured.
 */
package com.evermind.xml;

import javax.xml.catalog.CatalogFeatures;
import javax.xml.catalog.CatalogManager;

import org.xml.sax.EntityResolver;

public class EntityResolverUtil {

    public static EntityResolver getConfiguredEntityResolver() {
        if (System.getProperty(CatalogFeatures.Feature.FILES.getPropertyName()) == null) {
            return null;
        }
        // an entity no catalog names is left to the parser
        return CatalogManager.catalogResolver(CatalogFeatures.builder()
            .with(CatalogFeatures.Feature.RESOLVE, "continue").build());
    }
}
