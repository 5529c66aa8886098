/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.response.daresponsemodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import com.ibm.cph.common.model.response.daresponsemodel.CommandInfoResponse;

/**
 * A response carrying the zosCommandResult string, held, like the inherited response code, insert
 * list and date, in the reflective store by feature name.
 */
public class CommandInfoResponseImpl extends CPHResponseImpl implements CommandInfoResponse {

	public CommandInfoResponseImpl() {
		this(DAModelPackage.eINSTANCE.getCommandInfoResponse());
	}

	/**
	 * A subclass passes its own EClass; the public constructor uses CommandInfoResponse's class.
	 */
	protected CommandInfoResponseImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getZosCommandResult() {
		return (String) eGet(feature("zosCommandResult"));
	}

	public void setZosCommandResult(String value) {
		eSet(feature("zosCommandResult"), value);
	}
}
