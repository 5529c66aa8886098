/*
 * Describes the CICS bundle part resource as typed attributes and exposes one shared descriptor
 * for it. The constructor registers BUNDLE, BUNDLE_PART and SEQNUMBER as the key, and
 * getPrimaryKey fills those three slots in the same order through the shared instance.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.core.model.internal.BundlePart;
import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableBundlePart;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.IBundlePart;
import com.ibm.cics.model.IBundlePart.AvailabilityValue;
import com.ibm.cics.model.IBundlePart.EnableStatusValue;
import com.ibm.cics.model.IBundlePart.PartClassValue;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.mutable.IMutableBundlePart;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class BundlePartType extends AbstractCICSResourceType<IBundlePart> {

	public static final ICICSAttribute<String> BUNDLE = CICSAttribute.create("bundle", "default", "BUNDLE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * BUNDLE_PART allows up to 255 characters, far more than BUNDLE's 8, and its external name
	 * "BUNDLEPART" is repeated in the constructor.
	 */
	public static final ICICSAttribute<String> BUNDLE_PART = CICSAttribute.create("bundlePart", "default", "BUNDLEPART", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, null, null);
	public static final ICICSAttribute<EnableStatusValue> ENABLE_STATUS = CICSAttribute.create("enableStatus", "default", "ENABLESTATUS", EnableStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<PartClassValue> PART_CLASS = CICSAttribute.create("partClass", "default", "PARTCLASS", PartClassValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> META_DATA_FILE = CICSAttribute.create("metaDataFile", "default", "METADATAFILE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, null, null);
	public static final ICICSAttribute<String> PART_TYPE = CICSAttribute.create("partType", "default", "PARTTYPE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, null, null);
	/**
	 * SEQNUMBER is a key attribute, yet unlike BUNDLE and BUNDLE_PART it passes a release,
	 * CICSRelease.e660, where those two pass null.
	 */
	public static final ICICSAttribute<Long> SEQNUMBER = CICSAttribute.create("seqnumber", "default", "SEQNUMBER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	/**
	 * AVAILABILITY and OPERATION_NAME both pass CICSRelease.e690; OPERATION_NAME allows up to 64
	 * characters.
	 */
	public static final ICICSAttribute<AvailabilityValue> AVAILABILITY = CICSAttribute.create("availability", "default", "AVAILSTATUS", AvailabilityValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e690, null);
	public static final ICICSAttribute<String> OPERATION_NAME = CICSAttribute.create("operationName", "default", "OPERATION", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, CICSRelease.e690, null);
	/**
	 * Static fields initialize in textual order, so placing this after the attributes ensures the
	 * constructor's key array holds initialized values.
	 */
	private static final BundlePartType instance = new BundlePartType();

	public static BundlePartType getInstance() {
		return instance;
	}

	private BundlePartType() {
		// Because the sequence number is part of the key, two parts of bundle "B1" with the same
		// part name and sequence numbers 1 and 2 produce distinct keys.
		super(BundlePart.class, IBundlePart.class, "BUNDPART", MutableBundlePart.class, IMutableBundlePart.class, "BUNDLEPART", new ICICSAttribute[] {  BUNDLE, BUNDLE_PART, SEQNUMBER }, null, null);
	}

	/**
	 * The arguments must follow the constructor's key order of bundle, part, then sequence number;
	 * swapping _bundle and _bundlepart would place each value in the other's slot.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, final String _bundle, final String _bundlepart, final Long _seqnumber) {

		return getInstance().constructPrimaryKey(context, new Object[] { _bundle, _bundlepart, _seqnumber });

	}

}
