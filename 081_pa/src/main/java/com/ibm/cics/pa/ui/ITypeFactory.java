/*
 * Adapter factory that returns a new IDescriptionProvider for any object and adapter type, turning
 * property keys into Definitions lookups.
 */
package com.ibm.cics.pa.ui;

import com.ibm.cics.core.ui.properties.IDescriptionProvider;

import org.eclipse.core.runtime.IAdapterFactory;

public class ITypeFactory implements IAdapterFactory {
	static final String PREFIX1 = "IPASummaryRecordType.column."; //$NON-NLS-1$
	static final String PREFIX2 = "IPASummaryRecordType.column.toolTip."; //$NON-NLS-1$
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapter(java.lang.Object,
	 * java.lang.Class)
	 */
	  @SuppressWarnings("unchecked")
	  public Object getAdapter(Object adaptableObject, Class adapterType) {
		    IDescriptionProvider descriptionProvider =null;
		      descriptionProvider = new IDescriptionProvider() {
		        public String getString(String key) {
		          if (key.startsWith(PREFIX1)) {
		            // PREFIX2 begins with PREFIX1, so the tooltip prefix must be tested inside;
		            // both "IPASummaryRecordType.column.toolTip.X" and
		            // "IPASummaryRecordType.column.X" look up "ColumnDefinition.X".
		            if (key.startsWith(PREFIX2)) {
		              //strip the prefix and look up the value
		              return Definitions.getString(
			                  "ColumnDefinition." + key.substring(PREFIX2.length()) //$NON-NLS-1$
			                );
		            }
		            return Definitions.getString(
		                "ColumnDefinition." + key.substring(PREFIX1.length()) //$NON-NLS-1$
		              );
		          }
		          // Keys without the column prefix are looked up unchanged.
		          return Definitions.getString(key);
		        }

		        public String getHelpContextIdPrefix() {
		          return ""; //$NON-NLS-1$
		        }
		      };

		      return descriptionProvider;
		  }

	  @SuppressWarnings("unchecked")
	  public Class[] getAdapterList() {
		    return new Class[] { IDescriptionProvider.class };
		  }
	}
