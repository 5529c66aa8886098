/*
 * Declares a platform element that carries only a name.
 */
package com.ibm.cics.appbinding.model.appbinding;

import org.eclipse.emf.ecore.EObject;

public interface Platform extends EObject {
	String getName();

	void setName(String value);
}
