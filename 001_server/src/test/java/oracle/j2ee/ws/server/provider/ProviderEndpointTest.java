/*
 * Provider endpoints through the launcher: the example app (CalculatorProvider at /ws/provider and
 * its strict twin at /ws/strictprovider) and a small app written here (RulesProvider at
 * /rt/rules, a servlet without provider-port at /rt/noport, and a provider-port without
 * servlet-link), plus an app whose provider-port names a WSDL port that its WSDL lacks.
 */
package oracle.j2ee.ws.server.provider;

import static oracle.j2ee.ws.server.JAXRPCServletTest.SOAP11;
import static oracle.j2ee.ws.server.JAXRPCServletTest.SOAP12;
import static oracle.j2ee.ws.server.JAXRPCServletTest.envelope;
import static oracle.j2ee.ws.server.JAXRPCServletTest.get;
import static oracle.j2ee.ws.server.JAXRPCServletTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evermind.server.Launcher;

import oracle.j2ee.ws.server.JAXRPCServletTest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.FutureTask;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ProviderEndpointTest
{
    /**
     * This WSDL entry goes into every provider-description built by app.
     */
    private static final String WSDL = "<wsdl-file>WEB-INF/wsdl/CalculatorProvider.wsdl</wsdl-file>";

    private static Launcher launcher;
    private static String ws;
    private static String rt;
    /**
     * A synchronized Vector, because records may be published from threads other than the one
     * running logged.
     */
    private static final List records = new Vector();
    private static final Logger LOG = Logger.getLogger( "oracle.j2ee.ws.server" );
    /**
     * Keeps every record that reaches it, at any level; logged filters them by text.
     */
    private static final Handler handler = new Handler()
    {
        public void publish( LogRecord record ) { records.add( record ); }
        public void flush() { }
        public void close() { }
    };

    @BeforeClass
    public static void start() throws Exception
    {
        // The handler is added before the launcher starts, so records from startup onward are
        // caught.
        LOG.addHandler( handler );
        launcher = JAXRPCServletTest.startLauncher( "example/webapp", "/ws" );
        ws = launcher.getBaseURL( "/ws" );
        // In the rules app, NoPort has a servlet but no provider-port, and Unlinked has a
        // provider-port with no servlet-link. Only Rules has both.
        launcher.deploy( app( "rules", servlet( "Rules", "" ) + servlet( "NoPort", "" ),
                              port( "Rules", "", RulesProvider.class.getName() )
                              + "<provider-port><provider-name>Unlinked</provider-name><implementation-class>"
                              + RulesProvider.class.getName() + "</implementation-class></provider-port>" ), "/rt" );
        rt = launcher.getBaseURL( "/rt" );
    }

    @AfterClass
    public static void stop() throws Exception
    {
        LOG.removeHandler( handler );
        launcher.stop();
    }

    @Test
    public void providerComputesReply() throws Exception
    {
        // A charset parameter on text/xml is accepted, and 2 plus 3 comes back as 5 in a SOAP 1.1
        // envelope.
        String[] reply = post( ws + "/provider", "text/xml; charset=utf-8", envelope( SOAP11, add( "2", "3" ) ), null );
        assertEquals( "200", reply[0] );
        assertTrue( reply[2], reply[2].contains( SOAP11 ) && reply[2].contains( "<result>5</result>" ) );
    }

    @Test
    public void versionsAndFaults() throws Exception
    {
        // A SOAP 1.2 request sent as application/soap+xml gets its reply in a SOAP 1.2 envelope.
        String[] reply = post( ws + "/provider", "application/soap+xml", envelope( SOAP12, add( "4", "5" ) ), null );
        assertEquals( "200", reply[0] );
        assertTrue( reply[2], reply[2].contains( SOAP12 ) && reply[2].contains( "<result>9</result>" ) );
        reply = post( rt + "/rules", "text/xml", envelope( SOAP11, "<otherVersion/>" ), null );
        assertEquals( "500", reply[0] );
        assertTrue( reply[2], reply[2].contains( "VersionMismatch" ) );
        reply = post( ws + "/provider", "text/xml", envelope( SOAP11, "<c:divide xmlns:c='urn:example:provider'><a>1</a><b>0</b></c:divide>" ), null );
        assertEquals( "500", reply[0] );
        assertTrue( reply[2], reply[2].contains( "Fault" ) && reply[2].contains( "division by zero" ) );
        // Any 4xx status passes, as long as no result was computed for the text/plain request.
        reply = post( ws + "/provider", "text/plain", envelope( SOAP11, add( "1", "2" ) ), null );
        assertTrue( reply[0], reply[0].startsWith( "4" ) && !reply[2].contains( "<result>" ) );
    }

    /**
     * Two requests of different SOAP versions in the provider at once: each fault keeps its own
     * version and carries its own query string.
     */
    @Test
    public void concurrentRequestsKeepTheirOwnVersionAndQuery() throws Exception
    {
        // The SOAP 1.2 request runs on a second thread while the SOAP 1.1 one runs on this thread.
        // get waits for the second reply.
        FutureTask<String[]> other = new FutureTask<String[]>(
            () -> post( rt + "/rules?v=12", "application/soap+xml", envelope( SOAP12, "<together/>" ), null ) );
        new Thread( other ).start();
        String[] soap11 = post( rt + "/rules?v=11", "text/xml", envelope( SOAP11, "<together/>" ), null );
        String[] soap12 = other.get();
        // "user null" shows that neither request was authenticated.
        assertTrue( soap11[2], soap11[2].contains( SOAP11 ) && soap11[2].contains( "query v=11, user null" ) );
        assertTrue( soap12[2], soap12[2].contains( SOAP12 ) && soap12[2].contains( "query v=12, user null" ) );
    }

    @Test
    public void wsdlTestPageAndStubs() throws Exception
    {
        String[] reply = get( ws + "/provider?WSDL" );
        assertEquals( "200", reply[0] );
        // The WSDL's address is the URL this request came in on.
        assertTrue( reply[2], reply[2].contains( "location=\"" + ws + "/provider\"" ) );
        reply = get( ws + "/strictprovider?wsdl" );
        assertEquals( "404", reply[0] );
        assertTrue( reply[2], reply[2].contains( "No WebService Provider" ) );
        // A plain GET gets 200 from the provider but 403 from the strict twin.
        assertEquals( "200", get( ws + "/provider" )[0] );
        assertEquals( "403", get( ws + "/strictprovider" )[0] );
        // A query naming CalculatorProviderstub.js returns a non-empty body.
        reply = get( ws + "/provider?CalculatorProviderstub.js" );
        assertEquals( "200", reply[0] );
        assertTrue( reply[2].length() > 0 );
    }

    @Test
    public void addedServiceAnswersUntilRemoved() throws Exception
    {
        assertEquals( "404", get( rt + "/rules/broken" )[0] );
        assertEquals( "200", get( rt + "/rules/extra" )[0] );
        String[] reply = post( rt + "/rules/extra", "text/xml", envelope( SOAP11, add( "1", "1" ) ), null );
        assertTrue( reply[2], reply[2].contains( "<result>2</result>" ) );
        // Removing the extra service changes state shared by the whole class, and no other test
        // uses /rules/extra.
        assertEquals( "200", post( rt + "/rules", "text/xml", envelope( SOAP11, "<removeService/>" ), null )[0] );
        reply = get( rt + "/rules/extra" );
        assertEquals( "404", reply[0] );
        assertTrue( reply[2], reply[2].contains( "No WebService Provider" ) );
    }

    @Test
    public void schemaValidation() throws Exception
    {
        // "x" is not a valid operand, so the strict endpoint answers with a Client fault and
        // computes nothing; 6 plus 1 gives 7.
        String[] reply = post( ws + "/strictprovider", "text/xml", envelope( SOAP11, add( "x", "1" ) ), null );
        assertEquals( "500", reply[0] );
        assertTrue( reply[2], reply[2].contains( "Client" ) && !reply[2].contains( "<result>" ) );
        reply = post( ws + "/strictprovider", "text/xml", envelope( SOAP11, add( "6", "1" ) ), null );
        assertTrue( reply[2], reply[2].contains( "<result>7</result>" ) );
    }

    @Test
    public void portConfigurationErrors() throws Exception
    {
        // NoPort has no provider-port, so the request gets 403 and a logged record names the
        // servlet.
        assertEquals( "403", get( rt + "/noport" )[0] );
        assertTrue( logged( "NoPort" ) );
        // load-on-startup makes the Bad servlet start at deploy time. Its wsdl-port names a port
        // the copied WSDL lacks, so requests get 503 and the logged text names the port in
        // {namespace}local form.
        launcher.deploy( app( "bad", servlet( "Bad", "<load-on-startup>1</load-on-startup>" ),
                              port( "Bad", "<wsdl-port xmlns:c='urn:example:provider'>c:NoSuchPort</wsdl-port>",
                                    "example.provider.CalculatorProvider" ) ), "/bad" );
        assertEquals( "503", get( launcher.getBaseURL( "/bad" ) + "/bad" )[0] );
        assertTrue( logged( "{urn:example:provider}NoSuchPort could not be found" ) );
    }

    /**
     * True when a logged record has a parameter, or a thrown cause, whose text contains the text.
     */
    private static boolean logged( String text )
    {
        // Scans every record: first each cause in the thrown chain, then each parameter.
        // String.valueOf turns a null message into "null" instead of throwing.
        for ( int i = 0; i < records.size(); i++ )
        {
            LogRecord record = (LogRecord)records.get( i );
            for ( Throwable t = record.getThrown(); t != null; t = t.getCause() )
                if ( String.valueOf( t.getMessage() ).contains( text ) )
                    return true;
            // getParameters can be null, and the condition checks that before indexing.
            for ( int j = 0; record.getParameters() != null && j < record.getParameters().length; j++ )
                if ( String.valueOf( record.getParameters()[j] ).contains( text ) )
                    return true;
        }
        return false;
    }

    private static String add( String a, String b )
    {
        // The operands go in as element text without escaping, e.g. add("2", "3") gives
        // <a>2</a><b>3</b>.
        return "<c:add xmlns:c='urn:example:provider'><a>" + a + "</a><b>" + b + "</b></c:add>";
    }

    private static String servlet( String name, String extra )
    {
        return "<servlet><servlet-name>" + name + "</servlet-name><servlet-class>" + ProviderServlet.class.getName()
               + "</servlet-class>" + extra + "</servlet><servlet-mapping><servlet-name>" + name
               + "</servlet-name><url-pattern>/" + name.toLowerCase() + "/*</url-pattern></servlet-mapping>";
    }

    private static String port( String name, String wsdlPort, String implementation )
    {
        // servlet-link repeats the provider name, which links the port to the servlet built by
        // servlet with that name.
        return "<provider-port><provider-name>" + name + "</provider-name>" + wsdlPort + "<implementation-class>"
               + implementation + "</implementation-class><servlet-link>" + name + "</servlet-link></provider-port>";
    }

    /**
     * A web app folder with the example's calculator WSDL and one provider-description.
     */
    private static File app( String name, String servlets, String ports ) throws Exception
    {
        // A new temporary folder for each app. The WSDL is copied from the example relative to the
        // working directory.
        File dir = Files.createTempDirectory( name ).toFile();
        File wsdl = new File( dir, "WEB-INF/wsdl" );
        wsdl.mkdirs();
        Files.copy( new File( "example/webapp/WEB-INF/wsdl/CalculatorProvider.wsdl" ).toPath(),
                    new File( wsdl, "CalculatorProvider.wsdl" ).toPath() );
        write( new File( dir, "WEB-INF/web.xml" ), "<web-app>" + servlets + "</web-app>" );
        // webservices.xml is left empty; the provider ports come only from oracle-webservices.xml.
        write( new File( dir, "WEB-INF/webservices.xml" ), "<webservices/>" );
        write( new File( dir, "WEB-INF/oracle-webservices.xml" ), "<oracle-webservices><provider-description>"
               + "<provider-description-name>" + name + "</provider-description-name>" + WSDL + ports
               + "</provider-description></oracle-webservices>" );
        return dir;
    }

    private static void write( File file, String text ) throws Exception
    {
        Files.write( file.toPath(), text.getBytes( StandardCharsets.UTF_8 ) );
    }
}
