/*
 * Exposes one shared type object for the pipeline disable action, bound to IPipelineDisable and
 * declaring no parameters.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IPipelineDisable;
import com.ibm.cics.model.meta.AbstractType;

/**
 * This type represents the disable action command. 
 */
public class PipelineDisableType extends AbstractType<IPipelineDisable> {
	
	/**
	 * Created during class initialization, and getInstance returns this same object every time.
	 */
	private static final PipelineDisableType INSTANCE = new PipelineDisableType();
	
	public static PipelineDisableType getInstance() {
		return INSTANCE;
	}
	
	private PipelineDisableType() {
		super(IPipelineDisable.class);
	}

}
