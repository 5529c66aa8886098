package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.CaptureSpecificationInfo;
import com.ibm.cics.core.model.internal.MutableCaptureSpecificationInfo;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICaptureSpecificationInfo;
import com.ibm.cics.model.mutable.IMutableCaptureSpecificationInfo;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * This represents the scope value and full capture specification.
 */
public class CaptureSpecificationInfoType extends AbstractCICSResourceType<ICaptureSpecificationInfo> {

	/**
	 * The name of the capture specification, as a string of up to 32 characters.
	 */
	public static final ICICSAttribute<String> CAPTURESPEC = CICSAttribute.create("capturespec", "default", "CAPTURESPEC", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(32))), null, null, null);

	/**
	 * The name of the event binding, as a string of up to 32 characters.
	 */
	public static final ICICSAttribute<String> EVENTBINDING = CICSAttribute.create("eventbinding", "default", "EVENTBINDING", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(32))), null, null, null);

	/**
	 * Identifies the container where data can be placed for runtime analysis.
	 */
	public static final ICICSAttribute<String> CONTAINER = CICSAttribute.create("container", "default", "CONTAINER", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(16))), null, null, null);

	/**
	 * The length in bytes of a simple data field to be viewed during runtime analysis.
	 */
	public static final ICICSAttribute<Long> FIELDLENGTH = CICSAttribute.create("fieldlength", "default", "FIELDLENGTH", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The offset in bytes from the beginning of a field or a structure to the start location of the data to be viewed during runtime analysis.
	 */
	public static final ICICSAttribute<Long> FIELDOFFSET = CICSAttribute.create("fieldoffset", "default", "FIELDOFFSET", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The name of a file to be written to during runtime analysis.
	 */
	public static final ICICSAttribute<String> FILENAME = CICSAttribute.create("filename", "default", "FILENAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(32))), null, null, null);

	/**
	 * Defines the runtime location for the capture of data values.
	 */
	public static final ICICSAttribute<String> LOCATION = CICSAttribute.create("location", "default", "LOCATION", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(32))), null, null, null);

	/**
	 * Identifies the structure name.
	 */
	public static final ICICSAttribute<String> STRUCTNAME = CICSAttribute.create("structname", "default", "STRUCTNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(32))), null, null, null);

	/**
	 * Identifies the variable name.
	 */
	public static final ICICSAttribute<String> VARIABLENAME = CICSAttribute.create("variablename", "default", "VARIABLENAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(32))), null, null, null);

	/**
	 * The item name, as a string of up to 32 characters.
	 */
	public static final ICICSAttribute<String> ITEMNAME = CICSAttribute.create("itemname", "default", "ITEMNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(32))), null, null, null);

	/**
	 * The sequence number of the capture specification entry.
	 */
	public static final ICICSAttribute<Long> SEQNUMBER = CICSAttribute.create("seqnumber", "default", "SEQNUMBER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * This line must stay below the attribute constants, because the constructor reads
	 * CAPTURESPEC, EVENTBINDING and SEQNUMBER into the key array. ITEMNAME and the other
	 * attributes are not part of the key.
	 */
	private static final CaptureSpecificationInfoType instance = new CaptureSpecificationInfoType();

	/**
	 * @return the singleton instance
	 */
	public static CaptureSpecificationInfoType getInstance() {
		return instance;
	}
	
	private CaptureSpecificationInfoType() {
		// The key is the same three attributes in the same order as the capture specification data
		// type. The mutable class and interface passed here are this type's own.
		super(CaptureSpecificationInfo.class,
				ICaptureSpecificationInfo.class,
				"EVCSINFO", 
				MutableCaptureSpecificationInfo.class,
				IMutableCaptureSpecificationInfo.class,
				"CAPTURESPEC", 
				new ICICSAttribute[] { CAPTURESPEC,EVENTBINDING,SEQNUMBER },
				null,
				null);
	}

	/**
	 * Construct a primary key that can be used to reference into this resource from Java.
	 * 
	 * @param connectionIdentifier 
	 * @param _capturespec
	 * @param _eventbinding
	 * @param _seqnumber
	 * @return the primary key
	 */
	public static IPrimaryKey getPrimaryKey(IContext connectionIdentifier, String _capturespec, String _eventbinding, Long _seqnumber) {
		// The arguments here are capture specification then event binding, the reverse of the
		// reference constructor's parameters. The array must keep the key order given to the type
		// constructor.
		return CaptureSpecificationInfoType.getInstance().constructPrimaryKey(connectionIdentifier, new Object[] { _capturespec,_eventbinding,_seqnumber });
	}
}
