/*
 * Defines the LIBDSN resource type as static attribute descriptors for library name, data set
 * number, data set name and two search positions, plus a single shared instance handed to the base
 * type. NAME and DS_NUMBER, in that order, form the key, and getPrimaryKey builds a key from
 * values in that same order.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.LibraryDSName;
import com.ibm.cics.core.model.internal.MutableLibraryDSName;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ILibraryDSName;
import com.ibm.cics.model.mutable.IMutableLibraryDSName;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class LibraryDSNameType extends AbstractCICSResourceType<ILibraryDSName> {

	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "LIBRARY", String.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
					null, null, null);

	/**
	 * The range spans every long value, so this validator sets no numeric bound.
	 */
	public static final ICICSAttribute<Long> DS_NUMBER = CICSAttribute.create("DSNumber", "default", "DSNUM", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
					null, null, null);

	public static final ICICSAttribute<String> DS_NAME = CICSAttribute.create("DSName", "default", "DSNAME", String.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(44)),
					null, null, null);

	/**
	 * Unlike SEARCH_POSITION, this validator also maps the text "N/A" to the special NA_CODE
	 * value.
	 */
	public static final ICICSAttribute<Long> DS_NAME_SEARCH_POSITION = CICSAttribute.create("DSNameSearchPosition", "default", "DSNSEARCHPOS", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, 
					s("N/A", ICICSAttributeConstants.NA_CODE))), //$NON-NLS-1$
					null, null, null);

	public static final ICICSAttribute<Long> SEARCH_POSITION = CICSAttribute.create("searchPosition", "default", "SEARCHPOS", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
					null, null, null);

	
	
	/**
	 * Static fields initialise in source order, so this line must stay below NAME and DS_NUMBER;
	 * moved above them, the constructor's key array would hold nulls.
	 */
	private final static LibraryDSNameType instance = new LibraryDSNameType();

	/**
	 * @return an instance of this type
	 */
	public static LibraryDSNameType getInstance() {
		return instance;
	}

	private LibraryDSNameType() {
		super(LibraryDSName.class,
				ILibraryDSName.class,
				"LIBDSN", //$NON-NLS-1$
				MutableLibraryDSName.class,
				IMutableLibraryDSName.class,
				"LIBRARY", //$NON-NLS-1$
				new ICICSAttribute[] {NAME, DS_NUMBER},
				null,
				null);
	}

	/**
	 * @param context
	 * @param name library name
	 * @param dsNum data set number
	 * @return primary key
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String name, Long dsNum) {
		// The values are matched by position to the key array {NAME, DS_NUMBER}, so the name must
		// come first and the data set number second.
		return getInstance().constructPrimaryKey(context, new Object[] {name, dsNum});
	}

}
