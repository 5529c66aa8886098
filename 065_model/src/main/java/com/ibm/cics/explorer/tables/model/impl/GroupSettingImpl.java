package com.ibm.cics.explorer.tables.model.impl;

import com.ibm.cics.explorer.tables.model.GroupSetting;
import com.ibm.cics.explorer.tables.model.TablesPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Group Setting</b></em>': the attribute a table's
 * rows are grouped by.
 */
public class GroupSettingImpl extends TableSettingImpl implements GroupSetting {

	/**
	 * Adds no feature of its own: a group setting holds only the attribute from TableSettingImpl.
	 */
	protected GroupSettingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TablesPackage.Literals.GROUP_SETTING;
	}
}
