/*
 * Pulls SOAP requests off one JMS queue on a background daemon thread, hands each to the web
 * service processor registered for the message's urlPattern property, and sends any SOAP response
 * to the message's reply queue. start must run first: it opens the connection, session and
 * receiver and launches the thread. run then starts delivery and polls the receiver until stop
 * clears the flag, joins the thread and closes the connection. In this flow the receive loop and
 * every reply share one session, all on that single thread.
 */
package oracle.j2ee.ws.server;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.jms.BytesMessage;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import oracle.j2ee.ws.common.soap.message.SOAPMessageContext;

/**
 * Listener that processes JMS Messages.
 */
public class JmsMessageListener implements MessageListener, Runnable {

    private QueueConnectionFactory connectionFactory;

    private QueueConnection connection;

    private Queue queue;

    private QueueSession session;

    private QueueReceiver receiver;

    /**
     * Loop flag: start sets it true and stop sets it false; run checks it only between receives, so
     * stop takes effect within one 6000 ms receive timeout after the current message finishes.
     */
    private volatile boolean active;

    /**
     * SAAJ factory created once in the constructor and reused to parse every incoming body.
     */
    private MessageFactory factory;

    /**
     * Created by start and joined by stop, so stop relies on start having been called.
     */
    private Thread thread;

    /**
     * JAXRPCServlet is referenced without an import, so this is the name of this same package.
     */
    public static final String LOGGER_NAME = JAXRPCServlet.class.getPackage().getName();

    /**
     * Bundle name is the logger name followed by ".Resources".
     */
    public static final String RESOURCE_BUNDLE_NAME = LOGGER_NAME + ".Resources";

    public JmsMessageListener(QueueConnectionFactory aConnectionFactory, Queue aQueue) throws SOAPException {
        super();
        connectionFactory = aConnectionFactory;
        queue = aQueue;
        // MessageFactory.newInstance can throw SOAPException, which is why the constructor
        // declares it.
        factory = MessageFactory.newInstance();
    }

    /**
     * Returns the connectionFactory.
     *
     * @return QueueConnectionFactory
     */
    public QueueConnectionFactory getConnectionFactory() {
        return connectionFactory;
    }

    /**
     * Sets the connectionFactory.
     *
     * @param connectionFactory The connectionFactory to set
     */
    public void setConnectionFactory(QueueConnectionFactory connectionFactory) {
        this.connectionFactory = connectionFactory;
    }

    /**
     * Returns the queue.
     *
     * @return Queue
     */
    public Queue getQueue() {
        return queue;
    }

    /**
     * Sets the queue.
     *
     * @param queue The queue to set
     */
    public void setQueue(Queue queue) {
        this.queue = queue;
    }

    /**
     * Opens a non-transacted AUTO_ACKNOWLEDGE session, so each message is acknowledged when
     * receive returns, whether or not processing later succeeds.
     */
    public void start() throws JMSException {
        connection = connectionFactory.createQueueConnection();
        session = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
        receiver = session.createReceiver(queue);
        // Delivery does not begin here: the new thread runs run, which calls connection.start.
        thread = new Thread(this);
        // Daemon, so this thread alone never keeps the JVM running.
        thread.setDaemon(true);
        active = true;
        thread.start();
    }

    /**
     * Any message that is not a BytesMessage, such as a TextMessage, is dropped without logging.
     */
    public void onMessage(Message message) {
        if (message instanceof BytesMessage)
            onMessage((BytesMessage) message);
    }

