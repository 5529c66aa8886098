/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel;

import com.ibm.cph.common.model.response.daresponsemodel.CommandRequest;
import org.eclipse.emf.common.util.EList;

/**
 * Base of the create, update and delete rule set requests. The rule list has no setter.
 */
public interface INameTransformRuleSetRequest extends CommandRequest {
	EList<NewNameTransformRule> getRules();
}
