/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

/**
 * Carries a start policy and, separately, a generated start policy, each with its own setter.
 */
public interface IStartable extends IModelElement {
	IStartStopPolicy getStartPolicy();

	void setStartPolicy(IStartStopPolicy value);

	IStartStopPolicy getGeneratedStartPolicy();

	void setGeneratedStartPolicy(IStartStopPolicy value);
}
