/*
 * Defines the single metadata type for the IDataTableDisable action. Its one attribute, "busy", is
 * typed by the BusyValue class nested in that interface.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IDataTableDisable;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class DataTableDisableType extends AbstractType<IDataTableDisable> {
 
 /**
  * Assigned before BUSY in textual order, so BUSY is still null while the constructor runs.
  */
 private static final DataTableDisableType INSTANCE = new DataTableDisableType();
 
 public static DataTableDisableType getInstance() {
  return INSTANCE;
    }

 
 private DataTableDisableType() {
     super(IDataTableDisable.class);
 }

 
    /**
     * "busy" accepts IDataTableDisable.BusyValue values in the "Basic" group.
     */
    public final static IAttribute<IDataTableDisable.BusyValue> BUSY = new Attribute<IDataTableDisable.BusyValue>("busy", IDataTableDisable.BusyValue.class, "Basic"); //$NON-NLS-1$


 

}
