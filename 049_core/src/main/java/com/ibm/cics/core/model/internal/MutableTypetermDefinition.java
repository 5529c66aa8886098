/*
 * Wraps an existing typeterm definition so its attributes can be changed locally and later sent on
 * as a connection record. Each getter first looks in a private MutableSMRecord of pending changes,
 * keyed by the attribute's record name, and only when nothing is stored there does it fall back to
 * the wrapped definition. Each setter validates its value, encodes it to a connection-specific
 * string with the record's normalizers, and stores it under the same key the matching getter
 * reads. isDirty reports whether any change is pending, and getRecord hands out a copy of those
 * changes with the definition's key values added. getAttributeValue routes generic attribute
 * lookups to the typed getters, and findReferences and getCICSObjectReference build references to
 * this definition from its type, context, name, version and CSD group.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TypetermDefinitionType;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.ITypetermDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableTypetermDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Keeps two views of one definition: the original passed in at construction and a record of the
 * changes made since. Reads merge the two, with a stored change winning over the original. Writes
 * go only to the record, and nothing in this class calls a setter on the wrapped definition.
 */
public class MutableTypetermDefinition extends MutableCICSDefinition implements IMutableTypetermDefinition {

	/**
	 * The definition as it stood when this wrapper was built. Every getter returns its value for
	 * any attribute with no pending change. It is the same object the superclass constructor
	 * receives.
	 */
	private ITypetermDefinition delegate;
	/**
	 * The pending changes, keyed by attribute record name, each held in its encoded string form.
	 * It is empty until a setter runs, and its size is the only thing isDirty tests. getRecord
	 * never returns this instance, only a copy of it.
	 */
	private MutableSMRecord record;

	/**
	 * There is no constructor for a blank definition; an existing one must be supplied, and until
	 * a setter is called every attribute reads straight through to it.
	 */
	public MutableTypetermDefinition(ICPSM cpsm, IContext context, ITypetermDefinition cicsObject) {
		super (cpsm, context, cicsObject);
		delegate = cicsObject;
		// The record starts empty under the given record name, so a freshly built wrapper reports
		// not dirty and every getter falls through to the delegate.
		record = new MutableSMRecord("TYPTMDEF");
	}

	@Override
	public SMConnectionRecord getRecord() {
		// Builds a new record from the field instead of returning it. A caller that adds to or
		// alters the result therefore cannot change what isDirty or the getters see on this
		// wrapper.
		MutableSMRecord result = new MutableSMRecord(record);
		// The key values are added to the copy only. The field keeps holding nothing but
		// setter-made entries, which is what isDirty's size test and the getters' null checks
		// depend on.
		result.setKeyValueFrom(this);
		return result;
	}

	@Override
	public boolean isDirty() {
		// This tests presence alone. A new wrapper has size 0 and returns false; after one call
		// such as setColor the size is 1 and this returns true. A setter never compares its value
		// with the delegate's, so storing a value equal to the original still counts as a change.
		if (record.size() != 0) {
			return true;
		}
		// Nothing in this class removes entries from the record, so once any setter has run, this
		// keeps returning true for the life of the wrapper.
		return false;
	}

	/**
	 * Every getter follows this pattern. record.get returns null when no setter has stored the
	 * key, and only then is the delegate asked. For example, before setAltpagecol is called the
	 * delegate's value comes back; after setAltpagecol(80L) the stored string is decoded instead,
	 * and from then on the delegate's value stays hidden.
	 */
	public Long getAltpagecol() {
		String result = this.record.get("ALTPAGECOL");
		if (result == null) {
			return this.delegate.getAltpagecol();
		} else {
			// The stored string is turned back into a Long by the same attribute constant and the
			// same record normalizers that the setter used to encode it, so a set followed by a
			// get goes through one matching pair of conversions. The raw CICSAttribute cast means
			// the result type is checked only by the Long cast on the left.
			return (Long) ((CICSAttribute) TypetermDefinitionType.ALTPAGECOL).get(result, this.record.getNormalizers());
		}
	}

	/**
	 * The key literal must match the one used in the paired setter character for character. If
	 * they differ, the getter keeps reading the delegate while the setter's value is still carried
	 * in getRecord's copy.
	 */
	public Long getAltpagerow() {
		String result = this.record.get("ALTPAGEROW");
		if (result == null) {
			return this.delegate.getAltpagerow();
		} else {
			return (Long) ((CICSAttribute) TypetermDefinitionType.ALTPAGEROW).get(result, this.record.getNormalizers());
		}
	}

	/**
	 * Columns and rows are kept under separate keys and resolved one by one. Setting only this
	 * column leaves ALTSCREENROW coming from the delegate, and no code here checks that the two
	 * agree.
	 */
	public Long getAltscreencol() {
		String result = this.record.get("ALTSCREENCOL");
		if (result == null) {
			return this.delegate.getAltscreencol();
		} else {
			return (Long) ((CICSAttribute) TypetermDefinitionType.ALTSCREENCOL).get(result, this.record.getNormalizers());
		}
	}

	public Long getAltscreenrow() {
		String result = this.record.get("ALTSCREENROW");
		if (result == null) {
			return this.delegate.getAltscreenrow();
		} else {
			return (Long) ((CICSAttribute) TypetermDefinitionType.ALTSCREENROW).get(result, this.record.getNormalizers());
		}
	}

