package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableTDQueueDefinition;
import com.ibm.cics.core.model.internal.TDQueueDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ITDQueueDefinition;
import com.ibm.cics.model.ITDQueueDefinition.AtifacilityValue;
import com.ibm.cics.model.ITDQueueDefinition.BlockformatValue;
import com.ibm.cics.model.ITDQueueDefinition.DispositionValue;
import com.ibm.cics.model.ITDQueueDefinition.ErroroptionValue;
import com.ibm.cics.model.ITDQueueDefinition.OpentimeValue;
import com.ibm.cics.model.ITDQueueDefinition.PrintcontrolValue;
import com.ibm.cics.model.ITDQueueDefinition.RecordformatValue;
import com.ibm.cics.model.ITDQueueDefinition.RecovstatusValue;
import com.ibm.cics.model.ITDQueueDefinition.RewindValue;
import com.ibm.cics.model.ITDQueueDefinition.TDQTypeValue;
import com.ibm.cics.model.ITDQueueDefinition.TypefileValue;
import com.ibm.cics.model.ITDQueueDefinition.WaitValue;
import com.ibm.cics.model.ITDQueueDefinition.WaitactionValue;
import com.ibm.cics.model.mutable.IMutableTDQueueDefinition;

/**
 * Metadata for CICS resource type TDQDEF.
 * <p>
 * See {@link ITDQueueDefinition} for documentation of this resource type.
 */
public class TDQueueDefinitionType extends AbstractCICSDefinitionType<ITDQueueDefinition> {

