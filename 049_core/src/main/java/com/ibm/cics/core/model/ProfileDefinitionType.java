/*
 * Describes profile definitions to the model layer through typed attribute descriptors and an
 * eagerly created singleton registered under PROFDEF with the key name NAME. Nine of the eleven
 * enum attributes default to NO, while DVSUPRT defaults to ALL and SCRNSIZE to DEFAULT. The three
 * numeric attributes use hints that combine a range with special string forms, and FACILITYLIKE
 * alone passes a CICSRelease, e520, where every other attribute passes null.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableProfileDefinition;
import com.ibm.cics.core.model.internal.ProfileDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.IProfileDefinition;
import com.ibm.cics.model.mutable.IMutableProfileDefinition;

public class ProfileDefinitionType extends AbstractCICSDefinitionType<IProfileDefinition> {
	
	/**
	 * Each enum attribute validates with CICSAttributeHint.NONE, so it has no range or length hint
	 * and its values are limited by its enum type.
	 */
	public final static ICICSAttribute<IProfileDefinition.ChaincontrolValue> CHAINCONTROL = CICSAttribute.create("chaincontrol", "default", "CHAINCONTROL", IProfileDefinition.ChaincontrolValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IProfileDefinition.ChaincontrolValue.NO, null, null);
	public final static ICICSAttribute<IProfileDefinition.DvsuprtValue> DVSUPRT = CICSAttribute.create("dvsuprt", "default", "DVSUPRT", IProfileDefinition.DvsuprtValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IProfileDefinition.DvsuprtValue.ALL, null, null);
	public final static ICICSAttribute<IProfileDefinition.InbfmhValue> INBFMH = CICSAttribute.create("inbfmh", "default", "INBFMH", IProfileDefinition.InbfmhValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IProfileDefinition.InbfmhValue.NO, null, null);
	public final static ICICSAttribute<IProfileDefinition.LogrecValue> LOGREC = CICSAttribute.create("logrec", "default", "LOGREC", IProfileDefinition.LogrecValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IProfileDefinition.LogrecValue.NO, null, null);
	/**
	 * Like the three user-data strings, MODENAME is limited to eight characters and has no
	 * default.
	 */
	public final static ICICSAttribute<String> MODENAME = CICSAttribute.create("modename", "default", "MODENAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public final static ICICSAttribute<IProfileDefinition.MsgintegValue> MSGINTEG = CICSAttribute.create("msginteg", "default", "MSGINTEG", IProfileDefinition.MsgintegValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IProfileDefinition.MsgintegValue.NO, null, null);
	public final static ICICSAttribute<IProfileDefinition.MsgjrnlValue> MSGJRNL = CICSAttribute.create("msgjrnl", "default", "MSGJRNL", IProfileDefinition.MsgjrnlValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IProfileDefinition.MsgjrnlValue.NO, null, null);
	public final static ICICSAttribute<IProfileDefinition.OnewteValue> ONEWTE = CICSAttribute.create("onewte", "default", "ONEWTE", IProfileDefinition.OnewteValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IProfileDefinition.OnewteValue.NO, null, null);
	public final static ICICSAttribute<IProfileDefinition.PrintercompValue> PRINTERCOMP = CICSAttribute.create("printercomp", "default", "PRINTERCOMP", IProfileDefinition.PrintercompValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IProfileDefinition.PrintercompValue.NO, null, null);
	public final static ICICSAttribute<IProfileDefinition.RaqValue> RAQ = CICSAttribute.create("raq", "default", "RAQ", IProfileDefinition.RaqValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IProfileDefinition.RaqValue.NO, null, null);
	public final static ICICSAttribute<IProfileDefinition.UctranValue> UCTRAN = CICSAttribute.create("uctran", "default", "UCTRAN", IProfileDefinition.UctranValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IProfileDefinition.UctranValue.NO, null, null);
	public final static ICICSAttribute<IProfileDefinition.ScrnsizeValue> SCRNSIZE = CICSAttribute.create("scrnsize", "default", "SCRNSIZE", IProfileDefinition.ScrnsizeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IProfileDefinition.ScrnsizeValue.DEFAULT, null, null);
	/**
	 * attributeHint pairs a numeric range with string-to-value mappings: NEPCLASS accepts 0
	 * through 255, an empty string maps to UNSPECIFIED_LONG, and a new definition starts at 0.
	 */
	public final static ICICSAttribute<Long> NEPCLASS = CICSAttribute.create("nepclass", "default", "NEPCLASS", Long.class, new CICSAttributeValidator(attributeHint(0L,255L,s("",ICICSAttributeConstants.UNSPECIFIED_LONG))), 0L, null, null);
	/**
	 * RTIMOUT accepts 1 through 7000, and the string NO maps to RtimoutValue.NO, which is also the
	 * default, so 0 is outside the numeric range and the unset state is that NO value rather than
	 * a number in range.
	 */
	public final static ICICSAttribute<Long> RTIMOUT = CICSAttribute.create("rtimout", "default", "RTIMOUT", Long.class, new CICSAttributeValidator(attributeHint(1L,7000L,s("NO",IProfileDefinition.RtimoutValue.NO),s("",ICICSAttributeConstants.UNSPECIFIED_LONG))), IProfileDefinition.RtimoutValue.NO, null, null);
	/**
	 * JOURNAL follows the same pattern with a range of 1 through 99: 42 validates as a number,
	 * while the string NO maps to JournalValue.NO, its default, and an empty string maps to
	 * UNSPECIFIED_LONG.
	 */
	public final static ICICSAttribute<Long> JOURNAL = CICSAttribute.create("journal", "default", "JOURNAL", Long.class, new CICSAttributeValidator(attributeHint(1L,99L,s("NO",IProfileDefinition.JournalValue.NO),s("",ICICSAttributeConstants.UNSPECIFIED_LONG))), IProfileDefinition.JournalValue.NO, null, null);
	public final static ICICSAttribute<String> USERDATA_1 = CICSAttribute.create("userdata1", "default", "USERDATA1", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public final static ICICSAttribute<String> USERDATA_2 = CICSAttribute.create("userdata2", "default", "USERDATA2", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public final static ICICSAttribute<String> USERDATA_3 = CICSAttribute.create("userdata3", "default", "USERDATA3", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * Limited to four characters, unlike the eight of the other strings, and the only attribute
	 * here that passes CICSRelease.e520 rather than null.
	 */
	public final static ICICSAttribute<String> FACILITYLIKE = CICSAttribute.create("facilitylike", "default", "FACILITYLIKE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e520, null);
	
	/**
	 * Created once during class initialization; with the constructor private, getInstance is the
	 * only way to obtain the type.
	 */
	private static final ProfileDefinitionType instance = new ProfileDefinitionType();
	
	public static ProfileDefinitionType getInstance() {
		return instance;
	}
	
	private ProfileDefinitionType() {
		super(ProfileDefinition.class, IProfileDefinition.class, "PROFDEF", MutableProfileDefinition.class, IMutableProfileDefinition.class, "NAME", null, null);
	}

}
