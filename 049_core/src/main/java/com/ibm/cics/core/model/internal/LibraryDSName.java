package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.LibraryDSNameReference;
import com.ibm.cics.core.model.LibraryDSNameType;
import com.ibm.cics.model.ILibraryDSName;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.text.MessageFormat;
import java.util.Map;

/**
 * @generated
 */
public class LibraryDSName extends CICSResource implements ILibraryDSName {
	private String _library;
	private Long _dsnum;
	private String _dsname;
	private Long _dsnsearchpos;
	private Long _searchpos;

	/**
	 * @generated
	 */
	public LibraryDSName(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);

		Map<String, INormalizer> normalizers = record.getNormalizers();
		String value;

		value = record.get("LIBRARY");
		_library = ((CICSAttribute<String>)LibraryDSNameType.NAME).get(value, normalizers);

		value = record.get("DSNUM");
		_dsnum = ((CICSAttribute<Long>)LibraryDSNameType.DS_NUMBER).get(value, normalizers);

		value = record.get("DSNAME");
		_dsname = ((CICSAttribute<String>)LibraryDSNameType.DS_NAME).get(value, normalizers);

		value = record.get("DSNSEARCHPOS");
		_dsnsearchpos = ((CICSAttribute<Long>)LibraryDSNameType.DS_NAME_SEARCH_POSITION).get(value, normalizers);

		value = record.get("SEARCHPOS");
		_searchpos = ((CICSAttribute<Long>)LibraryDSNameType.SEARCH_POSITION).get(value, normalizers);

	}

	/**
	 * @generated
	 */
	@Override
	public String getName() {
		return _library;
	}

	/**
	 * @generated
	 */
	@Override
	public Long getDSNumber() {
		return _dsnum;
	}

	/**
	 * @generated
	 */
	@Override
	public String getDSName() {
		return _dsname;
	}

	/**
	 * @generated
	 */
	@Override
	public Long getDSNameSearchPosition() {
		return _dsnsearchpos;
	}

	/**
	 * @generated
	 */
	@Override
	public Long getSearchPosition() {
		return _searchpos;
	}

	/**
	 * @generated
	 */
	@Override
	public LibraryDSNameType getObjectType() {
		return LibraryDSNameType.getInstance();
	}

	/**
	 * @generated
	 */
	@Override
	public LibraryDSNameReference getCICSObjectReference() {
		return new LibraryDSNameReference(getCICSContainer(), this);
	}

	/**
	 * @generated
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == LibraryDSNameType.NAME) {
			return (V)getName();
		}
		if (attribute == LibraryDSNameType.DS_NUMBER) {
			return (V)getDSNumber();
		}
		if (attribute == LibraryDSNameType.DS_NAME) {
			return (V)getDSName();
		}
		if (attribute == LibraryDSNameType.DS_NAME_SEARCH_POSITION) {
			return (V)getDSNameSearchPosition();
		}
		if (attribute == LibraryDSNameType.SEARCH_POSITION) {
			return (V)getSearchPosition();
		}
		// fall back to the superclass for attributes not handled here
		V v = super.getAttributeValue(attribute);
		if (v != null) {
			return v;		
		}
		throw new IllegalArgumentException(MessageFormat.format("Supplied attribute \"{0}\" was not a valid attribute for type {1}", attribute, LibraryDSNameType.getInstance()));
	}

}
