/*
 * Orders model elements by name with String.compareTo, so the order is case-sensitive. The
 * constructor is private, so getSingleton hands out one shared instance.
 */
package com.ibm.cics.cda.discovery.model;

import java.util.Comparator;

/**
 * This class compares a {@link IModelElement} using it's name
 */
public class ModelElementComparator implements Comparator<IModelElement> {
	
	private static ModelElementComparator singleton = new ModelElementComparator();
	
	private ModelElementComparator(){
		
	}

	public int compare(IModelElement aSource, IModelElement aTarget) {
		return aSource.getName().compareTo(aTarget.getName());
	}
	
	public static ModelElementComparator getSingleton(){
		return singleton;
	}

}
