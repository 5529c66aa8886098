package com.ibm.cics.ep.editor.datalinks;

/**
 * This interface provides methods to link the datalinks to the controls.
 * 
 * 
 */
public interface IModelLink {

	/**
	 * Get the DataLink instance which holds the reference to the appropriate
	 * datalink with which the control is linked.
	 * 
	 * @return AbstractDataLink holds a reference to a particular DataLink
	 *         instance.
	 */
	AbstractDataLink getDataLink();

	/**
	 * this method detaches link of the passed link instance from any other
	 * control or datalink.
	 */
	void dispose();
}
