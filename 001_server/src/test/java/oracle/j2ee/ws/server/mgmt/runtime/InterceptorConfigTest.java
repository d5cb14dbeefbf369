/*
 * Tests of the interceptor configuration kept in wsmgmt.xml: what is stored and in which element
 * order, reading it back, picking up edits of the file, and keeping the last good settings when
 * the file is malformed.
 */
package oracle.j2ee.ws.server.mgmt.runtime;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.j2ee.ws.common.mgmt.runtime.OperationId;
import oracle.j2ee.ws.common.mgmt.runtime.PortId;
import oracle.j2ee.ws.common.mgmt.util.FileManagerImpl;
import oracle.j2ee.ws.common.mgmt.util.WorkSchedulerImpl;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

public class InterceptorConfigTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Every test in the class works on the same port identity.
     */
    private final PortId port = new PortId("app", "web", "Svc", "Port", false);
    private File file;
    private ServerInterceptorConfig config;

    @Before
    public void setUp() {
        // The config directory does not yet exist in the fresh temporary folder, so the first
        // successful store has to create it.
        file = new File(tmp.getRoot(), "config/wsmgmt.xml");
        config = newConfig();
    }

    /**
     * Each call builds a new config over the same file. The second one stands in for a server that
     * has restarted.
     */
    private ServerInterceptorConfig newConfig() {
        return new ServerInterceptorConfig(new FileManagerImpl(file, WorkSchedulerImpl.getInstance()));
    }

    /**
     * The element belongs to a new empty document and serves as an opaque settings payload.
     */
    static Element element(String name) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createElement(name);
    }

    private String read() throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private void write(String text) throws Exception {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Polls at most 100 times, 100 ms apart (about ten seconds). Boolean.TRUE.equals treats a null
     * answer as false.
     */
    static void waitFor(Callable condition) throws Exception {
        for (int i = 0; i < 100 && !Boolean.TRUE.equals(condition.call()); i++) {
            Thread.sleep(100);
        }
        assertEquals(Boolean.TRUE, condition.call());
    }

    @Test
    public void storesPortsOperationsAndPipelinesInSchemaOrderAndReadsThemBack() throws Exception {
        OperationId op = new OperationId(port, "echo", null, null);
        config.setOperationConfig("logging", op, element("logging"), false);
        config.setPortConfig("testing", port, element("testing"), false);
        config.setPortConfig("security", port, element("security"), false);
        config.setPipeline(port, new String[] { "security", "testing" }, false);
        config.setGlobalConfig("testing", element("testing"), false);
        config.store();

        List tags = new ArrayList();
        // Collects the name of every opening tag in document order. Neither "</" nor "<?xml"
        // matches, because the character after "<" is not a word character.
        for (Matcher m = Pattern.compile("<(\\w+)").matcher(read()); m.find();) {
            tags.add(m.group(1));
        }
        // The global runtime comes first, then the port, then operations. The port's runtime lists
        // security before testing, although testing was set first.
        assertEquals("[wsmgmt, runtime, testing, port, runtime, security, testing, operations, "
                     + "operation, runtime, logging]", tags.toString());

        ServerInterceptorConfig restarted = newConfig();
        // A fresh instance that loads the stored file gets back the pipeline order and both kinds
        // of settings.
        restarted.load();
        assertArrayEquals(new String[] { "security", "testing" }, restarted.getPipeline(port));
        assertNotNull(restarted.getOperationConfig("logging", op));
        assertNotNull(restarted.getPortConfig("security", port));
    }

    @Test
    public void aFailedWriteKeepsTheChangesToStore() throws Exception {
        // Every write to /dev/full fails for lack of space, and Assume skips the test where the
        // device is absent. After the store fails, the config is still dirty, so a later store
        // will write the changes.
        File full = new File("/dev/full");
        Assume.assumeTrue(full.exists());
        ServerInterceptorConfig unwritable = new ServerInterceptorConfig(new FileManagerImpl(full, WorkSchedulerImpl.getInstance()));
        unwritable.setPipeline(port, new String[] { "security" }, false);
        unwritable.store();
        assertTrue(unwritable.isDirty());
    }

    @Test
    public void picksUpAnEditAndKeepsTheLastGoodSettingsOfAMalformedFile() throws Exception {
        config.setPipeline(port, new String[] { "security" }, false);
        // The pipeline is stored and then loaded before the file is edited on disk.
        config.store();
        config.load();

        // The edit leaves two spaces between the names, and the pipeline still reads as two
        // entries, so a run of whitespace acts as a single separator.
        write(read().replace("enabled=\"security\"", "enabled=\"logging  testing\""));
        waitFor(new Callable() {
            public Object call() {
                return config.getPipeline(port).length == 2;
            }
        });
        assertArrayEquals(new String[] { "logging", "testing" }, config.getPipeline(port));

        // SEVERE records from the server logger are collected. The handler is removed in the
        // finally block so it cannot catch records from later tests.
        final List severe = new ArrayList();
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                if (record.getLevel() == Level.SEVERE) {
                    severe.add(record);
                }
            }
            public void flush() {
            }
            public void close() {
            }
        };
        Logger logger = Logger.getLogger("oracle.j2ee.ws.server");
        logger.addHandler(handler);
        try {
            // The truncated XML cannot be parsed. The wait ends once a SEVERE record has been
            // logged for the failed reload, and the pipeline from the last good file remains in
            // force.
            write("<wsmgmt><port app=");
            waitFor(new Callable() {
                public Object call() {
                    return !severe.isEmpty();
                }
            });
        } finally {
            logger.removeHandler(handler);
        }
        assertArrayEquals(new String[] { "logging", "testing" }, config.getPipeline(port));
    }
}
