/*
 * One servlet-mapping entry of web.xml: the servlet name and its URL pattern.
 */
package oracle.j2ee.ws.server.provider;

public class ServletMapping
{
    private String servletName;
    private String urlPattern;

    public String getServletName()
    {
        return servletName;
    }

    public void setServletName( String servletName )
    {
        this.servletName = servletName;
    }

    public String getURLPattern()
    {
        return urlPattern;
    }

    public void setURLPattern( String urlPattern )
    {
        this.urlPattern = urlPattern;
    }
}
