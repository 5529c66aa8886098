/*
 * Declares a source of a DefineWrapperList for editor components.
 */
package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.core.DefineWrapperList;

public interface IDefineWrapperListProvider {
	
	public DefineWrapperList getDefineWrapperList();
	
}
