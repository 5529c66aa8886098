/*
 * Carries an old specification name, a new specification name and a scope, all strings. The old
 * and new names are set through independent setters.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IRTASpecificationsToSystemChgspec extends ITypedObject {

	String getNew_specname();

	String getOld_specname();

	String getScope();

	void setNew_specname(String new_specname);

	void setOld_specname(String old_specname);

	void setScope(String scope);

}