	/**
	 * Enumerated attributes work the same way as numeric ones. The decoded object is cast to the
	 * value type nested in ITypetermDefinition, so an attribute constant whose decoded type
	 * differs would fail here with a ClassCastException.
	 */
	public ITypetermDefinition.AplkybdValue getAplkybd() {
		String result = this.record.get("APLKYBD");
		if (result == null) {
			return this.delegate.getAplkybd();
		} else {
			return (ITypetermDefinition.AplkybdValue) ((CICSAttribute) TypetermDefinitionType.APLKYBD).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.ApltextValue getApltext() {
		String result = this.record.get("APLTEXT");
		if (result == null) {
			return this.delegate.getApltext();
		} else {
			return (ITypetermDefinition.ApltextValue) ((CICSAttribute) TypetermDefinitionType.APLTEXT).get(result, this.record.getNormalizers());
		}
	}

	/**
	 * When no change is pending, whatever the wrapped definition reports is returned as is. That
	 * includes null, because this getter adds no default of its own.
	 */
	public Long getAscii() {
		String result = this.record.get("ASCII");
		if (result == null) {
			return this.delegate.getAscii();
		} else {
			return (Long) ((CICSAttribute) TypetermDefinitionType.ASCII).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.AtiValue getAti() {
		String result = this.record.get("ATI");
		if (result == null) {
			return this.delegate.getAti();
		} else {
			return (ITypetermDefinition.AtiValue) ((CICSAttribute) TypetermDefinitionType.ATI).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.AudiblealarmValue getAudiblealarm() {
		String result = this.record.get("AUDIBLEALARM");
		if (result == null) {
			return this.delegate.getAudiblealarm();
		} else {
			return (ITypetermDefinition.AudiblealarmValue) ((CICSAttribute) TypetermDefinitionType.AUDIBLEALARM).get(result, this.record.getNormalizers());
		}
	}

	/**
	 * Nothing is cached. Each call repeats the record lookup and, when a value is stored, the
	 * decoding, so the result always reflects the most recent setter call.
	 */
	public ITypetermDefinition.AutoconnectValue getAutoconnect() {
		String result = this.record.get("AUTOCONNECT");
		if (result == null) {
			return this.delegate.getAutoconnect();
		} else {
			return (ITypetermDefinition.AutoconnectValue) ((CICSAttribute) TypetermDefinitionType.AUTOCONNECT).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.AutopageValue getAutopage() {
		String result = this.record.get("AUTOPAGE");
		if (result == null) {
			return this.delegate.getAutopage();
		} else {
			return (ITypetermDefinition.AutopageValue) ((CICSAttribute) TypetermDefinitionType.AUTOPAGE).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.BacktransValue getBacktrans() {
		String result = this.record.get("BACKTRANS");
		if (result == null) {
			return this.delegate.getBacktrans();
		} else {
			return (ITypetermDefinition.BacktransValue) ((CICSAttribute) TypetermDefinitionType.BACKTRANS).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.BracketValue getBracket() {
		String result = this.record.get("BRACKET");
		if (result == null) {
			return this.delegate.getBracket();
		} else {
			return (ITypetermDefinition.BracketValue) ((CICSAttribute) TypetermDefinitionType.BRACKET).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.BuildchainValue getBuildchain() {
		String result = this.record.get("BUILDCHAIN");
		if (result == null) {
			return this.delegate.getBuildchain();
		} else {
			return (ITypetermDefinition.BuildchainValue) ((CICSAttribute) TypetermDefinitionType.BUILDCHAIN).get(result, this.record.getNormalizers());
		}
	}

	/**
	 * This and CGCSGIDGBLID are resolved independently. A pending change to one does not cause the
	 * other to be read from the record, so a caller can get a new code paired with the original
	 * global id.
	 */
	public Long getCgcsgidcode() {
		String result = this.record.get("CGCSGIDCODE");
		if (result == null) {
			return this.delegate.getCgcsgidcode();
		} else {
			return (Long) ((CICSAttribute) TypetermDefinitionType.CGCSGIDCODE).get(result, this.record.getNormalizers());
		}
	}

	public Long getCgcsgidgblid() {
		String result = this.record.get("CGCSGIDGBLID");
		if (result == null) {
			return this.delegate.getCgcsgidgblid();
		} else {
			return (Long) ((CICSAttribute) TypetermDefinitionType.CGCSGIDGBLID).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.ColorValue getColor() {
		String result = this.record.get("COLOR");
		if (result == null) {
			return this.delegate.getColor();
		} else {
			return (ITypetermDefinition.ColorValue) ((CICSAttribute) TypetermDefinitionType.COLOR).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.CopyValue getCopy() {
		String result = this.record.get("COPY");
		if (result == null) {
			return this.delegate.getCopy();
		} else {
			return (ITypetermDefinition.CopyValue) ((CICSAttribute) TypetermDefinitionType.COPY).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.CreatesessValue getCreatesess() {
		String result = this.record.get("CREATESESS");
		if (result == null) {
			return this.delegate.getCreatesess();
		} else {
			return (ITypetermDefinition.CreatesessValue) ((CICSAttribute) TypetermDefinitionType.CREATESESS).get(result, this.record.getNormalizers());
		}
	}

	/**
	 * Like the alternate screen size, the default column and row are separate keys. Each falls
	 * back to the delegate on its own, so a half-updated size can be read back.
	 */
	public Long getDefscreencol() {
		String result = this.record.get("DEFSCREENCOL");
		if (result == null) {
			return this.delegate.getDefscreencol();
		} else {
			return (Long) ((CICSAttribute) TypetermDefinitionType.DEFSCREENCOL).get(result, this.record.getNormalizers());
		}
	}

	public Long getDefscreenrow() {
		String result = this.record.get("DEFSCREENROW");
		if (result == null) {
			return this.delegate.getDefscreenrow();
		} else {
			return (Long) ((CICSAttribute) TypetermDefinitionType.DEFSCREENROW).get(result, this.record.getNormalizers());
		}
	}

	/**
	 * String attributes are also passed through the attribute's get with the normalizers. The text
	 * returned is whatever the attribute produces from the stored form, not necessarily the exact
	 * string the record holds.
	 */
	public String getDevice() {
		String result = this.record.get("DEVICE");
		if (result == null) {
			return this.delegate.getDevice();
		} else {
			return (String) ((CICSAttribute) TypetermDefinitionType.DEVICE).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.DiscreqValue getDiscreq() {
		String result = this.record.get("DISCREQ");
		if (result == null) {
			return this.delegate.getDiscreq();
		} else {
			return (ITypetermDefinition.DiscreqValue) ((CICSAttribute) TypetermDefinitionType.DISCREQ).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.DualcasekybdValue getDualcasekybd() {
		String result = this.record.get("DUALCASEKYBD");
		if (result == null) {
			return this.delegate.getDualcasekybd();
		} else {
			return (ITypetermDefinition.DualcasekybdValue) ((CICSAttribute) TypetermDefinitionType.DUALCASEKYBD).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.ErrcolorValue getErrcolor() {
		String result = this.record.get("ERRCOLOR");
		if (result == null) {
			return this.delegate.getErrcolor();
		} else {
			return (ITypetermDefinition.ErrcolorValue) ((CICSAttribute) TypetermDefinitionType.ERRCOLOR).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.ErrhilightValue getErrhilight() {
		String result = this.record.get("ERRHILIGHT");
		if (result == null) {
			return this.delegate.getErrhilight();
		} else {
			return (ITypetermDefinition.ErrhilightValue) ((CICSAttribute) TypetermDefinitionType.ERRHILIGHT).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.ErrintensifyValue getErrintensify() {
		String result = this.record.get("ERRINTENSIFY");
		if (result == null) {
			return this.delegate.getErrintensify();
		} else {
			return (ITypetermDefinition.ErrintensifyValue) ((CICSAttribute) TypetermDefinitionType.ERRINTENSIFY).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.ErrlastlineValue getErrlastline() {
		String result = this.record.get("ERRLASTLINE");
		if (result == null) {
			return this.delegate.getErrlastline();
		} else {
			return (ITypetermDefinition.ErrlastlineValue) ((CICSAttribute) TypetermDefinitionType.ERRLASTLINE).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.ExtendeddsValue getExtendedds() {
		String result = this.record.get("EXTENDEDDS");
		if (result == null) {
			return this.delegate.getExtendedds();
		} else {
			return (ITypetermDefinition.ExtendeddsValue) ((CICSAttribute) TypetermDefinitionType.EXTENDEDDS).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.FmhparmValue getFmhparm() {
		String result = this.record.get("FMHPARM");
		if (result == null) {
			return this.delegate.getFmhparm();
		} else {
			return (ITypetermDefinition.FmhparmValue) ((CICSAttribute) TypetermDefinitionType.FMHPARM).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.FormfeedValue getFormfeed() {
		String result = this.record.get("FORMFEED");
		if (result == null) {
			return this.delegate.getFormfeed();
		} else {
			return (ITypetermDefinition.FormfeedValue) ((CICSAttribute) TypetermDefinitionType.FORMFEED).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.HilightValue getHilight() {
		String result = this.record.get("HILIGHT");
		if (result == null) {
			return this.delegate.getHilight();
		} else {
			return (ITypetermDefinition.HilightValue) ((CICSAttribute) TypetermDefinitionType.HILIGHT).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.HorizformValue getHorizform() {
		String result = this.record.get("HORIZFORM");
		if (result == null) {
			return this.delegate.getHorizform();
		} else {
			return (ITypetermDefinition.HorizformValue) ((CICSAttribute) TypetermDefinitionType.HORIZFORM).get(result, this.record.getNormalizers());
		}
	}

	/**
	 * IOAREALEN and IOAREALENALT are stored and read under separate keys. Changing one never
	 * changes the other as read here.
	 */
	public Long getIoarealen() {
		String result = this.record.get("IOAREALEN");
		if (result == null) {
			return this.delegate.getIoarealen();
		} else {
			return (Long) ((CICSAttribute) TypetermDefinitionType.IOAREALEN).get(result, this.record.getNormalizers());
		}
	}

	public Long getIoarealenalt() {
		String result = this.record.get("IOAREALENALT");
		if (result == null) {
			return this.delegate.getIoarealenalt();
		} else {
			return (Long) ((CICSAttribute) TypetermDefinitionType.IOAREALENALT).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.KatakanaValue getKatakana() {
		String result = this.record.get("KATAKANA");
		if (result == null) {
			return this.delegate.getKatakana();
		} else {
			return (ITypetermDefinition.KatakanaValue) ((CICSAttribute) TypetermDefinitionType.KATAKANA).get(result, this.record.getNormalizers());
		}
	}

	/**
	 * This returns the stored string decoded as a String, or the delegate's value. The cast is
	 * checked only at run time, against the type the LDCLIST attribute produces.
	 */
	public String getLdclist() {
		String result = this.record.get("LDCLIST");
		if (result == null) {
			return this.delegate.getLdclist();
		} else {
			return (String) ((CICSAttribute) TypetermDefinitionType.LDCLIST).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.LightpenValue getLightpen() {
		String result = this.record.get("LIGHTPEN");
		if (result == null) {
			return this.delegate.getLightpen();
		} else {
			return (ITypetermDefinition.LightpenValue) ((CICSAttribute) TypetermDefinitionType.LIGHTPEN).get(result, this.record.getNormalizers());
		}
	}

	public String getLogmode() {
		String result = this.record.get("LOGMODE");
		if (result == null) {
			return this.delegate.getLogmode();
		} else {
			return (String) ((CICSAttribute) TypetermDefinitionType.LOGMODE).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.LogonmsgValue getLogonmsg() {
		String result = this.record.get("LOGONMSG");
		if (result == null) {
			return this.delegate.getLogonmsg();
		} else {
			return (ITypetermDefinition.LogonmsgValue) ((CICSAttribute) TypetermDefinitionType.LOGONMSG).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.MsrcontrolValue getMsrcontrol() {
		String result = this.record.get("MSRCONTROL");
		if (result == null) {
			return this.delegate.getMsrcontrol();
		} else {
			return (ITypetermDefinition.MsrcontrolValue) ((CICSAttribute) TypetermDefinitionType.MSRCONTROL).get(result, this.record.getNormalizers());
		}
	}

	public Long getNepclass() {
		String result = this.record.get("NEPCLASS");
		if (result == null) {
			return this.delegate.getNepclass();
		} else {
			return (Long) ((CICSAttribute) TypetermDefinitionType.NEPCLASS).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.ObformatValue getObformat() {
		String result = this.record.get("OBFORMAT");
		if (result == null) {
			return this.delegate.getObformat();
		} else {
			return (ITypetermDefinition.ObformatValue) ((CICSAttribute) TypetermDefinitionType.OBFORMAT).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.OboperidValue getOboperid() {
		String result = this.record.get("OBOPERID");
		if (result == null) {
			return this.delegate.getOboperid();
		} else {
			return (ITypetermDefinition.OboperidValue) ((CICSAttribute) TypetermDefinitionType.OBOPERID).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.OutlineValue getOutline() {
		String result = this.record.get("OUTLINE");
		if (result == null) {
			return this.delegate.getOutline();
		} else {
			return (ITypetermDefinition.OutlineValue) ((CICSAttribute) TypetermDefinitionType.OUTLINE).get(result, this.record.getNormalizers());
		}
	}

	/**
	 * PAGESIZECOL and PAGESIZEROW follow the same per-key rule as the screen sizes: only the key
	 * that was set is read from the record.
	 */
	public Long getPagesizecol() {
		String result = this.record.get("PAGESIZECOL");
		if (result == null) {
			return this.delegate.getPagesizecol();
		} else {
			return (Long) ((CICSAttribute) TypetermDefinitionType.PAGESIZECOL).get(result, this.record.getNormalizers());
		}
	}

	public Long getPagesizerow() {
		String result = this.record.get("PAGESIZEROW");
		if (result == null) {
			return this.delegate.getPagesizerow();
		} else {
			return (Long) ((CICSAttribute) TypetermDefinitionType.PAGESIZEROW).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.PartitionsValue getPartitions() {
		String result = this.record.get("PARTITIONS");
		if (result == null) {
			return this.delegate.getPartitions();
		} else {
			return (ITypetermDefinition.PartitionsValue) ((CICSAttribute) TypetermDefinitionType.PARTITIONS).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.PrintadapterValue getPrintadapter() {
		String result = this.record.get("PRINTADAPTER");
		if (result == null) {
			return this.delegate.getPrintadapter();
		} else {
			return (ITypetermDefinition.PrintadapterValue) ((CICSAttribute) TypetermDefinitionType.PRINTADAPTER).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.ProgsymbolsValue getProgsymbols() {
		String result = this.record.get("PROGSYMBOLS");
		if (result == null) {
			return this.delegate.getProgsymbols();
		} else {
			return (ITypetermDefinition.ProgsymbolsValue) ((CICSAttribute) TypetermDefinitionType.PROGSYMBOLS).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.QueryValue getQuery() {
		String result = this.record.get("QUERY");
		if (result == null) {
			return this.delegate.getQuery();
		} else {
			return (ITypetermDefinition.QueryValue) ((CICSAttribute) TypetermDefinitionType.QUERY).get(result, this.record.getNormalizers());
		}
	}

	/**
	 * RECEIVESIZE is independent of SENDSIZE. No getter or setter in this class relates the two
	 * values.
	 */
	public Long getReceivesize() {
		String result = this.record.get("RECEIVESIZE");
		if (result == null) {
			return this.delegate.getReceivesize();
		} else {
			return (Long) ((CICSAttribute) TypetermDefinitionType.RECEIVESIZE).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.RecovnotifyValue getRecovnotify() {
		String result = this.record.get("RECOVNOTIFY");
		if (result == null) {
			return this.delegate.getRecovnotify();
		} else {
			return (ITypetermDefinition.RecovnotifyValue) ((CICSAttribute) TypetermDefinitionType.RECOVNOTIFY).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.RecovoptionValue getRecovoption() {
		String result = this.record.get("RECOVOPTION");
		if (result == null) {
			return this.delegate.getRecovoption();
		} else {
			return (ITypetermDefinition.RecovoptionValue) ((CICSAttribute) TypetermDefinitionType.RECOVOPTION).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.RelreqValue getRelreq() {
		String result = this.record.get("RELREQ");
		if (result == null) {
			return this.delegate.getRelreq();
		} else {
			return (ITypetermDefinition.RelreqValue) ((CICSAttribute) TypetermDefinitionType.RELREQ).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.RoutedmsgsValue getRoutedmsgs() {
		String result = this.record.get("ROUTEDMSGS");
		if (result == null) {
			return this.delegate.getRoutedmsgs();
		} else {
			return (ITypetermDefinition.RoutedmsgsValue) ((CICSAttribute) TypetermDefinitionType.ROUTEDMSGS).get(result, this.record.getNormalizers());
		}
	}

	public Long getSendsize() {
		String result = this.record.get("SENDSIZE");
		if (result == null) {
			return this.delegate.getSendsize();
		} else {
			return (Long) ((CICSAttribute) TypetermDefinitionType.SENDSIZE).get(result, this.record.getNormalizers());
		}
	}

	/**
	 * Like the other String getters, this returns the delegate's value when the key is absent, so
	 * an empty result here may come from the wrapped definition rather than from a setter.
	 */
	public String getSessiontype() {
		String result = this.record.get("SESSIONTYPE");
		if (result == null) {
			return this.delegate.getSessiontype();
		} else {
			return (String) ((CICSAttribute) TypetermDefinitionType.SESSIONTYPE).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.ShippableValue getShippable() {
		String result = this.record.get("SHIPPABLE");
		if (result == null) {
			return this.delegate.getShippable();
		} else {
			return (ITypetermDefinition.ShippableValue) ((CICSAttribute) TypetermDefinitionType.SHIPPABLE).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.SignoffValue getSignoff() {
		String result = this.record.get("SIGNOFF");
		if (result == null) {
			return this.delegate.getSignoff();
		} else {
			return (ITypetermDefinition.SignoffValue) ((CICSAttribute) TypetermDefinitionType.SIGNOFF).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.SosiValue getSosi() {
		String result = this.record.get("SOSI");
		if (result == null) {
			return this.delegate.getSosi();
		} else {
			return (ITypetermDefinition.SosiValue) ((CICSAttribute) TypetermDefinitionType.SOSI).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.TextkybdValue getTextkybd() {
		String result = this.record.get("TEXTKYBD");
		if (result == null) {
			return this.delegate.getTextkybd();
		} else {
			return (ITypetermDefinition.TextkybdValue) ((CICSAttribute) TypetermDefinitionType.TEXTKYBD).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.TextprintValue getTextprint() {
		String result = this.record.get("TEXTPRINT");
		if (result == null) {
			return this.delegate.getTextprint();
		} else {
			return (ITypetermDefinition.TextprintValue) ((CICSAttribute) TypetermDefinitionType.TEXTPRINT).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.TtiValue getTti() {
		String result = this.record.get("TTI");
		if (result == null) {
			return this.delegate.getTti();
		} else {
			return (ITypetermDefinition.TtiValue) ((CICSAttribute) TypetermDefinitionType.TTI).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.UctranValue getUctran() {
		String result = this.record.get("UCTRAN");
		if (result == null) {
			return this.delegate.getUctran();
		} else {
			return (ITypetermDefinition.UctranValue) ((CICSAttribute) TypetermDefinitionType.UCTRAN).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.ValidationValue getValidation() {
		String result = this.record.get("VALIDATION");
		if (result == null) {
			return this.delegate.getValidation();
		} else {
			return (ITypetermDefinition.ValidationValue) ((CICSAttribute) TypetermDefinitionType.VALIDATION).get(result, this.record.getNormalizers());
		}
	}

	public ITypetermDefinition.VerticalformValue getVerticalform() {
		String result = this.record.get("VERTICALFORM");
		if (result == null) {
			return this.delegate.getVerticalform();
		} else {
			return (ITypetermDefinition.VerticalformValue) ((CICSAttribute) TypetermDefinitionType.VERTICALFORM).get(result, this.record.getNormalizers());
		}
	}

	/**
	 * This is read only under its own key. No other getter reads the record key USERAREALEN.
	 */
	public Long getUserarealen() {
		String result = this.record.get("USERAREALEN");
		if (result == null) {
			return this.delegate.getUserarealen();
		} else {
			return (Long) ((CICSAttribute) TypetermDefinitionType.USERAREALEN).get(result, this.record.getNormalizers());
		}
	}

	public String getAltsuffix() {
		String result = this.record.get("ALTSUFFIX");
		if (result == null) {
			return this.delegate.getAltsuffix();
		} else {
			return (String) ((CICSAttribute) TypetermDefinitionType.ALTSUFFIX).get(result, this.record.getNormalizers());
		}
	}

	/**
	 * This is a Long attribute read through the usual null check. A setTermmodel call is the only
	 * way the record value here can come into play.
	 */
	public Long getTermmodel() {
		String result = this.record.get("TERMMODEL");
		if (result == null) {
			return this.delegate.getTermmodel();
		} else {
			return (Long) ((CICSAttribute) TypetermDefinitionType.TERMMODEL).get(result, this.record.getNormalizers());
		}
	}

	/**
	 * The record key is USERDATA1 while the attribute constant is USERDATA_1. The key literal, not
	 * the constant name, is what must match setUserdata1.
	 */
	public String getUserdata1() {
		String result = this.record.get("USERDATA1");
		if (result == null) {
			return this.delegate.getUserdata1();
		} else {
			return (String) ((CICSAttribute) TypetermDefinitionType.USERDATA_1).get(result, this.record.getNormalizers());
		}
	}

	/**
	 * This uses record key USERDATA2 with constant USERDATA_2, and setUserdata2 stores under the
	 * same literal.
	 */
	public String getUserdata2() {
		String result = this.record.get("USERDATA2");
		if (result == null) {
			return this.delegate.getUserdata2();
		} else {
			return (String) ((CICSAttribute) TypetermDefinitionType.USERDATA_2).get(result, this.record.getNormalizers());
		}
	}

	/**
	 * This uses record key USERDATA3 with constant USERDATA_3, and setUserdata3 must keep using
	 * the same literal for the pending value to be visible here.
	 */
	public String getUserdata3() {
		String result = this.record.get("USERDATA3");
		if (result == null) {
			return this.delegate.getUserdata3();
		} else {
			return (String) ((CICSAttribute) TypetermDefinitionType.USERDATA_3).get(result, this.record.getNormalizers());
		}
	}

	/**
	 * Because this overrides an inherited getDescription, any superclass code that calls
	 * getDescription() on this object reaches this version, and with it the pending description.
	 * Note that getAttributeValue has no DESCRIPTION branch and passes that attribute to the
	 * superclass.
	 */
	@Override
	public String getDescription() {
		String result = this.record.get("DESCRIPTION");
		if (result == null) {
			return this.delegate.getDescription();
		} else {
			return (String) ((CICSAttribute) TypetermDefinitionType.DESCRIPTION).get(result, this.record.getNormalizers());
		}
	}

	/**
	 * This is the last typed getter. It shares its key literal with setRstsignoff and with the
	 * RSTSIGNOFF branch that ends the dispatch chain below.
	 */
	public ITypetermDefinition.RstsignoffValue getRstsignoff() {
		String result = this.record.get("RSTSIGNOFF");
		if (result == null) {
			return this.delegate.getRstsignoff();
		} else {
			return (ITypetermDefinition.RstsignoffValue) ((CICSAttribute) TypetermDefinitionType.RSTSIGNOFF).get(result, this.record.getNormalizers());
		}
	}

	/**
	 * Every setter runs in this order: validate, then encode, then store. record.set is the last
	 * step, so an exception thrown by validate or by the encoding leaves the record without a new
	 * entry for this key and isDirty unaffected by this call.
	 */
	public void setAltpagecol(Long _altpagecol) {
		TypetermDefinitionType.ALTPAGECOL.validate(_altpagecol);
		// Values are stored in the attribute's encoded form using the record's own normalizers.
		// This string is what getRecord's copy carries, and it is what the getter decodes. The
		// cast to CICSAttribute<Long> is unchecked, so the compiler does not verify the constant's
		// type parameter.
		String connectionSpecificExternalValue = ((CICSAttribute<Long>) TypetermDefinitionType.ALTPAGECOL).set(_altpagecol, record.getNormalizers());
		// The key literal is the contract with getAltpagecol; the getter reads exactly this
		// string.
		record.set("ALTPAGECOL", connectionSpecificExternalValue);
	}

	/**
	 * Each setter validates only its own attribute. Nothing here checks ALTPAGEROW against
	 * ALTPAGECOL or against any delegate value.
	 */
	public void setAltpagerow(Long _altpagerow) {
		TypetermDefinitionType.ALTPAGEROW.validate(_altpagerow);
		String connectionSpecificExternalValue = ((CICSAttribute<Long>) TypetermDefinitionType.ALTPAGEROW).set(_altpagerow, record.getNormalizers());
		record.set("ALTPAGEROW", connectionSpecificExternalValue);
	}

	public void setAltscreencol(Long _altscreencol) {
		TypetermDefinitionType.ALTSCREENCOL.validate(_altscreencol);
		String connectionSpecificExternalValue = ((CICSAttribute<Long>) TypetermDefinitionType.ALTSCREENCOL).set(_altscreencol, record.getNormalizers());
		record.set("ALTSCREENCOL", connectionSpecificExternalValue);
	}

	public void setAltscreenrow(Long _altscreenrow) {
		TypetermDefinitionType.ALTSCREENROW.validate(_altscreenrow);
		String connectionSpecificExternalValue = ((CICSAttribute<Long>) TypetermDefinitionType.ALTSCREENROW).set(_altscreenrow, record.getNormalizers());
		record.set("ALTSCREENROW", connectionSpecificExternalValue);
	}

	/**
	 * For enumerated attributes, validate receives the value object itself, and set turns it into
	 * the string stored in the record.
	 */
	public void setAplkybd(ITypetermDefinition.AplkybdValue _aplkybd) {
		TypetermDefinitionType.APLKYBD.validate(_aplkybd);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.AplkybdValue>) TypetermDefinitionType.APLKYBD).set(_aplkybd, record.getNormalizers());
		record.set("APLKYBD", connectionSpecificExternalValue);
	}

	public void setApltext(ITypetermDefinition.ApltextValue _apltext) {
		TypetermDefinitionType.APLTEXT.validate(_apltext);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.ApltextValue>) TypetermDefinitionType.APLTEXT).set(_apltext, record.getNormalizers());
		record.set("APLTEXT", connectionSpecificExternalValue);
	}

	/**
	 * This is a Long setter like the size setters, and it too validates only its own value. Its
	 * result shows up in getAscii and in the copy returned by getRecord.
	 */
	public void setAscii(Long _ascii) {
		TypetermDefinitionType.ASCII.validate(_ascii);
		String connectionSpecificExternalValue = ((CICSAttribute<Long>) TypetermDefinitionType.ASCII).set(_ascii, record.getNormalizers());
		record.set("ASCII", connectionSpecificExternalValue);
	}

	public void setAti(ITypetermDefinition.AtiValue _ati) {
		TypetermDefinitionType.ATI.validate(_ati);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.AtiValue>) TypetermDefinitionType.ATI).set(_ati, record.getNormalizers());
		record.set("ATI", connectionSpecificExternalValue);
	}

	public void setAudiblealarm(ITypetermDefinition.AudiblealarmValue _audiblealarm) {
		TypetermDefinitionType.AUDIBLEALARM.validate(_audiblealarm);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.AudiblealarmValue>) TypetermDefinitionType.AUDIBLEALARM).set(_audiblealarm, record.getNormalizers());
		record.set("AUDIBLEALARM", connectionSpecificExternalValue);
	}

	public void setAutoconnect(ITypetermDefinition.AutoconnectValue _autoconnect) {
		TypetermDefinitionType.AUTOCONNECT.validate(_autoconnect);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.AutoconnectValue>) TypetermDefinitionType.AUTOCONNECT).set(_autoconnect, record.getNormalizers());
		record.set("AUTOCONNECT", connectionSpecificExternalValue);
	}

	public void setAutopage(ITypetermDefinition.AutopageValue _autopage) {
		TypetermDefinitionType.AUTOPAGE.validate(_autopage);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.AutopageValue>) TypetermDefinitionType.AUTOPAGE).set(_autopage, record.getNormalizers());
		record.set("AUTOPAGE", connectionSpecificExternalValue);
	}

	public void setBacktrans(ITypetermDefinition.BacktransValue _backtrans) {
		TypetermDefinitionType.BACKTRANS.validate(_backtrans);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.BacktransValue>) TypetermDefinitionType.BACKTRANS).set(_backtrans, record.getNormalizers());
		record.set("BACKTRANS", connectionSpecificExternalValue);
	}

	public void setBracket(ITypetermDefinition.BracketValue _bracket) {
		TypetermDefinitionType.BRACKET.validate(_bracket);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.BracketValue>) TypetermDefinitionType.BRACKET).set(_bracket, record.getNormalizers());
		record.set("BRACKET", connectionSpecificExternalValue);
	}

	public void setBuildchain(ITypetermDefinition.BuildchainValue _buildchain) {
		TypetermDefinitionType.BUILDCHAIN.validate(_buildchain);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.BuildchainValue>) TypetermDefinitionType.BUILDCHAIN).set(_buildchain, record.getNormalizers());
		record.set("BUILDCHAIN", connectionSpecificExternalValue);
	}

	public void setCgcsgidcode(Long _cgcsgidcode) {
		TypetermDefinitionType.CGCSGIDCODE.validate(_cgcsgidcode);
		String connectionSpecificExternalValue = ((CICSAttribute<Long>) TypetermDefinitionType.CGCSGIDCODE).set(_cgcsgidcode, record.getNormalizers());
		record.set("CGCSGIDCODE", connectionSpecificExternalValue);
	}

	public void setCgcsgidgblid(Long _cgcsgidgblid) {
		TypetermDefinitionType.CGCSGIDGBLID.validate(_cgcsgidgblid);
		String connectionSpecificExternalValue = ((CICSAttribute<Long>) TypetermDefinitionType.CGCSGIDGBLID).set(_cgcsgidgblid, record.getNormalizers());
		record.set("CGCSGIDGBLID", connectionSpecificExternalValue);
	}

	public void setColor(ITypetermDefinition.ColorValue _color) {
		TypetermDefinitionType.COLOR.validate(_color);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.ColorValue>) TypetermDefinitionType.COLOR).set(_color, record.getNormalizers());
		record.set("COLOR", connectionSpecificExternalValue);
	}

	public void setCopy(ITypetermDefinition.CopyValue _copy) {
		TypetermDefinitionType.COPY.validate(_copy);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.CopyValue>) TypetermDefinitionType.COPY).set(_copy, record.getNormalizers());
		record.set("COPY", connectionSpecificExternalValue);
	}

	public void setCreatesess(ITypetermDefinition.CreatesessValue _createsess) {
		TypetermDefinitionType.CREATESESS.validate(_createsess);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.CreatesessValue>) TypetermDefinitionType.CREATESESS).set(_createsess, record.getNormalizers());
		record.set("CREATESESS", connectionSpecificExternalValue);
	}

	/**
	 * Setting the default column leaves DEFSCREENROW untouched, whether pending or original, and a
	 * wrapper can therefore carry a changed column with the original row.
	 */
	public void setDefscreencol(Long _defscreencol) {
		TypetermDefinitionType.DEFSCREENCOL.validate(_defscreencol);
		String connectionSpecificExternalValue = ((CICSAttribute<Long>) TypetermDefinitionType.DEFSCREENCOL).set(_defscreencol, record.getNormalizers());
		record.set("DEFSCREENCOL", connectionSpecificExternalValue);
	}

	public void setDefscreenrow(Long _defscreenrow) {
		TypetermDefinitionType.DEFSCREENROW.validate(_defscreenrow);
		String connectionSpecificExternalValue = ((CICSAttribute<Long>) TypetermDefinitionType.DEFSCREENROW).set(_defscreenrow, record.getNormalizers());
		record.set("DEFSCREENROW", connectionSpecificExternalValue);
	}

	/**
	 * The argument passes through the attribute's set with the normalizers, so the stored string
	 * may differ from the text passed in. To see the effective value, read it back through
	 * getDevice rather than comparing strings.
	 */
	public void setDevice(String _device) {
		TypetermDefinitionType.DEVICE.validate(_device);
		String connectionSpecificExternalValue = ((CICSAttribute<String>) TypetermDefinitionType.DEVICE).set(_device, record.getNormalizers());
		record.set("DEVICE", connectionSpecificExternalValue);
	}

	public void setDiscreq(ITypetermDefinition.DiscreqValue _discreq) {
		TypetermDefinitionType.DISCREQ.validate(_discreq);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.DiscreqValue>) TypetermDefinitionType.DISCREQ).set(_discreq, record.getNormalizers());
		record.set("DISCREQ", connectionSpecificExternalValue);
	}

	public void setDualcasekybd(ITypetermDefinition.DualcasekybdValue _dualcasekybd) {
		TypetermDefinitionType.DUALCASEKYBD.validate(_dualcasekybd);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.DualcasekybdValue>) TypetermDefinitionType.DUALCASEKYBD).set(_dualcasekybd, record.getNormalizers());
		record.set("DUALCASEKYBD", connectionSpecificExternalValue);
	}

	public void setErrcolor(ITypetermDefinition.ErrcolorValue _errcolor) {
		TypetermDefinitionType.ERRCOLOR.validate(_errcolor);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.ErrcolorValue>) TypetermDefinitionType.ERRCOLOR).set(_errcolor, record.getNormalizers());
		record.set("ERRCOLOR", connectionSpecificExternalValue);
	}

	public void setErrhilight(ITypetermDefinition.ErrhilightValue _errhilight) {
		TypetermDefinitionType.ERRHILIGHT.validate(_errhilight);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.ErrhilightValue>) TypetermDefinitionType.ERRHILIGHT).set(_errhilight, record.getNormalizers());
		record.set("ERRHILIGHT", connectionSpecificExternalValue);
	}

	public void setErrintensify(ITypetermDefinition.ErrintensifyValue _errintensify) {
		TypetermDefinitionType.ERRINTENSIFY.validate(_errintensify);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.ErrintensifyValue>) TypetermDefinitionType.ERRINTENSIFY).set(_errintensify, record.getNormalizers());
		record.set("ERRINTENSIFY", connectionSpecificExternalValue);
	}

	public void setErrlastline(ITypetermDefinition.ErrlastlineValue _errlastline) {
		TypetermDefinitionType.ERRLASTLINE.validate(_errlastline);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.ErrlastlineValue>) TypetermDefinitionType.ERRLASTLINE).set(_errlastline, record.getNormalizers());
		record.set("ERRLASTLINE", connectionSpecificExternalValue);
	}

	public void setExtendedds(ITypetermDefinition.ExtendeddsValue _extendedds) {
		TypetermDefinitionType.EXTENDEDDS.validate(_extendedds);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.ExtendeddsValue>) TypetermDefinitionType.EXTENDEDDS).set(_extendedds, record.getNormalizers());
		record.set("EXTENDEDDS", connectionSpecificExternalValue);
	}

	public void setFmhparm(ITypetermDefinition.FmhparmValue _fmhparm) {
		TypetermDefinitionType.FMHPARM.validate(_fmhparm);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.FmhparmValue>) TypetermDefinitionType.FMHPARM).set(_fmhparm, record.getNormalizers());
		record.set("FMHPARM", connectionSpecificExternalValue);
	}

	public void setFormfeed(ITypetermDefinition.FormfeedValue _formfeed) {
		TypetermDefinitionType.FORMFEED.validate(_formfeed);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.FormfeedValue>) TypetermDefinitionType.FORMFEED).set(_formfeed, record.getNormalizers());
		record.set("FORMFEED", connectionSpecificExternalValue);
	}

	public void setHilight(ITypetermDefinition.HilightValue _hilight) {
		TypetermDefinitionType.HILIGHT.validate(_hilight);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.HilightValue>) TypetermDefinitionType.HILIGHT).set(_hilight, record.getNormalizers());
		record.set("HILIGHT", connectionSpecificExternalValue);
	}

	public void setHorizform(ITypetermDefinition.HorizformValue _horizform) {
		TypetermDefinitionType.HORIZFORM.validate(_horizform);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.HorizformValue>) TypetermDefinitionType.HORIZFORM).set(_horizform, record.getNormalizers());
		record.set("HORIZFORM", connectionSpecificExternalValue);
	}

	/**
	 * IOAREALEN is validated and stored without regard to IOAREALENALT, so the two can be changed
	 * in either order or on their own.
	 */
	public void setIoarealen(Long _ioarealen) {
		TypetermDefinitionType.IOAREALEN.validate(_ioarealen);
		String connectionSpecificExternalValue = ((CICSAttribute<Long>) TypetermDefinitionType.IOAREALEN).set(_ioarealen, record.getNormalizers());
		record.set("IOAREALEN", connectionSpecificExternalValue);
	}

	public void setIoarealenalt(Long _ioarealenalt) {
		TypetermDefinitionType.IOAREALENALT.validate(_ioarealenalt);
		String connectionSpecificExternalValue = ((CICSAttribute<Long>) TypetermDefinitionType.IOAREALENALT).set(_ioarealenalt, record.getNormalizers());
		record.set("IOAREALENALT", connectionSpecificExternalValue);
	}

	public void setKatakana(ITypetermDefinition.KatakanaValue _katakana) {
		TypetermDefinitionType.KATAKANA.validate(_katakana);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.KatakanaValue>) TypetermDefinitionType.KATAKANA).set(_katakana, record.getNormalizers());
		record.set("KATAKANA", connectionSpecificExternalValue);
	}

	public void setLdclist(String _ldclist) {
		TypetermDefinitionType.LDCLIST.validate(_ldclist);
		String connectionSpecificExternalValue = ((CICSAttribute<String>) TypetermDefinitionType.LDCLIST).set(_ldclist, record.getNormalizers());
		record.set("LDCLIST", connectionSpecificExternalValue);
	}

	public void setLightpen(ITypetermDefinition.LightpenValue _lightpen) {
		TypetermDefinitionType.LIGHTPEN.validate(_lightpen);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.LightpenValue>) TypetermDefinitionType.LIGHTPEN).set(_lightpen, record.getNormalizers());
		record.set("LIGHTPEN", connectionSpecificExternalValue);
	}

	public void setLogmode(String _logmode) {
		TypetermDefinitionType.LOGMODE.validate(_logmode);
		String connectionSpecificExternalValue = ((CICSAttribute<String>) TypetermDefinitionType.LOGMODE).set(_logmode, record.getNormalizers());
		record.set("LOGMODE", connectionSpecificExternalValue);
	}

	public void setLogonmsg(ITypetermDefinition.LogonmsgValue _logonmsg) {
		TypetermDefinitionType.LOGONMSG.validate(_logonmsg);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.LogonmsgValue>) TypetermDefinitionType.LOGONMSG).set(_logonmsg, record.getNormalizers());
		record.set("LOGONMSG", connectionSpecificExternalValue);
	}

	public void setMsrcontrol(ITypetermDefinition.MsrcontrolValue _msrcontrol) {
		TypetermDefinitionType.MSRCONTROL.validate(_msrcontrol);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.MsrcontrolValue>) TypetermDefinitionType.MSRCONTROL).set(_msrcontrol, record.getNormalizers());
		record.set("MSRCONTROL", connectionSpecificExternalValue);
	}

	public void setNepclass(Long _nepclass) {
		TypetermDefinitionType.NEPCLASS.validate(_nepclass);
		String connectionSpecificExternalValue = ((CICSAttribute<Long>) TypetermDefinitionType.NEPCLASS).set(_nepclass, record.getNormalizers());
		record.set("NEPCLASS", connectionSpecificExternalValue);
	}

	public void setObformat(ITypetermDefinition.ObformatValue _obformat) {
		TypetermDefinitionType.OBFORMAT.validate(_obformat);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.ObformatValue>) TypetermDefinitionType.OBFORMAT).set(_obformat, record.getNormalizers());
		record.set("OBFORMAT", connectionSpecificExternalValue);
	}

	public void setOboperid(ITypetermDefinition.OboperidValue _oboperid) {
		TypetermDefinitionType.OBOPERID.validate(_oboperid);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.OboperidValue>) TypetermDefinitionType.OBOPERID).set(_oboperid, record.getNormalizers());
		record.set("OBOPERID", connectionSpecificExternalValue);
	}

	public void setOutline(ITypetermDefinition.OutlineValue _outline) {
		TypetermDefinitionType.OUTLINE.validate(_outline);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.OutlineValue>) TypetermDefinitionType.OUTLINE).set(_outline, record.getNormalizers());
		record.set("OUTLINE", connectionSpecificExternalValue);
	}

	public void setPagesizecol(Long _pagesizecol) {
		TypetermDefinitionType.PAGESIZECOL.validate(_pagesizecol);
		String connectionSpecificExternalValue = ((CICSAttribute<Long>) TypetermDefinitionType.PAGESIZECOL).set(_pagesizecol, record.getNormalizers());
		record.set("PAGESIZECOL", connectionSpecificExternalValue);
	}

	public void setPagesizerow(Long _pagesizerow) {
		TypetermDefinitionType.PAGESIZEROW.validate(_pagesizerow);
		String connectionSpecificExternalValue = ((CICSAttribute<Long>) TypetermDefinitionType.PAGESIZEROW).set(_pagesizerow, record.getNormalizers());
		record.set("PAGESIZEROW", connectionSpecificExternalValue);
	}

	public void setPartitions(ITypetermDefinition.PartitionsValue _partitions) {
		TypetermDefinitionType.PARTITIONS.validate(_partitions);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.PartitionsValue>) TypetermDefinitionType.PARTITIONS).set(_partitions, record.getNormalizers());
		record.set("PARTITIONS", connectionSpecificExternalValue);
	}

	public void setPrintadapter(ITypetermDefinition.PrintadapterValue _printadapter) {
		TypetermDefinitionType.PRINTADAPTER.validate(_printadapter);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.PrintadapterValue>) TypetermDefinitionType.PRINTADAPTER).set(_printadapter, record.getNormalizers());
		record.set("PRINTADAPTER", connectionSpecificExternalValue);
	}

	public void setProgsymbols(ITypetermDefinition.ProgsymbolsValue _progsymbols) {
		TypetermDefinitionType.PROGSYMBOLS.validate(_progsymbols);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.ProgsymbolsValue>) TypetermDefinitionType.PROGSYMBOLS).set(_progsymbols, record.getNormalizers());
		record.set("PROGSYMBOLS", connectionSpecificExternalValue);
	}

	public void setQuery(ITypetermDefinition.QueryValue _query) {
		TypetermDefinitionType.QUERY.validate(_query);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.QueryValue>) TypetermDefinitionType.QUERY).set(_query, record.getNormalizers());
		record.set("QUERY", connectionSpecificExternalValue);
	}

	/**
	 * RECEIVESIZE and SENDSIZE are set independently, and any limits on either are left entirely
	 * to the attribute's validate.
	 */
	public void setReceivesize(Long _receivesize) {
		TypetermDefinitionType.RECEIVESIZE.validate(_receivesize);
		String connectionSpecificExternalValue = ((CICSAttribute<Long>) TypetermDefinitionType.RECEIVESIZE).set(_receivesize, record.getNormalizers());
		record.set("RECEIVESIZE", connectionSpecificExternalValue);
	}

	public void setRecovnotify(ITypetermDefinition.RecovnotifyValue _recovnotify) {
		TypetermDefinitionType.RECOVNOTIFY.validate(_recovnotify);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.RecovnotifyValue>) TypetermDefinitionType.RECOVNOTIFY).set(_recovnotify, record.getNormalizers());
		record.set("RECOVNOTIFY", connectionSpecificExternalValue);
	}

	public void setRecovoption(ITypetermDefinition.RecovoptionValue _recovoption) {
		TypetermDefinitionType.RECOVOPTION.validate(_recovoption);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.RecovoptionValue>) TypetermDefinitionType.RECOVOPTION).set(_recovoption, record.getNormalizers());
		record.set("RECOVOPTION", connectionSpecificExternalValue);
	}

	public void setRelreq(ITypetermDefinition.RelreqValue _relreq) {
		TypetermDefinitionType.RELREQ.validate(_relreq);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.RelreqValue>) TypetermDefinitionType.RELREQ).set(_relreq, record.getNormalizers());
		record.set("RELREQ", connectionSpecificExternalValue);
	}

	public void setRoutedmsgs(ITypetermDefinition.RoutedmsgsValue _routedmsgs) {
		TypetermDefinitionType.ROUTEDMSGS.validate(_routedmsgs);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.RoutedmsgsValue>) TypetermDefinitionType.ROUTEDMSGS).set(_routedmsgs, record.getNormalizers());
		record.set("ROUTEDMSGS", connectionSpecificExternalValue);
	}

	public void setSendsize(Long _sendsize) {
		TypetermDefinitionType.SENDSIZE.validate(_sendsize);
		String connectionSpecificExternalValue = ((CICSAttribute<Long>) TypetermDefinitionType.SENDSIZE).set(_sendsize, record.getNormalizers());
		record.set("SENDSIZE", connectionSpecificExternalValue);
	}

	/**
	 * As with the other String setters, what lands in the record is the output of set, not the
	 * argument, and that output is also what getRecord's copy will carry.
	 */
	public void setSessiontype(String _sessiontype) {
		TypetermDefinitionType.SESSIONTYPE.validate(_sessiontype);
		String connectionSpecificExternalValue = ((CICSAttribute<String>) TypetermDefinitionType.SESSIONTYPE).set(_sessiontype, record.getNormalizers());
		record.set("SESSIONTYPE", connectionSpecificExternalValue);
	}

	public void setShippable(ITypetermDefinition.ShippableValue _shippable) {
		TypetermDefinitionType.SHIPPABLE.validate(_shippable);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.ShippableValue>) TypetermDefinitionType.SHIPPABLE).set(_shippable, record.getNormalizers());
		record.set("SHIPPABLE", connectionSpecificExternalValue);
	}

	public void setSignoff(ITypetermDefinition.SignoffValue _signoff) {
		TypetermDefinitionType.SIGNOFF.validate(_signoff);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.SignoffValue>) TypetermDefinitionType.SIGNOFF).set(_signoff, record.getNormalizers());
		record.set("SIGNOFF", connectionSpecificExternalValue);
	}

	public void setSosi(ITypetermDefinition.SosiValue _sosi) {
		TypetermDefinitionType.SOSI.validate(_sosi);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.SosiValue>) TypetermDefinitionType.SOSI).set(_sosi, record.getNormalizers());
		record.set("SOSI", connectionSpecificExternalValue);
	}

	public void setTextkybd(ITypetermDefinition.TextkybdValue _textkybd) {
		TypetermDefinitionType.TEXTKYBD.validate(_textkybd);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.TextkybdValue>) TypetermDefinitionType.TEXTKYBD).set(_textkybd, record.getNormalizers());
		record.set("TEXTKYBD", connectionSpecificExternalValue);
	}

	public void setTextprint(ITypetermDefinition.TextprintValue _textprint) {
		TypetermDefinitionType.TEXTPRINT.validate(_textprint);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.TextprintValue>) TypetermDefinitionType.TEXTPRINT).set(_textprint, record.getNormalizers());
		record.set("TEXTPRINT", connectionSpecificExternalValue);
	}

	public void setTti(ITypetermDefinition.TtiValue _tti) {
		TypetermDefinitionType.TTI.validate(_tti);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.TtiValue>) TypetermDefinitionType.TTI).set(_tti, record.getNormalizers());
		record.set("TTI", connectionSpecificExternalValue);
	}

