/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel.impl;

import com.ibm.cph.common.model.clone.clonemodel.PlexifyRequest;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import com.ibm.cph.common.model.response.daresponsemodel.CommandRequest;
import com.ibm.cph.common.model.response.daresponsemodel.impl.CommandRequestImpl;
import org.eclipse.emf.common.util.EList;

/**
 * A command request naming an unmanaged region and the CICSplex and managing CMAS to bring it
 * under. It also holds a new description, sysid, MAS name and JCL location, a replace flag and a
 * list of CPSM group IDs, all stored by feature name through eGet and eSet.
 */
public class PlexifyRequestImpl extends CommandRequestImpl implements PlexifyRequest {

	/**
	 * Fetches the PlexifyRequest EClass from the DAModelPackage singleton.
	 */
	public PlexifyRequestImpl() {
		this(DAModelPackage.eINSTANCE.getPlexifyRequest());
	}

	protected PlexifyRequestImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getUnmanagedRegionID() {
		return (String) eGet(feature("unmanagedRegionID"));
	}

	public void setUnmanagedRegionID(String value) {
		eSet(feature("unmanagedRegionID"), value);
	}

	public String getCicsplexID() {
		return (String) eGet(feature("cicsplexID"));
	}

	public void setCicsplexID(String value) {
		eSet(feature("cicsplexID"), value);
	}

	public String getManagingCMASID() {
		return (String) eGet(feature("managingCMASID"));
	}

	public void setManagingCMASID(String value) {
		eSet(feature("managingCMASID"), value);
	}

	public String getDescription() {
		return (String) eGet(feature("description"));
	}

	public void setDescription(String value) {
		eSet(feature("description"), value);
	}

	public String getNewSysid() {
		return (String) eGet(feature("newSysid"));
	}

	public void setNewSysid(String value) {
		eSet(feature("newSysid"), value);
	}

	public String getNewMASName() {
		return (String) eGet(feature("newMASName"));
	}

	public void setNewMASName(String value) {
		eSet(feature("newMASName"), value);
	}

	public String getNewJCLLocation() {
		return (String) eGet(feature("newJCLLocation"));
	}

	public void setNewJCLLocation(String value) {
		eSet(feature("newJCLLocation"), value);
	}

	/**
	 * Unboxes the stored Boolean, so a null value throws NullPointerException; the setter boxes
	 * the primitive before eSet.
	 */
	public boolean isReplaceAllChildFiles() {
		return (Boolean) eGet(feature("replaceAllChildFiles"));
	}

	public void setReplaceAllChildFiles(boolean value) {
		eSet(feature("replaceAllChildFiles"), value);
	}

	/**
	 * Group IDs are plain strings in a list. The cast is unchecked and there is no setter, so the
	 * list is reached only through this getter, and nothing here rejects duplicates.
	 */
	@SuppressWarnings("unchecked")
	public EList<String> getCpsmGroupIDs() {
		return (EList<String>) eGet(feature("cpsmGroupIDs"));
	}
}
