/*
 * Adds no members; event adapters are typed only as hierarchical model components.
 */
package com.ibm.cics.ep.model.eventbinding.dispatch;

import com.ibm.cics.ep.model.eventbinding.HierarchicalModelComponent;

public interface EventAdapter 
	extends HierarchicalModelComponent
{

}
