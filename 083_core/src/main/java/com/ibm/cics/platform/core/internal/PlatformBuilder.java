package com.ibm.cics.platform.core.internal;

import com.ibm.cics.platform.core.project.IPlatformProject;
import com.ibm.cics.platform.model.platform.Platform;

import org.eclipse.emf.common.util.WrappedException;

/**
 * The platform project rules the application binding builder and the dependency recalculation
 * of the platform core use: which platform project a binding's platform name refers to.
 */
public class PlatformBuilder {

	private PlatformBuilder() {
	}

	/** Whether the project's platform has the given name; a platform that cannot be read does not match. */
	public static boolean matches(IPlatformProject project, String id) {
		// A WrappedException raised while reading the platform counts as no match instead of
		// reaching the caller.
		try {
			Platform platform = project.getPlatform();
			// A null id or a null platform never matches. Names are compared case-sensitively.
			return id != null && platform != null && id.equals(platform.getName());
		} catch (WrappedException e) {
			return false;
		}
	}
}
