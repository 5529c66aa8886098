/*
 * Each nested class pairs one IDocumentTemplate attribute with an ICICSAttributeValidator. Its
 * validate method checks a candidate value, and getValuesHint describes the allowed values. The
 * classes share no state and can be used in any order. Hints take three forms: NONE for Date and
 * nested IDocumentTemplate value types, maxLength for String attributes, and the full Long range
 * for counters. Only NewcopyStatus does work in validate, passing its value and its own hint to
 * SimpleValidationRules.validateFromHint. Every other validate body is empty and returns normally
 * for any value, including null.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IDocumentTemplate;

import java.util.Date;

/**
 * Attribute Validator Implementations for IDocumentTemplate
 */
public class DocumentTemplateValidator {

	 static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. " + //$NON-NLS-1$
      "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

    /**
     * validate does nothing, so every AppendCRLFValue passes, null included. The NONE hint offers
     * no length or range for callers to check against.
     */
    public static class AppendCRLF implements ICICSAttributeValidator<IDocumentTemplate.AppendCRLFValue> {
		@Override
		public void validate(IDocumentTemplate.AppendCRLFValue value) throws RuntimeException {
			
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

    /**
     * The hint runs from Long.MIN_VALUE to Long.MAX_VALUE, so it excludes no long, and the empty
     * validate rejects nothing.
     */
    public static class Basdefinever implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
			
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Both bounds are the extremes of long, so this range hint admits every long value,
			// for example -1 and 0 alike.
			return CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE);
		}
	}

    /**
     * Like the other Long counters here, this has a full-range hint and an empty validate.
     */
    public static class CacheDeleteCount implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
			
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE);
		}
	}

    /**
     * The hint places no upper bound, so a size of Long.MAX_VALUE is still inside it.
     */
    public static class CacheSize implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
			
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE);
		}
	}

    /**
     * This is a full-range counter hint that validate does not enforce.
     */
    public static class CacheUseCount implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
			
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE);
		}
	}

    /**
     * This accepts every ChangeAgentValue, and the NONE hint leaves the choice of values to the
     * value type itself.
     */
    public static class ChangeAgent implements ICICSAttributeValidator<IDocumentTemplate.ChangeAgentValue> {
		@Override
		public void validate(IDocumentTemplate.ChangeAgentValue value) throws RuntimeException {
			
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

    /**
     * The hint caps length at 4. A 5-character string exceeds it, yet validate still returns
     * normally, so the limit takes effect only where the hint is read.
     */
    public static class ChangeAgentRelease implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}

    /**
     * Date attributes get a NONE hint, since a length or numeric range does not apply to them.
     */
    public static class ChangeTime implements ICICSAttributeValidator<Date> {
		@Override
		public void validate(Date value) throws RuntimeException {
			
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

    /**
     * The hint caps length at 8, and validate itself performs no check.
     */
    public static class ChangeUserID implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

    /**
     * This is a NONE hint with an empty validate, so any ContentTypeValue passes.
     */
    public static class ContentType implements ICICSAttributeValidator<IDocumentTemplate.ContentTypeValue> {
		@Override
		public void validate(IDocumentTemplate.ContentTypeValue value) throws RuntimeException {
			
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

    /**
     * The maxLength(8) hint is the only constraint, and it is advisory because validate is empty.
     */
    public static class DDName implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

    /**
     * At 44, this limit is longer than the 8-character limit used by most String attributes here.
     */
    public static class DSName implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(44);
		}
	}

    /**
     * This is an 8-character hint that validate does not enforce.
     */
    public static class DefineSource implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

    /**
     * This is the same pattern as the other Date attributes: a NONE hint and no checking.
     */
    public static class DefineTime implements ICICSAttributeValidator<Date> {
		@Override
		public void validate(Date value) throws RuntimeException {
			
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

    /**
     * The length hint is 8, and validate does not compare against it.
     */
    public static class ExitProgram implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

    /**
     * Outside this class, the name is written as DocumentTemplateValidator.File. The 8-character
     * hint is not enforced by validate.
     */
    public static class File implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

    /**
     * At 255, this is the largest maxLength in the class, so long path-like strings fit the hint.
     */
    public static class HFSFile implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}
	}

    /**
     * InstallAgentValue is accepted unconditionally, with no hint beyond NONE.
     */
    public static class InstallAgent implements ICICSAttributeValidator<IDocumentTemplate.InstallAgentValue> {
		@Override
		public void validate(IDocumentTemplate.InstallAgentValue value) throws RuntimeException {
			
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

    /**
     * This is a Date attribute with no hint and no validation.
     */
    public static class InstallTime implements ICICSAttributeValidator<Date> {
		@Override
		public void validate(Date value) throws RuntimeException {
			
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

    /**
     * The hint caps length at 8, and validate does not check length.
     */
    public static class InstallUserID implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

    /**
     * The maxLength(8) hint is given; validate has an empty body.
     */
    public static class Member implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

    /**
     * An 8-character limit is offered as a hint only.
     */
    public static class Name implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

    /**
     * Any long is within this full-range hint, and validate adds no further check.
     */
    public static class NewcopyCount implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
			
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE);
		}
	}

    /**
     * This is the only class whose validate delegates instead of returning immediately.
     */
    public static class NewcopyStatus implements ICICSAttributeValidator<IDocumentTemplate.NewcopyStatusValue> {
		@Override
		public void validate(IDocumentTemplate.NewcopyStatusValue value) throws RuntimeException {
			// The value and this class's own NONE hint go to the shared rule, so whatever
			// validateFromHint does with a NONE hint decides the outcome.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

    /**
     * The hint caps length at 8; validate is empty.
     */
    public static class Program implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

    /**
     * This is a full-range Long hint that validate does not enforce.
     */
    public static class ReadCount implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
			
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE);
		}
	}

    /**
     * The limit of 4 matches the ChangeAgentRelease limit and is shorter than most names here.
     */
    public static class TDQueue implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}

    /**
     * The limit of 16 sits between the common 8 and the 44 used for DSName.
     */
    public static class TSQueue implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(16);
		}
	}

    /**
     * The limit of 48 lets TemplateName carry longer values than Name, whose limit is 8.
     */
    public static class TemplateName implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(48);
		}
	}

    /**
     * This accepts every TemplateTypeValue, with a NONE hint.
     */
    public static class TemplateType implements ICICSAttributeValidator<IDocumentTemplate.TemplateTypeValue> {
		@Override
		public void validate(IDocumentTemplate.TemplateTypeValue value) throws RuntimeException {
			
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

    /**
     * This is the last full-range counter, so any long, negative values included, lies within the
     * hint.
     */
    public static class UseCount implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
			
		}
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE);
		}
	}
}
