/*
 * Holds one eagerly built metadata type for the ICorbaServerDiscard action, which declares no
 * attributes here.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICorbaServerDiscard;
import com.ibm.cics.model.meta.AbstractType;

public class CorbaServerDiscardType extends AbstractType<ICorbaServerDiscard> {
 
 private static final CorbaServerDiscardType INSTANCE = new CorbaServerDiscardType();
 
 /**
  * Returns the same object on every call.
  */
 public static CorbaServerDiscardType getInstance() {
  return INSTANCE;
    }

 
 private CorbaServerDiscardType() {
     super(ICorbaServerDiscard.class);
 }

 


}
