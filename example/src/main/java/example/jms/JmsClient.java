/*
 * Example client of SOAP over JMS: sends add requests for the calculator's JMS-enabled port to
 * its queue, each as a BytesMessage with the port's urlPattern, a text/xml content type, a
 * correlation id and a temporary reply queue, and prints each reply matched by its correlation id.
 *
 * Usage: JmsClient [brokerUrl=tcp://127.0.0.1:61616] [a b]...
 */
package example.jms;

import java.util.ArrayList;
import java.util.List;

import javax.jms.BytesMessage;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;

public class JmsClient {

    public static final String QUEUE = "CalculatorQueue";

    public static final String URL_PATTERN = "/calc-jms";

    public static void main(String[] args) throws Exception {
        String brokerUrl = args.length > 0 ? args[0] : "tcp://127.0.0.1:61616";
        List pairs = new ArrayList();
        for (int i = 1; i + 1 < args.length; i += 2) {
            pairs.add(new int[] {Integer.parseInt(args[i]), Integer.parseInt(args[i + 1])});
        }
        if (pairs.isEmpty()) {
            pairs.add(new int[] {2, 3});
            pairs.add(new int[] {40, 2});
        }
        QueueConnection connection = new ActiveMQConnectionFactory(brokerUrl).createQueueConnection();
        try {
            connection.start();
            Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            Queue replies = session.createTemporaryQueue();
            MessageProducer producer = session.createProducer(session.createQueue(QUEUE));
            for (int i = 0; i < pairs.size(); i++) {
                int[] pair = (int[]) pairs.get(i);
                producer.send(request(session, replies, "add-" + i, pair[0], pair[1]));
            }
            for (int i = 0; i < pairs.size(); i++) {
                int[] pair = (int[]) pairs.get(i);
                String reply = receive(session, replies, "add-" + i, 10000);
                System.out.println("add(" + pair[0] + ", " + pair[1] + ") -> " + reply);
            }
        } finally {
            connection.close();
        }
    }

    /**
     * A request for the port: the SOAP 1.1 envelope of add(a, b).
     */
    public static BytesMessage request(Session session, Queue replyTo, String correlationId, int a, int b)
            throws Exception {
        String envelope = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
            + "<soap:Body><add xmlns=\"http://example/calculator\"><a>" + a + "</a><b>" + b + "</b></add>"
            + "</soap:Body></soap:Envelope>";
        BytesMessage message = session.createBytesMessage();
        message.setStringProperty("urlPattern", URL_PATTERN);
        message.setStringProperty("contentType", "text/xml");
        message.setJMSCorrelationID(correlationId);
        message.setJMSReplyTo(replyTo);
        message.writeBytes(envelope.getBytes("UTF-8"));
        return message;
    }

    /**
     * The body of the reply with the given correlation id, or null if none comes in time.
     */
    public static String receive(Session session, Queue replies, String correlationId, long timeout)
            throws Exception {
        MessageConsumer consumer = session.createConsumer(replies, "JMSCorrelationID = '" + correlationId + "'");
        try {
            BytesMessage reply = (BytesMessage) consumer.receive(timeout);
            if (reply == null) {
                return null;
            }
            byte[] body = new byte[(int) reply.getBodyLength()];
            reply.readBytes(body);
            return new String(body, "UTF-8");
        } finally {
            consumer.close();
        }
    }
}
