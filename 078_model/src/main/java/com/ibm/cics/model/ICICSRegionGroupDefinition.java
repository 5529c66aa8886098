package com.ibm.cics.model;

import java.util.Date;

/**
 * The CICSRegionGroupDefinition resource table (CSYSGRP), as its attributes are read.
 */
public interface ICICSRegionGroupDefinition extends ICPSMDefinition {

	public ICICSType<ICICSRegionGroupDefinition> getObjectType();

	public ICICSRegionGroupDefinitionReference getCICSObjectReference();

	/** @return the entries of the groups in this group, read through its reference */
	public default ICICSObjectSet<IGroupSystemGroupEntry> getGroupsInGroup() {
		// Read through the reference each time; getCICSObjectReference must not return null.
		return getCICSObjectReference().getGroupsInGroup();
	}

	/** @return the entries of the regions in this group, read through its reference */
	public default ICICSObjectSet<ISystemSystemGroupEntry> getSystemsInGroup() {
		// Read through the reference, as for getGroupsInGroup.
		return getCICSObjectReference().getSystemsInGroup();
	}

	public String getGroup();

	public String getDescription();

	public String getPlatdef();

	public String getRegiontype();

	public CreateOriginValue getCreateOrigin();

	public static enum CreateOriginValue implements ICICSEnum {
		PLATFORM,
		/**
		 * _UNSPECIFIED may be sent; the other two special values are only ever reported.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		/**
		 * An ordinary value such as PLATFORM is a real value that can be sent and reported.
		 */
		CreateOriginValue() {
			this(Direction.INOUT, false);
		}

		CreateOriginValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			// _UNSPECIFIED prints as an empty string, so it shows as no value; every other value
			// prints as its name.
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

}
