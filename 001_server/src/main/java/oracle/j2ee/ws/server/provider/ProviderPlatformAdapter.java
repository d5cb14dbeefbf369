/*
 * What the provider runtime needs from the server platform it runs on: the application and module
 * names of a provider endpoint, used to name its management port, and the adapter that records
 * its request statistics.
 */
package oracle.j2ee.ws.server.provider;

import oracle.webservices.provider.ProviderConfig;

public interface ProviderPlatformAdapter
{
    String getApplicationName( ProviderConfig config );

    String getModuleName( ProviderConfig config );

    ProviderPlatformStatisticsAdapter getStatisticsAdapter();
}
