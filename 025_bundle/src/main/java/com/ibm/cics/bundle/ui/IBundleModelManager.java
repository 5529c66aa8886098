/*
 * Joins the model manager and project change listener contracts in one type, adding no members.
 */
package com.ibm.cics.bundle.ui;

public interface IBundleModelManager extends IModelManager, IProjectChangeListener {

}
