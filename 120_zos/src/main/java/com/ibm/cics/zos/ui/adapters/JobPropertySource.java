/*
 * Presents a job as seven read-only rows in the Eclipse Properties view. getPropertyDescriptors
 * pairs each private string key with a label. getPropertyValue checks the id it receives against
 * those same keys to pick which Job getter to call. Set and reset are no-ops, and every property
 * counts as set.
 */
package com.ibm.cics.zos.ui.adapters;

import com.ibm.cics.zos.model.Job;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class JobPropertySource implements IPropertySource {
	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp. 5655-S97 (c) Copyright Example Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * These short strings serve as descriptor ids. getPropertyValue compares them by reference, so
	 * lookups must pass these exact constants, as the descriptors do.
	 */
	private final static String PropKey_ID = "ID"; //$NON-NLS-1$
	private final static String PropKey_Name = "DN"; //$NON-NLS-1$
	private final static String PropKey_User = "US"; //$NON-NLS-1$
	private final static String PropKey_Status = "ST"; //$NON-NLS-1$
	private final static String PropKey_Completion = "CR"; //$NON-NLS-1$
	private final static String PropKey_CompletionCode = "CC"; //$NON-NLS-1$
	private final static String PropKey_Class = "CL"; //$NON-NLS-1$

	/**
	 * The job is queried on every lookup, so values follow whatever its getters return at that
	 * moment.
	 */
	private Job job;

	public JobPropertySource(Job aJob) {
		super();
		this.job = aJob;
	}

	public Object getEditableValue() {
		return null; // No nested properties
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return new IPropertyDescriptor[] {
				new PropertyDescriptor(PropKey_ID,
						ZOSCoreUIMessages.ID_shortName),
				new PropertyDescriptor(PropKey_Name,
						ZOSCoreUIMessages.Name_shortName),
				new PropertyDescriptor(PropKey_User,
						ZOSCoreUIMessages.User_shortName),
				new PropertyDescriptor(PropKey_Status,
						ZOSCoreUIMessages.Status_description),
				new PropertyDescriptor(PropKey_Completion,
						ZOSCoreUIMessages.Completion_shortName),
				new PropertyDescriptor(PropKey_CompletionCode,
						ZOSCoreUIMessages.CompletionCode_shortName),
				new PropertyDescriptor(PropKey_Class,
						ZOSCoreUIMessages.Class_shortName) };
	}

	public Object getPropertyValue(Object id) {
		// The comparison uses identity (==), which matches because each id handed out by
		// getPropertyDescriptors is one of these constant objects.
		if (PropKey_ID == id)
			return job.getId();
		else if (PropKey_Name == id)
			return job.getName();
		else if (PropKey_User == id)
			return job.getUser();
		else if (PropKey_Completion == id) {
			// Completion is turned into text with toString; a null completion stays null, so the
			// row has no value.
			String completion = job.getCompletion() == null ? null : job.getCompletion().toString();

			if (completion != null) {
				return completion;
			} else {
				return null; // not Completed yet
			}
		} else if (PropKey_CompletionCode == id) {
			String completionCode = job.getCompletionCode();

			if (completionCode != null) {
				return completionCode;
			} else {
				return null; // completion Code not Known yet
			}
		} else if (PropKey_Class == id){ 
			return job.getJobClass();
		} else if (PropKey_Status == id) {
			return job.getStatus();
		}
		// Any id that is not one of the seven keys has no value.
		return null;
	}

	public boolean isPropertySet(Object id) {
		return true;
	}

	public void resetPropertyValue(Object id) {
	}

	public void setPropertyValue(Object id, Object value) {
	}

}
