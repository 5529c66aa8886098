/*
 * Lists the OBJECT names of one resource type that also appear in an application subquery, which
 * is built from that type and the criteria string, instead of filtering by region. It keeps the
 * parent's distinct, collection and type conditions. It overrides both setters, so the criteria
 * string goes to the subquery and not to a region filter. Its own resourceName field hides the
 * inherited one, so only this class's setter and query use the stored name.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.query.ApplicationSubQuery;
import com.ibm.cics.ia.query.Expression;
import com.ibm.cics.ia.query.Value;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.logging.Logger;

public abstract class AbstractFindCICSObjectsForApplication
	extends AbstractFindCICSObjectType {
	
	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Vendor 5655-Y22 (c) Copyright Example Vendor Ltd. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd.";
	
  private static final Logger logger = Logger.getLogger(AbstractFindCICSObjectsForApplication.class.getPackage().getName());
  
	protected Expression expression = null;
	protected String criteria;
	private Value subQuery;
	/**
	 * This field starts null rather than empty. getSelectionObject tests it with hasContent before
	 * adding the name condition.
	 */
	protected String resourceName;

	public AbstractFindCICSObjectsForApplication() {
		super();
	}
	
	@Override
	public SelectionObject getSelectionObject() {
    Debug.enter(logger, AbstractFindCICSObjectsForApplication.class.getName(),"getSelectionObject", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString());
		Selection result = null;
		String table = IAUtilities.getResourcesTableName();
		result = PresentationFactory.getInstance().createSelectForTable( table, null );
		
		result.getSelect().setDistinct( true );
		result.getSelect().addSelectionColumn("OBJECT", table, ColumnReference.DataType.String, ColumnReference.Function.NONE );
		
		if( IAUtilities.hasContent(collectionId) ) {
			result.appendCondition("COLLECTION_ID", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { collectionId }, QueryElement.Predicate.AND, false );
		}
		
		result.appendCondition("TYPE", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { getResourceType() }, QueryElement.Predicate.AND, false );
				
		// The subquery is built from the same resource type and the stored criteria, then used as
		// a value list for OBJECT.
		Selection nestedSubQuery = new ApplicationSubQuery(getResourceType(), criteria).getPresentation().getSelection();
		// The ordering is cleared because these rows only feed an IN list, where order has no
		// effect.
		nestedSubQuery.setOrderBy(null);
		// OBJECT must be one of the subquery's values. Any name filter below is ANDed on top, so a
		// row must satisfy both.
		result.appendCondition("OBJECT", table, ColumnReference.DataType.String, Comparator.IN, new Object[] { nestedSubQuery }, QueryElement.Predicate.AND, false );

		if( IAUtilities.hasContent(resourceName) && resourceName.length() > 0 ) {
			if( IAUtilities.isExactName(resourceName) ) { // Check to see if the string is an exact CICS resource name rather than containing wildcards
				result.appendCondition("OBJECT", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { resourceName }, QueryElement.Predicate.AND, false );
			}
			else {
				result.appendCondition("OBJECT", table, ColumnReference.DataType.String, Comparator.LI, new Object[] { resourceName }, QueryElement.Predicate.AND, false );
			}
		}
		
		Debug.exit(logger, AbstractFindCICSObjectsForApplication.class.getName(),"getSelectionObject");
		return result;
	}
	
	@Override
	protected abstract String getResourceType();
	
	@Override
	protected abstract int getResourceNameSize();
	
	@Override
	public void setCriteriaName( String criteria ) {
		this.criteria = criteria;
	}
	
	@Override
	public void setResourceName( String aResourceName ) {
    Debug.enter(logger, AbstractFindCICSObjectsForApplication.class.getName(),"setResourceName", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString());
		// Unlike criteria, a name without content is ignored and the earlier value is kept.
		if( IAUtilities.hasContent(aResourceName) && aResourceName.length() > 0 ) {
			resourceName = aResourceName;
		}
    Debug.exit(logger, AbstractFindCICSObjectsForApplication.class.getName(),"setResourceName");
	}
}
