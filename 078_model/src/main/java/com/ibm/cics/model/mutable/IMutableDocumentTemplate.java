/*
 * Lets a caller change a document template's newcopy status through one typed setter.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IDocumentTemplate;

public interface IMutableDocumentTemplate extends IDocumentTemplate,
		IMutableCICSResource {

	public void setNewcopyStatus(NewcopyStatusValue newcopyStatus);

}