	/**
	 * Attribute metadata for <em>blockformat</em>
	 * <p>
	 * Default: NOTAPPLIC<br/>
	 * Groups: EXTRA<br/>
	 */
	public static final ICICSAttribute<BlockformatValue> BLOCKFORMAT = CICSAttribute.create("blockformat", "extra", "BLOCKFORMAT", BlockformatValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), BlockformatValue.NOTAPPLIC, null, null);

	/**
	 * Attribute metadata for <em>recordformat</em>
	 * <p>
	 * Default: UNDEFINED<br/>
	 * Groups: EXTRA<br/>
	 */
	public static final ICICSAttribute<RecordformatValue> RECORDFORMAT = CICSAttribute.create("recordformat", "extra", "RECORDFORMAT", RecordformatValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), RecordformatValue.UNDEFINED, null, null);

	/**
	 * Attribute metadata for <em>disposition</em>
	 * <p>
	 * Default: SHR<br/>
	 * Groups: EXTRA<br/>
	 */
	public static final ICICSAttribute<DispositionValue> DISPOSITION = CICSAttribute.create("disposition", "extra", "DISPOSITION", DispositionValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), DispositionValue.SHR, null, null);

	/**
	 * Attribute metadata for <em>erroroption</em>
	 * <p>
	 * Default: IGNORE<br/>
	 * Groups: EXTRA<br/>
	 */
	public static final ICICSAttribute<ErroroptionValue> ERROROPTION = CICSAttribute.create("erroroption", "extra", "ERROROPTION", ErroroptionValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ErroroptionValue.IGNORE, null, null);

	/**
	 * Attribute metadata for <em>opentime</em>
	 * <p>
	 * Default: INITIAL<br/>
	 * Groups: EXTRA<br/>
	 */
	public static final ICICSAttribute<OpentimeValue> OPENTIME = CICSAttribute.create("opentime", "extra", "OPENTIME", OpentimeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), OpentimeValue.INITIAL, null, null);

	/**
	 * Attribute metadata for <em>printcontrol</em>
	 * <p>
	 * Default: N_A<br/>
	 * Groups: EXTRA<br/>
	 */
	public static final ICICSAttribute<PrintcontrolValue> PRINTCONTROL = CICSAttribute.create("printcontrol", "extra", "PRINTCONTROL", PrintcontrolValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), PrintcontrolValue.N_A, null, null);

	/**
	 * Attribute metadata for <em>rewind</em>
	 * <p>
	 * Default: LEAVE<br/>
	 * Groups: EXTRA<br/>
	 */
	public static final ICICSAttribute<RewindValue> REWIND = CICSAttribute.create("rewind", "extra", "REWIND", RewindValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), RewindValue.LEAVE, null, null);

	/**
	 * Attribute metadata for <em>atifacility</em>
	 * <p>
	 * Default: TERMINAL<br/>
	 * Groups: INTRA<br/>
	 */
	public static final ICICSAttribute<AtifacilityValue> ATIFACILITY = CICSAttribute.create("atifacility", "intra", "ATIFACILITY", AtifacilityValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), AtifacilityValue.TERMINAL, null, null);

	/**
	 * Attribute metadata for <em>recovstatus</em>
	 * <p>
	 * Default: NO<br/>
	 * Groups: INTRA<br/>
	 */
	public static final ICICSAttribute<RecovstatusValue> RECOVSTATUS = CICSAttribute.create("recovstatus", "intra", "RECOVSTATUS", RecovstatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), RecovstatusValue.NO, null, null);

	/**
	 * Attribute metadata for <em>wait</em>
	 * <p>
	 * Default: N_A<br/>
	 * Groups: INDOUBT<br/>
	 */
	public static final ICICSAttribute<WaitValue> WAIT = CICSAttribute.create("wait", "indoubt", "WAIT", WaitValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), WaitValue.N_A, null, null);

	/**
	 * Attribute metadata for <em>waitaction</em>
	 * <p>
	 * Default: N_A<br/>
	 * Groups: INDOUBT<br/>
	 */
	public static final ICICSAttribute<WaitactionValue> WAITACTION = CICSAttribute.create("waitaction", "indoubt", "WAITACTION", WaitactionValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), WaitactionValue.N_A, null, null);

	/**
	 * Attribute metadata for <em>typefile</em>
	 * <p>
	 * Default: INPUT<br/>
	 * Groups: EXTRA<br/>
	 */
	public static final ICICSAttribute<TypefileValue> TYPEFILE = CICSAttribute.create("typefile", "extra", "TYPEFILE", TypefileValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), TypefileValue.INPUT, null, null);

	/**
	 * Attribute metadata for <em>blocksize</em>
	 * <p>
	 * Default: 0<br/>
	 * Groups: EXTRA<br/>
	 */
	public static final ICICSAttribute<Long> BLOCKSIZE = CICSAttribute.create("blocksize", "extra", "BLOCKSIZE", Long.class, new CICSAttributeValidator(attributeHint(0L, 32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), 0L, null, null);

	/**
	 * Attribute metadata for <em>recordsize</em>
	 * <p>
	 * Default: 1<br/>
	 * Groups: EXTRA<br/>
	 */
	public static final ICICSAttribute<Long> RECORDSIZE = CICSAttribute.create("recordsize", "extra", "RECORDSIZE", Long.class, new CICSAttributeValidator(attributeHint(0L, 32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), 1L, null, null);

	/**
	 * Attribute metadata for <em>databuffers</em>
	 * <p>
	 * Default: 1<br/>
	 * Groups: EXTRA<br/>
	 */
	public static final ICICSAttribute<Long> DATABUFFERS = CICSAttribute.create("databuffers", "extra", "DATABUFFERS", Long.class, new CICSAttributeValidator(attributeHint(1L, 255L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), 1L, null, null);

	/**
	 * Attribute metadata for <em>triggerlevel</em>
	 * <p>
	 * Default: 1<br/>
	 * Groups: INTRA<br/>
	 */
	public static final ICICSAttribute<Long> TRIGGERLEVEL = CICSAttribute.create("triggerlevel", "intra", "TRIGGERLEVEL", Long.class, new CICSAttributeValidator(attributeHint(0L, 32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), 1L, null, null);

	/**
	 * Attribute metadata for <em>remotelength</em>
	 * <p>
	 * Default: 1<br/>
	 * Groups: REMOTE<br/>
	 */
	public static final ICICSAttribute<Long> REMOTELENGTH = CICSAttribute.create("remotelength", "remote", "REMOTELENGTH", Long.class, new CICSAttributeValidator(attributeHint(0L, 32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), 1L, null, null);

	/**
	 * Attribute metadata for <em>TDQType</em>
	 * <p>
	 * Type: ITDQueueDefinition.TDQTypeValue<br/>
	 * Default: EXTRA<br/>
	 * Groups: DEFAULT<br/>
	 */
	public static final ICICSAttribute<TDQTypeValue> TDQ_TYPE = CICSAttribute.create("TDQType", "default", "TDQTYPE", TDQTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), TDQTypeValue.EXTRA, null, null);

	/**
	 * Attribute metadata for <em>sysoutclass</em>
	 * <p>
	 * Type: String<br/>
	 * Groups: EXTRA<br/>
	 */
	public static final ICICSAttribute<String> SYSOUTCLASS = CICSAttribute.create("sysoutclass", "extra", "SYSOUTCLASS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(1)), null, CICSRelease.e510, null);

	/**
	 * Attribute metadata for <em>ddname</em>
	 * <p>
	 * Type: String<br/>
	 * Groups: EXTRA<br/>
	 */
	public static final ICICSAttribute<String> DDNAME = CICSAttribute.create("ddname", "extra", "DDNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Attribute metadata for <em>dsname</em>
	 * <p>
	 * Type: String<br/>
	 * Groups: EXTRA<br/>
	 */
	public static final ICICSAttribute<String> DSNAME = CICSAttribute.create("dsname", "extra", "DSNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(44)), null, null, null);

	/**
	 * Attribute metadata for <em>facilityid</em>
	 * <p>
	 * Type: String<br/>
	 * Groups: INTRA<br/>
	 */
	public static final ICICSAttribute<String> FACILITYID = CICSAttribute.create("facilityid", "intra", "FACILITYID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);

	/**
	 * Attribute metadata for <em>transid</em>
	 * <p>
	 * Type: String<br/>
	 * Groups: INTRA<br/>
	 */
	public static final ICICSAttribute<String> TRANSID = CICSAttribute.create("transid", "intra", "TRANSID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);

	/**
	 * Attribute metadata for <em>userid</em>
	 * <p>
	 * Type: String<br/>
	 * Groups: INTRA<br/>
	 */
	public static final ICICSAttribute<String> USERID = CICSAttribute.create("userid", "intra", "USERID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Attribute metadata for <em>indirectname</em>
	 * <p>
	 * Type: String<br/>
	 * Groups: INDIRECT<br/>
	 */
	public static final ICICSAttribute<String> INDIRECTNAME = CICSAttribute.create("indirectname", "indirect", "INDIRECTNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);

	/**
	 * Attribute metadata for <em>remotename</em>
	 * <p>
	 * Type: String<br/>
	 * Groups: REMOTE<br/>
	 */
	public static final ICICSAttribute<String> REMOTENAME = CICSAttribute.create("remotename", "remote", "REMOTENAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);

	/**
	 * Attribute metadata for <em>remotesystem</em>
	 * <p>
	 * Type: String<br/>
	 * Groups: REMOTE<br/>
	 */
	public static final ICICSAttribute<String> REMOTESYSTEM = CICSAttribute.create("remotesystem", "remote", "REMOTESYSTEM", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);

	/**
	 * Attribute metadata for <em>termid</em>
	 * <p>
	 * Type: String<br/>
	 * Groups: DEFAULT<br/>
	 */
	public static final ICICSAttribute<String> TERMID = CICSAttribute.create("termid", "default", "TERMID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);

	/**
	 * Attribute metadata for <em>userdata1</em>
	 * <p>
	 * Type: String<br/>
	 * Groups: USERDATA<br/>
	 */
	public static final ICICSAttribute<String> USERDATA_1 = CICSAttribute.create("userdata1", "userdata", "USERDATA1", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Attribute metadata for <em>userdata2</em>
	 * <p>
	 * Type: String<br/>
	 * Groups: USERDATA<br/>
	 */
	public static final ICICSAttribute<String> USERDATA_2 = CICSAttribute.create("userdata2", "userdata", "USERDATA2", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Attribute metadata for <em>userdata3</em>
	 * <p>
	 * Type: String<br/>
	 * Groups: USERDATA<br/>
	 */
	public static final ICICSAttribute<String> USERDATA_3 = CICSAttribute.create("userdata3", "userdata", "USERDATA3", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * The single shared instance is created here, after every attribute constant above it. Java
	 * runs static initializers in textual order, so moving this line above the constants would run
	 * the constructor while they are still null. It is eager, so getInstance never returns null
	 * and needs no locking.
	 */
	private static final TDQueueDefinitionType instance = new TDQueueDefinitionType();

	/**
	 * Callers share this one metadata object for TDQDEF, and the private constructor stops any
	 * second instance from being built. Code that tells resource types apart by identity depends
	 * on there being only one.
	 */
	public static TDQueueDefinitionType getInstance() {
		return instance;
	}

	/**
	 * The constructor passes the implementation class, the interface and the mutable pair, all for
	 * the same resource type, plus the table name "TDQDEF" and the attribute name "NAME". The two
	 * trailing arguments are null here, while TSModelType passes a key-attribute array in the
	 * matching position. Swapping any class pair would tie the type to the wrong model objects, so
	 * each pair must stay matched. The NON-NLS markers keep "TDQDEF" and "NAME" out of
	 * translation, because they are fixed identifiers rather than text shown to users.
	 */
	private TDQueueDefinitionType() {
		super(TDQueueDefinition.class, ITDQueueDefinition.class, "TDQDEF", MutableTDQueueDefinition.class, IMutableTDQueueDefinition.class, "NAME", null, null); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
