package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.runtime.CMServerException;

/**
 * A copy of a server object that can be changed and written back; the integrity token of the
 * read it came from guards against overwriting a change made since.
 */
public interface IMutableCMObject extends ICMObject {

	/** @return the object type the server knows the object by, for example CCONFIG */
	String getObjectType();

	/**
	 * The token of the last read; a write carrying it is refused if the object changed since.
	 */
	String getIntegrityToken();

	/** Reads the object again from the server. */
	void refresh();

	/** Deletes the object on the server; @return true if it was deleted */
	boolean delete() throws CMServerException;
}
