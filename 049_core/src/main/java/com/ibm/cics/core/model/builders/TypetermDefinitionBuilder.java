/*
 * Collects a typeterm definition in a record typed "TYPTMDEF"; the constructors store device and
 * routed-messages value right after the superclass gets type, name and version, and the copy form
 * then adds another definition's attributes.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.TypetermDefinitionType;
import com.ibm.cics.model.ITypetermDefinition;

/**
 * Builds a typeterm definition ("TYPTMDEF" record).
 */
public class TypetermDefinitionBuilder extends RecordCICSDefinitionBuilder {

	public TypetermDefinitionBuilder(String _name, Long _version, String _device, ITypetermDefinition.RoutedmsgsValue _routedmsgs) {
		super("TYPTMDEF", _name, _version);
		setDevice(_device);
		setRoutedmsgs(_routedmsgs);
	}

	/**
	 * Attributes anotherDef holds are copied where this builder has not set them already.
	 */
	public TypetermDefinitionBuilder(String _name, Long _version, String _device, ITypetermDefinition.RoutedmsgsValue _routedmsgs, ITypetermDefinition anotherDef) throws Exception {
		this(_name, _version, _device, _routedmsgs);
		// Any Exception from the copy leaves the constructor; device and routedmsgs are already
		// stored by then.
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	public void setDevice(String _device) {
		set(TypetermDefinitionType.DEVICE, _device);
	}

	public void setRoutedmsgs(ITypetermDefinition.RoutedmsgsValue _routedmsgs) {
		set(TypetermDefinitionType.ROUTEDMSGS, _routedmsgs);
	}

	public TypetermDefinitionType getObjectType() {
		return TypetermDefinitionType.getInstance();
	}
}