    /**
     * Parses the body as a SOAP message, finds the processor for urlPattern, runs doService under
     * that processor's class loader, and replies when a reply queue and a response exist. Every
     * exception is caught and logged, so one bad message never ends the receive loop.
     */
    public void onMessage(BytesMessage message) {
        ProcessorContext processorContext = new ProcessorContext();
        SOAPMessageContext messageContext = processorContext.getMessageContext();
        processorContext.setContextualizer(new JmsContextualizer());
        try {
            String urlPattern = message.getStringProperty("urlPattern");
            ServerMessages.fineMsgJmsListenerResolvingEndpoint(urlPattern);
            // A missing or blank urlPattern drops the message; only the fine-level log above
            // records it.
            if (urlPattern != null && urlPattern.trim().length() != 0) {
                processorContext.setURLPattern(urlPattern);
                MimeHeaders headers = new MimeHeaders();
                String contentType = message.getStringProperty("contentType");
                // Falls back to text/xml when the property is absent or blank; any other value,
                // for example a multipart type, is passed through unchanged.
                if (contentType == null || contentType.trim().length() == 0) {
                    contentType = "text/xml";
                }
                headers.addHeader("Content-Type", contentType);
                // getBytes loads the whole body into memory before SAAJ parses it.
                SOAPMessage soapMessage = factory.createMessage(headers, new ByteArrayInputStream(getBytes(message)));
                messageContext.setMessage(soapMessage);
                WebServiceProcessor processor = ProcessorRegistry.getInstance().getWebServiceProcessor(urlPattern);
                // No processor registered under this exact pattern: the message is dropped and no
                // reply is sent.
                if (processor == null) {
                    return;
                }
                ClassLoader classLoader = ProcessorRegistry.getInstance().getClassLoader(processor);
                // Uses the class loader stored with this processor at registration, so the
                // service's classes resolve during doService.
                Thread.currentThread().setContextClassLoader(classLoader);
                processor.doService(processorContext);
                // Re-read from the context because doService can replace the request message there
                // with its response.
                soapMessage = processorContext.getMessageContext().getMessage();
                Destination replyDest = message.getJMSReplyTo();
                // A null or non-Queue reply-to ends here after the service has already run, so
                // one-way requests get no reply.
                if (!(replyDest instanceof Queue)) {
                    return;
                }
                if (soapMessage != null) {
                    // A sender is created on the shared session for each reply and closed once it
                    // has sent or failed.
                    QueueSender replySender = session.createSender((Queue) replyDest);
                    try {
                        ByteArrayOutputStream os = new ByteArrayOutputStream();
                        soapMessage.writeTo(os);
                        BytesMessage bMessage = session.createBytesMessage();
                        // Carries over the request's JMSCorrelationID so the requester can match
                        // this reply.
                        bMessage.setJMSCorrelationID(message.getJMSCorrelationID());
                        bMessage.writeBytes(os.toByteArray());
                        replySender.send(bMessage);
                    }
                    finally {
                        replySender.close();
                    }
                }
            }
        }
        catch (Exception t) {
            // Only the exception text is logged; the stack trace is not.
            ServerMessages.warningMsgJmsListenerErrorProcessing(t.getMessage());
        }
    }

    public void run() {
        try {
            // If starting the connection fails, the error is printed and the thread ends without
            // polling.
            connection.start();
        }
        catch (JMSException e) {
            e.printStackTrace();
            return;
        }
        while (active) {
            try {
                // The 6000 ms timeout lets the loop recheck active; null means no message arrived
                // in that time.
                Message message = receiver.receive(6000);
                if (message != null) {
                    onMessage(message);
                }
            }
            catch (JMSException e) {
                // Receive errors are printed and the loop keeps polling.
                e.printStackTrace();
            }
        }
    }

    public void stop() {
        active = false;
        try {
            // Waits for the thread to see the cleared flag, up to one receive timeout plus the
            // current message; an interrupt ends the wait silently.
            thread.join();
        }
        catch (InterruptedException e) {
        }
        try {
            // Closing the connection takes the receiver off the queue, so no message is held for
            // this stopped listener.
            connection.close();
        }
        catch (JMSException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole body of the message into a byte array.
     */
    protected byte[] getBytes(BytesMessage message) throws JMSException {
        // Reads 1024-byte chunks until readBytes returns -1; a 2500-byte body arrives as 1024,
        // 1024 and 452 bytes, then -1.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte b[] = new byte[1024];
        int numRead = 0;
        while ((numRead = message.readBytes(b)) != -1) {
            bos.write(b, 0, numRead);
        }
        return bos.toByteArray();
    }
}
