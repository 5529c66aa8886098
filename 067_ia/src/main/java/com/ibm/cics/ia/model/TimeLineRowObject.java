package com.ibm.cics.ia.model;

/**
 * A row of the command flow's time line by platform and application: commands of one
 * application (or of none) share a row.
 */
public class TimeLineRowObject {

	private final TSApplication application;

	public TimeLineRowObject(TSApplication application) {
		this.application = application;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof TimeLineRowObject)) {
			return false;
		}
		TSApplication other = ((TimeLineRowObject) o).application;
		// A null application equals only another null one, so every command without an application
		// shares one row.
		return application == null ? other == null : application.equals(other);
	}

	@Override
	public int hashCode() {
		return application == null ? 0 : application.hashCode();
	}

	@Override
	public String toString() {
		if (application == null) {
			return ""; //$NON-NLS-1$
		}
		Platform platform = application.getPlatform();
		// Without a platform, only the application's full name labels the row.
		return platform == null ? application.getFullName() : platform.getName() + " " + application.getFullName(); //$NON-NLS-1$
	}
}
