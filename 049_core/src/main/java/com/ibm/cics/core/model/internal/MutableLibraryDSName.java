/*
 * Wraps a read-only library data set name entry behind the mutable interface and passes each
 * attribute read straight to the wrapped object. It keeps a pending record under the LIBDSN type
 * name, but no method here writes to it. As a result, getRecord and isDirty reflect only what that
 * record holds from construction. Generic attribute lookups are matched by identity and routed to
 * the getters, and unknown attributes are passed to the superclass.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.LibraryDSNameReference;
import com.ibm.cics.core.model.LibraryDSNameType;
import com.ibm.cics.model.ILibraryDSName;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableLibraryDSName;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableLibraryDSName extends MutableCICSResource implements IMutableLibraryDSName {
	
	private ILibraryDSName delegate;
	private MutableSMRecord record;

	public MutableLibraryDSName(ICPSM cpsm, IContext context, ILibraryDSName cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		this.record = new MutableSMRecord("LIBDSN"); //$NON-NLS-1$
	}

	@Override
	public SMConnectionRecord getRecord() {
		// Builds a new record from the pending one and sets this entry's key values on it.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	@Override
	public boolean isDirty() {
		if (this.record.size() != 0) {
			return true;
		}

		return false;
	}

	@Override
	public String getName() {
		return delegate.getName();
	}

	@Override
	public Long getDSNumber() {
		return delegate.getDSNumber();
	}

	@Override
	public String getDSName() {
		return delegate.getDSName();
	}

	@Override
	public Long getDSNameSearchPosition() {
		return delegate.getDSNameSearchPosition();
	}

	@Override
	public Long getSearchPosition() {
		return delegate.getSearchPosition();
	}

	/**
	 * @noreference Not intended to be referenced by clients.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Identity comparison against the LibraryDSNameType constants; each match returns the
		// wrapped object's value through its getter.
		if (attribute == LibraryDSNameType.NAME) {
			return (V) getName();
		}
		if (attribute == LibraryDSNameType.DS_NUMBER) {
			return (V) getDSNumber();
		}
		if (attribute == LibraryDSNameType.DS_NAME) {
			return (V) getDSName();
		}
		if (attribute == LibraryDSNameType.DS_NAME_SEARCH_POSITION) {
			return (V) getDSNameSearchPosition();
		}
		if (attribute == LibraryDSNameType.SEARCH_POSITION) {
			return (V) getSearchPosition();
		}
		return super.getAttributeValue(attribute);
	}

	@Override
	public LibraryDSNameType getObjectType() {
		return LibraryDSNameType.getInstance();
	}

	@Override
	public LibraryDSNameReference getCICSObjectReference() {
		// An entry is identified by its library name together with its data set number, so both go
		// into the reference.
		return new LibraryDSNameReference(getCICSContainer(), getName(), getDSNumber());
	}

}
