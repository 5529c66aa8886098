/*
 * Gives IProcessTypeDiscard one eagerly created type object with no attributes; the private
 * constructor keeps getInstance the sole way to obtain it.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IProcessTypeDiscard;
import com.ibm.cics.model.meta.AbstractType;

public class ProcessTypeDiscardType extends AbstractType<IProcessTypeDiscard> {
	private static final ProcessTypeDiscardType INSTANCE = new ProcessTypeDiscardType();
	public static ProcessTypeDiscardType getInstance() { return INSTANCE; }
	private ProcessTypeDiscardType() { super(IProcessTypeDiscard.class); }

}
