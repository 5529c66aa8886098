/*
 * Specialises AbstractCloneRunnable for the pre-clone stage: it passes the builder and connectable
 * to the superclass, and supplies a localized task message and the command made by the builder's
 * createPreCloneModelCommand.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cph.common.commands.interfaces.ICloneSuperModelCommand;

/**
 * Runnable to perform the pre-clone stage.
 *
 */
public class PreCloneRunnable extends AbstractCloneRunnable{

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " + //$NON-NLS-1$
			"5655-Y29 " + //$NON-NLS-1$
			"(c) Copyright Example Corp. 2012 " + //$NON-NLS-1$
			"All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication " + //$NON-NLS-1$
			"or disclosure restricted by GSA ADP Schedule Contract with " + //$NON-NLS-1$
			"Example Corp."; //$NON-NLS-1$


	/**
	 * Creates a PreCloneRunnable.
	 *
	 * @param aBuilder
	 * @param aConnectable
	 */
	public PreCloneRunnable(CloneBuilder aBuilder, IDAConnectable aConnectable) {
		super(aBuilder, aConnectable);
	}

	@Override
	protected String getTaskName()
	{
		return Messages.PreCloneRunnable_message_text;
	}


	@Override
	protected ICloneSuperModelCommand getModelCommand()
	{
		// Reads the inherited builder field, which this class never assigns itself, so it depends
		// on the superclass constructor having stored aBuilder.
		return builder.createPreCloneModelCommand();
	}



}
