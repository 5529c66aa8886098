/*
 * Singleton metadata type for Atom configuration objects; each public IAttribute constant pairs a
 * property name and value class with a validate override, and attributes() gathers them for
 * callers. Every string validator follows the same path: a value that is not a String, null
 * included, is rejected with a fixed message. Otherwise SimpleValidationHelper checks run in
 * order, and any RuntimeException they throw is rewrapped as an IllegalAttributeException carrying
 * the helper's message, the attribute and the value. Required fields test for an empty string
 * first and report the localized required-field text from Messages.
 */
package com.ibm.cics.core.model.atom;

import com.ibm.cics.common.util.SimpleValidationHelper;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.meta.IType;
import com.ibm.cics.model.meta.ITypedObject;
import com.ibm.cics.model.meta.IllegalAttributeException;

public class AtomConfigurationType implements IType {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$

	/**
	 * Built during class initialization, so every getInstance call returns this same object.
	 */
	private static final AtomConfigurationType instance = new AtomConfigurationType();

	public static AtomConfigurationType getInstance() {
		return instance;
	}

	/**
	 * Declares no validate override, so only whatever checking Attribute itself does applies;
	 * values are the ServiceTypeValue constants COLLECTION or FEED.
	 */
	public static final IAttribute SERVICE_TYPE = new Attribute("serviceType", IAtomConfiguration.ServiceTypeValue.class, "basic"); //$NON-NLS-1$

	public static final IAttribute RESBIND_XML_TRANSFORM_NAME = new Attribute("resbindXmlTransformName", String.class, "basic") { //$NON-NLS-1$
		public void validate(Object value) throws IllegalAttributeException {
			if (value instanceof String) {
				try {
					// Length is checked before the filename characters, so a 40-character name
					// with bad characters reports the length failure, because the first helper to
					// throw ends validation.
					SimpleValidationHelper.validateMaxLength((String) value, 32, null);
					SimpleValidationHelper.validateHfsFilenameChars((String) value, null);
				} catch (RuntimeException ex) {
					throw new IllegalAttributeException(ex.getMessage(), this, value);
				}
			} else {
				// A null value also lands here, since instanceof is false for null.
				throw new IllegalAttributeException("Should have been a string", this, value); //$NON-NLS-1$
			}
		}
	};

	public static final IAttribute RESBIND_ROOT = new Attribute("resbindRoot", String.class, "basic") { //$NON-NLS-1$
		public void validate(Object value) throws IllegalAttributeException {
			if (value instanceof String) {
				try {
					// Only the Latin-1 character check applies here; no length limit and no
					// required-field test.
					SimpleValidationHelper.validateLatin1CharsOnly((String)value, null);
				} catch (RuntimeException ex) {
					throw new IllegalAttributeException(ex.getMessage(), this, value);
				}
			} else {
				throw new IllegalAttributeException("Should have been a string", this, value); //$NON-NLS-1$
			}
		}
	};

	public static final IAttribute URIMAP_URI = new Attribute("urimapUri", String.class, "urimap") { //$NON-NLS-1$
		public void validate(Object value) throws IllegalAttributeException {
			if (value instanceof String) {
				try {
					String valueString = (String)value;
					// An empty string gets the required-field message and never reaches the URL
					// character check; a value such as "a b" goes on to validateURLChars.
					if (valueString.isEmpty()) {
						throw new IllegalAttributeException(Messages.getString("AtomConfigurationEditor.Field.Required"), this, value); //$NON-NLS-1$;
					}
					SimpleValidationHelper.validateURLChars(valueString, null);
					
				
				} catch (RuntimeException ex) {
					throw new IllegalAttributeException(ex.getMessage(), this, value);
				}
			} else {
				throw new IllegalAttributeException("Should have been a string", this, value); //$NON-NLS-1$
			}
		}
	};
	
	public static final IAttribute URIMAP_USERID = new Attribute("urimapUserid", String.class, "urimap") { //$NON-NLS-1$
		public void validate(Object value) throws IllegalAttributeException {
			if (value instanceof String) {
				try {
					// Latin-1 runs before the userid character rules, so a value failing both
					// reports the Latin-1 message.
					SimpleValidationHelper.validateLatin1CharsOnly((String) value, null);
					SimpleValidationHelper.validateUseridChars((String) value, null);
				} catch (RuntimeException ex) {
					throw new IllegalAttributeException(ex.getMessage(), this, value);
				}
			} else {
				throw new IllegalAttributeException("Should have been a string", this, value); //$NON-NLS-1$
			}
		}
	};
	
	public static final IAttribute URIMAP_TRANSID = new Attribute("urimapTransid", String.class, "urimap") { //$NON-NLS-1$
		public void validate(Object value) throws IllegalAttributeException {
			if (value instanceof String) {
				try {
					SimpleValidationHelper.validateLatin1CharsOnly((String)value, null);
					// Same order as the userid check: Latin-1 first, then the transaction-id
					// character rules.
					SimpleValidationHelper.validateTransactionChars((String) value, null);
				} catch (RuntimeException ex) {
					throw new IllegalAttributeException(ex.getMessage(), this, value);
				}
			} else {
				throw new IllegalAttributeException("Should have been a string", this, value); //$NON-NLS-1$
			}
		}
	};
	
	
	public static final IAttribute ENTRY_TITLE = new Attribute("entryTitle", String.class, "entry") { //$NON-NLS-1$
		public void validate(Object value) throws IllegalAttributeException {
			if (value instanceof String) {
				try {
					SimpleValidationHelper.validateLatin1CharsOnly((String) value, null);
				} catch (RuntimeException ex) {
					throw new IllegalAttributeException(ex.getMessage(), this, value);
				}
			} else {
				throw new IllegalAttributeException("Should have been a string", this, value); //$NON-NLS-1$
			}
		}
	};

