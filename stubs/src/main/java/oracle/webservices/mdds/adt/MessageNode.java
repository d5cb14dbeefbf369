/*
 * Stand-in for the data layer's root node of a message's data tree: one value per message part.
 */
package oracle.webservices.mdds.adt;

public class MessageNode extends ComplexNode {
}
