/*
 * Holds one validator per CICSplex attribute, each a static nested class implementing
 * ICICSAttributeValidator for that attribute's value type. Every validate method here has an empty
 * body, so it never throws and never reads its own hint; the allowed values appear only through
 * getValuesHint. Several hints repeat those of the same-named attributes in
 * CICSplexDefinitionValidator: 1 to 25 for Botrsupd and Toprsupd, 0 to 2000 for Readrs, 0 to 25
 * for Updaters and length 8 for Rspoolid. There is no shared state and no call order.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICICSplex;

public class CICSplexValidator {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Widgets Inc. 5655-S97 " + //$NON-NLS-1$
		 "(c) Copyright Acme Widgets Inc. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights " + //$NON-NLS-1$
		 "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Widgets Inc."; //$NON-NLS-1$
	
	
	/**
	 * The hint is NONE because the enum type already limits the values.
	 */
	public static class AccessType implements ICICSAttributeValidator<ICICSplex.AccessTypeValue> {
	
			/**
			 * With no body, any AccessTypeValue, null included, returns normally.
			 */
			@Override
			public void validate(ICICSplex.AccessTypeValue value) throws RuntimeException {
			}
	
			@Override
			public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.NONE;
			}
	
		}
	public static class Botrsupd implements ICICSAttributeValidator<Long> {
	
			@Override
			public void validate(Long	 value) throws RuntimeException {
			}
	
			@Override
			public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.range(1l, 25l);
			}
	
		}
	public static class CMASName implements ICICSAttributeValidator<String> {
	
			@Override
			public void validate(String	 value) throws RuntimeException {
			}
	
			@Override
			public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.maxLength(8);
			}
	
		}
	public static class CMASStatus implements ICICSAttributeValidator<ICICSplex.CMASStatusValue> {
	
			@Override
			public void validate(ICICSplex.CMASStatusValue value) throws RuntimeException {
			}
	
			@Override
			public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.NONE;
			}
	
		}
	/**
	 * Limited to 4 characters, half the 8 allowed for CMASName and TransitCMAS.
	 */
	public static class CMASSystemID implements ICICSAttributeValidator<String> {
	
			@Override
			public void validate(String	 value) throws RuntimeException {
			}
	
			@Override
			public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.maxLength(4);
			}
	
		}
	/**
	 * Typed on the shared ICICSEnums.YesNoValue rather than an enum nested in ICICSplex, and given
	 * the NONE hint like the other enum attributes.
	 */
	public static class MPStatus implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {
	
			@Override
			public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
			}
	
			@Override
			public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.NONE;
			}
	
		}
	public static class Name implements ICICSAttributeValidator<String> {
	
			@Override
			public void validate(String	 value) throws RuntimeException {
			}
	
			@Override
			public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.maxLength(8);
			}
	
		}
	public static class Readrs implements ICICSAttributeValidator<Long> {
	
			@Override
			public void validate(Long	 value) throws RuntimeException {
			}
	
			@Override
			public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.range(0l, 2000l);
			}
	
		}
	public static class Rspoolid implements ICICSAttributeValidator<String> {
	
			@Override
			public void validate(String	 value) throws RuntimeException {
			}
	
			@Override
			public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.maxLength(8);
			}
	
		}
	public static class Toprsupd implements ICICSAttributeValidator<Long> {
	
			@Override
			public void validate(Long	 value) throws RuntimeException {
			}
	
			@Override
			public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.range(1l, 25l);
			}
	
		}
	public static class TransitCMAS implements ICICSAttributeValidator<String> {
	
			@Override
			public void validate(String	 value) throws RuntimeException {
			}
	
			@Override
			public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.maxLength(8);
			}
	
		}
	/**
	 * The hint covers the full long range, so it marks the count as numeric without bounding it.
	 */
	public static class TransitCMASCount implements ICICSAttributeValidator<Long> {
	
			@Override
			public void validate(Long	 value) throws RuntimeException {
			}
	
			@Override
			public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
			}
	
		}
	/**
	 * The bottom bound is 0 while Botrsupd and Toprsupd start at 1; the top bound of 25 is the
	 * same for all three.
	 */
	public static class Updaters implements ICICSAttributeValidator<Long> {
	
			@Override
			public void validate(Long	 value) throws RuntimeException {
			}
	
			@Override
			public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.range(0l, 25l);
			}
	
		}
}
