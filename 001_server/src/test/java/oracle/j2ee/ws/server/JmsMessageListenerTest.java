/*
 * SOAP over JMS to the example app's JMS-enabled port, deployed with the launcher: replies matched
 * by correlation id, messages that no processor serves, and the listeners ending with the launcher.
 */
package oracle.j2ee.ws.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evermind.server.Launcher;

import example.jms.JmsClient;

import java.util.Iterator;

import javax.jms.BytesMessage;
import javax.jms.Connection;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.command.ActiveMQQueue;
import org.junit.Test;

public class JmsMessageListenerTest {

    /**
     * These fields are set by start() and released by stop(). Each test that uses them calls
     * start() first and stop() in a finally block.
     */
    private Launcher launcher;
    private Connection connection;
    private Session session;
    private Queue replies;
    private MessageProducer producer;

    private void start() throws Exception {
        launcher = JAXRPCServletTest.startLauncher("example/webapp", "/ws");
        // The client connects to the broker URL the launcher exposes, so its messages reach the
        // app's listener.
        connection = new ActiveMQConnectionFactory(launcher.getBrokerURL()).createConnection();
        connection.start();
        session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
        // Replies come to this temporary queue, which is passed to JmsClient.request as the reply
        // destination.
        replies = session.createTemporaryQueue();
        producer = session.createProducer(session.createQueue(JmsClient.QUEUE));
    }

    private void stop() throws Exception {
        connection.close();
        launcher.stop();
    }

    /**
     * The threads that are running a JmsMessageListener's receive loop.
     */
    private static int listenerThreads() {
        // Counts stack frames of all live threads whose class is JmsMessageListener and whose
        // method is run. A thread with two such frames would be counted twice.
        int count = 0;
        for (Iterator i = Thread.getAllStackTraces().values().iterator(); i.hasNext(); ) {
            StackTraceElement[] stack = (StackTraceElement[]) i.next();
            for (int j = 0; j < stack.length; j++) {
                if (stack[j].getClassName().equals(JmsMessageListener.class.getName()) && stack[j].getMethodName().equals("run")) {
                    count++;
                }
            }
        }
        return count;
    }

    @Test
    public void requestsAreAnsweredUntilTheAppIsUndeployed() throws Exception {
        start();
        try {
            // The two requests are sent in order and their replies are taken in the opposite
            // order, which shows that replies are matched by correlation id ("first", "second")
            // and not by arrival.
            producer.send(JmsClient.request(session, replies, "first", 2, 3));
            producer.send(JmsClient.request(session, replies, "second", 40, 2));
            String second = JmsClient.receive(session, replies, "second", 10000);
            String first = JmsClient.receive(session, replies, "first", 10000);
            assertTrue(second, second.contains("addResponse") && second.contains(">42</"));
            assertTrue(first, first.contains(">5</"));
            // While the app is deployed, exactly one thread runs the receive loop.
            assertEquals(1, listenerThreads());
            // An undeployed app's listener has stopped and takes no more requests: a request sent
            // now stays in the queue for whoever reads it next.
            launcher.undeploy("/ws");
            assertEquals(0, listenerThreads());
            producer.send(JmsClient.request(session, replies, "later", 4, 5));
            // The message sent after undeploy is still in the queue, and a plain consumer gets it
            // within five seconds.
            assertNotNull(session.createConsumer(session.createQueue(JmsClient.QUEUE)).receive(5000));
        } finally {
            stop();
        }
        assertEquals(0, listenerThreads());
    }

    @Test(timeout = 30000)
    public void stopRightAfterStartEndsTheListener() throws Exception {
        // The listener gets its own in-VM broker without persistence, apart from any launcher.
        JmsMessageListener listener = new JmsMessageListener(
            new ActiveMQConnectionFactory("vm://stop?broker.persistent=false"), new ActiveMQQueue("StopQueue"));
        listener.start();
        // The assertion comes right after stop(), so stop() must have ended the receive loop by
        // the time it returns, even when the loop has only just begun.
        listener.stop();
        assertEquals(0, listenerThreads());
    }

    @Test
    public void messagesNoProcessorServesGetNoReply() throws Exception {
        start();
        try {
            // Here the urlPattern names no registered processor.
            BytesMessage unknown = JmsClient.request(session, replies, "unknown", 1, 1);
            unknown.setStringProperty("urlPattern", "/nowhere");
            producer.send(unknown);
            BytesMessage none = JmsClient.request(session, replies, "none", 1, 1);
            // clearProperties removes every message property, so this message has no urlPattern.
            // JMS headers such as the correlation id and reply-to stay.
            none.clearProperties();
            producer.send(none);
            // A text message, even one addressed to the right port, is not served.
            TextMessage text = session.createTextMessage("<not/>");
            text.setStringProperty("urlPattern", JmsClient.URL_PATTERN);
            text.setJMSCorrelationID("text");
            text.setJMSReplyTo(replies);
            producer.send(text);
            // A bytes message that is not SOAP and has neither a correlation id nor a reply-to.
            BytesMessage notSoap = session.createBytesMessage();
            notSoap.setStringProperty("urlPattern", JmsClient.URL_PATTERN);
            notSoap.writeBytes("add 1 2".getBytes("UTF-8"));
            producer.send(notSoap);
            // A valid request after all the bad ones still gets its answer. With one listener
            // thread taking the queue in order, waiting for this reply first means the 100 ms
            // checks below run after every earlier message has been handled.
            producer.send(JmsClient.request(session, replies, "last", 1, 2));
            String last = JmsClient.receive(session, replies, "last", 10000);
            assertTrue(last, last.contains(">3</"));
            assertNull(JmsClient.receive(session, replies, "unknown", 100));
            assertNull(JmsClient.receive(session, replies, "none", 100));
            assertNull(JmsClient.receive(session, replies, "text", 100));
        } finally {
            stop();
        }
    }
}
