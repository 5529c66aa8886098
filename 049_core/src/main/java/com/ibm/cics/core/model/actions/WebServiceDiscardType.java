/*
 * Model type bound to IWebServiceDiscard. It has no attributes, and getInstance returns its one
 * instance, built at class load.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IWebServiceDiscard;
import com.ibm.cics.model.meta.AbstractType;

public class WebServiceDiscardType extends AbstractType<IWebServiceDiscard> {

	private static final WebServiceDiscardType INSTANCE = new WebServiceDiscardType();

	public static WebServiceDiscardType getInstance() {
		return INSTANCE;
	}

	private WebServiceDiscardType() {
		super(IWebServiceDiscard.class);
	}

}
