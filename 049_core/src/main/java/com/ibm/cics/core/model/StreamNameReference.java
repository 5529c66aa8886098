package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IStreamName;
import com.ibm.cics.model.IStreamNameReference;

/**
 * Reference for a StreamName object, identified by its stream name within
 * a CICSResourceContainer.
 */
public class StreamNameReference extends CICSResourceReference<IStreamName> implements IStreamNameReference {

	/**
	 * Construct a Reference to a StreamName in the given 
	 * CICSResourceContainer.
     *
	 * @param container the container that will holds the primary key fields
	 * @param _streamname Primary key field - Provides the streamname attribute
	 */
    public StreamNameReference(ICICSResourceContainer container, String _streamname) {
		// The single stream name is the whole key of the reference.
		super(StreamNameType.getInstance(), container, AttributeValue.av(StreamNameType.STREAMNAME,
				_streamname));
	}

	/**
	 * Construct a StreamNameReference from a CICSObject.
	 * 
	 * @param container
	 * @param cicsObject the object to construct a reference from
	 */
	public StreamNameReference(ICICSResourceContainer container, IStreamName cicsObject) {
		// Reads the key attribute from the object and casts it to String; a missing value passes
		// through as null.
		super(StreamNameType.getInstance(), container, AttributeValue.av(StreamNameType.STREAMNAME, 
				cicsObject.getAttributeValue(StreamNameType.STREAMNAME)));
	}
	
	/**
	 * @return the type of the target object
	 */
	public StreamNameType getObjectType() {
		return StreamNameType.getInstance();
	}

	/**
	 * Provides the streamname attribute
	 * @return the 26 character representing the attribute streamname
	 */
	public String getStreamname() {
		// Returns the key value held by this reference, which the type limits to 26 characters.
		return getAttributeValue(StreamNameType.STREAMNAME);
	}
	

}
