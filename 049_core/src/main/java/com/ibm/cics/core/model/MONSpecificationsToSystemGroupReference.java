package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IMONSpecificationsToSystemGroup;
import com.ibm.cics.model.IMONSpecificationsToSystemGroupReference;

/**
 * A reference to a object of type com.ibm.cics.model.IMONSpecificationsToSystemGroup
 *
 */
public class MONSpecificationsToSystemGroupReference extends CPSMDefinitionReference<IMONSpecificationsToSystemGroup> implements IMONSpecificationsToSystemGroupReference {

	/**
	 * create a reference to a new object of type  com.ibm.cics.model.IMONSpecificationsToSystemGroup with the specified keys
	 * @param container the container the object will live in
	 * @param _spec
	 * @param _group
	 */
	public MONSpecificationsToSystemGroupReference(ICPSMDefinitionContainer container, String _spec, String _group) {
		// The key values are passed as SPEC first, then GROUP. Both constructors must keep this
		// order so that references built from names and references built from objects describe
		// their keys the same way.
		super(MONSpecificationsToSystemGroupType.getInstance(), container, AttributeValue.av(MONSpecificationsToSystemGroupType.SPEC, _spec), AttributeValue.av(MONSpecificationsToSystemGroupType.GROUP, _group));
	}

	/**
	 * construct a reference from an existing object. This is not the same as cloning, the returned object is not a new object
	 * @param container the container for the reference
	 * @param cicsObject the object to make a reference to.
	 */
	public MONSpecificationsToSystemGroupReference(ICPSMDefinitionContainer container, IMONSpecificationsToSystemGroup cicsObject) {
		// Only the two key values are copied out of cicsObject. The reference does not hold the
		// object itself. A null cicsObject fails with a NullPointerException when
		// getAttributeValue is called. A key value that is not a String fails the cast with a
		// ClassCastException. SPEC must come before GROUP here, matching the order used by the
		// other constructor.
		super(MONSpecificationsToSystemGroupType.getInstance(), container, AttributeValue.av(MONSpecificationsToSystemGroupType.SPEC, cicsObject.getAttributeValue(MONSpecificationsToSystemGroupType.SPEC)),AttributeValue.av(MONSpecificationsToSystemGroupType.GROUP, cicsObject.getAttributeValue(MONSpecificationsToSystemGroupType.GROUP)));
	}

	/**
	 * get the (static) metadata for this a specialization of com.ibm.cics.model.ICICSObject.
	 * This is the same as calling CICSObjectType#getMetaData on the object returned by CICSObject#getObjectType.
	 * @return the MONSpecificationsToSystemGroupType instance
	 */
	@Override
	public MONSpecificationsToSystemGroupType getObjectType() {
		// This returns the same singleton that both constructors pass to super. The type reported
		// by the reference therefore always matches the metadata it was built with.
		return MONSpecificationsToSystemGroupType.getInstance();
	}

	/**
	 * Get the value of <this>Resource Specification name</this> (<tt>MONSpecificationsToSystemGroup.spec</tt>) from this proxy.
	 * @return <this>Resource Specification name</this>.
	 */
	public String getSpec() {
		// This reads back the SPEC key value that was stored when the reference was constructed.
		// It does not fetch the referenced object.
		return getAttributeValue(MONSpecificationsToSystemGroupType.SPEC);
	}

	/**
	 * Get the value of <this>System Group name</this> (<tt>MONSpecificationsToSystemGroup.group</tt>) from this proxy.
	 * @return <this>System Group name</this>.
	 */
	public String getGroup() {
		// This reads back the GROUP key value that was stored when the reference was constructed.
		// It does not fetch the referenced object.
		return getAttributeValue(MONSpecificationsToSystemGroupType.GROUP);
	}

}
