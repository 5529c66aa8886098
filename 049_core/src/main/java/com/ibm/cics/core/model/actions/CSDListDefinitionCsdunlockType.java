/*
 * Defines the one metadata type for the ICSDListDefinitionCsdunlock action. Its Class goes to
 * AbstractType, and it declares a single String attribute.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICSDListDefinitionCsdunlock;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class CSDListDefinitionCsdunlockType extends AbstractType<ICSDListDefinitionCsdunlock> {
 
 /**
  * Built at class load. Because it precedes RESOURCE, RESOURCE is not yet assigned when the
  * constructor runs.
  */
 private static final CSDListDefinitionCsdunlockType INSTANCE = new CSDListDefinitionCsdunlockType();
 
 public static CSDListDefinitionCsdunlockType getInstance() {
  return INSTANCE;
    }

 
 private CSDListDefinitionCsdunlockType() {
     super(ICSDListDefinitionCsdunlock.class);
 }

 
    /**
     * Attribute "resource", typed String and grouped as "Basic".
     */
    public final static IAttribute<String> RESOURCE = new Attribute<String>("resource", String.class, "Basic"); //$NON-NLS-1$


 

}
