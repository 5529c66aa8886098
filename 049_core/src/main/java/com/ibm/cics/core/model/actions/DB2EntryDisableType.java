/*
 * Defines the single metadata type for the IDB2EntryDisable action. Its one attribute, "busy", is
 * typed by that interface's nested BusyValue class.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IDB2EntryDisable;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class DB2EntryDisableType extends AbstractType<IDB2EntryDisable> {
 
 /**
  * Set before BUSY in textual order, so BUSY is null while the constructor runs.
  */
 private static final DB2EntryDisableType INSTANCE = new DB2EntryDisableType();
 
 public static DB2EntryDisableType getInstance() {
  return INSTANCE;
    }

 
 private DB2EntryDisableType() {
     super(IDB2EntryDisable.class);
 }

 
    /**
     * "busy" takes IDB2EntryDisable.BusyValue values and belongs to the "Basic" group.
     */
    public final static IAttribute<IDB2EntryDisable.BusyValue> BUSY = new Attribute<IDB2EntryDisable.BusyValue>("busy", IDB2EntryDisable.BusyValue.class, "Basic"); //$NON-NLS-1$


 

}
