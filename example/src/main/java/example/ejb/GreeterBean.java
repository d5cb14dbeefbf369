/*
 * The stateless session bean behind the example EJB port (ejb-jar.xml names it "GreeterBean");
 * the host's home for it creates the instances.
 */
package example.ejb;

public class GreeterBean implements Greeter {

    public String greet(String name) throws GreeterException {
        if (name == null || name.length() == 0) {
            throw new GreeterException("No name to greet");
        }
        return "Hello, " + name;
    }
}
