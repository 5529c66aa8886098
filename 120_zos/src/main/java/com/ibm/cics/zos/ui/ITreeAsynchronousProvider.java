package com.ibm.cics.zos.ui;

/**
 * The root of a z/OS tree whose children are fetched in the background.
 */
public interface ITreeAsynchronousProvider {

	Object[] getChildren(Object parent);

	/**
	 * Tells the tree whether to offer expansion before children are fetched.
	 */
	boolean hasChildren(Object element);

	/**
	 * Stops a fetch in progress under the root; providers that fetch nothing themselves have nothing to stop.
	 */
	default void cancel(Object root) {
	}
}
