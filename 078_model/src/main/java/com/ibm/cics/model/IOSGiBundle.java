/*
 * Describes a CICS OSGi bundle resource through read-only getters. The getters cover its identity,
 * its definition, change and install history, and its OSGi state. Three enums type the agent and
 * state attributes. Each enum implements ICICSEnum, tagging every constant with a Direction and a
 * special-value flag, and all three share the same constructor chain and toString rule.
 * getCICSObjectReference links the bundle to its reference type, which exposes symbolic name, JVM
 * server and OSGi version.
 */
package com.ibm.cics.model;

/**
 * Contains a CICS OSGiBundle object
 * 
 */
public interface IOSGiBundle extends ICICSResource {

	@Override
	public ICICSType<IOSGiBundle> getObjectType();

	/**
	 * Symbolic name of bundle
	 */
	public String getSymbolicName();

	public enum ChangeAgentValue implements ICICSEnum {
		CREATESPI,
		CSDAPI,
		CSDBATCH,
		DREPAPI,
		NOTAPPLIC,
		/**
		 * The three underscore constants are the only ones flagged special; only _UNSPECIFIED
		 * keeps INOUT, while _UNSUPPORTED and _UNEXPECTED are OUT.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Constants declared without arguments, such as CSDAPI, chain through here and then the
		 * one-argument constructor, so they end up with Direction.INOUT and specialValue false.
		 */
		private ChangeAgentValue() {
			this(Direction.INOUT);
		}

		private ChangeAgentValue(Direction direction) {
			this(direction, false);
		}

		private ChangeAgentValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}

		@Override
		public Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			// _UNSPECIFIED prints as an empty string, while every other constant, special ones
			// included, prints its declared name, for example _UNEXPECTED prints "_UNEXPECTED".
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	public enum InstallAgentValue implements ICICSEnum {
		BUNDLE,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private InstallAgentValue() {
			this(Direction.INOUT);
		}

		private InstallAgentValue(Direction direction) {
			this(direction, false);
		}

		private InstallAgentValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}

		@Override
		public Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	public enum OsgiStateValue implements ICICSEnum {
		/**
		 * Unlike the other two enums, every ordinary state here passes Direction.OUT explicitly,
		 * so only _UNSPECIFIED carries INOUT.
		 */
		ACTIVE(Direction.OUT),
		INSTALLED(Direction.OUT),
		RESOLVED(Direction.OUT),
		STARTING(Direction.OUT),
		STOPPING(Direction.OUT),
		UNINSTALLED(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private OsgiStateValue() {
			this(Direction.INOUT);
		}

		private OsgiStateValue(Direction direction) {
			this(direction, false);
		}

		private OsgiStateValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}

		@Override
		public Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	public ChangeAgentValue getChangeAgent();
	public String getChangeAgentRelease();
	public String getChangeUserID();
	public String getDefineSource();
	public InstallAgentValue getInstallAgent();
	public String getInstallUserID();
	public OsgiStateValue getOsgiState();
	public java.util.Date getDefineTime();
	public java.util.Date getChangeTime();
	public java.util.Date getInstallTime();
	public Long getBundleId();
	public String getBundlePart();
	public String getJvmServer();
	public String getBundle();
	public String getOsgiVersion();
	/**
	 * Declared without the public modifier, it is still public because it is an interface method.
	 */
	IOSGiBundleReference getCICSObjectReference();
}
