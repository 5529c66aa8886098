package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * Parameters of the remove action; appldef, platdef and the three version parts together select
 * one application definition.
 */
public interface IApplicationDefinitionRemove extends ITypedObject {

	/**
	 * Gets the <code>appldef</code> attribute value. The name of a specified application definition.
	 * The applid specified as an attribute on the applidentifier (and alias applid) attribute in the global
	 * catalog application descriptor (GCAD).
	 *   
	 * @see com.ibm.cics.model.actions.IApplicationDefinitionRemove#setAppldef(String appldef)
	 */
	public String getAppldef();

	/**
	 * Gets the <code>majorver</code> attribute value. A major version identifier of the release containing 
	 * the specified application definition.
	 *  
	 * @see com.ibm.cics.model.actions.IApplicationDefinitionRemove#setMajorver(String majorver)
	 */
	public String getMajorver();

	/**
	 * Gets the <code>microver</code> attribute value. A service release identifier of the release containing the 
	 * specified application definition.
	 *
	 * @see com.ibm.cics.model.actions.IApplicationDefinitionRemove#setMicrover(String microver)
	 */
	public String getMicrover();

	/**
	 * Gets the <code>minorver</code> attribute value. A minor version identifier of the release containing 
	 * the specified application definition.
	 *  
	 * @see com.ibm.cics.model.actions.IApplicationDefinitionRemove#setMinorver(String minorver)
	 */
	public String getMinorver();

	/**
	 * Gets the <code>platdef</code> attribute value. The optional attribute that is used to further qualify the name
	 * of a specified application definition. It corresponds to the platformid attribute on the applidentifier 
	 * (and alias applid) attribute.
	 *  
	 * @see com.ibm.cics.model.actions.IApplicationDefinitionRemove#setPlatdef(String platdef)
	 */
	public String getPlatdef();

	/**
	 * Sets the <code>appldef</code> attribute value. The name of a specified application definition.
	 * The applid specified as an attribute on the applidentifier (and alias applid) attribute in the global
	 * catalog application descriptor (GCAD).
	 *   
	 * @param appldef the <code>appldef</code> attribute value
	 * @see com.ibm.cics.model.actions.IApplicationDefinitionRemove#getAppldef()
	 */
	public void setAppldef(String appldef);

	/**
	 * Sets the <code>majorver</code> attribute value. A major version identifier of the release containing 
	 * the specified application definition.
	 *  
	 * @param majorver the <code>majorver</code> attribute value
	 * @see com.ibm.cics.model.actions.IApplicationDefinitionRemove#getMajorver()
	 */
	public void setMajorver(String majorver);

	/**
	 * Sets the <code>microver</code> attribute value. A service release identifier of the release containing the 
	 * specified application definition.
	 *
	 * @param microver the <code>microver</code> attribute value
	 * @see com.ibm.cics.model.actions.IApplicationDefinitionRemove#getMicrover()
	 */
	public void setMicrover(String microver);

	/**
	 * Sets the <code>minorver</code> attribute value. A minor version identifier of the release containing 
	 * the specified application definition.
	 * 
	 * @param minorver the <code>minorver</code> attribute value
	 * @see com.ibm.cics.model.actions.IApplicationDefinitionRemove#getMinorver()
	 */
	public void setMinorver(String minorver);

	/**
	 * Sets the <code>platdef</code> attribute value. The optional attribute that is used to further qualify the name
	 * of a specified application definition. It corresponds to the platformid attribute on the applidentifier 
	 * (and alias applid) attribute.
	 * 
	 * @param platdef the <code>platdef</code> attribute value
	 * @see com.ibm.cics.model.actions.IApplicationDefinitionRemove#getPlatdef()
	 */
	public void setPlatdef(String platdef);
}
