/*
 * Defines the shared metadata type for the ICSDListDefinitionCsdinstall action. The interface's
 * Class goes to AbstractType, and the type declares one String attribute.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICSDListDefinitionCsdinstall;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class CSDListDefinitionCsdinstallType extends AbstractType<ICSDListDefinitionCsdinstall> {
 
 /**
  * Created once when the class loads. It is initialised before RESOURCE because static fields run
  * in textual order, so RESOURCE is still null while the constructor runs.
  */
 private static final CSDListDefinitionCsdinstallType INSTANCE = new CSDListDefinitionCsdinstallType();
 
 public static CSDListDefinitionCsdinstallType getInstance() {
  return INSTANCE;
    }

 
 private CSDListDefinitionCsdinstallType() {
     super(ICSDListDefinitionCsdinstall.class);
 }

 
    /**
     * The "resource" attribute holds a String and belongs to the "Basic" group.
     */
    public final static IAttribute<String> RESOURCE = new Attribute<String>("resource", String.class, "Basic"); //$NON-NLS-1$


 

}
