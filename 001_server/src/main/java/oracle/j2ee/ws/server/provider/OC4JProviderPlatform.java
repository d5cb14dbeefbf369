/*
 * The platform adapter for this server. The application and module names of a provider endpoint
 * come from its config: the properties ws.provider.app.name and ws.provider.module.name when set
 * (a processor built for a path that a provider added carries them), otherwise the names of the
 * application and of the web module whose context is the config's container context. Statistics
 * go to one shared ProviderPlatformStatisticsAdapter.
 */
package oracle.j2ee.ws.server.provider;

import com.evermind.server.http.HttpApplication;

import oracle.webservices.provider.ProviderConfig;

public class OC4JProviderPlatform implements ProviderPlatformAdapter
{
    private ProviderPlatformStatisticsAdapter statisticsAdapter = new ProviderPlatformStatisticsAdapter();

    public String getApplicationName( ProviderConfig config )
    {
        String name = config.getProperty( ProviderConfigImpl.PROVIDER_APP_NAME );
        if ( name == null )
            name = ( (HttpApplication)config.getContainerContext() ).getApplication().getName();
        return name;
    }

    public String getModuleName( ProviderConfig config )
    {
        String name = config.getProperty( ProviderConfigImpl.PROVIDER_MODULE_NAME );
        if ( name == null )
            name = ( (HttpApplication)config.getContainerContext() ).getConfig().getName();
        return name;
    }

    public ProviderPlatformStatisticsAdapter getStatisticsAdapter()
    {
        return statisticsAdapter;
    }
}
