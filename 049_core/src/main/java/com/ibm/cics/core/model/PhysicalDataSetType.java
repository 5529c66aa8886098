/*
 * Describes the physical data set resource type as a fixed table of typed attributes, each built
 * once with CICSAttribute.create and kept in a public constant, plus one shared instance of the
 * type. Each constant pairs a Java-side name and a group ("vsam" or "default") with an upper-case
 * external name, a value class and a validator that limits string length, numeric range or
 * nothing. The private constructor registers the implementation and interface classes and names
 * DSNAME as the only key attribute. getPrimaryKey builds a key from a single data set name through
 * that instance.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutablePhysicalDataSet;
import com.ibm.cics.core.model.internal.PhysicalDataSet;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.IPhysicalDataSet;
import com.ibm.cics.model.mutable.IMutablePhysicalDataSet;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * A physical data set definition for a CICS SM region.
 */
public class PhysicalDataSetType extends AbstractCICSResourceType<IPhysicalDataSet> {

	/**
	 * Key attribute and the only one in group "vsam"; the length hint rejects names longer than 44
	 * characters.
	 */
	public static final ICICSAttribute<String> DSNAME = CICSAttribute
			.create("dsname", "vsam", "DSNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(44)), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					null,
					null);
	public static final ICICSAttribute<IPhysicalDataSet.AccessmethodValue> ACCESS_METHOD = CICSAttribute
			.create("accessMethod", "default", "ACCESSMETHOD", IPhysicalDataSet.AccessmethodValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					null,
					null);
	public static final ICICSAttribute<IPhysicalDataSet.BackuptypeValue> BACK_UP_TYPE = CICSAttribute
			.create("backUpType", "default", "BACKUPTYPE", IPhysicalDataSet.BackuptypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					null,
					null);
	public static final ICICSAttribute<String> BASE_DS_NAME = CICSAttribute
			.create("baseDSName", "default", "BASEDSNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(44)), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					null,
					null);
	/**
	 * The range spans every long, so this hint adds no bound beyond the Long type itself.
	 */
	public static final ICICSAttribute<Long> FILE_COUNT = CICSAttribute
			.create("fileCount", "default", "FILECOUNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					null,
					null);
	/**
	 * The Java name differs from the external one: dataSetType maps to the OBJECT field.
	 */
	public static final ICICSAttribute<IPhysicalDataSet.ObjectValue> DATA_SET_TYPE = CICSAttribute
			.create("dataSetType", "default", "OBJECT", IPhysicalDataSet.ObjectValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					null,
					null);
	public static final ICICSAttribute<IPhysicalDataSet.RecovstatusValue> RECOVERY_STATUS = CICSAttribute
			.create("recoveryStatus", "default", "RECOVSTATUS", IPhysicalDataSet.RecovstatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					null,
					null);
	public static final ICICSAttribute<IPhysicalDataSet.ValidityValue> DATA_SET_VALIDITY = CICSAttribute
			.create("dataSetValidity", "default", "VALIDITY", IPhysicalDataSet.ValidityValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					null,
					null);
	/**
	 * Maps to FWDRECOVLOG; besides any long, the hint accepts the label "N/A", which stands for
	 * ICICSAttributeConstants.NA_CODE.
	 */
	public static final ICICSAttribute<Long> JOURNAL_NUMBER = CICSAttribute
			.create("journalNumber", "default", "FWDRECOVLOG", Long.class, new CICSAttributeValidator(attributeHint(Long.MIN_VALUE , Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					null,
					null);
	/**
	 * This and the next four attributes pass CICSRelease.e510 where the earlier ones pass null;
	 * the log stream name is capped at 26 characters, not 44.
	 */
	public static final ICICSAttribute<String> LOG_STREAM_NAME = CICSAttribute
			.create("logStreamName", "default", "FWDRECOVLSN", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(26)), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					CICSRelease.e510,
					null);
	public static final ICICSAttribute<IPhysicalDataSet.AvailabilityValue> AVAILABILITY = CICSAttribute
			.create("availability", "default", "AVAILABILITY", IPhysicalDataSet.AvailabilityValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					CICSRelease.e510,
					null);
	public static final ICICSAttribute<IPhysicalDataSet.LostlocksValue> LOST_LOCKS = CICSAttribute
			.create("lostLocks", "default", "LOSTLOCKS", IPhysicalDataSet.LostlocksValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					CICSRelease.e510,
					null);
	public static final ICICSAttribute<IPhysicalDataSet.QuiescestateValue> QUIESCE_STATE = CICSAttribute
			.create("quiesceState", "default", "QUIESCESTATE", IPhysicalDataSet.QuiescestateValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					CICSRelease.e510,
					null);
	public static final ICICSAttribute<IPhysicalDataSet.RetlocksValue> RETAINED_RECORD_LOCKS = CICSAttribute
			.create("retainedRecordLocks", "default", "RETLOCKS", IPhysicalDataSet.RetlocksValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					CICSRelease.e510,
					null);
	/**
	 * Passes CICSRelease.e680, a different release from the e510 group above.
	 */
	public static final ICICSAttribute<IPhysicalDataSet.ReplicationLoggingStatusValue> REPLICATION_LOGGING_STATUS = CICSAttribute
			.create("replicationLoggingStatus", "default", "LOGREPSTATUS", IPhysicalDataSet.ReplicationLoggingStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					CICSRelease.e680,
					null);

	/**
	 * Comes after all the attribute constants because Java runs static initializers top to bottom,
	 * so DSNAME already has its value when the constructor puts it in the key array; declared
	 * earlier, the array would hold null.
	 */
	private static final PhysicalDataSetType instance = new PhysicalDataSetType();

	public static PhysicalDataSetType getInstance() {
		return instance;
	}

	/**
	 * The one-element key array { DSNAME } sets how many values constructPrimaryKey is given.
	 */
	private PhysicalDataSetType() {
		super(PhysicalDataSet.class, IPhysicalDataSet.class, "DSNAME" , MutablePhysicalDataSet.class, IMutablePhysicalDataSet.class, "DSNAME", new ICICSAttribute<?>[] { DSNAME }, //$NON-NLS-1$
				null, null);
	}

	/**
	 * The single value lines up with DSNAME in the key array; for a data set named "A.B.C" the key
	 * holds just that value under the given context.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _dsname) {
		return getInstance().constructPrimaryKey(context, new Object[] { _dsname });
	}
}
