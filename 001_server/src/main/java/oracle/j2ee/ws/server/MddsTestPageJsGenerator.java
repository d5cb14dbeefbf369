/*
 * Writes the test page's script of a port (its test.js): a small library that reads a form's fields
 * (an empty field gives no value) and shows a reply document in the page, and for each operation
 * a function <port>_test_<operation>(form, resultId) that calls the operation through the port's
 * JavaScript stub with the form's values and shows the reply (or the error) in the element
 * resultId.
 */
package oracle.j2ee.ws.server;

import java.io.PrintWriter;

import oracle.webservices.mdds.AtomicPrototype;
import oracle.webservices.mdds.ComplexPrototype;
import oracle.webservices.model.Operation;
import oracle.webservices.model.Port;

public class MddsTestPageJsGenerator {
    private final PrintWriter writer;

    public MddsTestPageJsGenerator(PrintWriter writer) {
        this.writer = writer;
    }

    public void generateTestJsWithLib(Port port) {
        String prefix = port.getName().getLocalPart() + "_";
        writer.println("// Test page script of port " + port.getName().getLocalPart()
                       + "; it needs the port's stub.js.");
        writer.println("function " + prefix + "$value(form, name) {");
        writer.println("  var field = form.elements[name];");
        writer.println("  return (field == null || field.value == '') ? null : field.value;");
        writer.println("}");
        writer.println("function " + prefix + "$show(id, reply) {");
        writer.println("  document.getElementById(id).textContent ="
                       + " (reply == null) ? 'no reply' : new XMLSerializer().serializeToString(reply);");
        writer.println("}");
        Operation[] operations = port.getOperations();
        for (int i = 0; i < operations.length; i++) {
            String name = operations[i].getOperationName();
            ComplexPrototype params = MddsJsTestPage.getParams(operations[i]);
            StringBuffer args = new StringBuffer();
            for (int j = 0; j < params.getNumParts(); j++) {
                args.append(j > 0 ? ", " : "");
                if (params.getPartPrototype(j) instanceof AtomicPrototype) {
                    args.append(prefix + "$value(form, '" + params.getPartName(j) + "')");
                } else {
                    args.append("null");
                }
            }
            writer.println("function " + MddsJsTestPage.identifier(prefix + "test_" + name) + "(form, id) {");
            writer.println("  try {");
            writer.println("    " + prefix + "$show(id, " + MddsJsTestPage.identifier(prefix + name)
                           + "(" + args + "));");
            writer.println("  } catch (e) {");
            writer.println("    document.getElementById(id).textContent = String(e);");
            writer.println("  }");
            writer.println("}");
        }
    }
}
