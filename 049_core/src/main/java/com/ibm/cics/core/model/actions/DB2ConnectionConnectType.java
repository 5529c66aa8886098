/*
 * Defines the single metadata type for the IDB2ConnectionConnect action. It declares one
 * attribute, "busy", typed as a plain String.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IDB2ConnectionConnect;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class DB2ConnectionConnectType extends AbstractType<IDB2ConnectionConnect> {
 
 /**
  * Initialised before BUSY in textual order, so BUSY is null while the constructor runs.
  */
 private static final DB2ConnectionConnectType INSTANCE = new DB2ConnectionConnectType();
 
 public static DB2ConnectionConnectType getInstance() {
  return INSTANCE;
    }

 
 private DB2ConnectionConnectType() {
     super(IDB2ConnectionConnect.class);
 }

 
    /**
     * Here "busy" is a String, unlike the disconnect action, which types it with a nested
     * BusyValue class.
     */
    public final static IAttribute<String> BUSY = new Attribute<String>("busy", String.class, "Basic"); //$NON-NLS-1$


 

}
