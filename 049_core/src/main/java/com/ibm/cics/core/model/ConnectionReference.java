/*
 * Identifies one connection resource inside a container by its NAME attribute, with both
 * constructors reducing their input to that name and passing it, with the connection type, to the
 * superclass.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IConnection;
import com.ibm.cics.model.IConnectionReference;

public class ConnectionReference extends CICSResourceReference<IConnection> implements IConnectionReference {

    public ConnectionReference(ICICSResourceContainer container, String _name) {
        super(ConnectionType.getInstance(), container, AttributeValue.av(ConnectionType.NAME, _name));
    }

    public ConnectionReference(ICICSResourceContainer container, IConnection cicsObject) {
        // Only the NAME value is read from the given connection and passed on.
        super(ConnectionType.getInstance(), container, AttributeValue.av(ConnectionType.NAME, cicsObject.getAttributeValue(ConnectionType.NAME)));
    }

    @Override
    public ConnectionType getObjectType() {
        return ConnectionType.getInstance();
    }

    public String getName() {
        // Returns the name given at construction.
        return getAttributeValue(ConnectionType.NAME);
    }

}