	public void setUctran(ITypetermDefinition.UctranValue _uctran) {
		TypetermDefinitionType.UCTRAN.validate(_uctran);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.UctranValue>) TypetermDefinitionType.UCTRAN).set(_uctran, record.getNormalizers());
		record.set("UCTRAN", connectionSpecificExternalValue);
	}

	public void setValidation(ITypetermDefinition.ValidationValue _validation) {
		TypetermDefinitionType.VALIDATION.validate(_validation);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.ValidationValue>) TypetermDefinitionType.VALIDATION).set(_validation, record.getNormalizers());
		record.set("VALIDATION", connectionSpecificExternalValue);
	}

	public void setVerticalform(ITypetermDefinition.VerticalformValue _verticalform) {
		TypetermDefinitionType.VERTICALFORM.validate(_verticalform);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.VerticalformValue>) TypetermDefinitionType.VERTICALFORM).set(_verticalform, record.getNormalizers());
		record.set("VERTICALFORM", connectionSpecificExternalValue);
	}

	/**
	 * This stores under USERAREALEN, the key getUserarealen reads. The setter has no effect on any
	 * other key.
	 */
	public void setUserarealen(Long _userarealen) {
		TypetermDefinitionType.USERAREALEN.validate(_userarealen);
		String connectionSpecificExternalValue = ((CICSAttribute<Long>) TypetermDefinitionType.USERAREALEN).set(_userarealen, record.getNormalizers());
		record.set("USERAREALEN", connectionSpecificExternalValue);
	}

	public void setAltsuffix(String _altsuffix) {
		TypetermDefinitionType.ALTSUFFIX.validate(_altsuffix);
		String connectionSpecificExternalValue = ((CICSAttribute<String>) TypetermDefinitionType.ALTSUFFIX).set(_altsuffix, record.getNormalizers());
		record.set("ALTSUFFIX", connectionSpecificExternalValue);
	}

	public void setTermmodel(Long _termmodel) {
		TypetermDefinitionType.TERMMODEL.validate(_termmodel);
		String connectionSpecificExternalValue = ((CICSAttribute<Long>) TypetermDefinitionType.TERMMODEL).set(_termmodel, record.getNormalizers());
		record.set("TERMMODEL", connectionSpecificExternalValue);
	}

	/**
	 * The constant is USERDATA_1 but the key is USERDATA1. Validation and encoding use the
	 * constant, storage uses the literal, and getUserdata1 depends on both matching.
	 */
	public void setUserdata1(String _userdata1) {
		TypetermDefinitionType.USERDATA_1.validate(_userdata1);
		String connectionSpecificExternalValue = ((CICSAttribute<String>) TypetermDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		record.set("USERDATA1", connectionSpecificExternalValue);
	}

	/**
	 * This follows the same split as setUserdata1: the constant USERDATA_2 drives validation and
	 * encoding, and the literal USERDATA2 is the storage key.
	 */
	public void setUserdata2(String _userdata2) {
		TypetermDefinitionType.USERDATA_2.validate(_userdata2);
		String connectionSpecificExternalValue = ((CICSAttribute<String>) TypetermDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		record.set("USERDATA2", connectionSpecificExternalValue);
	}

	/**
	 * The constant USERDATA_3 validates and encodes the value, and USERDATA3 is the key that
	 * getUserdata3 reads back.
	 */
	public void setUserdata3(String _userdata3) {
		TypetermDefinitionType.USERDATA_3.validate(_userdata3);
		String connectionSpecificExternalValue = ((CICSAttribute<String>) TypetermDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		record.set("USERDATA3", connectionSpecificExternalValue);
	}

	/**
	 * The pending description stored here is seen by the overriding getDescription above and by
	 * anything that calls it virtually.
	 */
	public void setDescription(String _description) {
		TypetermDefinitionType.DESCRIPTION.validate(_description);
		String connectionSpecificExternalValue = ((CICSAttribute<String>) TypetermDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		record.set("DESCRIPTION", connectionSpecificExternalValue);
	}

	/**
	 * This is the last setter. Any new attribute needs a getter, a setter with a matching key, and
	 * a branch in getAttributeValue below.
	 */
	public void setRstsignoff(ITypetermDefinition.RstsignoffValue _rstsignoff) {
		TypetermDefinitionType.RSTSIGNOFF.validate(_rstsignoff);
		String connectionSpecificExternalValue = ((CICSAttribute<ITypetermDefinition.RstsignoffValue>) TypetermDefinitionType.RSTSIGNOFF).set(_rstsignoff, record.getNormalizers());
		record.set("RSTSIGNOFF", connectionSpecificExternalValue);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Generic lookups go to the typed getters so that pending changes are seen through this
		// path too. Attributes are matched by reference identity with ==, so only the
		// TypetermDefinitionType constants themselves match. Each (V) cast is unchecked and relies
		// on the constant's value type matching the getter's return type; a mismatch surfaces only
		// at the caller, as a ClassCastException.
		if (attribute == TypetermDefinitionType.ALTPAGECOL) {
			return (V) getAltpagecol();
		}

		if (attribute == TypetermDefinitionType.ALTPAGEROW) {
			return (V) getAltpagerow();
		}

		if (attribute == TypetermDefinitionType.ALTSCREENCOL) {
			return (V) getAltscreencol();
		}

		if (attribute == TypetermDefinitionType.ALTSCREENROW) {
			return (V) getAltscreenrow();
		}

		if (attribute == TypetermDefinitionType.APLKYBD) {
			return (V) getAplkybd();
		}

		if (attribute == TypetermDefinitionType.APLTEXT) {
			return (V) getApltext();
		}

		if (attribute == TypetermDefinitionType.ASCII) {
			return (V) getAscii();
		}

		if (attribute == TypetermDefinitionType.ATI) {
			return (V) getAti();
		}

		if (attribute == TypetermDefinitionType.AUDIBLEALARM) {
			return (V) getAudiblealarm();
		}

		if (attribute == TypetermDefinitionType.AUTOCONNECT) {
			return (V) getAutoconnect();
		}

		if (attribute == TypetermDefinitionType.AUTOPAGE) {
			return (V) getAutopage();
		}

		if (attribute == TypetermDefinitionType.BACKTRANS) {
			return (V) getBacktrans();
		}

		if (attribute == TypetermDefinitionType.BRACKET) {
			return (V) getBracket();
		}

		if (attribute == TypetermDefinitionType.BUILDCHAIN) {
			return (V) getBuildchain();
		}

		if (attribute == TypetermDefinitionType.CGCSGIDCODE) {
			return (V) getCgcsgidcode();
		}

		if (attribute == TypetermDefinitionType.CGCSGIDGBLID) {
			return (V) getCgcsgidgblid();
		}

		if (attribute == TypetermDefinitionType.COLOR) {
			return (V) getColor();
		}

		if (attribute == TypetermDefinitionType.COPY) {
			return (V) getCopy();
		}

		if (attribute == TypetermDefinitionType.CREATESESS) {
			return (V) getCreatesess();
		}

		if (attribute == TypetermDefinitionType.DEFSCREENCOL) {
			return (V) getDefscreencol();
		}

		if (attribute == TypetermDefinitionType.DEFSCREENROW) {
			return (V) getDefscreenrow();
		}

		// A String-valued attribute takes the same route as the enumerated ones; only the
		// constant's declared value type decides what the caller receives.
		if (attribute == TypetermDefinitionType.DEVICE) {
			return (V) getDevice();
		}

		if (attribute == TypetermDefinitionType.DISCREQ) {
			return (V) getDiscreq();
		}

		if (attribute == TypetermDefinitionType.DUALCASEKYBD) {
			return (V) getDualcasekybd();
		}

		if (attribute == TypetermDefinitionType.ERRCOLOR) {
			return (V) getErrcolor();
		}

		if (attribute == TypetermDefinitionType.ERRHILIGHT) {
			return (V) getErrhilight();
		}

		if (attribute == TypetermDefinitionType.ERRINTENSIFY) {
			return (V) getErrintensify();
		}

		if (attribute == TypetermDefinitionType.ERRLASTLINE) {
			return (V) getErrlastline();
		}

		if (attribute == TypetermDefinitionType.EXTENDEDDS) {
			return (V) getExtendedds();
		}

		if (attribute == TypetermDefinitionType.FMHPARM) {
			return (V) getFmhparm();
		}

		if (attribute == TypetermDefinitionType.FORMFEED) {
			return (V) getFormfeed();
		}

		if (attribute == TypetermDefinitionType.HILIGHT) {
			return (V) getHilight();
		}

		if (attribute == TypetermDefinitionType.HORIZFORM) {
			return (V) getHorizform();
		}

		// The branches form one linear chain, so a lookup costs as many comparisons as its
		// position. Each branch matches a different constant, so the order affects speed but not
		// which getter answers.
		if (attribute == TypetermDefinitionType.IOAREALEN) {
			return (V) getIoarealen();
		}

		if (attribute == TypetermDefinitionType.IOAREALENALT) {
			return (V) getIoarealenalt();
		}

		if (attribute == TypetermDefinitionType.KATAKANA) {
			return (V) getKatakana();
		}

		if (attribute == TypetermDefinitionType.LDCLIST) {
			return (V) getLdclist();
		}

		if (attribute == TypetermDefinitionType.LIGHTPEN) {
			return (V) getLightpen();
		}

		if (attribute == TypetermDefinitionType.LOGMODE) {
			return (V) getLogmode();
		}

		if (attribute == TypetermDefinitionType.LOGONMSG) {
			return (V) getLogonmsg();
		}

		if (attribute == TypetermDefinitionType.MSRCONTROL) {
			return (V) getMsrcontrol();
		}

		if (attribute == TypetermDefinitionType.NEPCLASS) {
			return (V) getNepclass();
		}

		if (attribute == TypetermDefinitionType.OBFORMAT) {
			return (V) getObformat();
		}

		if (attribute == TypetermDefinitionType.OBOPERID) {
			return (V) getOboperid();
		}

		if (attribute == TypetermDefinitionType.OUTLINE) {
			return (V) getOutline();
		}

		if (attribute == TypetermDefinitionType.PAGESIZECOL) {
			return (V) getPagesizecol();
		}

		if (attribute == TypetermDefinitionType.PAGESIZEROW) {
			return (V) getPagesizerow();
		}

		if (attribute == TypetermDefinitionType.PARTITIONS) {
			return (V) getPartitions();
		}

		if (attribute == TypetermDefinitionType.PRINTADAPTER) {
			return (V) getPrintadapter();
		}

		if (attribute == TypetermDefinitionType.PROGSYMBOLS) {
			return (V) getProgsymbols();
		}

		if (attribute == TypetermDefinitionType.QUERY) {
			return (V) getQuery();
		}

		if (attribute == TypetermDefinitionType.RECEIVESIZE) {
			return (V) getReceivesize();
		}

		if (attribute == TypetermDefinitionType.RECOVNOTIFY) {
			return (V) getRecovnotify();
		}

		if (attribute == TypetermDefinitionType.RECOVOPTION) {
			return (V) getRecovoption();
		}

		if (attribute == TypetermDefinitionType.RELREQ) {
			return (V) getRelreq();
		}

		if (attribute == TypetermDefinitionType.ROUTEDMSGS) {
			return (V) getRoutedmsgs();
		}

		if (attribute == TypetermDefinitionType.SENDSIZE) {
			return (V) getSendsize();
		}

		// An attribute added to the typed getters but left out of this chain is answered by the
		// superclass rather than by the new getter, which may not see its pending value.
		if (attribute == TypetermDefinitionType.SESSIONTYPE) {
			return (V) getSessiontype();
		}

		if (attribute == TypetermDefinitionType.SHIPPABLE) {
			return (V) getShippable();
		}

		if (attribute == TypetermDefinitionType.SIGNOFF) {
			return (V) getSignoff();
		}

		if (attribute == TypetermDefinitionType.SOSI) {
			return (V) getSosi();
		}

		if (attribute == TypetermDefinitionType.TEXTKYBD) {
			return (V) getTextkybd();
		}

		if (attribute == TypetermDefinitionType.TEXTPRINT) {
			return (V) getTextprint();
		}

		if (attribute == TypetermDefinitionType.TTI) {
			return (V) getTti();
		}

		if (attribute == TypetermDefinitionType.UCTRAN) {
			return (V) getUctran();
		}

		if (attribute == TypetermDefinitionType.VALIDATION) {
			return (V) getValidation();
		}

		if (attribute == TypetermDefinitionType.VERTICALFORM) {
			return (V) getVerticalform();
		}

		if (attribute == TypetermDefinitionType.USERAREALEN) {
			return (V) getUserarealen();
		}

		if (attribute == TypetermDefinitionType.ALTSUFFIX) {
			return (V) getAltsuffix();
		}

		if (attribute == TypetermDefinitionType.TERMMODEL) {
			return (V) getTermmodel();
		}

		// The constant here is USERDATA_1, which getUserdata1 reads under the key USERDATA1; the
		// branch relies on the getter, not the key.
		if (attribute == TypetermDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}

		if (attribute == TypetermDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}

		if (attribute == TypetermDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}

		// This is the last branch. DESCRIPTION has no branch in this chain even though
		// getDescription is overridden here.
		if (attribute == TypetermDefinitionType.RSTSIGNOFF) {
			return (V) getRstsignoff();
		}

		// Anything unmatched goes to the superclass, including DESCRIPTION and any attribute that
		// is not one of the constants compared above.
		return super.getAttributeValue(attribute);
	}

	@Override
	public TypetermDefinitionType getObjectType() {
		// The type comes from TypetermDefinitionType.getInstance(). getCICSObjectReference calls
		// this method, so a reference built there carries the same type object.
		return TypetermDefinitionType.getInstance();
	}

	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(
			IReferenceAttribute<From, ITypetermDefinition> referenceAttribute) {

		// Builds a list factory over objects of the reference attribute's from-type, using this
		// wrapper's CPSM and the context inherited from the superclass.
		CICSObjectListFactory<From> references = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), this.context);
		// The reference attribute adds a filter that matches this definition's reference, so the
		// factory is narrowed to objects that point at this typeterm definition. The filtered
		// factory is returned as is.
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		return references;
	}

	@Override
	public CICSDefinitionReference<ITypetermDefinition> getCICSObjectReference(){
		// Each call creates a new reference. Its type comes from getObjectType, and its name,
		// version and CSD group come from the inherited getters, together with this wrapper's
		// context.
		return new CICSDefinitionReference<ITypetermDefinition>(this.getObjectType(), this.context, this.getName(), this.getVersion(), this.getCSDGroup());
	}

}
