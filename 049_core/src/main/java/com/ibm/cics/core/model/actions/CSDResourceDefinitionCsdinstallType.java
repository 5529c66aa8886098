/*
 * Defines the single metadata type for the ICSDResourceDefinitionCsdinstall action. It declares
 * four String attributes, all in the "Basic" group, which callers reach as static constants rather
 * than through the instance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICSDResourceDefinitionCsdinstall;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class CSDResourceDefinitionCsdinstallType extends AbstractType<ICSDResourceDefinitionCsdinstall> {
 
 /**
  * Assigned first among the statics, so none of the four attribute constants below is set yet
  * while this constructor runs.
  */
 private static final CSDResourceDefinitionCsdinstallType INSTANCE = new CSDResourceDefinitionCsdinstallType();
 
 public static CSDResourceDefinitionCsdinstallType getInstance() {
  return INSTANCE;
    }

 
 private CSDResourceDefinitionCsdinstallType() {
     super(ICSDResourceDefinitionCsdinstall.class);
 }

 
    /**
     * "cics_restype" is kept as a separate key from "restype" further down; both are plain
     * Strings.
     */
    public final static IAttribute<String> CICS_RESTYPE = new Attribute<String>("cics_restype", String.class, "Basic"); //$NON-NLS-1$

    /**
     * The "csdgroup" attribute holds a String value.
     */
    public final static IAttribute<String> CSDGROUP = new Attribute<String>("csdgroup", String.class, "Basic"); //$NON-NLS-1$

    /**
     * The "resource" attribute holds a String value.
     */
    public final static IAttribute<String> RESOURCE = new Attribute<String>("resource", String.class, "Basic"); //$NON-NLS-1$

    public final static IAttribute<String> RESTYPE = new Attribute<String>("restype", String.class, "Basic"); //$NON-NLS-1$


 

}
