/*
 * Defines the single metadata type for the IDataTableClose action. Its one attribute, "busy", is
 * typed by the BusyValue class nested in that interface.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IDataTableClose;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class DataTableCloseType extends AbstractType<IDataTableClose> {
 
 /**
  * Assigned before BUSY in textual order, so BUSY is null during construction.
  */
 private static final DataTableCloseType INSTANCE = new DataTableCloseType();
 
 public static DataTableCloseType getInstance() {
  return INSTANCE;
    }

 
 private DataTableCloseType() {
     super(IDataTableClose.class);
 }

 
    /**
     * "busy" accepts IDataTableClose.BusyValue values in the "Basic" group.
     */
    public final static IAttribute<IDataTableClose.BusyValue> BUSY = new Attribute<IDataTableClose.BusyValue>("busy", IDataTableClose.BusyValue.class, "Basic"); //$NON-NLS-1$


 

}
