package com.ibm.cics.management.ui.project;

/**
 * The management project nature under the name the UI-side project natures (013, 021, 087)
 * extend: the core nature (073).
 */
public class ManagementProjectNature extends com.ibm.cics.management.core.project.ManagementProjectNature {
}
