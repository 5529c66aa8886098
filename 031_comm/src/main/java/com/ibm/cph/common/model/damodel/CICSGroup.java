/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

import org.eclipse.emf.common.util.EList;

public interface CICSGroup extends IModelElement {
	String getName();

	void setName(String value);

	/**
	 * In DAModelPackage this feature gives "CICSGroups" as its partner name, and CICSplex's
	 * CICSGroups list gives "CICSplex" back.
	 */
	CICSplex getCICSplex();

	void setCICSplex(CICSplex value);

	/**
	 * DAModelPackage declares childGroups and parentGroups on CICSGroup, each giving the other's
	 * name as its last featureOf argument.
	 */
	EList<CICSGroup> getChildGroups();

	EList<CICSGroup> getParentGroups();

	EList<IManagedCICSRegionDefinition> getIManagedRegionDefinitions();

	String getPlatDef();

	void setPlatDef(String value);

	String getRegionType();

	void setRegionType(String value);

	MONSpec getMonSpec();

	void setMonSpec(MONSpec value);

	RTASpec getRtaSpec();

	void setRtaSpec(RTASpec value);

	WLMSpec getWlmSpec();

	void setWlmSpec(WLMSpec value);
}
