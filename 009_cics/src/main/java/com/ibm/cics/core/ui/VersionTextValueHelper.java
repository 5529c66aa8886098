/*
 * Builds data-binding update strategies for version text whose sections are held as Long on one
 * side of the binding and Integer on the other. Two strategies convert a section between Integer
 * and Long, and the Long-to-Integer one validates before converting so that narrowing cannot
 * silently change the value. The third validates a whole version string as one to three
 * dot-separated digit runs, each of which must fit an int. Each call returns a new strategy.
 */
package com.ibm.cics.core.ui;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class VersionTextValueHelper {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
	
	/**
	 * Widening Integer to Long never loses value; a null value throws NullPointerException on
	 * unboxing.
	 */
	public static UpdateValueStrategy getEMFToVersionTextValueUpdateValueStrategy() {
	    return new UpdateValueStrategy()
	            .setConverter(new Converter(Integer.class, Long.class) {
	                public Object convert(Object fromObject) {
	                    return ((Integer) fromObject).longValue();
	                }
	            });
	}

	public static UpdateValueStrategy getVersionTextValuePartToEMFUpdateValueStrategy() {
		return new UpdateValueStrategy()
			.setConverter(new Converter(Long.class, Integer.class) {
				public Object convert(Object fromObject) {
					// intValue truncates, so this depends on the after-get validator below having
					// rejected anything above Integer.MAX_VALUE.
					return ((Long) fromObject).intValue();
				}
			}).setAfterGetValidator(new IValidator() {
				
				public IStatus validate(Object value) {
					Long longValue = (Long)value;
					// For example, 2147483647 passes and 2147483648 fails with the
					// overlong-section message, which gets the value as its insert.
					if (longValue > Integer.MAX_VALUE) {
						return new Status(IStatus.ERROR, "com.ibm.cics.core.ui", Messages.getString("VersionTextValueHelper.overlongSectionError", longValue)); //$NON-NLS-1$ //$NON-NLS-2$
					} else {
						return Status.OK_STATUS;
					}
				}
			});
	}

	public static UpdateValueStrategy getVersionTextUpdateValueStrategy() {
		return new UpdateValueStrategy()
			.setAfterGetValidator(new IValidator() {
				public IStatus validate(Object value) {
					Pattern pattern = Pattern.compile("([0-9]+)(\\.([0-9]+)(\\.([0-9]+))?)?"); //$NON-NLS-1$
					Matcher matcher = pattern.matcher((String)value);
					if (!matcher.matches()) {
						return new Status(IStatus.ERROR, "com.ibm.cics.core.ui", Messages.getString("VersionTextValueHelper.invalidFormatError")); //$NON-NLS-1$ //$NON-NLS-2$
					}
					
					IStatus parseStatus;
					String major = matcher.group(1);
					// The regex already guarantees digits, so parsing can fail only on overflow,
					// for example "99999999999"; leading zeros such as "007" parse as 7.
					parseStatus = parseableAsInteger(major);
					if (!parseStatus.isOK()) {
						return parseStatus;
					}
					
					String minor = matcher.group(3);
					if (minor != null) {
						parseStatus = parseableAsInteger(minor);
						if (!parseStatus.isOK()) {
							return parseStatus;
						}
							
						// Micro is checked only inside the minor branch because group 5 is nested
						// in group 2 and cannot match without a minor section.
						String micro = matcher.group(5);
						if (micro != null) {
							parseStatus = parseableAsInteger(micro);
							if (!parseStatus.isOK()) {
								return parseStatus;
							}
						}
					}
					return Status.OK_STATUS;
				}

				private IStatus parseableAsInteger(String number) {
					try {
						Integer.parseInt(number);
						return Status.OK_STATUS;
					} catch (NumberFormatException e) {
						return new Status(IStatus.ERROR, "com.ibm.cics.core.ui", Messages.getString("VersionTextValueHelper.overlongSectionError", number)); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
			});
	}
}
