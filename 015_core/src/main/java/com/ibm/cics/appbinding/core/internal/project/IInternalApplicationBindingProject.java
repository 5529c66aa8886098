package com.ibm.cics.appbinding.core.internal.project;

import com.ibm.cics.appbinding.core.project.IApplicationBindingProject;

/**
 * An interface providing access to the appbinding.xml resources. This should not be used outside of the appbinding core bundles.
 * NOT EXTERNALLY IMPLEMENTABLE
 * 
 * @see IApplicationBindingProject
 */
public interface IInternalApplicationBindingProject extends IApplicationBindingProject {}
