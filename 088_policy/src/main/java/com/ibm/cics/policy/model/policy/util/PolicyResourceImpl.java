package com.ibm.cics.policy.model.policy.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * The <b>Resource</b> of the policy model: a policy file, made by {@link PolicyResourceFactoryImpl}.
 */
public class PolicyResourceImpl extends XMLResourceImpl {
	/**
	 * Only the URI is taken here; load and save options come from the factory.
	 */
	public PolicyResourceImpl(URI uri) {
		super(uri);
	}

} //PolicyResourceImpl
