/*
 * Checks that the server's logging methods publish to the ServerMessages logger at the level their
 * names start with, and that the text comes from the default locale's resources with the arguments
 * filled in. Before each test a handler that collects records is attached, and after each test it
 * is removed. The logger level and the default Locale are saved and restored around every test
 * because the tests change both and both are shared by the whole JVM.
 */
package oracle.j2ee.ws.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ServerMessagesTest {

    private final Logger logger = Logger.getLogger(ServerMessages.LOGGER_NAME);
    private final List records = new ArrayList();
    /**
     * The handler keeps every published record in order and writes nothing anywhere.
     */
    private final Handler handler = new Handler() {
        public void publish(LogRecord record) {
            records.add(record);
        }
        public void flush() {
        }
        public void close() {
        }
    };
    private Locale saved;
    private Level savedLevel;

    @Before
    public void attach() {
        saved = Locale.getDefault();
        savedLevel = logger.getLevel();
        logger.addHandler(handler);
    }

    @After
    public void detach() {
        logger.removeHandler(handler);
        logger.setLevel(savedLevel);
        Locale.setDefault(saved);
    }

    private String lastText() {
        // formatMessage localizes the last record and fills in its parameters, without the level
        // or time prefix a full format adds.
        return new SimpleFormatter().formatMessage((LogRecord) records.get(records.size() - 1));
    }

    @Test
    public void fineMessageInEnglishAndGerman() {
        logger.setLevel(Level.FINE);
        Locale.setDefault(Locale.ENGLISH);
        ServerMessages.fineMsgServletException("EchoPort", "timeout");
        assertEquals("An error occurred for port: EchoPort: timeout.", lastText());
        // JUnit makes a new instance for each test, so records starts empty and its first entry is
        // the FINE message.
        assertEquals(Level.FINE, ((LogRecord) records.get(0)).getLevel());

        Locale.setDefault(Locale.GERMAN);
        ServerMessages.fineMsgNonJsr109();
        assertEquals("Keine jsr109-Laufzeit", lastText());
    }

    @Test
    public void levelsFollowTheMethodName() {
        logger.setLevel(Level.WARNING);
        // At WARNING, FINE is not loggable, so fineMsgServletOneway publishes nothing and exactly
        // two records arrive.
        assertFalse(ServerMessages.isLoggable(Level.FINE));
        ServerMessages.fineMsgServletOneway();
        ServerMessages.warningUnknownTag("foo", "web.xml");
        ServerMessages.severeMissingWebServiceProcessor();
        assertEquals(2, records.size());
        assertEquals(Level.WARNING, ((LogRecord) records.get(0)).getLevel());
        assertEquals(Level.SEVERE, ((LogRecord) records.get(1)).getLevel());
    }

    @Test
    public void taiwaneseEndpointMessageFillsItsArgument() {
        logger.setLevel(Level.SEVERE);
        Locale.setDefault(Locale.TRADITIONAL_CHINESE);
        ServerMessages.severeMsgEndpointFailedRegister("ep1");
        // The Traditional Chinese text ends with the endpoint argument after the colon.
        assertEquals("\u89e3\u6790 Web \u670d\u52d9\u7d42\u6b62\u9ede\u6642\u767c\u751f\u932f\u8aa4: ep1", lastText());
    }
}
