/*
 * Implementation of the example attachment web service. Its port streams attachments, so the
 * request's attachment is read from the request stream only when echo asks for it, through the
 * call's attachments object in the message context; the bytes go back as the reply's attachment
 * with the same Content-Type.
 */
package example.attachments;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.rmi.RemoteException;

import javax.xml.rpc.server.ServiceLifecycle;
import javax.xml.rpc.server.ServletEndpointContext;

import oracle.j2ee.ws.common.attachments.AttachmentsImpl;
import oracle.j2ee.ws.saaj.soap.StreamedAttachment;

public class AttachmentEchoImpl implements AttachmentEcho, ServiceLifecycle {

    private ServletEndpointContext context;

    public void init(Object context) {
        this.context = (ServletEndpointContext) context;
    }

    public void destroy() {
        context = null;
    }

    public int echo() throws RemoteException {
        AttachmentsImpl attachments = (AttachmentsImpl)
            context.getMessageContext().getProperty("oracle.j2ee.ws.attachments");
        try {
            StreamedAttachment in = attachments == null ? null : attachments.nextIncomingAttachment();
            if (in == null) {
                throw new RemoteException("The request carries no attachment");
            }
            byte[] bytes = in.getAttachmentStream().readAllBytes();
            attachments.addOutgoingAttachment(new StreamedAttachment("<echo@example>",
                in.getContentType(), new ByteArrayInputStream(bytes)));
            return bytes.length;
        } catch (IOException e) {
            throw new RemoteException("Cannot read the attachment", e);
        }
    }
}
