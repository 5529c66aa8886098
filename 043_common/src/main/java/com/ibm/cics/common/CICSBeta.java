/*
 * Marks beta members; Support reports whether beta support is on, treats annotated members as
 * supported only while it is, and accepts a version only if it maps to a supported release.
 */
package com.ibm.cics.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.AnnotatedElement;

/**
 * Runtime retention lets getAnnotation in isSupported see the marker.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface CICSBeta {
	
	final class Support{
		
		private static boolean enabled = true;

		public static final boolean isEnabled(){
			return enabled;
		}

		// Members marked as beta are only supported while beta support is enabled
		public static final boolean isSupported(AnnotatedElement member) {
			CICSBeta betaAnnotation = member.getAnnotation(CICSBeta.class);
			if (betaAnnotation != null)
				if (!isEnabled())
					return false;
			return true;
		}

		public static final boolean isCICSVersionSupported(String version) {
			CICSRelease release = CICSRelease.fromVersion(version);
			// A null release counts as unsupported.
			return (release != null && release.isSupported());
		}
		
	}
	 
}
