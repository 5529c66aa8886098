package com.ibm.cph.common.commands.interfaces;

import com.ibm.cph.common.model.clone.clonemodel.CloneModelFactory;

/** A command of the clone family (pre-clone, clone, plexify, new CICSplex with CMAS, deprovision). */
public interface ICloneSuperModelCommand extends IModelCommand {

	/**
	 * Gives the command the factory of the clone model.
	 */
	void setCloneModelFactory(CloneModelFactory factory);
}
