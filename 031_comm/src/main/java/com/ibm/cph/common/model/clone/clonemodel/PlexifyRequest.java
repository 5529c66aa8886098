/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel;

import com.ibm.cph.common.model.response.daresponsemodel.CommandRequest;
import org.eclipse.emf.common.util.EList;

/**
 * A CommandRequest that names an unmanaged region and the plex and CMAS IDs to use, plus new
 * identifiers.
 */
public interface PlexifyRequest extends CommandRequest {
	String getUnmanagedRegionID();

	void setUnmanagedRegionID(String value);

	String getCicsplexID();

	void setCicsplexID(String value);

	String getManagingCMASID();

	void setManagingCMASID(String value);

	String getDescription();

	void setDescription(String value);

	String getNewSysid();

	void setNewSysid(String value);

	String getNewMASName();

	void setNewMASName(String value);

	String getNewJCLLocation();

	void setNewJCLLocation(String value);

	/**
	 * A single boolean flag that applies to all child files rather than to each one.
	 */
	boolean isReplaceAllChildFiles();

	void setReplaceAllChildFiles(boolean value);

	/**
	 * Group IDs form a getter-only list that callers fill in place.
	 */
	EList<String> getCpsmGroupIDs();
}
