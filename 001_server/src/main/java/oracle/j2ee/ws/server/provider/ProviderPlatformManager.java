/*
 * Keeps one process-wide ProviderPlatformAdapter, created on first request and shared afterwards;
 * both accessors synchronize on the class, so creation happens once.
 */
package oracle.j2ee.ws.server.provider;

/**
 *  Platform manager to load correct adapter for the current running platform
 */
public class ProviderPlatformManager
{
	private static ProviderPlatformAdapter s_instance;
	private static String s_platform;

	/**
	 *  Create provider platform adapter.
	 *
	 *@param  platform  the name of the platform
	 *@return           The providerPlatformAdapter value
	 */
	public static synchronized ProviderPlatformAdapter getProviderPlatformAdapter(
			String platform )
	{
		// Only the first call records its platform argument; later calls return the same adapter
		// whatever name they pass.
		if ( s_instance == null )
		{
			s_platform = platform;
			s_instance = new OC4JProviderPlatform();
		}

		return s_instance;
	}


	/**
	 *  Get the current platform support object if previously created.
	 *
	 *@return    The providerPlatformAdapter value
	 */
	public static synchronized ProviderPlatformAdapter getProviderPlatformAdapter()
	{
		// Fails until the one-argument overload has run once, since that call is what sets
		// s_platform.
		if ( s_platform == null )
		{
			throw new IllegalStateException( "No platform set" );
		}
		else
		{
			return getProviderPlatformAdapter( s_platform );
		}
	}


	public static String getPlatform()
	{
		return s_platform;
	}
}
