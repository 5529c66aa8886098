package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ITSModel;

import java.util.Date;

/**
 * Validators for temporary storage model attributes. Every validate method here is empty, so any
 * value, including null, passes. The hints only describe the expected values to callers and are
 * never checked.
 */
public class TSModelValidator {

	/**
	 * Validator for attribute {@link ITSModel#getBasdefinever()}.
	 */
	static public class Basdefinever implements ICICSAttributeValidator<Long> {
		/**
		 * Accepts everything. The hint below is not consulted, unlike in the definition
		 * validators.
		 */
		@Override
		public void validate(Long value) throws RuntimeException {
			//There are no fixed validation rules for this field
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// The range spans every long value, so it places no real limit on this attribute and
			// only marks it as numeric.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator for attribute {@link ITSModel#getChangeAgent()}.
	 */
	static public class ChangeAgent implements ICICSAttributeValidator<ITSModel.ChangeAgentValue> {
		@Override
		public void validate(ITSModel.ChangeAgentValue value) throws RuntimeException {
			//There are no fixed validation rules for this field
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator for attribute {@link ITSModel#getChangeAgentRelease()}.
	 */
	static public class ChangeAgentRelease implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			//There are no fixed validation rules for this field
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}

	}

	/**
	 * Validator for attribute {@link ITSModel#getChangeTime()}.
	 */
	static public class ChangeTime implements ICICSAttributeValidator<Date> {
		/**
		 * Dates have no length or range hint. NONE tells callers there is nothing to describe.
		 */
		@Override
		public void validate(Date value) throws RuntimeException {
			//There are no fixed validation rules for this field
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator for attribute {@link ITSModel#getChangeUserID()}.
	 */
	static public class ChangeUserID implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			//There are no fixed validation rules for this field
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Validator for attribute {@link ITSModel#getDefineSource()}.
	 */
	static public class DefineSource implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			//There are no fixed validation rules for this field
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Validator for attribute {@link ITSModel#getDefineTime()}.
	 */
	static public class DefineTime implements ICICSAttributeValidator<Date> {
		@Override
		public void validate(Date value) throws RuntimeException {
			//There are no fixed validation rules for this field
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator for attribute {@link ITSModel#getExpiryint()}.
	 */
	static public class Expiryint implements ICICSAttributeValidator<Long> {
		@Override
		public void validate(Long value) throws RuntimeException {
			//There are no fixed validation rules for this field
		}

		/**
		 * Declares 0..15000 but does nothing, so 20000 passes here.
		 * TSModelDefinitionValidator.Expiryint rejects 20000.
		 */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// This range has no special values, unlike the definition validator, so an unspecified
			// marker is not listed as valid.
			return CICSAttributeHint.range(0L, 15000L);
		}

	}

	/**
	 * Validator for attribute {@link ITSModel#getInstallAgent()}.
	 */
	static public class InstallAgent implements ICICSAttributeValidator<ITSModel.InstallAgentValue> {
		@Override
		public void validate(ITSModel.InstallAgentValue value) throws RuntimeException {
			//There are no fixed validation rules for this field
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator for attribute {@link ITSModel#getInstallTime()}.
	 */
	static public class InstallTime implements ICICSAttributeValidator<Date> {
		@Override
		public void validate(Date value) throws RuntimeException {
			//There are no fixed validation rules for this field
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator for attribute {@link ITSModel#getInstallUserID()}.
	 */
	static public class InstallUserID implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			//There are no fixed validation rules for this field
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Validator for attribute {@link ITSModel#getLocation()}.
	 */
	static public class Location implements ICICSAttributeValidator<ITSModel.LocationValue> {
		@Override
		public void validate(ITSModel.LocationValue value) throws RuntimeException {
			//There are no fixed validation rules for this field
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator for attribute {@link ITSModel#getName()}.
	 */
	static public class Name implements ICICSAttributeValidator<String> {
		/**
		 * The 8-character name limit is only advertised through the hint. This method never
		 * rejects a value.
		 */
		@Override
		public void validate(String value) throws RuntimeException {
			//There are no fixed validation rules for this field
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Validator for attribute {@link ITSModel#getPoolname()}.
	 */
	static public class Poolname implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			//There are no fixed validation rules for this field
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Validator for attribute {@link ITSModel#getRecovstatus()}.
	 */
	static public class Recovstatus implements ICICSAttributeValidator<ITSModel.RecovstatusValue> {
		@Override
		public void validate(ITSModel.RecovstatusValue value) throws RuntimeException {
			//There are no fixed validation rules for this field
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator for attribute {@link ITSModel#getRemoteprefix()}.
	 */
	static public class Remoteprefix implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			//There are no fixed validation rules for this field
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(16);
		}

	}

	/**
	 * Validator for attribute {@link ITSModel#getRemotesystem()}.
	 */
	static public class Remotesystem implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			//There are no fixed validation rules for this field
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}

	}

	/**
	 * Validator for attribute {@link ITSModel#getSecurityStatus()}.
	 */
	static public class SecurityStatus implements ICICSAttributeValidator<ITSModel.SecurityStatusValue> {
		/**
		 * The enum type restricts the values and validate adds no checks of its own.
		 */
		@Override
		public void validate(ITSModel.SecurityStatusValue value) throws RuntimeException {
			//There are no fixed validation rules for this field
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator for attribute {@link ITSModel#getTSQueuePrefix()}.
	 */
	static public class TSQueuePrefix implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			//There are no fixed validation rules for this field
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// The 16-character hint matches the Prefix limit in TSModelDefinitionValidator, but
			// here it is not enforced.
			return CICSAttributeHint.maxLength(16);
		}

	}

}
