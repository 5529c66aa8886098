/*
 * Defines a descriptor for one CICS resource type, the table named "CICSSTOR", as a long list of
 * public static ICICSAttribute constants plus a private singleton that hands the model classes to
 * AbstractCICSResourceType. Each constant is built by CICSAttribute.create from a Java property
 * name, the category "default", the uppercase CICS attribute name, the Java value type and a
 * CICSAttributeValidator wrapping a hint. The seventh argument is null for the oldest attributes
 * and a CICSRelease constant for later blocks, while the sixth and eighth are null throughout.
 * Java runs static initializers top to bottom, so every attribute constant is assigned before the
 * singleton at the bottom is constructed. Callers reach the type through getInstance, and
 * getPrimaryKey builds a key for an IContext through that same instance.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.GlobalDynamicStorageArea;
import com.ibm.cics.core.model.internal.MutableGlobalDynamicStorageArea;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.IGlobalDynamicStorageArea;
import com.ibm.cics.model.mutable.IMutableGlobalDynamicStorageArea;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Binds the base type to the read-only IGlobalDynamicStorageArea interface; the mutable class and
 * interface reach the base class only as constructor arguments further down, not through this type
 * parameter.
 */
public class GlobalDynamicStorageAreaType extends
		AbstractCICSResourceType<IGlobalDynamicStorageArea> {

	/**
	 * A Long attribute built the way most numeric constants here are built: the hint range runs
	 * from Long.MIN_VALUE to Long.MAX_VALUE, so it sets no bound tighter than the Long type
	 * itself. The seventh create argument is null, as it is for every constant up to and including
	 * ERRATEEXTSR.
	 */
	public final static ICICSAttribute<Long> SMSNPAGP = CICSAttribute.create("smsnpagp", "default", "SMSNPAGP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * Typed by the nested value class IGlobalDynamicStorageArea.SmsstgprotValue rather than a
     * wrapper type, with CICSAttributeHint.NONE. The validator therefore carries no range, and the
     * permitted values are whatever that nested class defines.
     */
    public final static ICICSAttribute<IGlobalDynamicStorageArea.SmsstgprotValue> SMSSTGPROT = CICSAttribute.create("smsstgprot", "default", "SMSSTGPROT", IGlobalDynamicStorageArea.SmsstgprotValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * Built like SMSSTGPROT but with its own nested class, SmsrentpgmValue. Changing that class
     * changes the generic type of this constant, so any code holding it as
     * ICICSAttribute<SmsrentpgmValue> would have to change too.
     */
    public final static ICICSAttribute<IGlobalDynamicStorageArea.SmsrentpgmValue> SMSRENTPGM = CICSAttribute.create("smsrentpgm", "default", "SMSRENTPGM", IGlobalDynamicStorageArea.SmsrentpgmValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * The third value-class attribute in this opening block. Like the two before it, it uses
     * CICSAttributeHint.NONE and has no CICSRelease tag.
     */
    public final static ICICSAttribute<IGlobalDynamicStorageArea.SmstranisoValue> SMSTRANISO = CICSAttribute.create("smstraniso", "default", "SMSTRANISO", IGlobalDynamicStorageArea.SmstranisoValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * Opens a run of six Long attributes whose CICS names end in CUR, CUM or HWM, first for the
     * USS stem and then for the CSS stem. All six use the full-long range hint.
     */
    public final static ICICSAttribute<Long> SMSUSSCUR = CICSAttribute.create("smsusscur", "default", "SMSUSSCUR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * Middle member of the USS trio. As with its neighbours, the lowercase property name is simply
     * the CICS name lowered.
     */
    public final static ICICSAttribute<Long> SMSUSSCUM = CICSAttribute.create("smsusscum", "default", "SMSUSSCUM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * Last of the USS trio. Renaming the Java field alone would leave both the property string and
     * the CICS string unchanged, because they are separate literals.
     */
    public final static ICICSAttribute<Long> SMSUSSHWM = CICSAttribute.create("smsusshwm", "default", "SMSUSSHWM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * Starts the CSS trio, which mirrors the USS trio above suffix for suffix and is built
     * identically.
     */
    public final static ICICSAttribute<Long> SMSCSSCUR = CICSAttribute.create("smscsscur", "default", "SMSCSSCUR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * Middle member of the CSS trio. Each constant builds its own new CICSAttributeValidator and
     * hint, so no validator object is shared between attributes.
     */
    public final static ICICSAttribute<Long> SMSCSSCUM = CICSAttribute.create("smscsscum", "default", "SMSCSSCUM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * Closes the CSS trio and matches SMSUSSHWM by suffix.
     */
    public final static ICICSAttribute<Long> SMSCSSHWM = CICSAttribute.create("smscsshwm", "default", "SMSCSSHWM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * A limit-named Long with a plain full-range hint. Compare SMSMEMLIMIT and SMSGDSALIMIT
     * further down, whose hints are built by attributeHint and add an "N/A" special value; this
     * constant and SMSEDSALIMIT declare no such value.
     */
    public final static ICICSAttribute<Long> SMSDSALIMIT = CICSAttribute.create("smsdsalimit", "default", "SMSDSALIMIT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * The E-stem partner of SMSDSALIMIT. It is built identically apart from its two names.
     */
    public final static ICICSAttribute<Long> SMSEDSALIMIT = CICSAttribute.create("smsedsalimit", "default", "SMSEDSALIMIT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * Opens two pairs: SMSDSATOTAL with SMSEDSATOTAL, and SMSHWMDSATOT with SMSHWMEDSATO. Each
     * pair is again split between the plain and the E-prefixed stem.
     */
    public final static ICICSAttribute<Long> SMSDSATOTAL = CICSAttribute.create("smsdsatotal", "default", "SMSDSATOTAL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * The E-stem partner of SMSDSATOTAL. A G-stem counterpart, SMSGDSATOTAL, appears much later
     * and carries a CICSRelease.e670 tag instead of null.
     */
    public final static ICICSAttribute<Long> SMSEDSATOTAL = CICSAttribute.create("smsedsatotal", "default", "SMSEDSATOTAL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * The HWM-prefixed partner of SMSDSATOTAL. This CICS name and SMSHWMEDSATO below are both
     * twelve characters long.
     */
    public final static ICICSAttribute<Long> SMSHWMDSATOT = CICSAttribute.create("smshwmdsatot", "default", "SMSHWMDSATOT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * The E partner of SMSHWMDSATOT. Its name ends in ATO rather than ATOT, so a search by the
     * ATOT suffix across these totals would not find it.
     */
    public final static ICICSAttribute<Long> SMSHWMEDSATO = CICSAttribute.create("smshwmedsato", "default", "SMSHWMEDSATO", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * A value-class attribute whose CICS name, "SMSSOSSTATUS", is the same string the private
     * constructor passes to the base class. Keep the two literals in step if either is ever
     * renamed.
     */
    public final static ICICSAttribute<IGlobalDynamicStorageArea.SmssosstatusValue> SMSSOSSTATUS = CICSAttribute.create("smssosstatus", "default", "SMSSOSSTATUS", IGlobalDynamicStorageArea.SmssosstatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * Opens the first of eight groups of 23 attributes that repeat one suffix order: DSASZ, the
     * HWM-before-stem size, CSIZE, GMREQ, FMREQ, ASR, DSR, CRISS, UCSS, HWMSS, PWWS, CREL, TSOS,
     * SOS, CSUBP, FSTG, HWMFSTG, LWMFSTG, LFA, SV, EXTS, EXTSA and EXTSR. The groups follow in
     * stem order C, U, S, R, EC, EU, ES, ER. In each group the TSOS slot is a String with a NONE
     * hint, and the other 22 slots are Longs with the full-range hint.
     */
    public final static ICICSAttribute<Long> SMSCDSASZ = CICSAttribute.create("smscdsasz", "default", "SMSCDSASZ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * Second slot of the group. The HWM token sits before the stem here (SMSHWMCDSA), so unlike
     * its neighbours this name does not start with SMSC.
     */
    public final static ICICSAttribute<Long> SMSHWMCDSA = CICSAttribute.create("smshwmcdsa", "default", "SMSHWMCDSA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * CSIZE slot. The hint spans Long.MIN_VALUE to Long.MAX_VALUE, so negative values are not
     * ruled out by the hint.
     */
    public final static ICICSAttribute<Long> SMSCCSIZE = CICSAttribute.create("smsccsize", "default", "SMSCCSIZE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * GMREQ slot, paired by position with the FMREQ slot that follows.
     */
    public final static ICICSAttribute<Long> SMSCGMREQ = CICSAttribute.create("smscgmreq", "default", "SMSCGMREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * FMREQ slot. The Javadoc on SMSETFMREQ, further down, describes the ETDSA field in this same
     * slot.
     */
    public final static ICICSAttribute<Long> SMSCFMREQ = CICSAttribute.create("smscfmreq", "default", "SMSCFMREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * ASR slot. It is followed by DSR, the same pairing the Javadoc spells out for SMSETASR and
     * SMSETDSR.
     */
    public final static ICICSAttribute<Long> SMSCASR = CICSAttribute.create("smscasr", "default", "SMSCASR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * DSR slot, second of the ASR/DSR pair; it is a Long with the full-range hint.
     */
    public final static ICICSAttribute<Long> SMSCDSR = CICSAttribute.create("smscdsr", "default", "SMSCDSR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * CRISS slot, one of the Long counters in the group.
     */
    public final static ICICSAttribute<Long> SMSCCRISS = CICSAttribute.create("smsccriss", "default", "SMSCCRISS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * UCSS slot. The eight older groups have no separate CSS slot; the GC group later has both
     * SMSGCUCSS and SMSGCCSS.
     */
    public final static ICICSAttribute<Long> SMSCUCSS = CICSAttribute.create("smscucss", "default", "SMSCUCSS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * HWMSS slot. Here the HWM token follows the stem, the reverse of the order used in
     * SMSHWMCDSA.
     */
    public final static ICICSAttribute<Long> SMSCHWMSS = CICSAttribute.create("smschwmss", "default", "SMSCHWMSS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * PWWS slot, a Long with the full-range hint.
     */
    public final static ICICSAttribute<Long> SMSCPWWS = CICSAttribute.create("smscpwws", "default", "SMSCPWWS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * CREL slot. Its rate-named partner CRATECREL appears in the C percentage group as a separate
     * String attribute; nothing in this file derives one from the other.
     */
    public final static ICICSAttribute<Long> SMSCCREL = CICSAttribute.create("smsccrel", "default", "SMSCCREL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * TSOS slot and the group's only String member. Its hint is CICSAttributeHint.NONE, so no
     * numeric range is declared for it.
     */
    public final static ICICSAttribute<String> SMSCTSOS = CICSAttribute.create("smsctsos", "default", "SMSCTSOS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * SOS slot, a Long. It differs by one letter from the String TSOS constant above, so take care
     * not to swap the two when editing.
     */
    public final static ICICSAttribute<Long> SMSCSOS = CICSAttribute.create("smscsos", "default", "SMSCSOS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * CSUBP slot. The doubled C is the C stem followed by the CSUBP suffix.
     */
    public final static ICICSAttribute<Long> SMSCCSUBP = CICSAttribute.create("smsccsubp", "default", "SMSCCSUBP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * FSTG slot, first of the three free-storage-named slots: FSTG, HWMFSTG and LWMFSTG.
     */
    public final static ICICSAttribute<Long> SMSCFSTG = CICSAttribute.create("smscfstg", "default", "SMSCFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * HWMFSTG slot, paired with the LWMFSTG slot that follows.
     */
    public final static ICICSAttribute<Long> SMSCHWMFSTG = CICSAttribute.create("smschwmfstg", "default", "SMSCHWMFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * LWMFSTG slot. The GC group spells its version SMSLWMGCFSTG, with the LWM token placed before
     * the stem.
     */
    public final static ICICSAttribute<Long> SMSCLWMFSTG = CICSAttribute.create("smsclwmfstg", "default", "SMSCLWMFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * LFA slot, a Long with the full-range hint.
     */
    public final static ICICSAttribute<Long> SMSCLFA = CICSAttribute.create("smsclfa", "default", "SMSCLFA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * SV slot. Its rate-named partner CRATESTORV is a separate String attribute.
     */
    public final static ICICSAttribute<Long> SMSCSV = CICSAttribute.create("smscsv", "default", "SMSCSV", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * EXTS slot, first of the three EXTS slots that close every one of the eight groups.
     */
    public final static ICICSAttribute<Long> SMSCEXTS = CICSAttribute.create("smscexts", "default", "SMSCEXTS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * EXTSA slot. Its rate-named String partner is CRATEEXTSA.
     */
    public final static ICICSAttribute<Long> SMSCEXTSA = CICSAttribute.create("smscextsa", "default", "SMSCEXTSA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * EXTSR slot and the last member of the C group. The U group starts immediately after it with
     * SMSUDSASZ.
     */
    public final static ICICSAttribute<Long> SMSCEXTSR = CICSAttribute.create("smscextsr", "default", "SMSCEXTSR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * Opens the U group, the second instance of the 23-slot pattern begun by SMSCDSASZ. The slots
     * come in the same order, so the n-th U constant matches the n-th C constant.
     */
    public final static ICICSAttribute<Long> SMSUDSASZ = CICSAttribute.create("smsudsasz", "default", "SMSUDSASZ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * Second slot of the U group. As in SMSHWMCDSA, the HWM token comes before the stem.
     */
    public final static ICICSAttribute<Long> SMSHWMUDSA = CICSAttribute.create("smshwmudsa", "default", "SMSHWMUDSA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * CSIZE slot of the U group, a Long with the full-long range hint.
     */
    public final static ICICSAttribute<Long> SMSUCSIZE = CICSAttribute.create("smsucsize", "default", "SMSUCSIZE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * GMREQ slot. It is built like SMSCGMREQ apart from its names.
     */
    public final static ICICSAttribute<Long> SMSUGMREQ = CICSAttribute.create("smsugmreq", "default", "SMSUGMREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * FMREQ slot, partner of SMSUGMREQ just above.
     */
    public final static ICICSAttribute<Long> SMSUFMREQ = CICSAttribute.create("smsufmreq", "default", "SMSUFMREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * ASR slot, followed by DSR as in the C group.
     */
    public final static ICICSAttribute<Long> SMSUASR = CICSAttribute.create("smsuasr", "default", "SMSUASR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * DSR slot. SMSUDSR and SMSUDSASZ share the UDS prefix, so match them by their full name.
     */
    public final static ICICSAttribute<Long> SMSUDSR = CICSAttribute.create("smsudsr", "default", "SMSUDSR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * CRISS slot of the U group, Long typed.
     */
    public final static ICICSAttribute<Long> SMSUCRISS = CICSAttribute.create("smsucriss", "default", "SMSUCRISS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * UCSS slot. The doubled U is the U stem followed by the UCSS suffix.
     */
    public final static ICICSAttribute<Long> SMSUUCSS = CICSAttribute.create("smsuucss", "default", "SMSUUCSS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * HWMSS slot. HWM follows the stem here, unlike in SMSHWMUDSA.
     */
    public final static ICICSAttribute<Long> SMSUHWMSS = CICSAttribute.create("smsuhwmss", "default", "SMSUHWMSS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * PWWS slot, a Long with the full-range hint.
     */
    public final static ICICSAttribute<Long> SMSUPWWS = CICSAttribute.create("smsupwws", "default", "SMSUPWWS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * CREL slot. URATECREL in the U percentage group is its String rate-named partner.
     */
    public final static ICICSAttribute<Long> SMSUCREL = CICSAttribute.create("smsucrel", "default", "SMSUCREL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * TSOS slot and the U group's only String member, hinted with NONE.
     */
    public final static ICICSAttribute<String> SMSUTSOS = CICSAttribute.create("smsutsos", "default", "SMSUTSOS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * SOS slot, a Long even though it sits next to the String TSOS slot.
     */
    public final static ICICSAttribute<Long> SMSUSOS = CICSAttribute.create("smsusos", "default", "SMSUSOS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * CSUBP slot, built like SMSCCSUBP.
     */
    public final static ICICSAttribute<Long> SMSUCSUBP = CICSAttribute.create("smsucsubp", "default", "SMSUCSUBP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * FSTG slot, first of the U group's three free-storage-named slots.
     */
    public final static ICICSAttribute<Long> SMSUFSTG = CICSAttribute.create("smsufstg", "default", "SMSUFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * HWMFSTG slot, paired with the LWMFSTG slot below.
     */
    public final static ICICSAttribute<Long> SMSUHWMFSTG = CICSAttribute.create("smsuhwmfstg", "default", "SMSUHWMFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * LWMFSTG slot of the U group.
     */
    public final static ICICSAttribute<Long> SMSULWMFSTG = CICSAttribute.create("smsulwmfstg", "default", "SMSULWMFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * LFA slot, matching SMSCLFA by position.
     */
    public final static ICICSAttribute<Long> SMSULFA = CICSAttribute.create("smsulfa", "default", "SMSULFA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * SV slot. Its rate-named partner URATESTORV is a separate String attribute.
     */
    public final static ICICSAttribute<Long> SMSUSV = CICSAttribute.create("smsusv", "default", "SMSUSV", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * EXTS slot, first of the three closing EXTS slots.
     */
    public final static ICICSAttribute<Long> SMSUEXTS = CICSAttribute.create("smsuexts", "default", "SMSUEXTS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * EXTSA slot, matched by name with URATEEXTSA.
     */
    public final static ICICSAttribute<Long> SMSUEXTSA = CICSAttribute.create("smsuextsa", "default", "SMSUEXTSA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * EXTSR slot, which closes the U group just before the S group starts.
     */
    public final static ICICSAttribute<Long> SMSUEXTSR = CICSAttribute.create("smsuextsr", "default", "SMSUEXTSR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * Opens the S group, the third run of the 23-slot pattern. The S stem produces runs of the
     * same letter, as in SMSSSOS and SMSSSV, so copy these names with care when editing.
     */
    public final static ICICSAttribute<Long> SMSSDSASZ = CICSAttribute.create("smssdsasz", "default", "SMSSDSASZ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * Second slot of the S group, with the HWM token before the stem as in the C and U groups.
     */
    public final static ICICSAttribute<Long> SMSHWMSDSA = CICSAttribute.create("smshwmsdsa", "default", "SMSHWMSDSA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * CSIZE slot, a Long with the full-range hint.
     */
    public final static ICICSAttribute<Long> SMSSCSIZE = CICSAttribute.create("smsscsize", "default", "SMSSCSIZE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * GMREQ slot of the S group.
     */
    public final static ICICSAttribute<Long> SMSSGMREQ = CICSAttribute.create("smssgmreq", "default", "SMSSGMREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * FMREQ slot, paired with the GMREQ slot above.
     */
    public final static ICICSAttribute<Long> SMSSFMREQ = CICSAttribute.create("smssfmreq", "default", "SMSSFMREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * ASR slot. The ASR/DSR pair keeps the same order in every one of the eight groups.
     */
    public final static ICICSAttribute<Long> SMSSASR = CICSAttribute.create("smssasr", "default", "SMSSASR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * DSR slot of the S group.
     */
    public final static ICICSAttribute<Long> SMSSDSR = CICSAttribute.create("smssdsr", "default", "SMSSDSR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * CRISS slot, a Long counter.
     */
    public final static ICICSAttribute<Long> SMSSCRISS = CICSAttribute.create("smsscriss", "default", "SMSSCRISS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * UCSS slot, matching SMSCUCSS and SMSUUCSS by position.
     */
    public final static ICICSAttribute<Long> SMSSUCSS = CICSAttribute.create("smssucss", "default", "SMSSUCSS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * HWMSS slot. The S stem and the SS of the suffix sit on either side of the HWM token.
     */
    public final static ICICSAttribute<Long> SMSSHWMSS = CICSAttribute.create("smsshwmss", "default", "SMSSHWMSS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * PWWS slot, Long typed.
     */
    public final static ICICSAttribute<Long> SMSSPWWS = CICSAttribute.create("smsspwws", "default", "SMSSPWWS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * CREL slot. Its String rate partner is SRATECREL.
     */
    public final static ICICSAttribute<Long> SMSSCREL = CICSAttribute.create("smsscrel", "default", "SMSSCREL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * TSOS slot and the group's String member. It shares the SMSST prefix with SMSSTGPROT, but it
     * is a plain String while that constant uses a nested value class.
     */
    public final static ICICSAttribute<String> SMSSTSOS = CICSAttribute.create("smsstsos", "default", "SMSSTSOS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * SOS slot. The three S letters in a row are the last S of the SMS prefix, the S stem and the
     * start of the SOS suffix.
     */
    public final static ICICSAttribute<Long> SMSSSOS = CICSAttribute.create("smsssos", "default", "SMSSSOS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * CSUBP slot of the S group.
     */
    public final static ICICSAttribute<Long> SMSSCSUBP = CICSAttribute.create("smsscsubp", "default", "SMSSCSUBP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * FSTG slot, which opens the S group's free-storage trio.
     */
    public final static ICICSAttribute<Long> SMSSFSTG = CICSAttribute.create("smssfstg", "default", "SMSSFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * HWMFSTG slot, placed between FSTG and LWMFSTG as in every group of this pattern.
     */
    public final static ICICSAttribute<Long> SMSSHWMFSTG = CICSAttribute.create("smsshwmfstg", "default", "SMSSHWMFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * LWMFSTG slot of the S group.
     */
    public final static ICICSAttribute<Long> SMSSLWMFSTG = CICSAttribute.create("smsslwmfstg", "default", "SMSSLWMFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * LFA slot, a Long with the full range.
     */
    public final static ICICSAttribute<Long> SMSSLFA = CICSAttribute.create("smsslfa", "default", "SMSSLFA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * SV slot. The triple S again comes from the prefix, the stem and the suffix.
     */
    public final static ICICSAttribute<Long> SMSSSV = CICSAttribute.create("smsssv", "default", "SMSSSV", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * EXTS slot of the S group.
     */
    public final static ICICSAttribute<Long> SMSSEXTS = CICSAttribute.create("smssexts", "default", "SMSSEXTS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * EXTSA slot. SRATEEXTSA is its rate-named String partner.
     */
    public final static ICICSAttribute<Long> SMSSEXTSA = CICSAttribute.create("smssextsa", "default", "SMSSEXTSA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * EXTSR slot, which closes the S group.
     */
    public final static ICICSAttribute<Long> SMSSEXTSR = CICSAttribute.create("smssextsr", "default", "SMSSEXTSR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * Opens the R group, the fourth run of the 23-slot pattern, in the same slot order as the C
     * group.
     */
    public final static ICICSAttribute<Long> SMSRDSASZ = CICSAttribute.create("smsrdsasz", "default", "SMSRDSASZ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * Second slot of the R group, with HWM before the stem.
     */
    public final static ICICSAttribute<Long> SMSHWMRDSA = CICSAttribute.create("smshwmrdsa", "default", "SMSHWMRDSA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * CSIZE slot of the R group, a Long with the full-long range.
     */
    public final static ICICSAttribute<Long> SMSRCSIZE = CICSAttribute.create("smsrcsize", "default", "SMSRCSIZE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * GMREQ slot, built like SMSCGMREQ.
     */
    public final static ICICSAttribute<Long> SMSRGMREQ = CICSAttribute.create("smsrgmreq", "default", "SMSRGMREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * FMREQ slot, partner of SMSRGMREQ.
     */
    public final static ICICSAttribute<Long> SMSRFMREQ = CICSAttribute.create("smsrfmreq", "default", "SMSRFMREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * ASR slot, followed by DSR.
     */
    public final static ICICSAttribute<Long> SMSRASR = CICSAttribute.create("smsrasr", "default", "SMSRASR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * DSR slot of the R group.
     */
    public final static ICICSAttribute<Long> SMSRDSR = CICSAttribute.create("smsrdsr", "default", "SMSRDSR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * CRISS slot, Long typed.
     */
    public final static ICICSAttribute<Long> SMSRCRISS = CICSAttribute.create("smsrcriss", "default", "SMSRCRISS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * UCSS slot of the R group.
     */
    public final static ICICSAttribute<Long> SMSRUCSS = CICSAttribute.create("smsrucss", "default", "SMSRUCSS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * HWMSS slot, with HWM after the stem.
     */
    public final static ICICSAttribute<Long> SMSRHWMSS = CICSAttribute.create("smsrhwmss", "default", "SMSRHWMSS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * PWWS slot, a Long with the full-range hint.
     */
    public final static ICICSAttribute<Long> SMSRPWWS = CICSAttribute.create("smsrpwws", "default", "SMSRPWWS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * CREL slot. RRATECREL is its String rate partner.
     */
    public final static ICICSAttribute<Long> SMSRCREL = CICSAttribute.create("smsrcrel", "default", "SMSRCREL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * TSOS slot and the R group's String member, with a NONE hint.
     */
    public final static ICICSAttribute<String> SMSRTSOS = CICSAttribute.create("smsrtsos", "default", "SMSRTSOS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * SOS slot, a Long next to the String TSOS slot.
     */
    public final static ICICSAttribute<Long> SMSRSOS = CICSAttribute.create("smsrsos", "default", "SMSRSOS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * CSUBP slot of the R group.
     */
    public final static ICICSAttribute<Long> SMSRCSUBP = CICSAttribute.create("smsrcsubp", "default", "SMSRCSUBP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * FSTG slot, which opens the free-storage trio.
     */
    public final static ICICSAttribute<Long> SMSRFSTG = CICSAttribute.create("smsrfstg", "default", "SMSRFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * HWMFSTG slot, paired with LWMFSTG below.
     */
    public final static ICICSAttribute<Long> SMSRHWMFSTG = CICSAttribute.create("smsrhwmfstg", "default", "SMSRHWMFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * LWMFSTG slot of the R group.
     */
    public final static ICICSAttribute<Long> SMSRLWMFSTG = CICSAttribute.create("smsrlwmfstg", "default", "SMSRLWMFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * LFA slot, a Long.
     */
    public final static ICICSAttribute<Long> SMSRLFA = CICSAttribute.create("smsrlfa", "default", "SMSRLFA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * SV slot. RRATESTORV is its rate-named String partner.
     */
    public final static ICICSAttribute<Long> SMSRSV = CICSAttribute.create("smsrsv", "default", "SMSRSV", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * EXTS slot, first of the closing three.
     */
    public final static ICICSAttribute<Long> SMSREXTS = CICSAttribute.create("smsrexts", "default", "SMSREXTS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * EXTSA slot, matched by name with RRATEEXTSA.
     */
    public final static ICICSAttribute<Long> SMSREXTSA = CICSAttribute.create("smsrextsa", "default", "SMSREXTSA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * EXTSR slot, which ends the R group; the two-letter EC stem starts next.
     */
    public final static ICICSAttribute<Long> SMSREXTSR = CICSAttribute.create("smsrextsr", "default", "SMSREXTSR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * Opens the EC group, the first of four groups with two-letter stems (EC, EU, ES, ER). Apart
     * from the longer stem it follows the same 23-slot order.
     */
    public final static ICICSAttribute<Long> SMSECDSASZ = CICSAttribute.create("smsecdsasz", "default", "SMSECDSASZ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * Second slot, with HWM before the EC stem.
     */
    public final static ICICSAttribute<Long> SMSHWMECDSA = CICSAttribute.create("smshwmecdsa", "default", "SMSHWMECDSA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * CSIZE slot of the EC group.
     */
    public final static ICICSAttribute<Long> SMSECCSIZE = CICSAttribute.create("smseccsize", "default", "SMSECCSIZE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * GMREQ slot of the EC group.
     */
    public final static ICICSAttribute<Long> SMSECGMREQ = CICSAttribute.create("smsecgmreq", "default", "SMSECGMREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * FMREQ slot, partner of SMSECGMREQ.
     */
    public final static ICICSAttribute<Long> SMSECFMREQ = CICSAttribute.create("smsecfmreq", "default", "SMSECFMREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * ASR slot, followed by DSR.
     */
    public final static ICICSAttribute<Long> SMSECASR = CICSAttribute.create("smsecasr", "default", "SMSECASR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * DSR slot of the EC group.
     */
    public final static ICICSAttribute<Long> SMSECDSR = CICSAttribute.create("smsecdsr", "default", "SMSECDSR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * CRISS slot, Long typed.
     */
    public final static ICICSAttribute<Long> SMSECCRISS = CICSAttribute.create("smseccriss", "default", "SMSECCRISS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * UCSS slot of the EC group.
     */
    public final static ICICSAttribute<Long> SMSECUCSS = CICSAttribute.create("smsecucss", "default", "SMSECUCSS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * HWMSS slot, with HWM after the stem.
     */
    public final static ICICSAttribute<Long> SMSECHWMSS = CICSAttribute.create("smsechwmss", "default", "SMSECHWMSS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * PWWS slot, a Long with the full-range hint.
     */
    public final static ICICSAttribute<Long> SMSECPWWS = CICSAttribute.create("smsecpwws", "default", "SMSECPWWS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * CREL slot. ECRATECREL is its String rate partner.
     */
    public final static ICICSAttribute<Long> SMSECCREL = CICSAttribute.create("smseccrel", "default", "SMSECCREL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * TSOS slot and the EC group's String member, hinted with NONE.
     */
    public final static ICICSAttribute<String> SMSECTSOS = CICSAttribute.create("smsectsos", "default", "SMSECTSOS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * SOS slot, a Long.
     */
    public final static ICICSAttribute<Long> SMSECSOS = CICSAttribute.create("smsecsos", "default", "SMSECSOS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * CSUBP slot of the EC group.
     */
    public final static ICICSAttribute<Long> SMSECCSUBP = CICSAttribute.create("smseccsubp", "default", "SMSECCSUBP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * FSTG slot, which opens the free-storage trio.
     */
    public final static ICICSAttribute<Long> SMSECFSTG = CICSAttribute.create("smsecfstg", "default", "SMSECFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * HWMFSTG slot, paired with the LWMFSTG slot below.
     */
    public final static ICICSAttribute<Long> SMSECHWMFSTG = CICSAttribute.create("smsechwmfstg", "default", "SMSECHWMFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * LWMFSTG slot of the EC group.
     */
    public final static ICICSAttribute<Long> SMSECLWMFSTG = CICSAttribute.create("smseclwmfstg", "default", "SMSECLWMFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * LFA slot, a Long.
     */
    public final static ICICSAttribute<Long> SMSECLFA = CICSAttribute.create("smseclfa", "default", "SMSECLFA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * SV slot. ECRATESTORV is its rate-named String partner.
     */
    public final static ICICSAttribute<Long> SMSECSV = CICSAttribute.create("smsecsv", "default", "SMSECSV", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * EXTS slot, first of the closing three.
     */
    public final static ICICSAttribute<Long> SMSECEXTS = CICSAttribute.create("smsecexts", "default", "SMSECEXTS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * EXTSA slot, matched by name with ECRATEEXTSA.
     */
    public final static ICICSAttribute<Long> SMSECEXTSA = CICSAttribute.create("smsecextsa", "default", "SMSECEXTSA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * EXTSR slot, which closes the EC group.
     */
    public final static ICICSAttribute<Long> SMSECEXTSR = CICSAttribute.create("smsecextsr", "default", "SMSECEXTSR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * Opens the EU group, the sixth run of the 23-slot pattern.
     */
    public final static ICICSAttribute<Long> SMSEUDSASZ = CICSAttribute.create("smseudsasz", "default", "SMSEUDSASZ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * Second slot, with HWM before the EU stem.
     */
    public final static ICICSAttribute<Long> SMSHWMEUDSA = CICSAttribute.create("smshwmeudsa", "default", "SMSHWMEUDSA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * CSIZE slot of the EU group.
     */
    public final static ICICSAttribute<Long> SMSEUCSIZE = CICSAttribute.create("smseucsize", "default", "SMSEUCSIZE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * GMREQ slot of the EU group.
     */
    public final static ICICSAttribute<Long> SMSEUGMREQ = CICSAttribute.create("smseugmreq", "default", "SMSEUGMREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * FMREQ slot, partner of SMSEUGMREQ.
     */
    public final static ICICSAttribute<Long> SMSEUFMREQ = CICSAttribute.create("smseufmreq", "default", "SMSEUFMREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * ASR slot, followed by DSR.
     */
    public final static ICICSAttribute<Long> SMSEUASR = CICSAttribute.create("smseuasr", "default", "SMSEUASR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * DSR slot of the EU group.
     */
    public final static ICICSAttribute<Long> SMSEUDSR = CICSAttribute.create("smseudsr", "default", "SMSEUDSR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * CRISS slot, Long typed.
     */
    public final static ICICSAttribute<Long> SMSEUCRISS = CICSAttribute.create("smseucriss", "default", "SMSEUCRISS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * UCSS slot. The doubled U is the end of the EU stem followed by the UCSS suffix.
     */
    public final static ICICSAttribute<Long> SMSEUUCSS = CICSAttribute.create("smseuucss", "default", "SMSEUUCSS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * HWMSS slot, with HWM after the stem.
     */
    public final static ICICSAttribute<Long> SMSEUHWMSS = CICSAttribute.create("smseuhwmss", "default", "SMSEUHWMSS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * PWWS slot, a Long with the full-range hint.
     */
    public final static ICICSAttribute<Long> SMSEUPWWS = CICSAttribute.create("smseupwws", "default", "SMSEUPWWS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * CREL slot. EURATECREL is its String rate partner.
     */
    public final static ICICSAttribute<Long> SMSEUCREL = CICSAttribute.create("smseucrel", "default", "SMSEUCREL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * TSOS slot and the EU group's String member, with a NONE hint.
     */
    public final static ICICSAttribute<String> SMSEUTSOS = CICSAttribute.create("smseutsos", "default", "SMSEUTSOS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * SOS slot, a Long.
     */
    public final static ICICSAttribute<Long> SMSEUSOS = CICSAttribute.create("smseusos", "default", "SMSEUSOS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * CSUBP slot of the EU group.
     */
    public final static ICICSAttribute<Long> SMSEUCSUBP = CICSAttribute.create("smseucsubp", "default", "SMSEUCSUBP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * FSTG slot, which opens the free-storage trio.
     */
    public final static ICICSAttribute<Long> SMSEUFSTG = CICSAttribute.create("smseufstg", "default", "SMSEUFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * HWMFSTG slot, paired with LWMFSTG below.
     */
    public final static ICICSAttribute<Long> SMSEUHWMFSTG = CICSAttribute.create("smseuhwmfstg", "default", "SMSEUHWMFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * LWMFSTG slot of the EU group.
     */
    public final static ICICSAttribute<Long> SMSEULWMFSTG = CICSAttribute.create("smseulwmfstg", "default", "SMSEULWMFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * LFA slot, a Long.
     */
    public final static ICICSAttribute<Long> SMSEULFA = CICSAttribute.create("smseulfa", "default", "SMSEULFA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * SV slot. EURATESTORV is its rate-named String partner.
     */
    public final static ICICSAttribute<Long> SMSEUSV = CICSAttribute.create("smseusv", "default", "SMSEUSV", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * EXTS slot, first of the closing three.
     */
    public final static ICICSAttribute<Long> SMSEUEXTS = CICSAttribute.create("smseuexts", "default", "SMSEUEXTS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * EXTSA slot, matched by name with EURATEEXTSA.
     */
    public final static ICICSAttribute<Long> SMSEUEXTSA = CICSAttribute.create("smseuextsa", "default", "SMSEUEXTSA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * EXTSR slot, which closes the EU group.
     */
    public final static ICICSAttribute<Long> SMSEUEXTSR = CICSAttribute.create("smseuextsr", "default", "SMSEUEXTSR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * Opens the ES group, the seventh run of the 23-slot pattern.
     */
    public final static ICICSAttribute<Long> SMSESDSASZ = CICSAttribute.create("smsesdsasz", "default", "SMSESDSASZ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * Second slot, with HWM before the ES stem.
     */
    public final static ICICSAttribute<Long> SMSHWMESDSA = CICSAttribute.create("smshwmesdsa", "default", "SMSHWMESDSA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * CSIZE slot of the ES group.
     */
    public final static ICICSAttribute<Long> SMSESCSIZE = CICSAttribute.create("smsescsize", "default", "SMSESCSIZE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * GMREQ slot of the ES group.
     */
    public final static ICICSAttribute<Long> SMSESGMREQ = CICSAttribute.create("smsesgmreq", "default", "SMSESGMREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * FMREQ slot, partner of SMSESGMREQ.
     */
    public final static ICICSAttribute<Long> SMSESFMREQ = CICSAttribute.create("smsesfmreq", "default", "SMSESFMREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * ASR slot, followed by DSR.
     */
    public final static ICICSAttribute<Long> SMSESASR = CICSAttribute.create("smsesasr", "default", "SMSESASR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * DSR slot of the ES group.
     */
    public final static ICICSAttribute<Long> SMSESDSR = CICSAttribute.create("smsesdsr", "default", "SMSESDSR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * CRISS slot, Long typed.
     */
    public final static ICICSAttribute<Long> SMSESCRISS = CICSAttribute.create("smsescriss", "default", "SMSESCRISS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * UCSS slot of the ES group.
     */
    public final static ICICSAttribute<Long> SMSESUCSS = CICSAttribute.create("smsesucss", "default", "SMSESUCSS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * HWMSS slot, with HWM after the stem.
     */
    public final static ICICSAttribute<Long> SMSESHWMSS = CICSAttribute.create("smseshwmss", "default", "SMSESHWMSS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * PWWS slot, a Long with the full-range hint.
     */
    public final static ICICSAttribute<Long> SMSESPWWS = CICSAttribute.create("smsespwws", "default", "SMSESPWWS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * CREL slot. ESRATECREL is its String rate partner.
     */
    public final static ICICSAttribute<Long> SMSESCREL = CICSAttribute.create("smsescrel", "default", "SMSESCREL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * TSOS slot and the ES group's String member, with a NONE hint.
     */
    public final static ICICSAttribute<String> SMSESTSOS = CICSAttribute.create("smsestsos", "default", "SMSESTSOS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * SOS slot, a Long. The doubled S is the end of the ES stem followed by the SOS suffix.
     */
    public final static ICICSAttribute<Long> SMSESSOS = CICSAttribute.create("smsessos", "default", "SMSESSOS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * CSUBP slot of the ES group.
     */
    public final static ICICSAttribute<Long> SMSESCSUBP = CICSAttribute.create("smsescsubp", "default", "SMSESCSUBP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * FSTG slot, which opens the free-storage trio.
     */
    public final static ICICSAttribute<Long> SMSESFSTG = CICSAttribute.create("smsesfstg", "default", "SMSESFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * HWMFSTG slot, paired with LWMFSTG below.
     */
    public final static ICICSAttribute<Long> SMSESHWMFSTG = CICSAttribute.create("smseshwmfstg", "default", "SMSESHWMFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * LWMFSTG slot of the ES group.
     */
    public final static ICICSAttribute<Long> SMSESLWMFSTG = CICSAttribute.create("smseslwmfstg", "default", "SMSESLWMFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * LFA slot, a Long.
     */
    public final static ICICSAttribute<Long> SMSESLFA = CICSAttribute.create("smseslfa", "default", "SMSESLFA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * SV slot. ESRATESTORV is its rate-named String partner.
     */
    public final static ICICSAttribute<Long> SMSESSV = CICSAttribute.create("smsessv", "default", "SMSESSV", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * EXTS slot, first of the closing three.
     */
    public final static ICICSAttribute<Long> SMSESEXTS = CICSAttribute.create("smsesexts", "default", "SMSESEXTS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * EXTSA slot, matched by name with ESRATEEXTSA.
     */
    public final static ICICSAttribute<Long> SMSESEXTSA = CICSAttribute.create("smsesextsa", "default", "SMSESEXTSA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * EXTSR slot, which closes the ES group.
     */
    public final static ICICSAttribute<Long> SMSESEXTSR = CICSAttribute.create("smsesextsr", "default", "SMSESEXTSR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * Opens the ER group, the eighth and last run of the 23-slot pattern.
     */
    public final static ICICSAttribute<Long> SMSERDSASZ = CICSAttribute.create("smserdsasz", "default", "SMSERDSASZ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * Second slot, with HWM before the ER stem.
     */
    public final static ICICSAttribute<Long> SMSHWMERDSA = CICSAttribute.create("smshwmerdsa", "default", "SMSHWMERDSA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * CSIZE slot of the ER group.
     */
    public final static ICICSAttribute<Long> SMSERCSIZE = CICSAttribute.create("smsercsize", "default", "SMSERCSIZE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * GMREQ slot of the ER group.
     */
    public final static ICICSAttribute<Long> SMSERGMREQ = CICSAttribute.create("smsergmreq", "default", "SMSERGMREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * FMREQ slot, partner of SMSERGMREQ.
     */
    public final static ICICSAttribute<Long> SMSERFMREQ = CICSAttribute.create("smserfmreq", "default", "SMSERFMREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * ASR slot, followed by DSR.
     */
    public final static ICICSAttribute<Long> SMSERASR = CICSAttribute.create("smserasr", "default", "SMSERASR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * DSR slot of the ER group.
     */
    public final static ICICSAttribute<Long> SMSERDSR = CICSAttribute.create("smserdsr", "default", "SMSERDSR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * CRISS slot, Long typed.
     */
    public final static ICICSAttribute<Long> SMSERCRISS = CICSAttribute.create("smsercriss", "default", "SMSERCRISS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * UCSS slot of the ER group.
     */
    public final static ICICSAttribute<Long> SMSERUCSS = CICSAttribute.create("smserucss", "default", "SMSERUCSS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * HWMSS slot, with HWM after the stem.
     */
    public final static ICICSAttribute<Long> SMSERHWMSS = CICSAttribute.create("smserhwmss", "default", "SMSERHWMSS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * PWWS slot, a Long with the full-range hint.
     */
    public final static ICICSAttribute<Long> SMSERPWWS = CICSAttribute.create("smserpwws", "default", "SMSERPWWS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * CREL slot. ERRATECREL is its String rate partner.
     */
    public final static ICICSAttribute<Long> SMSERCREL = CICSAttribute.create("smsercrel", "default", "SMSERCREL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * TSOS slot and the ER group's String member, with a NONE hint.
     */
    public final static ICICSAttribute<String> SMSERTSOS = CICSAttribute.create("smsertsos", "default", "SMSERTSOS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * SOS slot, a Long.
     */
    public final static ICICSAttribute<Long> SMSERSOS = CICSAttribute.create("smsersos", "default", "SMSERSOS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * CSUBP slot of the ER group.
     */
    public final static ICICSAttribute<Long> SMSERCSUBP = CICSAttribute.create("smsercsubp", "default", "SMSERCSUBP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * FSTG slot, which opens the free-storage trio.
     */
    public final static ICICSAttribute<Long> SMSERFSTG = CICSAttribute.create("smserfstg", "default", "SMSERFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * HWMFSTG slot, paired with LWMFSTG below.
     */
    public final static ICICSAttribute<Long> SMSERHWMFSTG = CICSAttribute.create("smserhwmfstg", "default", "SMSERHWMFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * LWMFSTG slot of the ER group.
     */
    public final static ICICSAttribute<Long> SMSERLWMFSTG = CICSAttribute.create("smserlwmfstg", "default", "SMSERLWMFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * LFA slot, a Long.
     */
    public final static ICICSAttribute<Long> SMSERLFA = CICSAttribute.create("smserlfa", "default", "SMSERLFA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * SV slot. ERRATESTORV is its rate-named String partner.
     */
    public final static ICICSAttribute<Long> SMSERSV = CICSAttribute.create("smsersv", "default", "SMSERSV", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * EXTS slot, first of the closing three.
     */
    public final static ICICSAttribute<Long> SMSEREXTS = CICSAttribute.create("smserexts", "default", "SMSEREXTS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * EXTSA slot, matched by name with ERRATEEXTSA.
     */
    public final static ICICSAttribute<Long> SMSEREXTSA = CICSAttribute.create("smserextsa", "default", "SMSEREXTSA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * EXTSR slot and the last of the eight 23-slot groups; the percentage and rate groups start
     * next.
     */
    public final static ICICSAttribute<Long> SMSEREXTSR = CICSAttribute.create("smserextsr", "default", "SMSEREXTSR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * Starts eight groups of 17 attributes, one per stem in the same C, U, S, R, EC, EU, ES, ER
     * order, built from PCT, PPCT, LPCT and RATE tokens. In each group the NONIMMGET slot is the
     * only Long; the other sixteen are Strings with CICSAttributeHint.NONE, so these percentage-
     * and rate-named values are held as text with no range check. The Javadoc on PCTSTGETDSA and
     * its neighbours describes the ETDSA member of each slot.
     */
    public final static ICICSAttribute<String> PCTSTGCDSA = CICSAttribute.create("pctstgcdsa", "default", "PCTSTGCDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * PPCTSTG slot, the P-prefixed partner of PCTSTGCDSA, also a String.
     */
    public final static ICICSAttribute<String> PPCTSTGCDSA = CICSAttribute.create("ppctstgcdsa", "default", "PPCTSTGCDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * PCT FREE slot of the C percentage group. The stem letter sits between PCT and FREE.
     */
    public final static ICICSAttribute<String> PCTCFREE = CICSAttribute.create("pctcfree", "default", "PCTCFREE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * PPCT FREE slot, partner of PCTCFREE.
     */
    public final static ICICSAttribute<String> PPCTCFREE = CICSAttribute.create("ppctcfree", "default", "PPCTCFREE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * LPCT FREE slot, third of the FREE trio, also a String.
     */
    public final static ICICSAttribute<String> LPCTCFREE = CICSAttribute.create("lpctcfree", "default", "LPCTCFREE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * PCTLFA slot. The stem is written as CDSA here, as in PCTSTGCDSA, rather than as the single
     * letter used in PCTCFREE.
     */
    public final static ICICSAttribute<String> PCTLFACDSA = CICSAttribute.create("pctlfacdsa", "default", "PCTLFACDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATEGM slot. Its counterpart in the 23-slot C group is the Long SMSCGMREQ, but this value is
     * a String.
     */
    public final static ICICSAttribute<String> CRATEGM = CICSAttribute.create("crategm", "default", "CRATEGM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATEFM slot, partner of CRATEGM.
     */
    public final static ICICSAttribute<String> CRATEFM = CICSAttribute.create("cratefm", "default", "CRATEFM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * NONIMMGET slot, the C percentage group's only Long, hinted with the full-long range.
     */
    public final static ICICSAttribute<Long> CNONIMMGET = CICSAttribute.create("cnonimmget", "default", "CNONIMMGET", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * GMF slot, a String with a NONE hint.
     */
    public final static ICICSAttribute<String> PCTCGMF = CICSAttribute.create("pctcgmf", "default", "PCTCGMF", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * GMP slot, partner of PCTCGMF.
     */
    public final static ICICSAttribute<String> PCTCGMP = CICSAttribute.create("pctcgmp", "default", "PCTCGMP", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * CSH slot, a String with a NONE hint.
     */
    public final static ICICSAttribute<String> PCTCCSH = CICSAttribute.create("pctccsh", "default", "PCTCCSH", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATECREL slot, the String rate partner of SMSCCREL.
     */
    public final static ICICSAttribute<String> CRATECREL = CICSAttribute.create("cratecrel", "default", "CRATECREL", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * The property name avgTimeSOSInCDSA is camel case, while the CICS name is CAVGTIMESOS. Unlike
     * its neighbours, neither name here is the other one lowered.
     */
    public final static ICICSAttribute<String> AVG_TIME_SOS_IN_CDSA = CICSAttribute.create("avgTimeSOSInCDSA", "default", "CAVGTIMESOS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATESTORV slot, the String partner by name of SMSCSV.
     */
    public final static ICICSAttribute<String> CRATESTORV = CICSAttribute.create("cratestorv", "default", "CRATESTORV", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATEEXTSA slot, the String partner by name of SMSCEXTSA.
     */
    public final static ICICSAttribute<String> CRATEEXTSA = CICSAttribute.create("crateextsa", "default", "CRATEEXTSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATEEXTSR slot, which closes the C percentage group.
     */
    public final static ICICSAttribute<String> CRATEEXTSR = CICSAttribute.create("crateextsr", "default", "CRATEEXTSR", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * Opens the U percentage group, which has the same 17 slots in the same order as the C group.
     */
    public final static ICICSAttribute<String> PCTSTGUDSA = CICSAttribute.create("pctstgudsa", "default", "PCTSTGUDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * PPCTSTG slot for the U stem.
     */
    public final static ICICSAttribute<String> PPCTSTGUDSA = CICSAttribute.create("ppctstgudsa", "default", "PPCTSTGUDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * PCT FREE slot for the U stem.
     */
    public final static ICICSAttribute<String> PCTUFREE = CICSAttribute.create("pctufree", "default", "PCTUFREE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * PPCT FREE slot, partner of PCTUFREE.
     */
    public final static ICICSAttribute<String> PPCTUFREE = CICSAttribute.create("ppctufree", "default", "PPCTUFREE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * LPCT FREE slot, last of the U FREE trio.
     */
    public final static ICICSAttribute<String> LPCTUFREE = CICSAttribute.create("lpctufree", "default", "LPCTUFREE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * PCTLFA slot for the U stem.
     */
    public final static ICICSAttribute<String> PCTLFAUDSA = CICSAttribute.create("pctlfaudsa", "default", "PCTLFAUDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATEGM slot, a String.
     */
    public final static ICICSAttribute<String> URATEGM = CICSAttribute.create("urategm", "default", "URATEGM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATEFM slot, partner of URATEGM.
     */
    public final static ICICSAttribute<String> URATEFM = CICSAttribute.create("uratefm", "default", "URATEFM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * NONIMMGET slot, the U percentage group's only Long.
     */
    public final static ICICSAttribute<Long> UNONIMMGET = CICSAttribute.create("unonimmget", "default", "UNONIMMGET", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * GMF slot for the U stem.
     */
    public final static ICICSAttribute<String> PCTUGMF = CICSAttribute.create("pctugmf", "default", "PCTUGMF", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * GMP slot, partner of PCTUGMF.
     */
    public final static ICICSAttribute<String> PCTUGMP = CICSAttribute.create("pctugmp", "default", "PCTUGMP", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * CSH slot for the U stem.
     */
    public final static ICICSAttribute<String> PCTUCSH = CICSAttribute.create("pctucsh", "default", "PCTUCSH", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATECREL slot, the String partner of SMSUCREL.
     */
    public final static ICICSAttribute<String> URATECREL = CICSAttribute.create("uratecrel", "default", "URATECREL", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * avgTimeSOSInUDSA maps to UAVGTIMESOS, with the same split naming as AVG_TIME_SOS_IN_CDSA.
     */
    public final static ICICSAttribute<String> AVG_TIME_SOS_IN_UDSA = CICSAttribute.create("avgTimeSOSInUDSA", "default", "UAVGTIMESOS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATESTORV slot for the U stem.
     */
    public final static ICICSAttribute<String> URATESTORV = CICSAttribute.create("uratestorv", "default", "URATESTORV", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATEEXTSA slot for the U stem.
     */
    public final static ICICSAttribute<String> URATEEXTSA = CICSAttribute.create("urateextsa", "default", "URATEEXTSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATEEXTSR slot, which closes the U percentage group.
     */
    public final static ICICSAttribute<String> URATEEXTSR = CICSAttribute.create("urateextsr", "default", "URATEEXTSR", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * Opens the S percentage group, with 17 slots in the C order.
     */
    public final static ICICSAttribute<String> PCTSTGSDSA = CICSAttribute.create("pctstgsdsa", "default", "PCTSTGSDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * PPCTSTG slot for the S stem.
     */
    public final static ICICSAttribute<String> PPCTSTGSDSA = CICSAttribute.create("ppctstgsdsa", "default", "PPCTSTGSDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * PCT FREE slot for the S stem.
     */
    public final static ICICSAttribute<String> PCTSFREE = CICSAttribute.create("pctsfree", "default", "PCTSFREE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * PPCT FREE slot, partner of PCTSFREE.
     */
    public final static ICICSAttribute<String> PPCTSFREE = CICSAttribute.create("ppctsfree", "default", "PPCTSFREE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * LPCT FREE slot, last of the S FREE trio.
     */
    public final static ICICSAttribute<String> LPCTSFREE = CICSAttribute.create("lpctsfree", "default", "LPCTSFREE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * PCTLFA slot for the S stem.
     */
    public final static ICICSAttribute<String> PCTLFASDSA = CICSAttribute.create("pctlfasdsa", "default", "PCTLFASDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATEGM slot, a String.
     */
    public final static ICICSAttribute<String> SRATEGM = CICSAttribute.create("srategm", "default", "SRATEGM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATEFM slot, partner of SRATEGM.
     */
    public final static ICICSAttribute<String> SRATEFM = CICSAttribute.create("sratefm", "default", "SRATEFM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * NONIMMGET slot, the S percentage group's only Long.
     */
    public final static ICICSAttribute<Long> SNONIMMGET = CICSAttribute.create("snonimmget", "default", "SNONIMMGET", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * GMF slot for the S stem.
     */
    public final static ICICSAttribute<String> PCTSGMF = CICSAttribute.create("pctsgmf", "default", "PCTSGMF", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * GMP slot, partner of PCTSGMF.
     */
    public final static ICICSAttribute<String> PCTSGMP = CICSAttribute.create("pctsgmp", "default", "PCTSGMP", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * CSH slot for the S stem.
     */
    public final static ICICSAttribute<String> PCTSCSH = CICSAttribute.create("pctscsh", "default", "PCTSCSH", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATECREL slot, the String partner of SMSSCREL.
     */
    public final static ICICSAttribute<String> SRATECREL = CICSAttribute.create("sratecrel", "default", "SRATECREL", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * avgTimeSOSInSDSA maps to SAVGTIMESOS, with the same split naming as the other average-time
     * constants.
     */
    public final static ICICSAttribute<String> AVG_TIME_SOS_IN_SDSA = CICSAttribute.create("avgTimeSOSInSDSA", "default", "SAVGTIMESOS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATESTORV slot for the S stem.
     */
    public final static ICICSAttribute<String> SRATESTORV = CICSAttribute.create("sratestorv", "default", "SRATESTORV", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATEEXTSA slot for the S stem.
     */
    public final static ICICSAttribute<String> SRATEEXTSA = CICSAttribute.create("srateextsa", "default", "SRATEEXTSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATEEXTSR slot, which closes the S percentage group.
     */
    public final static ICICSAttribute<String> SRATEEXTSR = CICSAttribute.create("srateextsr", "default", "SRATEEXTSR", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * Opens the R percentage group, with 17 slots in the C order.
     */
    public final static ICICSAttribute<String> PCTSTGRDSA = CICSAttribute.create("pctstgrdsa", "default", "PCTSTGRDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * PPCTSTG slot for the R stem.
     */
    public final static ICICSAttribute<String> PPCTSTGRDSA = CICSAttribute.create("ppctstgrdsa", "default", "PPCTSTGRDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * PCT FREE slot for the R stem.
     */
    public final static ICICSAttribute<String> PCTRFREE = CICSAttribute.create("pctrfree", "default", "PCTRFREE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * PPCT FREE slot, partner of PCTRFREE.
     */
    public final static ICICSAttribute<String> PPCTRFREE = CICSAttribute.create("ppctrfree", "default", "PPCTRFREE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * LPCT FREE slot, last of the R FREE trio.
     */
    public final static ICICSAttribute<String> LPCTRFREE = CICSAttribute.create("lpctrfree", "default", "LPCTRFREE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * PCTLFA slot for the R stem.
     */
    public final static ICICSAttribute<String> PCTLFARDSA = CICSAttribute.create("pctlfardsa", "default", "PCTLFARDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATEGM slot, a String.
     */
    public final static ICICSAttribute<String> RRATEGM = CICSAttribute.create("rrategm", "default", "RRATEGM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATEFM slot, partner of RRATEGM.
     */
    public final static ICICSAttribute<String> RRATEFM = CICSAttribute.create("rratefm", "default", "RRATEFM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * NONIMMGET slot, the R percentage group's only Long.
     */
    public final static ICICSAttribute<Long> RNONIMMGET = CICSAttribute.create("rnonimmget", "default", "RNONIMMGET", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * GMF slot for the R stem.
     */
    public final static ICICSAttribute<String> PCTRGMF = CICSAttribute.create("pctrgmf", "default", "PCTRGMF", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * GMP slot, partner of PCTRGMF.
     */
    public final static ICICSAttribute<String> PCTRGMP = CICSAttribute.create("pctrgmp", "default", "PCTRGMP", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * CSH slot for the R stem.
     */
    public final static ICICSAttribute<String> PCTRCSH = CICSAttribute.create("pctrcsh", "default", "PCTRCSH", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATECREL slot, the String partner of SMSRCREL.
     */
    public final static ICICSAttribute<String> RRATECREL = CICSAttribute.create("rratecrel", "default", "RRATECREL", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * avgTimeSOSInRDSA maps to RAVGTIMESOS.
     */
    public final static ICICSAttribute<String> AVG_TIME_SOS_IN_RDSA = CICSAttribute.create("avgTimeSOSInRDSA", "default", "RAVGTIMESOS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATESTORV slot for the R stem.
     */
    public final static ICICSAttribute<String> RRATESTORV = CICSAttribute.create("rratestorv", "default", "RRATESTORV", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATEEXTSA slot for the R stem.
     */
    public final static ICICSAttribute<String> RRATEEXTSA = CICSAttribute.create("rrateextsa", "default", "RRATEEXTSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATEEXTSR slot, which closes the R percentage group.
     */
    public final static ICICSAttribute<String> RRATEEXTSR = CICSAttribute.create("rrateextsr", "default", "RRATEEXTSR", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * Opens the EC percentage group. The two-letter stem appears inside each token, as in
     * PCTECFREE and ECRATEGM.
     */
    public final static ICICSAttribute<String> PCTSTGECDSA = CICSAttribute.create("pctstgecdsa", "default", "PCTSTGECDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * PPCTSTG slot for the EC stem.
     */
    public final static ICICSAttribute<String> PPCTSTGECDSA = CICSAttribute.create("ppctstgecdsa", "default", "PPCTSTGECDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * PCT FREE slot for the EC stem.
     */
    public final static ICICSAttribute<String> PCTECFREE = CICSAttribute.create("pctecfree", "default", "PCTECFREE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * PPCT FREE slot, partner of PCTECFREE.
     */
    public final static ICICSAttribute<String> PPCTECFREE = CICSAttribute.create("ppctecfree", "default", "PPCTECFREE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * LPCT FREE slot, last of the EC FREE trio.
     */
    public final static ICICSAttribute<String> LPCTECFREE = CICSAttribute.create("lpctecfree", "default", "LPCTECFREE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * PCTLFA slot for the EC stem.
     */
    public final static ICICSAttribute<String> PCTLFAECDSA = CICSAttribute.create("pctlfaecdsa", "default", "PCTLFAECDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATEGM slot, a String.
     */
    public final static ICICSAttribute<String> ECRATEGM = CICSAttribute.create("ecrategm", "default", "ECRATEGM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATEFM slot, partner of ECRATEGM.
     */
    public final static ICICSAttribute<String> ECRATEFM = CICSAttribute.create("ecratefm", "default", "ECRATEFM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * NONIMMGET slot, the EC percentage group's only Long.
     */
    public final static ICICSAttribute<Long> ECNONIMMGET = CICSAttribute.create("ecnonimmget", "default", "ECNONIMMGET", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * GMF slot for the EC stem.
     */
    public final static ICICSAttribute<String> PCTECGMF = CICSAttribute.create("pctecgmf", "default", "PCTECGMF", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * GMP slot, partner of PCTECGMF.
     */
    public final static ICICSAttribute<String> PCTECGMP = CICSAttribute.create("pctecgmp", "default", "PCTECGMP", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * CSH slot for the EC stem.
     */
    public final static ICICSAttribute<String> PCTECCSH = CICSAttribute.create("pcteccsh", "default", "PCTECCSH", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATECREL slot, the String partner of SMSECCREL.
     */
    public final static ICICSAttribute<String> ECRATECREL = CICSAttribute.create("ecratecrel", "default", "ECRATECREL", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * avgTimeSOSInECDSA maps to ECAVGTIMESOS.
     */
    public final static ICICSAttribute<String> AVG_TIME_SOS_IN_ECDSA = CICSAttribute.create("avgTimeSOSInECDSA", "default", "ECAVGTIMESOS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATESTORV slot for the EC stem.
     */
    public final static ICICSAttribute<String> ECRATESTORV = CICSAttribute.create("ecratestorv", "default", "ECRATESTORV", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATEEXTSA slot for the EC stem.
     */
    public final static ICICSAttribute<String> ECRATEEXTSA = CICSAttribute.create("ecrateextsa", "default", "ECRATEEXTSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATEEXTSR slot, which closes the EC percentage group.
     */
    public final static ICICSAttribute<String> ECRATEEXTSR = CICSAttribute.create("ecrateextsr", "default", "ECRATEEXTSR", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * Opens the EU percentage group, with 17 slots in the C order.
     */
    public final static ICICSAttribute<String> PCTSTGEUDSA = CICSAttribute.create("pctstgeudsa", "default", "PCTSTGEUDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * PPCTSTG slot for the EU stem.
     */
    public final static ICICSAttribute<String> PPCTSTGEUDSA = CICSAttribute.create("ppctstgeudsa", "default", "PPCTSTGEUDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * PCT FREE slot for the EU stem.
     */
    public final static ICICSAttribute<String> PCTEUFREE = CICSAttribute.create("pcteufree", "default", "PCTEUFREE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * PPCT FREE slot, partner of PCTEUFREE.
     */
    public final static ICICSAttribute<String> PPCTEUFREE = CICSAttribute.create("ppcteufree", "default", "PPCTEUFREE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * LPCT FREE slot, last of the EU FREE trio.
     */
    public final static ICICSAttribute<String> LPCTEUFREE = CICSAttribute.create("lpcteufree", "default", "LPCTEUFREE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * PCTLFA slot for the EU stem.
     */
    public final static ICICSAttribute<String> PCTLFAEUDSA = CICSAttribute.create("pctlfaeudsa", "default", "PCTLFAEUDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATEGM slot, a String.
     */
    public final static ICICSAttribute<String> EURATEGM = CICSAttribute.create("eurategm", "default", "EURATEGM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATEFM slot, partner of EURATEGM.
     */
    public final static ICICSAttribute<String> EURATEFM = CICSAttribute.create("euratefm", "default", "EURATEFM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * NONIMMGET slot, the EU percentage group's only Long.
     */
    public final static ICICSAttribute<Long> EUNONIMMGET = CICSAttribute.create("eunonimmget", "default", "EUNONIMMGET", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * GMF slot for the EU stem.
     */
    public final static ICICSAttribute<String> PCTEUGMF = CICSAttribute.create("pcteugmf", "default", "PCTEUGMF", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * GMP slot, partner of PCTEUGMF.
     */
    public final static ICICSAttribute<String> PCTEUGMP = CICSAttribute.create("pcteugmp", "default", "PCTEUGMP", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * CSH slot for the EU stem.
     */
    public final static ICICSAttribute<String> PCTEUCSH = CICSAttribute.create("pcteucsh", "default", "PCTEUCSH", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATECREL slot, the String partner of SMSEUCREL.
     */
    public final static ICICSAttribute<String> EURATECREL = CICSAttribute.create("euratecrel", "default", "EURATECREL", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * avgTimeSOSInEUDSA maps to EUAVGTIMESOS.
     */
    public final static ICICSAttribute<String> AVG_TIME_SOS_IN_EUDSA = CICSAttribute.create("avgTimeSOSInEUDSA", "default", "EUAVGTIMESOS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATESTORV slot for the EU stem.
     */
    public final static ICICSAttribute<String> EURATESTORV = CICSAttribute.create("euratestorv", "default", "EURATESTORV", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATEEXTSA slot for the EU stem.
     */
    public final static ICICSAttribute<String> EURATEEXTSA = CICSAttribute.create("eurateextsa", "default", "EURATEEXTSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATEEXTSR slot, which closes the EU percentage group.
     */
    public final static ICICSAttribute<String> EURATEEXTSR = CICSAttribute.create("eurateextsr", "default", "EURATEEXTSR", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * Opens the ES percentage group, with 17 slots in the C order.
     */
    public final static ICICSAttribute<String> PCTSTGESDSA = CICSAttribute.create("pctstgesdsa", "default", "PCTSTGESDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * PPCTSTG slot for the ES stem.
     */
    public final static ICICSAttribute<String> PPCTSTGESDSA = CICSAttribute.create("ppctstgesdsa", "default", "PPCTSTGESDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * PCT FREE slot for the ES stem.
     */
    public final static ICICSAttribute<String> PCTESFREE = CICSAttribute.create("pctesfree", "default", "PCTESFREE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * PPCT FREE slot, partner of PCTESFREE.
     */
    public final static ICICSAttribute<String> PPCTESFREE = CICSAttribute.create("ppctesfree", "default", "PPCTESFREE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * LPCT FREE slot, last of the ES FREE trio.
     */
    public final static ICICSAttribute<String> LPCTESFREE = CICSAttribute.create("lpctesfree", "default", "LPCTESFREE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * PCTLFA slot for the ES stem.
     */
    public final static ICICSAttribute<String> PCTLFAESDSA = CICSAttribute.create("pctlfaesdsa", "default", "PCTLFAESDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATEGM slot, a String.
     */
    public final static ICICSAttribute<String> ESRATEGM = CICSAttribute.create("esrategm", "default", "ESRATEGM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATEFM slot, partner of ESRATEGM.
     */
    public final static ICICSAttribute<String> ESRATEFM = CICSAttribute.create("esratefm", "default", "ESRATEFM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * NONIMMGET slot, the ES percentage group's only Long.
     */
    public final static ICICSAttribute<Long> ESNONIMMGET = CICSAttribute.create("esnonimmget", "default", "ESNONIMMGET", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * GMF slot for the ES stem.
     */
    public final static ICICSAttribute<String> PCTESGMF = CICSAttribute.create("pctesgmf", "default", "PCTESGMF", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * GMP slot, partner of PCTESGMF.
     */
    public final static ICICSAttribute<String> PCTESGMP = CICSAttribute.create("pctesgmp", "default", "PCTESGMP", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * CSH slot for the ES stem.
     */
    public final static ICICSAttribute<String> PCTESCSH = CICSAttribute.create("pctescsh", "default", "PCTESCSH", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATECREL slot, the String partner of SMSESCREL.
     */
    public final static ICICSAttribute<String> ESRATECREL = CICSAttribute.create("esratecrel", "default", "ESRATECREL", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * avgTimeSOSInESDSA maps to ESAVGTIMESOS.
     */
    public final static ICICSAttribute<String> AVG_TIME_SOS_IN_ESDSA = CICSAttribute.create("avgTimeSOSInESDSA", "default", "ESAVGTIMESOS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATESTORV slot for the ES stem.
     */
    public final static ICICSAttribute<String> ESRATESTORV = CICSAttribute.create("esratestorv", "default", "ESRATESTORV", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATEEXTSA slot for the ES stem.
     */
    public final static ICICSAttribute<String> ESRATEEXTSA = CICSAttribute.create("esrateextsa", "default", "ESRATEEXTSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATEEXTSR slot, which closes the ES percentage group.
     */
    public final static ICICSAttribute<String> ESRATEEXTSR = CICSAttribute.create("esrateextsr", "default", "ESRATEEXTSR", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * Opens the ER percentage group, the last of the eight 17-slot groups.
     */
    public final static ICICSAttribute<String> PCTSTGERDSA = CICSAttribute.create("pctstgerdsa", "default", "PCTSTGERDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * PPCTSTG slot for the ER stem.
     */
    public final static ICICSAttribute<String> PPCTSTGERDSA = CICSAttribute.create("ppctstgerdsa", "default", "PPCTSTGERDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * PCT FREE slot for the ER stem.
     */
    public final static ICICSAttribute<String> PCTERFREE = CICSAttribute.create("pcterfree", "default", "PCTERFREE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * PPCT FREE slot, partner of PCTERFREE.
     */
    public final static ICICSAttribute<String> PPCTERFREE = CICSAttribute.create("ppcterfree", "default", "PPCTERFREE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * LPCT FREE slot, last of the ER FREE trio.
     */
    public final static ICICSAttribute<String> LPCTERFREE = CICSAttribute.create("lpcterfree", "default", "LPCTERFREE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * PCTLFA slot for the ER stem.
     */
    public final static ICICSAttribute<String> PCTLFAERDSA = CICSAttribute.create("pctlfaerdsa", "default", "PCTLFAERDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATEGM slot, a String.
     */
    public final static ICICSAttribute<String> ERRATEGM = CICSAttribute.create("errategm", "default", "ERRATEGM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATEFM slot, partner of ERRATEGM.
     */
    public final static ICICSAttribute<String> ERRATEFM = CICSAttribute.create("erratefm", "default", "ERRATEFM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * NONIMMGET slot, the ER percentage group's only Long.
     */
    public final static ICICSAttribute<Long> ERNONIMMGET = CICSAttribute.create("ernonimmget", "default", "ERNONIMMGET", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * GMF slot for the ER stem.
     */
    public final static ICICSAttribute<String> PCTERGMF = CICSAttribute.create("pctergmf", "default", "PCTERGMF", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * GMP slot, partner of PCTERGMF.
     */
    public final static ICICSAttribute<String> PCTERGMP = CICSAttribute.create("pctergmp", "default", "PCTERGMP", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * CSH slot for the ER stem.
     */
    public final static ICICSAttribute<String> PCTERCSH = CICSAttribute.create("pctercsh", "default", "PCTERCSH", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATECREL slot, the String partner of SMSERCREL.
     */
    public final static ICICSAttribute<String> ERRATECREL = CICSAttribute.create("erratecrel", "default", "ERRATECREL", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * avgTimeSOSInERDSA maps to ERAVGTIMESOS.
     */
    public final static ICICSAttribute<String> AVG_TIME_SOS_IN_ERDSA = CICSAttribute.create("avgTimeSOSInERDSA", "default", "ERAVGTIMESOS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATESTORV slot for the ER stem.
     */
    public final static ICICSAttribute<String> ERRATESTORV = CICSAttribute.create("erratestorv", "default", "ERRATESTORV", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATEEXTSA slot for the ER stem.
     */
    public final static ICICSAttribute<String> ERRATEEXTSA = CICSAttribute.create("errateextsa", "default", "ERRATEEXTSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * RATEEXTSR slot. This is the last constant whose seventh create argument is null; every
     * constant after it names a CICSRelease.
     */
    public final static ICICSAttribute<String> ERRATEEXTSR = CICSAttribute.create("errateextsr", "default", "ERRATEEXTSR", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * The first constant whose seventh create argument is CICSRelease.e630 rather than null. It is
     * a String with a NONE hint, and one of only two e630 constants.
     */
    public final static ICICSAttribute<String> SMSTMWAITMVS = CICSAttribute.create("smstmwaitmvs", "default", "SMSTMWAITMVS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e630, null);

    /**
     * The Long partner of SMSTMWAITMVS, with the same e630 tag; the two share the WAITMVS ending.
     */
    public final static ICICSAttribute<Long> SMSRQWAITMVS = CICSAttribute.create("smsrqwaitmvs", "default", "SMSRQWAITMVS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e630, null);

    /**
     * Starts the CICSRelease.e650 block. It is typed by the nested SmsmemlimsrcValue class with no
     * hint, and is followed by SMSMEMLIMIT, whose hint adds an "N/A" special value.
     */
    public final static ICICSAttribute<IGlobalDynamicStorageArea.SmsmemlimsrcValue> SMSMEMLIMSRC = CICSAttribute.create("smsmemlimsrc", "default", "SMSMEMLIMSRC", IGlobalDynamicStorageArea.SmsmemlimsrcValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e650, null);
	
	/**
	 * The current setting of the total memory limit.
	 */
    public final static ICICSAttribute<Long> SMSMEMLIMIT = CICSAttribute.create("smsmemlimit", "default", "SMSMEMLIMIT", Long.class, new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, CICSRelease.e650, null);

    /**
     * An e650 Long with the plain full-range hint, unlike the attributeHint used by SMSMEMLIMIT
     * just before it.
     */
    public final static ICICSAttribute<Long> SMSGETSTORSZ = CICSAttribute.create("smsgetstorsz", "default", "SMSGETSTORSZ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);

    /**
     * An e650 Long that pairs with the HWM-prefixed SMSHWMASACT below.
     */
    public final static ICICSAttribute<Long> SMSASACTIVE = CICSAttribute.create("smsasactive", "default", "SMSASACTIVE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);

    /**
     * The HWM-prefixed partner of SMSASACTIVE, with the same Long type and e650 tag.
     */
    public final static ICICSAttribute<Long> SMSHWMASACT = CICSAttribute.create("smshwmasact", "default", "SMSHWMASACT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);

    /**
     * Pairs with SMSHWMGDSAAC below, just as SMSASACTIVE pairs with SMSHWMASACT.
     */
    public final static ICICSAttribute<Long> SMSGDSAACTIV = CICSAttribute.create("smsgdsaactiv", "default", "SMSGDSAACTIV", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);

    /**
     * The HWM-prefixed partner of SMSGDSAACTIV; its CICS name ends in AAC rather than ACTIV.
     */
    public final static ICICSAttribute<Long> SMSHWMGDSAAC = CICSAttribute.create("smshwmgdsaac", "default", "SMSHWMGDSAAC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);

    /**
     * An e650 Long that shares the SMSATBCUSH stem with SMSATBCUSHLI below. The two constants
     * differ in type despite the common stem.
     */
    public final static ICICSAttribute<Long> SMSATBCUSHRE = CICSAttribute.create("smsatbcushre", "default", "SMSATBCUSHRE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);

    /**
     * The only String attribute in this file with a length hint: CICSAttributeHint.maxLength(8)
     * declares an eight-character limit. Every other String attribute here uses
     * CICSAttributeHint.NONE.
     */
    public final static ICICSAttribute<String> SMSATBCUSHLI = CICSAttribute.create("smsatbcushli", "default", "SMSATBCUSHLI", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e650, null);

    /**
     * Opens the GC group, which reuses most slot suffixes of the older groups but is split by
     * release. The size, request, suspension, SOS, subpool and violation slots carry e650 here,
     * while CSIZE, CREL, FSTG, the two free-storage marks and LFA are declared later with e670.
     */
    public final static ICICSAttribute<Long> SMSGCDSASZ = CICSAttribute.create("smsgcdsasz", "default", "SMSGCDSASZ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);

    /**
     * Second GC slot, with HWM before the GC stem as in the older groups.
     */
    public final static ICICSAttribute<Long> SMSHWMGCDSA = CICSAttribute.create("smshwmgcdsa", "default", "SMSHWMGCDSA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);

    /**
     * GMREQ slot of the GC group, tagged e650.
     */
    public final static ICICSAttribute<Long> SMSGCGMREQ = CICSAttribute.create("smsgcgmreq", "default", "SMSGCGMREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);

    /**
     * FMREQ slot, partner of SMSGCGMREQ.
     */
    public final static ICICSAttribute<Long> SMSGCFMREQ = CICSAttribute.create("smsgcfmreq", "default", "SMSGCFMREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);

    /**
     * ASR slot, followed by DSR as in the other groups.
     */
    public final static ICICSAttribute<Long> SMSGCASR = CICSAttribute.create("smsgcasr", "default", "SMSGCASR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);

    /**
     * DSR slot of the GC group, a Long with the full-range hint.
     */
    public final static ICICSAttribute<Long> SMSGCDSR = CICSAttribute.create("smsgcdsr", "default", "SMSGCDSR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);

    /**
     * CRISS slot of the GC group.
     */
    public final static ICICSAttribute<Long> SMSGCCRISS = CICSAttribute.create("smsgccriss", "default", "SMSGCCRISS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);

    /**
     * UCSS slot. In this group a separate CSS slot, SMSGCCSS, follows it.
     */
    public final static ICICSAttribute<Long> SMSGCUCSS = CICSAttribute.create("smsgcucss", "default", "SMSGCUCSS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);

    /**
     * A CSS slot with no counterpart in the eight older groups. The GUDSA and GSDSA groups later
     * have one too, mapped to SMSGUCSS and SMSGSCSS.
     */
    public final static ICICSAttribute<Long> SMSGCCSS = CICSAttribute.create("smsgccss", "default", "SMSGCCSS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);

    /**
     * HWMSS slot of the GC group.
     */
    public final static ICICSAttribute<Long> SMSGCHWMSS = CICSAttribute.create("smsgchwmss", "default", "SMSGCHWMSS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);

    /**
     * PWWS slot, a Long with the full-range hint.
     */
    public final static ICICSAttribute<Long> SMSGCPWWS = CICSAttribute.create("smsgcpwws", "default", "SMSGCPWWS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);

    /**
     * SOS slot. It comes before TSOS here, the reverse of the older groups, where TSOS comes
     * first.
     */
    public final static ICICSAttribute<Long> SMSGCSOS = CICSAttribute.create("smsgcsos", "default", "SMSGCSOS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);

    /**
     * TSOS slot and the GC group's String member, with a NONE hint.
     */
    public final static ICICSAttribute<String> SMSGCTSOS = CICSAttribute.create("smsgctsos", "default", "SMSGCTSOS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e650, null);

    /**
     * CSUBP slot of the GC group.
     */
    public final static ICICSAttribute<Long> SMSGCCSUBP = CICSAttribute.create("smsgccsubp", "default", "SMSGCCSUBP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);

    /**
     * SV slot, the last GC storage slot tagged e650.
     */
    public final static ICICSAttribute<Long> SMSGCSV = CICSAttribute.create("smsgcsv", "default", "SMSGCSV", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);

    /**
     * Opens the GC percentage fields. Unlike PCTSTGCDSA and its peers, it has a descriptive Java
     * name and the camel-case property percent64BitStorageInGCDSA, mapped to the CICS name
     * PCTSTGGCDSA.
     */
    public final static ICICSAttribute<String> PERCENT_64_BIT_STORAGE_IN_GCDSA = CICSAttribute.create("percent64BitStorageInGCDSA", "default", "PCTSTGGCDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e650, null);

    /**
     * Returns to the older naming, where the field name, the lowercase property and the CICS name
     * are the same token. Its partner is PERCENT_64_BIT_STORAGE_IN_GCDSA above.
     */
    public final static ICICSAttribute<String> PPCTSTGGCDSA = CICSAttribute.create("ppctstggcdsa", "default", "PPCTSTGGCDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e650, null);

    /**
     * RATEGM slot for the GC stem, a String tagged e650.
     */
    public final static ICICSAttribute<String> GCRATEGM = CICSAttribute.create("gcrategm", "default", "GCRATEGM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e650, null);

    /**
     * RATEFM slot, partner of GCRATEGM.
     */
    public final static ICICSAttribute<String> GCRATEFM = CICSAttribute.create("gcratefm", "default", "GCRATEFM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e650, null);

    /**
     * NONIMMGET slot, the only Long among the GC percentage and rate fields.
     */
    public final static ICICSAttribute<Long> GCNONIMMGET = CICSAttribute.create("gcnonimmget", "default", "GCNONIMMGET", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);

    /**
     * GMF slot for the GC stem, a String with a NONE hint.
     */
    public final static ICICSAttribute<String> PCTGCGMF = CICSAttribute.create("pctgcgmf", "default", "PCTGCGMF", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e650, null);

    /**
     * GMP slot, partner of PCTGCGMF.
     */
    public final static ICICSAttribute<String> PCTGCGMP = CICSAttribute.create("pctgcgmp", "default", "PCTGCGMP", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e650, null);

    /**
     * The camel-case property avgTimeSOSInGCDSA maps to GCAVGTIMESOS, the same split naming as
     * AVG_TIME_SOS_IN_CDSA.
     */
    public final static ICICSAttribute<String> AVG_TIME_SOS_IN_GCDSA = CICSAttribute.create("avgTimeSOSInGCDSA", "default", "GCAVGTIMESOS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e650, null);

    /**
     * RATESTORV slot, the last GC percentage-group constant, a String tagged e650.
     */
    public final static ICICSAttribute<String> GCRATESTORV = CICSAttribute.create("gcratestorv", "default", "GCRATESTORV", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e650, null);

    /**
     * First of three SMSSOS-prefixed value-class attributes (ABAR, ALINE, BLINE), each with its
     * own nested class in IGlobalDynamicStorageArea and a NONE hint. They are separate from
     * SMSSOSSTATUS near the top, which has no release tag.
     */
    public final static ICICSAttribute<IGlobalDynamicStorageArea.SmssosabarValue> SMSSOSABAR = CICSAttribute.create("smssosabar", "default", "SMSSOSABAR", IGlobalDynamicStorageArea.SmssosabarValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e650, null);

    /**
     * Second of the three, typed SmssosalineValue.
     */
    public final static ICICSAttribute<IGlobalDynamicStorageArea.SmssosalineValue> SMSSOSALINE = CICSAttribute.create("smssosaline", "default", "SMSSOSALINE", IGlobalDynamicStorageArea.SmssosalineValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e650, null);

    /**
     * Third of the three and the last e650 constant before the e670 block.
     */
    public final static ICICSAttribute<IGlobalDynamicStorageArea.SmssosblineValue> SMSSOSBLINE = CICSAttribute.create("smssosbline", "default", "SMSSOSBLINE", IGlobalDynamicStorageArea.SmssosblineValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e650, null);

    /**
     * Starts the CICSRelease.e670 block with a run of Long attributes using full-range hints,
     * several of which share the SMSLV prefix.
     */
    public final static ICICSAttribute<Long> SMSLVABYTES = CICSAttribute.create("smslvabytes", "default", "SMSLVABYTES", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

    /**
     * Built like SMSLVABYTES; only the letter before BYTES differs, so check the exact name when
     * wiring a getter.
     */
    public final static ICICSAttribute<Long> SMSLVHBYTES = CICSAttribute.create("smslvhbytes", "default", "SMSLVHBYTES", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

    /**
     * Third of the SMSLV…BYTES trio (A, H, G).
     */
    public final static ICICSAttribute<Long> SMSLVGBYTES = CICSAttribute.create("smslvgbytes", "default", "SMSLVGBYTES", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

    /**
     * An e670 Long in the SMSLV run, ending in NMOMBS.
     */
    public final static ICICSAttribute<Long> SMSLVNMOMBS = CICSAttribute.create("smslvnmombs", "default", "SMSLVNMOMBS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

    /**
     * An e670 Long with the SMSHV prefix, paired by prefix with SMSHVGAXSTS below.
     */
    public final static ICICSAttribute<Long> SMSHVAXSLTS = CICSAttribute.create("smshvaxslts", "default", "SMSHVAXSLTS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

    /**
     * Second SMSHV constant, Long typed.
     */
    public final static ICICSAttribute<Long> SMSHVGAXSTS = CICSAttribute.create("smshvgaxsts", "default", "SMSHVGAXSTS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

    /**
     * Starts the SMSLVSHR trio (BTS, GBS, NMO), all Longs tagged e670.
     */
    public final static ICICSAttribute<Long> SMSLVSHRBTS = CICSAttribute.create("smslvshrbts", "default", "SMSLVSHRBTS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

    /**
     * Second of the SMSLVSHR trio.
     */
    public final static ICICSAttribute<Long> SMSLVSHRGBS = CICSAttribute.create("smslvshrgbs", "default", "SMSLVSHRGBS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

    /**
     * Third of the SMSLVSHR trio.
     */
    public final static ICICSAttribute<Long> SMSLVSHRNMO = CICSAttribute.create("smslvshrnmo", "default", "SMSLVSHRNMO", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

    /**
     * An SMSFRMG-prefixed Long, paired with SMSFRMGFLSZ.
     */
    public final static ICICSAttribute<Long> SMSFRMGRDFL = CICSAttribute.create("smsfrmgrdfl", "default", "SMSFRMGRDFL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

    /**
     * Partner of SMSFRMGRDFL, with the same type and tag.
     */
    public final static ICICSAttribute<Long> SMSFRMGFLSZ = CICSAttribute.create("smsfrmgflsz", "default", "SMSFRMGFLSZ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

    /**
     * Pairs with SMSHGDSAALC. The prefix there is a single H, not the HWM used in most other
     * pairs.
     */
    public final static ICICSAttribute<Long> SMSGDSAALOC = CICSAttribute.create("smsgdsaaloc", "default", "SMSGDSAALOC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

    /**
     * The H-prefixed partner of SMSGDSAALOC; its name ends in ALC, not ALOC.
     */
    public final static ICICSAttribute<Long> SMSHGDSAALC = CICSAttribute.create("smshgdsaalc", "default", "SMSHGDSAALC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

    /**
     * Pairs with SMSHPGSNREAL, which also uses a single H prefix.
     */
    public final static ICICSAttribute<Long> SMSPGSINREAL = CICSAttribute.create("smspgsinreal", "default", "SMSPGSINREAL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

    /**
     * Partner of SMSPGSINREAL; it spells PGSN where its partner has PGSIN.
     */
    public final static ICICSAttribute<Long> SMSHPGSNREAL = CICSAttribute.create("smshpgsnreal", "default", "SMSHPGSNREAL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

    /**
     * An e670 Long whose SMSLRG prefix is shared with SMSLRGPGBNRL.
     */
    public final static ICICSAttribute<Long> SMSLRGMEMOBJ = CICSAttribute.create("smslrgmemobj", "default", "SMSLRGMEMOBJ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

    /**
     * Second SMSLRG constant, Long typed.
     */
    public final static ICICSAttribute<Long> SMSLRGPGBNRL = CICSAttribute.create("smslrgpgbnrl", "default", "SMSLRGPGBNRL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

    /**
     * Resumes the GC group with its CSIZE slot, tagged e670 while the earlier GC slots carry e650.
     */
    public final static ICICSAttribute<Long> SMSGCCSIZE = CICSAttribute.create("smsgccsize", "default", "SMSGCCSIZE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

    /**
     * CREL slot of the GC group, tagged e670.
     */
    public final static ICICSAttribute<Long> SMSGCCREL = CICSAttribute.create("smsgccrel", "default", "SMSGCCREL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

    /**
     * FSTG slot of the GC group.
     */
    public final static ICICSAttribute<Long> SMSGCFSTG = CICSAttribute.create("smsgcfstg", "default", "SMSGCFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

    /**
     * Puts HWM before the GC stem, unlike SMSCHWMFSTG, where it follows the stem.
     */
    public final static ICICSAttribute<Long> SMSHWMGCFSTG = CICSAttribute.create("smshwmgcfstg", "default", "SMSHWMGCFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

    /**
     * Same reordering for the LWM slot, compared with SMSCLWMFSTG.
     */
    public final static ICICSAttribute<Long> SMSLWMGCFSTG = CICSAttribute.create("smslwmgcfstg", "default", "SMSLWMGCFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

    /**
     * LFA slot, the last GC storage slot.
     */
    public final static ICICSAttribute<Long> SMSGCLFA = CICSAttribute.create("smsgclfa", "default", "SMSGCLFA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

    /**
     * The G counterpart of SMSDSATOTAL and SMSEDSATOTAL near the top, but tagged e670.
     */
    public final static ICICSAttribute<Long> SMSGDSATOTAL = CICSAttribute.create("smsgdsatotal", "default", "SMSGDSATOTAL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

    /**
     * The G counterpart of SMSHWMDSATOT and SMSHWMEDSATO. The ETDSA constants, each with Javadoc,
     * follow.
     */
    public final static ICICSAttribute<Long> SMSHWMGDSATO = CICSAttribute.create("smshwmgdsato", "default", "SMSHWMGDSATO", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	
	/**
	 * The current size of ETDSA. This field shows the total amount of storage
	 * allocated for ETDSAs.
	 */
    public final static ICICSAttribute<Long> SMSETDSASZ = CICSAttribute.create("smsetdsasz", "default", "SMSETDSASZ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	
	/**
	 * The amount of storage in the high water mark within the ETDSA.
	 */
    public final static ICICSAttribute<Long> SMSHWMETDSA = CICSAttribute.create("smshwmetdsa", "default", "SMSHWMETDSA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	
	/**
	 * The amount of storage in the cushion held in reserve within the ETDSA.
	 */
    public final static ICICSAttribute<Long> SMSETCSIZE = CICSAttribute.create("smsetcsize", "default", "SMSETCSIZE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	
	/**
	 * The total number of GETMAIN requests issued within the ETDSA.
	 */
    public final static ICICSAttribute<Long> SMSETGMREQ = CICSAttribute.create("smsetgmreq", "default", "SMSETGMREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	
	/**
	 * The total number of FREEMAIN requests issued within the ETDSA.
	 */
    public final static ICICSAttribute<Long> SMSETFMREQ = CICSAttribute.create("smsetfmreq", "default", "SMSETFMREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	
	/**
	 * The total number of subpools added within the ETDSA.
	 */
    public final static ICICSAttribute<Long> SMSETASR = CICSAttribute.create("smsetasr", "default", "SMSETASR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	
	/**
	 * The total number of subpools deleted within the ETDSA.
	 */
    public final static ICICSAttribute<Long> SMSETDSR = CICSAttribute.create("smsetdsr", "default", "SMSETDSR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	
	/**
	 * The total number of insufficient storage conditions that have occurred in the
	 * ETDSA.
	 */
    public final static ICICSAttribute<Long> SMSETCRISS = CICSAttribute.create("smsetcriss", "default", "SMSETCRISS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	
	/**
	 * The total number of GETMAIN requests for ETDSA suspended because of
	 * insufficient storage conditions.
	 */
    public final static ICICSAttribute<Long> SMSETUCSS = CICSAttribute.create("smsetucss", "default", "SMSETUCSS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	
	/**
	 * The peak number of suspended GETMAINs for ETDSA logged during the period of
	 * statistics gathering.
	 */
    public final static ICICSAttribute<Long> SMSETHWMSS = CICSAttribute.create("smsethwmss", "default", "SMSETHWMSS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	
	/**
	 * Purged Waits - SMSETPWWS - (numeric) The number of times that ETDSA GETMAINs
	 * were suspended but were subsequently purged by the issuing task.
	 */
    public final static ICICSAttribute<Long> SMSETPWWS = CICSAttribute.create("smsetpwws", "default", "SMSETPWWS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	
	/**
	 * The number of times that the ETDSA cushion was released.
	 */
    public final static ICICSAttribute<Long> SMSETCREL = CICSAttribute.create("smsetcrel", "default", "SMSETCREL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	
	/**
	 * The total time of suspended GETMAIN operations for ETDSA during the monitoring
	 * interval.
	 */
    public final static ICICSAttribute<String> SMSETTSOS = CICSAttribute.create("smsettsos", "default", "SMSETTSOS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);
	
	/**
	 * The total number of times ETDSA became short on storage.
	 */
    public final static ICICSAttribute<Long> SMSETSOS = CICSAttribute.create("smsetsos", "default", "SMSETSOS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	
	/**
	 * The total number of subpools (including the cushion) for the ETDSA.
	 */
    public final static ICICSAttribute<Long> SMSETCSUBP = CICSAttribute.create("smsetcsubp", "default", "SMSETCSUBP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	
	/**
	 * The amount of currently free storage within the ETDSA free areas.
	 */
    public final static ICICSAttribute<Long> SMSETFSTG = CICSAttribute.create("smsetfstg", "default", "SMSETFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	
	/**
	 * The peak amount of storage that was available within the ETDSA during the
	 * period of statistics gathering.
	 */
    public final static ICICSAttribute<Long> SMSETHWMFSTG = CICSAttribute.create("smsethwmfstg", "default", "SMSETHWMFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	
	/**
	 * The lowest amount of storage that was available within ETDSA free areas during
	 * the period of statistics gathering.
	 */
    public final static ICICSAttribute<Long> SMSETLWMFSTG = CICSAttribute.create("smsetlwmfstg", "default", "SMSETLWMFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	
	/**
	 * The largest free area within the ETDSA during the period of statistics
	 * gathering.
	 */
    public final static ICICSAttribute<Long> SMSETLFA = CICSAttribute.create("smsetlfa", "default", "SMSETLFA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	
	/**
	 * The total number of storage violations in the ETDSA that were detected during
	 * the period of statistics gathering.
	 */
    public final static ICICSAttribute<Long> SMSETSV = CICSAttribute.create("smsetsv", "default", "SMSETSV", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	
	/**
	 * The total number of extended storage areas allocated.
	 */
    public final static ICICSAttribute<Long> SMSETEXTS = CICSAttribute.create("smsetexts", "default", "SMSETEXTS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	
	/**
	 * The total number of additional extents obtained.
	 */
    public final static ICICSAttribute<Long> SMSETEXTSA = CICSAttribute.create("smsetextsa", "default", "SMSETEXTSA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	
	/**
	 * The total number of extended storage segments removed.
	 */
    public final static ICICSAttribute<Long> SMSETEXTSR = CICSAttribute.create("smsetextsr", "default", "SMSETEXTSR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

    /**
     * Like SMSMEMLIMIT, its hint comes from attributeHint and combines the full long range with a
     * special value built by s from the text "N/A" and ICICSAttributeConstants.NA_CODE.
     * SMSDSALIMIT and SMSEDSALIMIT, by contrast, use a plain range.
     */
    public final static ICICSAttribute<Long> SMSGDSALIMIT = CICSAttribute.create("smsgdsalimit", "default", "SMSGDSALIMIT", Long.class, new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, CICSRelease.e670, null);
	
	/**
	 * Percentage storage in use (ETDSA) - The percentage of the allocated ETDSA
	 * storage that is currently in use.
	 */
    public final static ICICSAttribute<String> PCTSTGETDSA = CICSAttribute.create("pctstgetdsa", "default", "PCTSTGETDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);
	
	/**
	 * Percentage peak storage in use (ETDSA) - The percentage of the peak allocated
	 * ETDSA storage that is currently in use.
	 */
    public final static ICICSAttribute<String> PPCTSTGETDSA = CICSAttribute.create("ppctstgetdsa", "default", "PPCTSTGETDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);
	
	/**
	 * Percent amount left free (ETDSA) - The average value as a percentage of the
	 * allocated ETDSA storage that is currently unused.
	 */
    public final static ICICSAttribute<String> PCTETFREE = CICSAttribute.create("pctetfree", "default", "PCTETFREE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);
	
	/**
	 * Percent peak amount left free (ETDSA) - The average value as a percentage of
	 * the maximum allocated ETDSA storage that is currently unused.
	 */
    public final static ICICSAttribute<String> PPCTETFREE = CICSAttribute.create("ppctetfree", "default", "PPCTETFREE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);
	
	/**
	 * Largest percent amount left free (ETDSA) - The maximum value as a percentage
	 * of the allocated ETDSA storage that was unused at sampling times.
	 */
    public final static ICICSAttribute<String> LPCTETFREE = CICSAttribute.create("lpctetfree", "default", "LPCTETFREE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);
	
	/**
	 * Percentage of free storage that is not contiguous (ETDSA) - The average value
	 * as a percentage of the allocated ETDSA storage that is not contiguous at
	 * sampling times.
	 */
    public final static ICICSAttribute<String> PCTLFAETDSA = CICSAttribute.create("pctlfaetdsa", "default", "PCTLFAETDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);
	
	/**
	 * GETMAIN rate (ETDSA) - The number of GETMAIN requests for ETDSA storage per
	 * second.
	 */
    public final static ICICSAttribute<String> ETRATEGM = CICSAttribute.create("etrategm", "default", "ETRATEGM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);
	
	/**
	 * FREEMAIN rate (ETDSA) - The number of FREEMAIN requests for ETDSA storage per
	 * second.
	 */
    public final static ICICSAttribute<String> ETRATEFM = CICSAttribute.create("etratefm", "default", "ETRATEFM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);
	
	/**
	 * Non-immediate GETMAINs (ETDSA) - The total number of ETDSA storage GETMAINs
	 * that were not satisfied on the first attempt.
	 */
    public final static ICICSAttribute<Long> ETNONIMMGET = CICSAttribute.create("etnonimmget", "default", "ETNONIMMGET", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	
	/**
	 * Percentage of GETMAINs suspended (ETDSA) - For all incomplete ETDSA GETMAINs,
	 * the percentage of GETMAINs that were suspended.
	 */
    public final static ICICSAttribute<String> PCTETGMF = CICSAttribute.create("pctetgmf", "default", "PCTETGMF", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);
	
	/**
	 * Percentage of GETMAINS purged (ETDSA) - For all incomplete ETDSA GETMAINs, the
	 * percentage of GETMAINs that were purged.
	 */
    public final static ICICSAttribute<String> PCTETGMP = CICSAttribute.create("pctetgmp", "default", "PCTETGMP", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);
	
	/**
	 * Cushion release rate (ETDSA) - The rate for the number of times the ETDSA
	 * cushion was released.
	 */
    public final static ICICSAttribute<String> ETRATECREL = CICSAttribute.create("etratecrel", "default", "ETRATECREL", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);
	
	/**
	 * Average time per SOS (ETDSA) - The average length of time that each suspended
	 * GETMAIN spent waiting for ETDSA storage during the period of statistics
	 * gathering.
	 */
    public final static ICICSAttribute<String> AVG_TIME_SOS_IN_ETDSA = CICSAttribute.create("avgTimeSOSInETDSA", "default", "ETAVGTIMESOS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);
	
	/**
	 * Storage violation rate (ETDSA) - The rate of storage violations per second for
	 * the ETDSA
	 */
    public final static ICICSAttribute<String> ETRATESTORV = CICSAttribute.create("etratestorv", "default", "ETRATESTORV", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);
	
	/**
	 * Extended storage areas allocation rate (ETDSA) - The rate per second that
	 * extended storage areas were allocated.
	 */
    public final static ICICSAttribute<String> ETRATEEXTSA = CICSAttribute.create("etrateextsa", "default", "ETRATEEXTSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);
	
	/**
	 * Extended storage areas removal rate (ETDSA) - The rate per second that
	 * extended storage areas were removed.
	 */
    public final static ICICSAttribute<String> ETRATEEXTSR = CICSAttribute.create("etrateextsr", "default", "ETRATEEXTSR", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);

    /**
     * The ETDSA counterpart of the CSH slot, a String tagged e670. It is placed after ETRATEEXTSR,
     * whereas the older percentage groups put CSH just before RATECREL.
     */
    public final static ICICSAttribute<String> PCTETCSH = CICSAttribute.create("pctetcsh", "default", "PCTETCSH", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);

    /**
     * Opens the e680 GUDSA group, whose Java fields and properties are descriptive phrases while
     * the CICS names keep the SMSGU pattern. The property names mix a leading capital (GUDSASize)
     * with lower case (peakGUDSASize), so no single rule derives them from the field name.
     */
    public final static ICICSAttribute<Long> GUDSA_SIZE = CICSAttribute.create("GUDSASize", "default", "SMSGUDSASZ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * Maps to SMSHWMGUDSA, the HWM-before-stem size slot; its GSDSA partner is PEAK_GSDSA_SIZE.
     */
    public final static ICICSAttribute<Long> PEAK_GUDSA_SIZE = CICSAttribute.create("peakGUDSASize", "default", "SMSHWMGUDSA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * GMREQ slot (SMSGUGMREQ); its GSDSA partner is GETMAINS_IN_GSDSA.
     */
    public final static ICICSAttribute<Long> GETMAINS_IN_GUDSA = CICSAttribute.create("getmainsInGUDSA", "default", "SMSGUGMREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * FMREQ slot (SMSGUFMREQ). Its property name starts with a capital F, while the GSDSA partner
     * uses freemainsInGSDSA.
     */
    public final static ICICSAttribute<Long> FREEMAINS_IN_GUDSA = CICSAttribute.create("FreemainsInGUDSA", "default", "SMSGUFMREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * ASR slot (SMSGUASR), followed by the DSR slot as in the other groups.
     */
    public final static ICICSAttribute<Long> GUDSA_SUBPOOLS_ADDED = CICSAttribute.create("GUDSASubpoolsAdded", "default", "SMSGUASR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * DSR slot (SMSGUDSR), partner of the ASR slot above.
     */
    public final static ICICSAttribute<Long> GUDSA_SUBPOOLS_DELETED = CICSAttribute.create("GUDSASubpoolsDeleted", "default", "SMSGUDSR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * CRISS slot, mapped to SMSGUCRISS.
     */
    public final static ICICSAttribute<Long> FAILING_GETMAINS_IN_GUDSA = CICSAttribute.create("failingGetmainsInGUDSA", "default", "SMSGUCRISS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * UCSS slot (SMSGUUCSS). The similarly named GETMAINS_SUSPENDED_FOR_GUDSA maps to a different
     * CICS name, SMSGUCSS, so only the word IN or FOR tells the two Java names apart.
     */
    public final static ICICSAttribute<Long> GETMAINS_SUSPENDED_IN_GUDSA = CICSAttribute.create("getmainsSuspendedInGUDSA", "default", "SMSGUUCSS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * CSS slot (SMSGUCSS), the GUDSA counterpart of SMSGCCSS.
     */
    public final static ICICSAttribute<Long> GETMAINS_SUSPENDED_FOR_GUDSA = CICSAttribute.create("getmainsSuspendedForGUDSA", "default", "SMSGUCSS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * HWMSS slot (SMSGUHWMSS). The PWWS slot GETMAINS_PURGED_IN_GUDSA, with its Javadoc, comes
     * next.
     */
    public final static ICICSAttribute<Long> PEAK_SUSPENDED_GETMAINS_IN_GUDSA = CICSAttribute.create("peakSuspendedGetmainsInGUDSA", "default", "SMSGUHWMSS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);
	
	/**
	 * (numeric) The number of times that GUDSA GETMAINs were suspended but were
	 * subsequently purged by the issuing task.
	 */
    public final static ICICSAttribute<Long> GETMAINS_PURGED_IN_GUDSA = CICSAttribute.create("getmainsPurgedInGUDSA", "default", "SMSGUPWWS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * SOS slot (SMSGUSOS), a Long placed before the String TSOS slot, as in the GC group.
     */
    public final static ICICSAttribute<Long> TIMES_SOS_IN_GUDSA = CICSAttribute.create("timesSOSInGUDSA", "default", "SMSGUSOS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * TSOS slot (SMSGUTSOS), the only String among the SMSGU-named constants, hinted with NONE.
     */
    public final static ICICSAttribute<String> TOTAL_TIME_SOS_IN_GUDSA = CICSAttribute.create("totalTimeSOSInGUDSA", "default", "SMSGUTSOS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

    /**
     * CSUBP slot, mapped to SMSGUCSUBP.
     */
    public final static ICICSAttribute<Long> GUDSA_SUBPOOLS = CICSAttribute.create("GUDSASubpools", "default", "SMSGUCSUBP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * SV slot, mapped to SMSGUSV.
     */
    public final static ICICSAttribute<Long> GUDSA_STORAGE_VIOLATIONS = CICSAttribute.create("GUDSAStorageViolations", "default", "SMSGUSV", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * PCTSTG slot (PCTSTGGUDSA), a String named in the style of PERCENT_64_BIT_STORAGE_IN_GCDSA.
     */
    public final static ICICSAttribute<String> PERCENT_64_BIT_STORAGE_IN_GUDSA = CICSAttribute.create("percent64BitStorageInGUDSA", "default", "PCTSTGGUDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

    /**
     * PPCTSTG slot (PPCTSTGGUDSA). Unlike PPCTSTGGCDSA, it also gets a descriptive Java name.
     */
    public final static ICICSAttribute<String> PEAK_PERCENT_64_BIT_STORAGE_IN_GUDSA = CICSAttribute.create("peakPercent64BitStorageInGUDSA", "default", "PPCTSTGGUDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

    /**
     * RATEGM slot (GURATEGM), a String.
     */
    public final static ICICSAttribute<String> GETMAIN_RATE_IN_GUDSA = CICSAttribute.create("getmainRateInGUDSA", "default", "GURATEGM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

    /**
     * RATEFM slot (GURATEFM), partner of GETMAIN_RATE_IN_GUDSA.
     */
    public final static ICICSAttribute<String> FREEMAIN_RATE_IN_GUDSA = CICSAttribute.create("freemainRateInGUDSA", "default", "GURATEFM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

    /**
     * NONIMMGET slot (GUNONIMMGET), the one Long among the GUDSA percentage and rate fields.
     */
    public final static ICICSAttribute<Long> UNSATISFIED_GETMAINS_IN_GUDSA = CICSAttribute.create("unsatisfiedGetmainsInGUDSA", "default", "GUNONIMMGET", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * GMF slot, mapped to PCTGUGMF.
     */
    public final static ICICSAttribute<String> PERCENT_FAILING_GETMAINS_IN_GUDSA = CICSAttribute.create("percentFailingGetmainsInGUDSA", "default", "PCTGUGMF", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

    /**
     * GMP slot, mapped to PCTGUGMP.
     */
    public final static ICICSAttribute<String> PERCENT_PURGED_GETMAINS_IN_GUDSA = CICSAttribute.create("percentPurgedGetmainsInGUDSA", "default", "PCTGUGMP", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

    /**
     * Average-time slot mapped to GUAVGTIMESOS, named like the other AVG_TIME_SOS_IN constants.
     */
    public final static ICICSAttribute<String> AVG_TIME_SOS_IN_GUDSA = CICSAttribute.create("avgTimeSOSInGUDSA", "default", "GUAVGTIMESOS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

    /**
     * RATESTORV slot (GURATESTORV), a String.
     */
    public final static ICICSAttribute<String> GUDSA_STORAGE_VIOLATION_RATE = CICSAttribute.create("GUDSAStorageViolationRate", "default", "GURATESTORV", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

    /**
     * CSIZE slot (SMSGUCSIZE). It is placed after the rate fields, not near the top of the group
     * as in the older groups.
     */
    public final static ICICSAttribute<Long> GUDSA_CUSHION_SIZE = CICSAttribute.create("GUDSACushionSize", "default", "SMSGUCSIZE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * CREL slot, mapped to SMSGUCREL.
     */
    public final static ICICSAttribute<Long> GUDSA_CUSHION_RELEASES = CICSAttribute.create("GUDSACushionReleases", "default", "SMSGUCREL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * FSTG slot, mapped to SMSGUFSTG.
     */
    public final static ICICSAttribute<Long> GUDSA_FREE_STORAGE = CICSAttribute.create("GUDSAFreeStorage", "default", "SMSGUFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * Maps to SMSHWMGUFSTG, with HWM before the stem as in SMSHWMGCFSTG.
     */
    public final static ICICSAttribute<Long> PEAK_GUDSA_FREE_STORAGE = CICSAttribute.create("peakGUDSAFreeStorage", "default", "SMSHWMGUFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * Maps to SMSLWMGUFSTG; the property name LWMFreeStorageInGUDSA starts with capitals.
     */
    public final static ICICSAttribute<Long> LWM_FREE_STORAGE_IN_GUDSA = CICSAttribute.create("LWMFreeStorageInGUDSA", "default", "SMSLWMGUFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * LFA slot (SMSGULFA), the last member of the GUDSA group.
     */
    public final static ICICSAttribute<Long> GUDSA_LARGEST_FREE_AREA = CICSAttribute.create("GUDSALargestFreeArea", "default", "SMSGULFA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * Opens the e680 GSDSA group, which matches the GUDSA group slot for slot with SMSGS CICS
     * names. A few Java names are worded differently, and its PWWS slot has no Javadoc.
     */
    public final static ICICSAttribute<Long> GSDSA_SIZE = CICSAttribute.create("GSDSASize", "default", "SMSGSDSASZ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * Maps to SMSHWMGSDSA; its GUDSA partner is PEAK_GUDSA_SIZE.
     */
    public final static ICICSAttribute<Long> PEAK_GSDSA_SIZE = CICSAttribute.create("peakGSDSASize", "default", "SMSHWMGSDSA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * GMREQ slot, mapped to SMSGSGMREQ.
     */
    public final static ICICSAttribute<Long> GETMAINS_IN_GSDSA = CICSAttribute.create("getmainsInGSDSA", "default", "SMSGSGMREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * FMREQ slot (SMSGSFMREQ), with the lowercase property freemainsInGSDSA.
     */
    public final static ICICSAttribute<Long> FREEMAINS_IN_GSDSA = CICSAttribute.create("freemainsInGSDSA", "default", "SMSGSFMREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * ASR slot (SMSGSASR), followed by DSR.
     */
    public final static ICICSAttribute<Long> GSDSA_SUBPOOLS_ADDED = CICSAttribute.create("GSDSASubpoolsAdded", "default", "SMSGSASR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * DSR slot, mapped to SMSGSDSR.
     */
    public final static ICICSAttribute<Long> GSDSA_SUBPOOLS_DELETED = CICSAttribute.create("GSDSASubpoolsDeleted", "default", "SMSGSDSR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * CRISS slot, mapped to SMSGSCRISS.
     */
    public final static ICICSAttribute<Long> FAILING_GETMAINS_IN_GSDSA = CICSAttribute.create("failingGetmainsInGSDSA", "default", "SMSGSCRISS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * UCSS slot (SMSGSUCSS). The word order is the reverse of its GUDSA partner,
     * GETMAINS_SUSPENDED_IN_GUDSA.
     */
    public final static ICICSAttribute<Long> SUSPENDED_GETMAINS_IN_GSDSA = CICSAttribute.create("suspendedGetmainsInGSDSA", "default", "SMSGSUCSS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * CSS slot (SMSGSCSS), named like GETMAINS_SUSPENDED_FOR_GUDSA.
     */
    public final static ICICSAttribute<Long> GETMAINS_SUSPENDED_FOR_GSDSA = CICSAttribute.create("getmainsSuspendedForGSDSA", "default", "SMSGSCSS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * HWMSS slot, mapped to SMSGSHWMSS.
     */
    public final static ICICSAttribute<Long> PEAK_SUSPENDED_GETMAINS_IN_GSDSA = CICSAttribute.create("peakSuspendedGetmainsInGSDSA", "default", "SMSGSHWMSS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * PWWS slot (SMSGSPWWS). Its GUDSA partner is GETMAINS_PURGED_IN_GUDSA, so the two Java names
     * use different word orders.
     */
    public final static ICICSAttribute<Long> PURGED_GETMAINS_IN_GSDSA = CICSAttribute.create("purgedGetmainsInGSDSA", "default", "SMSGSPWWS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * SOS slot (SMSGSSOS), a Long placed before TSOS.
     */
    public final static ICICSAttribute<Long> TIMES_SOS_IN_GSDSA = CICSAttribute.create("timesSOSInGSDSA", "default", "SMSGSSOS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * TSOS slot (SMSGSTSOS), a String with a NONE hint.
     */
    public final static ICICSAttribute<String> TOTAL_TIME_SOS_IN_GSDSA = CICSAttribute.create("totalTimeSOSInGSDSA", "default", "SMSGSTSOS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

    /**
     * CSUBP slot, mapped to SMSGSCSUBP.
     */
    public final static ICICSAttribute<Long> GSDSA_SUBPOOLS = CICSAttribute.create("GSDSASubpools", "default", "SMSGSCSUBP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * SV slot, mapped to SMSGSSV.
     */
    public final static ICICSAttribute<Long> GSDSA_STORAGE_VIOLATIONS = CICSAttribute.create("GSDSAStorageViolations", "default", "SMSGSSV", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * PCTSTG slot (PCTSTGGSDSA), a String.
     */
    public final static ICICSAttribute<String> PERCENT_64_BIT_STORAGE_IN_GSDSA = CICSAttribute.create("percent64BitStorageInGSDSA", "default", "PCTSTGGSDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

    /**
     * PPCTSTG slot (PPCTSTGGSDSA), with a descriptive Java name like its GUDSA partner.
     */
    public final static ICICSAttribute<String> PEAK_PERCENT_64_BIT_STORAGE_IN_GSDSA = CICSAttribute.create("peakPercent64BitStorageInGSDSA", "default", "PPCTSTGGSDSA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

    /**
     * RATEGM slot (GSRATEGM), a String.
     */
    public final static ICICSAttribute<String> GETMAIN_RATE_IN_GSDSA = CICSAttribute.create("getmainRateInGSDSA", "default", "GSRATEGM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

    /**
     * RATEFM slot (GSRATEFM), partner of GETMAIN_RATE_IN_GSDSA.
     */
    public final static ICICSAttribute<String> FREEMAIN_RATE_IN_GSDSA = CICSAttribute.create("freemainRateInGSDSA", "default", "GSRATEFM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

    /**
     * NONIMMGET slot (GSNONIMMGET), the one Long among the GSDSA percentage and rate fields.
     */
    public final static ICICSAttribute<Long> UNSATISFIED_GETMAINS_IN_GSDSA = CICSAttribute.create("unsatisfiedGetmainsInGSDSA", "default", "GSNONIMMGET", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * GMF slot, mapped to PCTGSGMF.
     */
    public final static ICICSAttribute<String> PERCENT_FAILING_GETMAINS_IN_GSDSA = CICSAttribute.create("percentFailingGetmainsInGSDSA", "default", "PCTGSGMF", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

    /**
     * GMP slot, mapped to PCTGSGMP.
     */
    public final static ICICSAttribute<String> PERCENT_PURGED_GETMAINS_IN_GSDSA = CICSAttribute.create("percentPurgedGetmainsInGSDSA", "default", "PCTGSGMP", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

    /**
     * Average-time slot, mapped to GSAVGTIMESOS.
     */
    public final static ICICSAttribute<String> AVG_TIME_SOS_IN_GSDSA = CICSAttribute.create("avgTimeSOSInGSDSA", "default", "GSAVGTIMESOS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

    /**
     * RATESTORV slot (GSRATESTORV), a String.
     */
    public final static ICICSAttribute<String> GSDSA_STORAGE_VIOLATION_RATE = CICSAttribute.create("GSDSAStorageViolationRate", "default", "GSRATESTORV", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

    /**
     * CSIZE slot (SMSGSCSIZE), placed after the rate fields as in the GUDSA group.
     */
    public final static ICICSAttribute<Long> GSDSA_CUSHION_SIZE = CICSAttribute.create("GSDSACushionSize", "default", "SMSGSCSIZE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * CREL slot, mapped to SMSGSCREL.
     */
    public final static ICICSAttribute<Long> GSDSA_CUSHION_RELEASES = CICSAttribute.create("GSDSACushionReleases", "default", "SMSGSCREL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * FSTG slot, mapped to SMSGSFSTG.
     */
    public final static ICICSAttribute<Long> GSDSA_FREE_STORAGE = CICSAttribute.create("GSDSAFreeStorage", "default", "SMSGSFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * Maps to SMSHWMGSFSTG, with HWM before the stem.
     */
    public final static ICICSAttribute<Long> PEAK_GSDSA_FREE_STORAGE = CICSAttribute.create("peakGSDSAFreeStorage", "default", "SMSHWMGSFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * Maps to SMSLWMGSFSTG; its property name starts with LWM, like its GUDSA partner.
     */
    public final static ICICSAttribute<Long> LWM_FREE_STORAGE_IN_GSDSA = CICSAttribute.create("LWMFreeStorageInGSDSA", "default", "SMSLWMGSFSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

    /**
     * LFA slot (SMSGSLFA), the last attribute constant declared in the class.
     */
    public final static ICICSAttribute<Long> GSDSA_LARGEST_FREE_AREA = CICSAttribute.create("GSDSALargestFreeArea", "default", "SMSGSLFA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

	/**
	 * Declared after every attribute constant. Java initializes static fields top to bottom, so
	 * all the ICICSAttribute fields above are assigned before this constructor runs; if this line
	 * were moved above them, the constructor would run while they were still null.
	 */
	private static final GlobalDynamicStorageAreaType instance = new GlobalDynamicStorageAreaType();

	/**
	 * Returns the one shared descriptor. The instance field is static final and set during class
	 * initialization, which the JVM completes before any thread can call this method, so no lazy
	 * creation or locking is needed.
	 */
	public static GlobalDynamicStorageAreaType getInstance() {
		// Each call returns the same object, so comparing the type by identity is stable.
		return instance;
	}

	/**
	 * Private, so the static instance field is the only place an object of this class is created;
	 * the class declares no instance fields of its own.
	 */
	private GlobalDynamicStorageAreaType() {
		// Passes, in order: the implementation class GlobalDynamicStorageArea and its read-only
		// interface, the table name "CICSSTOR", the mutable class and interface, the string
		// "SMSSOSSTATUS" (the same CICS name as the SMSSOSSTATUS constant), a newly allocated
		// zero-length ICICSAttribute array rather than null, and two nulls. None of the attribute
		// constants are handed over here.
		super(GlobalDynamicStorageArea.class, IGlobalDynamicStorageArea.class, "CICSSTOR", MutableGlobalDynamicStorageArea.class, IMutableGlobalDynamicStorageArea.class, "SMSSOSSTATUS", new ICICSAttribute[0], null, null);
	}

	/**
	 * A static entry point for building a primary key from an IContext without first fetching the
	 * singleton.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context) {
		// constructPrimaryKey is not declared in this class, so it comes from a supertype. The
		// context is passed through unchanged, and no null check happens here.
		return getInstance().constructPrimaryKey(context);
	}
}
