/*
 * Defines the single metadata type for the IDB2ConnectionDisconnect action. Its one attribute,
 * "busy", is typed by the BusyValue class nested in that action interface.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IDB2ConnectionDisconnect;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class DB2ConnectionDisconnectType extends AbstractType<IDB2ConnectionDisconnect> {
 
 /**
  * Assigned before BUSY in textual order, so BUSY is still null during construction.
  */
 private static final DB2ConnectionDisconnectType INSTANCE = new DB2ConnectionDisconnectType();
 
 public static DB2ConnectionDisconnectType getInstance() {
  return INSTANCE;
    }

 
 private DB2ConnectionDisconnectType() {
     super(IDB2ConnectionDisconnect.class);
 }

 
    /**
     * Values of "busy" must be IDB2ConnectionDisconnect.BusyValue, not String, so callers must
     * supply that type.
     */
    public final static IAttribute<IDB2ConnectionDisconnect.BusyValue> BUSY = new Attribute<IDB2ConnectionDisconnect.BusyValue>("busy", IDB2ConnectionDisconnect.BusyValue.class, "Basic"); //$NON-NLS-1$


 

}
