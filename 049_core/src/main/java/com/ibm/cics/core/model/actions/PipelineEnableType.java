/*
 * Exposes one shared type object for the pipeline enable action, bound to IPipelineEnable and
 * declaring no parameters.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IPipelineEnable;
import com.ibm.cics.model.meta.AbstractType;

/**
 * This type represents the enable action command. 
 */
public class PipelineEnableType extends AbstractType<IPipelineEnable> {
	
	/**
	 * Created during class initialization, and getInstance returns this same object each time.
	 */
	private static final PipelineEnableType INSTANCE = new PipelineEnableType();
	
	public static PipelineEnableType getInstance() {
		return INSTANCE;
	}
	
	private PipelineEnableType() {
		super(IPipelineEnable.class);
	}

}