	public static final IAttribute ENTRY_LINK_URI = new Attribute("entryLinkUri", String.class, "entry") { //$NON-NLS-1$
		public void validate(Object value) throws IllegalAttributeException {
			if (value instanceof String) {
				try {
					String valueString = (String)value;
					if (valueString.isEmpty()) {
						// The entry link is required, unlike ENTRY_TITLE, which accepts any
						// Latin-1 string.
						throw new IllegalAttributeException(Messages.getString("AtomConfigurationEditor.Field.Required"), this, value); //$NON-NLS-1$;
					}
					SimpleValidationHelper.validateLatin1CharsOnly(valueString, null);

				
				} catch (RuntimeException ex) {
					throw new IllegalAttributeException(ex.getMessage(), this, value);
				}
			} else {
				throw new IllegalAttributeException("Should have been a string", this, value); //$NON-NLS-1$
			}
		}
	};

	public static final IAttribute FEED_RESOURCE_TYPE = new Attribute("feedResourceType",
			IAtomConfiguration.ResourceTypeValue.class, "feed"); //$NON-NLS-1$

	public static final IAttribute FEED_RESOURCE_NAME = new Attribute("feedResourceName", String.class, "feed") { //$NON-NLS-1$
		public void validate(Object value) throws IllegalAttributeException {
			if (value instanceof String) {
				try {
					String valueString = (String)value;
					if (valueString.isEmpty()) {
						throw new IllegalAttributeException(Messages.getString("AtomConfigurationEditor.Field.Required"), this, value); //$NON-NLS-1$;
					}
					// The resource name is required and is then checked against the CICS character
					// rules with 16 passed as the length.
					SimpleValidationHelper.validateCicsAllowableCharsForLength((String) value, 16, null);
				} catch (RuntimeException ex) {
					throw new IllegalAttributeException(ex.getMessage(), this, value);
				}
			} else {
				throw new IllegalAttributeException("Should have been a string", this, value); //$NON-NLS-1$
			}
		}
	};

	/**
	 * Optional like ENTRY_TITLE: only the Latin-1 check runs.
	 */
	public static final IAttribute FEED_TITLE = new Attribute("feedTitle", String.class, "feed") { //$NON-NLS-1$
		public void validate(Object value) throws IllegalAttributeException {
			if (value instanceof String) {
				try {
					SimpleValidationHelper.validateLatin1CharsOnly((String) value, null);
				} catch (RuntimeException ex) {
					throw new IllegalAttributeException(ex.getMessage(), this, value);
				}
			} else {
				throw new IllegalAttributeException("Should have been a string", this, value); //$NON-NLS-1$
			}
		}
	};

	public static final IAttribute FEED_LINK_URI = new Attribute("feedLinkUri", String.class, "feed") { //$NON-NLS-1$
		public void validate(Object value) throws IllegalAttributeException {
			if (value instanceof String) {
				try {
					String valueString = (String)value;
					if (valueString.isEmpty()) {
						throw new IllegalAttributeException(Messages.getString("AtomConfigurationEditor.Field.Required"), this, value); //$NON-NLS-1$;
					}
					SimpleValidationHelper.validateLatin1CharsOnly(valueString, null);
				} catch (RuntimeException ex) {
					throw new IllegalAttributeException(ex.getMessage(), this, value);
				}
			} else {
				throw new IllegalAttributeException("Should have been a string", this, value); //$NON-NLS-1$
			}
		}
	};
	/**
	 * Only a Long is accepted, so an Integer 10 is rejected as "Should have been a long" even
	 * though it lies within range. For a Long, the bounds 1 and Integer.MAX_VALUE are handed to
	 * the helper, so 0 is below the lower bound.
	 */
	public static final IAttribute FEED_WINDOW = new Attribute("feedWindow", Long.class, "feed") { //$NON-NLS-1$
		public void validate(Object value) throws IllegalAttributeException {
			if (value instanceof Long) {
				try {
					SimpleValidationHelper.validateMinMaxInclusive((Long) value, 1L,
							Integer.MAX_VALUE);
				} catch (RuntimeException ex) {
					throw new IllegalAttributeException(ex.getMessage(), this, value);
				}
			} else {
				throw new IllegalAttributeException("Should have been a long", this, value); //$NON-NLS-1$
			}
		}
	};

	/**
	 * Objects described by this type are IAtomConfiguration instances.
	 */
	public Class<? extends ITypedObject> getInterfaceType() {
		return IAtomConfiguration.class;
	}

	/**
	 * A fresh array is built on every call, so a caller can change it without affecting others. It
	 * holds all 13 attribute constants, ordered alphabetically by constant name rather than by
	 * declaration.
	 */
	public IAttribute[] attributes() {
		return new IAttribute[]{
				ENTRY_LINK_URI, ENTRY_TITLE, FEED_LINK_URI, FEED_RESOURCE_NAME,
				FEED_RESOURCE_TYPE, FEED_TITLE, FEED_WINDOW, RESBIND_ROOT,
				RESBIND_XML_TRANSFORM_NAME, SERVICE_TYPE, URIMAP_TRANSID, URIMAP_URI, URIMAP_USERID
		};
	}

	/**
	 * Returns null for every id, even a declared name such as "feedTitle", so a caller wanting an
	 * attribute by name has to search attributes().
	 */
	public IAttribute findAttributeByID(String propertyId) {
		// no-op
		return null;
	}

}
