/*
 * Declares the read-only shape of a partition set definition: four enumerated attributes and three
 * free-text user data strings, all exposed through getters. Every nested enum follows one pattern:
 * two ordinary values followed by three special markers, _UNSPECIFIED, _UNSUPPORTED and
 * _UNEXPECTED. Each constant answers two ICICSEnum questions: whether it is special, and which
 * Direction it may travel in. Ordinary constants take the enum-level defaults, while each special
 * constant overrides both methods in its own body.
 */
package com.ibm.cics.model;

public interface IPartitionSetDefinition extends ICICSDefinition

{

	/**
	 * Ordinary constants NO and YES have no body, so they fall back to the enum-level methods
	 * below: isSpecialValue is false and the Direction is INOUT. The three special constants
	 * override both methods.
	 */
	public enum ResidentValue implements ICICSEnum {
		NO,
		YES,
		/**
		 * Its toString returns an empty string instead of the constant name, while name() is
		 * unchanged. So Enum.valueOf needs "_UNSPECIFIED" and cannot take back what toString
		 * printed. It stays INOUT, unlike the other two special markers.
		 */
		_UNSPECIFIED
		{
			@Override
			public String toString()
			{
				return "";
			}
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.INOUT;
			}
		},
		/**
		 * _UNSUPPORTED and _UNEXPECTED keep their names as toString output but are OUT only. The
		 * three enums that follow use the same overrides.
		 */
		_UNSUPPORTED
		{
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		_UNEXPECTED
		{
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		};

		/**
		 * Default implementation. Returns false.
		 */
		public boolean isSpecialValue()
		{
			return false;
		}

		/**
		 * Default implementation. Returns INOUT.
		 */
		public Direction getDirection()
		{
			return ICICSEnum.Direction.INOUT;
		}
	}

	public enum StatusValue implements ICICSEnum {
		DISABLED,
		ENABLED,
		_UNSPECIFIED
		{
			@Override
			public String toString()
			{
				return "";
			}
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.INOUT;
			}
		},
		_UNSUPPORTED
		{
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		_UNEXPECTED
		{
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		};

		/**
		 * Default implementation. Returns false.
		 */
		public boolean isSpecialValue()
		{
			return false;
		}

		/**
		 * Default implementation. Returns INOUT.
		 */
		public Direction getDirection()
		{
			return ICICSEnum.Direction.INOUT;
		}
	}

	public enum UsageValue implements ICICSEnum {
		NORMAL,
		TRANSIENT,
		_UNSPECIFIED
		{
			@Override
			public String toString()
			{
				return "";
			}
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.INOUT;
			}
		},
		_UNSUPPORTED
		{
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		_UNEXPECTED
		{
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		};

		/**
		 * Default implementation. Returns false.
		 */
		public boolean isSpecialValue()
		{
			return false;
		}

		/**
		 * Default implementation. Returns INOUT.
		 */
		public Direction getDirection()
		{
			return ICICSEnum.Direction.INOUT;
		}
	}

	public enum UselpacopyValue implements ICICSEnum {
		NO,
		YES,
		_UNSPECIFIED
		{
			@Override
			public String toString()
			{
				return "";
			}
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.INOUT;
			}
		},
		_UNSUPPORTED
		{
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		_UNEXPECTED
		{
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		};

		/**
		 * Default implementation. Returns false.
		 */
		public boolean isSpecialValue()
		{
			return false;
		}

		/**
		 * Default implementation. Returns INOUT.
		 */
		public Direction getDirection()
		{
			return ICICSEnum.Direction.INOUT;
		}
	}

	/**
	 * Each getter returns one of the nested enums above, so isSpecialValue tells a caller whether
	 * the result is one of the three markers rather than an ordinary value.
	 */
	public ResidentValue getResident();
	public StatusValue getStatus();
	public UsageValue getUsage();
	public UselpacopyValue getUselpacopy();
	public String getUserdata1();
	public String getUserdata2();
	public String getUserdata3();
	/**
	 * Interface fields are implicitly public, static and final, so this string is a compile-time
	 * constant shared by every implementation.
	 */
	final String COPYRIGHT = "Licensed Materials - Property of Acme Holdings 5655-S97 (c) Copyright Acme Holdings 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Holdings.";
}
