/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel.impl;

import com.ibm.cph.common.model.clone.clonemodel.DeleteDataSetModel;
import com.ibm.cph.common.model.clone.clonemodel.DeprovisionRequest;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import com.ibm.cph.common.model.response.daresponsemodel.CommandRequest;
import com.ibm.cph.common.model.response.daresponsemodel.impl.CommandRequestImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

/**
 * A command request whose own values are all kept by feature name through eGet and eSet: the
 * element to deprovision, whether to remove its system definition, the unallocation JCL, and keyed
 * collections of DeleteDataSetModel entries.
 */
public class DeprovisionRequestImpl extends CommandRequestImpl implements DeprovisionRequest {

	/**
	 * Uses the EClass registered for DeprovisionRequest in the DAModelPackage singleton.
	 */
	public DeprovisionRequestImpl() {
		this(DAModelPackage.eINSTANCE.getDeprovisionRequest());
	}

	/**
	 * Subclasses pass their own EClass here instead of the one the public constructor fetches.
	 */
	protected DeprovisionRequestImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getElementID() {
		return (String) eGet(feature("elementID"));
	}

	public void setElementID(String value) {
		eSet(feature("elementID"), value);
	}

	/**
	 * Unboxes the stored Boolean, so a null value throws NullPointerException; the setter boxes
	 * the primitive before eSet.
	 */
	public boolean isRemoveSystemDefinition() {
		return (Boolean) eGet(feature("removeSystemDefinition"));
	}

	public void setRemoveSystemDefinition(boolean value) {
		eSet(feature("removeSystemDefinition"), value);
	}

	public String getJclForUnallocation() {
		return (String) eGet(feature("jclForUnallocation"));
	}

	public void setJclForUnallocation(String value) {
		eSet(feature("jclForUnallocation"), value);
	}

	/**
	 * Each of the five member-delete maps links a string key to one DeleteDataSetModel. None has a
	 * setter, so a map is reached only through its getter. The casts are unchecked, so a wrong key
	 * or value type surfaces only when an entry is read.
	 */
	@SuppressWarnings("unchecked")
	public EMap<String, DeleteDataSetModel> getSITMemberDeletes() {
		return (EMap<String, DeleteDataSetModel>) eGet(feature("SITMemberDeletes"));
	}

	@SuppressWarnings("unchecked")
	public EMap<String, DeleteDataSetModel> getEYUPARMMemberDeletes() {
		return (EMap<String, DeleteDataSetModel>) eGet(feature("EYUPARMMemberDeletes"));
	}

	@SuppressWarnings("unchecked")
	public EMap<String, DeleteDataSetModel> getEYUWUIMemberDeletes() {
		return (EMap<String, DeleteDataSetModel>) eGet(feature("EYUWUIMemberDeletes"));
	}

	@SuppressWarnings("unchecked")
	public EMap<String, DeleteDataSetModel> getIncludeMemberDeletes() {
		return (EMap<String, DeleteDataSetModel>) eGet(feature("includeMemberDeletes"));
	}

	@SuppressWarnings("unchecked")
	public EMap<String, DeleteDataSetModel> getProcMemberDeletes() {
		return (EMap<String, DeleteDataSetModel>) eGet(feature("procMemberDeletes"));
	}

	/**
	 * Unlike the member maps, the two unallocation maps hold a list of DeleteDataSetModel per key,
	 * so one key can name several data sets.
	 */
	@SuppressWarnings("unchecked")
	public EMap<String, EList<DeleteDataSetModel>> getSystemDatasetsToUnallocate() {
		return (EMap<String, EList<DeleteDataSetModel>>) eGet(feature("systemDatasetsToUnallocate"));
	}

	@SuppressWarnings("unchecked")
	public EMap<String, EList<DeleteDataSetModel>> getUserDatasetsToUnallocate() {
		return (EMap<String, EList<DeleteDataSetModel>>) eGet(feature("userDatasetsToUnallocate"));
	}
}
