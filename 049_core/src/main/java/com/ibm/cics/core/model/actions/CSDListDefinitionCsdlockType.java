/*
 * Defines the single metadata type for the ICSDListDefinitionCsdlock action, which has one String
 * attribute named "resource".
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICSDListDefinitionCsdlock;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class CSDListDefinitionCsdlockType extends AbstractType<ICSDListDefinitionCsdlock> {
 
 /**
  * Eager singleton. It is assigned before RESOURCE in textual order, so RESOURCE is still null
  * while the constructor runs.
  */
 private static final CSDListDefinitionCsdlockType INSTANCE = new CSDListDefinitionCsdlockType();
 
 public static CSDListDefinitionCsdlockType getInstance() {
  return INSTANCE;
    }

 
 private CSDListDefinitionCsdlockType() {
     super(ICSDListDefinitionCsdlock.class);
 }

 
    /**
     * String attribute keyed "resource" in the "Basic" group.
     */
    public final static IAttribute<String> RESOURCE = new Attribute<String>("resource", String.class, "Basic"); //$NON-NLS-1$


 

}
