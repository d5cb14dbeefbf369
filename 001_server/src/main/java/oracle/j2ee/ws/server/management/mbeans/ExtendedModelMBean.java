/*
 * Base of the web service MBeans: a model MBean whose managed resource is the subclass object
 * itself. Its metadata is built by reflection when it is made: every public getter without
 * arguments that a subclass declares (get... or is...) and whose type JMX can carry becomes a
 * read-only attribute named after the text behind the prefix (getstate gives "state",
 * getFaultCount gives "FaultCount"), read afresh on every access; the methods whose names the
 * subclass passes in become operations. The object name is built from the key properties the
 * subclass passes in, so the MBean can be registered with a null name.
 */
package oracle.j2ee.ws.server.management.mbeans;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.modelmbean.DescriptorSupport;
import javax.management.modelmbean.ModelMBeanAttributeInfo;
import javax.management.modelmbean.ModelMBeanConstructorInfo;
import javax.management.modelmbean.ModelMBeanInfoSupport;
import javax.management.modelmbean.ModelMBeanNotificationInfo;
import javax.management.modelmbean.ModelMBeanOperationInfo;
import javax.management.modelmbean.RequiredModelMBean;

public abstract class ExtendedModelMBean extends RequiredModelMBean {

    /** Domain of the object names of the web service MBeans. */
    public static final String DOMAIN = "oracle.j2ee.ws";

    private static final List ATTRIBUTE_TYPES = Arrays.asList(new Class[] {
        int.class, long.class, boolean.class, String.class, ObjectName.class, ObjectName[].class });

    private final ObjectName objectName;

    /**
     * @param keys the key properties of the object name; a value that ObjectName cannot hold
     *             as it is gets quoted
     * @param operations names of the subclass methods that JMX clients may invoke
     */
    protected ExtendedModelMBean(Map keys, String[] operations) throws Exception {
        Hashtable table = new Hashtable();
        for (Iterator i = keys.entrySet().iterator(); i.hasNext();) {
            Map.Entry e = (Map.Entry) i.next();
            String value = String.valueOf(e.getValue());
            table.put(e.getKey(), value.matches("[^,=:\"*?\n]+") ? value : ObjectName.quote(value));
        }
        objectName = new ObjectName(DOMAIN, table);

        List attrs = new ArrayList();
        List ops = new ArrayList();
        Method[] methods = getClass().getMethods();
        for (int i = 0; i < methods.length; i++) {
            Method m = methods[i];
            Class owner = m.getDeclaringClass();
            if (!ExtendedModelMBean.class.isAssignableFrom(owner) || owner == ExtendedModelMBean.class) {
                continue;
            }
            String name = m.getName();
            int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
            if (prefix > 0 && name.length() > prefix && m.getParameterTypes().length == 0
                && ATTRIBUTE_TYPES.contains(m.getReturnType())) {
                String attr = name.substring(prefix);
                DescriptorSupport d = new DescriptorSupport(new String[] {
                    "name=" + attr, "descriptorType=attribute", "getMethod=" + name });
                attrs.add(new ModelMBeanAttributeInfo(attr, m.getReturnType().getName(), attr,
                                                      true, false, prefix == 2, d));
                ops.add(new ModelMBeanOperationInfo(name, m));
            } else if (Arrays.asList(operations).contains(name)) {
                ops.add(new ModelMBeanOperationInfo(name, m));
            }
        }
        setModelMBeanInfo(new ModelMBeanInfoSupport(getClass().getName(), getClass().getName(),
            (ModelMBeanAttributeInfo[]) attrs.toArray(new ModelMBeanAttributeInfo[attrs.size()]),
            new ModelMBeanConstructorInfo[0],
            (ModelMBeanOperationInfo[]) ops.toArray(new ModelMBeanOperationInfo[ops.size()]),
            new ModelMBeanNotificationInfo[0],
            // a negative currency time limit: no value is ever served from the cache
            new DescriptorSupport(new String[] { "name=" + getClass().getName(),
                "descriptorType=mbean", "currencyTimeLimit=-1" })));
        setManagedResource(this, "ObjectReference");
    }

    public ObjectName getObjectName() {
        return objectName;
    }

    /**
     * Registered without a name, the MBean goes under its own object name.
     */
    public ObjectName preRegister(MBeanServer server, ObjectName name) throws Exception {
        return super.preRegister(server, name == null ? objectName : name);
    }
}
