/*
 * Unchecked exception raised by provider implementations and by the provider runtime; the
 * container turns it into a SOAP fault.
 */
package oracle.webservices.provider;

public class ProviderException extends RuntimeException
{
    public ProviderException( String message )
    {
        super( message );
    }

    public ProviderException( Throwable cause )
    {
        super( cause );
    }
}
