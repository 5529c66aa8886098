package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.JournalNameReference;
import com.ibm.cics.core.model.JournalNameType;
import com.ibm.cics.model.IJournalName;
import com.ibm.cics.model.IllegalCICSAttributeException;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.text.MessageFormat;
import java.util.Map;

/**
 * @generated
 */
public class JournalName extends CICSResource implements IJournalName {
	private String _journalname;
	private IJournalName.StatusValue _status;
	private IJournalName.TypeValue _type;
	private String _streamname;
	private Long _numwrites;
	private Long _numbytes;
	private Long _numbuflush;

	/**
	 * @generated
	 */
	public JournalName(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);

		Map<String, INormalizer> normalizers = record.getNormalizers();
		String value;

		value = record.get("JOURNALNAME");
		_journalname = ((CICSAttribute<String>)JournalNameType.JOURNALNAME).get(value, normalizers);

		value = record.get("STATUS");
		_status = ((CICSAttribute<IJournalName.StatusValue>)JournalNameType.STATUS).get(value, normalizers);

		value = record.get("TYPE");
		_type = ((CICSAttribute<IJournalName.TypeValue>)JournalNameType.TYPE).get(value, normalizers);

		value = record.get("STREAMNAME");
		_streamname = ((CICSAttribute<String>)JournalNameType.STREAMNAME).get(value, normalizers);

		value = record.get("NUMWRITES");
		_numwrites = ((CICSAttribute<Long>)JournalNameType.NUMWRITES).get(value, normalizers);

		value = record.get("NUMBYTES");
		_numbytes = ((CICSAttribute<Long>)JournalNameType.NUMBYTES).get(value, normalizers);

		value = record.get("NUMBUFLUSH");
		_numbuflush = ((CICSAttribute<Long>)JournalNameType.NUMBUFLUSH).get(value, normalizers);

	}

	/**
	 * @generated
	 */
	@Override
	public final String getName() {
		try {
			return JournalNameType.JOURNALNAME.internalToExternal(getJournalname());
		} catch (IllegalCICSAttributeException e) {
			// should never happen
			return "";
		}
	}

	/**
	 * @generated
	 */
	@Override
	public String getJournalname() {
		return _journalname;
	}

	/**
	 * @generated
	 */
	@Override
	public IJournalName.StatusValue getStatus() {
		return _status;
	}

	/**
	 * @generated
	 */
	@Override
	public IJournalName.TypeValue getType() {
		return _type;
	}

	/**
	 * @generated
	 */
	@Override
	public String getStreamname() {
		return _streamname;
	}

	/**
	 * @generated
	 */
	@Override
	public Long getNumwrites() {
		return _numwrites;
	}

	/**
	 * @generated
	 */
	@Override
	public Long getNumbytes() {
		return _numbytes;
	}

	/**
	 * @generated
	 */
	@Override
	public Long getNumbuflush() {
		return _numbuflush;
	}

	/**
	 * @generated
	 */
	@Override
	public JournalNameType getObjectType() {
		return JournalNameType.getInstance();
	}

	/**
	 * @generated
	 */
	@Override
	public JournalNameReference getCICSObjectReference() {
		return new JournalNameReference(getCICSContainer(), this);
	}

	/**
	 * @generated
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == JournalNameType.JOURNALNAME) {
			return (V)getJournalname();
		}
		if (attribute == JournalNameType.STATUS) {
			return (V)getStatus();
		}
		if (attribute == JournalNameType.TYPE) {
			return (V)getType();
		}
		if (attribute == JournalNameType.STREAMNAME) {
			return (V)getStreamname();
		}
		if (attribute == JournalNameType.NUMWRITES) {
			return (V)getNumwrites();
		}
		if (attribute == JournalNameType.NUMBYTES) {
			return (V)getNumbytes();
		}
		if (attribute == JournalNameType.NUMBUFLUSH) {
			return (V)getNumbuflush();
		}
		// fall back to the superclass for attributes not handled here
		V v = super.getAttributeValue(attribute);
		if (v != null) {
			return v;		
		}
		throw new IllegalArgumentException(MessageFormat.format("Supplied attribute \"{0}\" was not a valid attribute for type {1}", attribute, JournalNameType.getInstance()));
	}

}
