/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.response.daresponsemodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import com.ibm.cph.common.model.response.daresponsemodel.CPSMResult;
import com.ibm.cph.common.model.response.daresponsemodel.DiscoveryReport;
import com.ibm.cph.common.model.response.daresponsemodel.MVSImageResult;
import org.eclipse.emf.common.util.EList;

/**
 * Holds a discovery report: the sysplex MVS image job's ID, message code and inserts, plus lists
 * of MVSImageResult and CPSMResult entries, all through eGet and eSet by feature name.
 */
public class DiscoveryReportImpl extends ModelObjectImpl implements DiscoveryReport {

	public DiscoveryReportImpl() {
		this(DAModelPackage.eINSTANCE.getDiscoveryReport());
	}

	/**
	 * A subclass passes its own EClass; the public constructor uses DiscoveryReport's class from
	 * DAModelPackage.
	 */
	protected DiscoveryReportImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getSysplexMVSImageJobId() {
		return (String) eGet(feature("sysplexMVSImageJobId"));
	}

	public void setSysplexMVSImageJobId(String value) {
		eSet(feature("sysplexMVSImageJobId"), value);
	}

	public String getSysplexMVSImageResultMessageCode() {
		return (String) eGet(feature("sysplexMVSImageResultMessageCode"));
	}

	public void setSysplexMVSImageResultMessageCode(String value) {
		eSet(feature("sysplexMVSImageResultMessageCode"), value);
	}

	@SuppressWarnings("unchecked")
	public EList<String> getSysplexMVSImageResultInsertList() {
		return (EList<String>) eGet(feature("sysplexMVSImageResultInsertList"));
	}

	@SuppressWarnings("unchecked")
	public EList<MVSImageResult> getMvsImageResults() {
		// None of the three lists has a setter; callers add and remove entries through the list
		// eGet returns.
		return (EList<MVSImageResult>) eGet(feature("mvsImageResults"));
	}

	@SuppressWarnings("unchecked")
	public EList<CPSMResult> getCpsmResults() {
		return (EList<CPSMResult>) eGet(feature("cpsmResults"));
	}
}
