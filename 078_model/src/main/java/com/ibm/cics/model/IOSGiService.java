/*
 * Describes a CICS OSGi service through read-only getters over its service ID, status, owning JVM
 * server, bundle and OSGi details. ServiceStatusValue types the status using the same ICICSEnum
 * pattern of Direction and special-value flag as the bundle enums.
 */
package com.ibm.cics.model;

/**
 * Contains a CICS OSGiService object
 * 
 */
public interface IOSGiService extends ICICSResource {

	@Override
	public ICICSType<IOSGiService> getObjectType();

	public enum ServiceStatusValue implements ICICSEnum {
		ACTIVE,
		INACTIVE,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		/**
		 * ACTIVE and INACTIVE declare no arguments, so this chain gives them Direction.INOUT and
		 * specialValue false; _UNSPECIFIED alone prints as an empty string.
		 */
		private ServiceStatusValue() {
			this(Direction.INOUT);
		}

		private ServiceStatusValue(Direction direction) {
			this(direction, false);
		}

		private ServiceStatusValue(Direction direction, boolean specialValue) {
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

	public Long getServiceId();
	public ServiceStatusValue getServiceStatus();
	public String getJvmServer();
	public String getBundle();
	public String getBundlePart();
	public String getOsgiVersion();
	public String getOsgiBundle();
	public String getServiceName();
	IOSGiServiceReference getCICSObjectReference();
}
