/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

/**
 * A named pair of templates, one CMAS and one CPSM server. The root keeps these in
 * getManagementPointTemplates.
 */
public interface ManagementPointTemplate extends IModelElement {
	String getName();

	void setName(String value);

	/** The CMAS that a new CMAS of this template is made from. */
	CMAS getCmasTemplate();

	void setCmasTemplate(CMAS value);

	/** The CPSM server (WUI) that a new WUI of this template is made from. */
	CPSMServer getCpsmServerTemplate();

	void setCpsmServerTemplate(CPSMServer value);

	/** The name of the CICSplex that the new WUI belongs to. */
	String getCicsplexName();

	void setCicsplexName(String value);
}
