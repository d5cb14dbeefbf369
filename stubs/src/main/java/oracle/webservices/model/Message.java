/*
 * Stand-in for the model layer's input message of an operation; its extensions hold the
 * MessagePrototype and, on an HTTP-bound port, the HttpMessagePrototype.
 */
package oracle.webservices.model;

public class Message extends Extensible {
}
