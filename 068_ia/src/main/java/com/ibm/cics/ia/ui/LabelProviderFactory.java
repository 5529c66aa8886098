package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.query.SQLDefinitions;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Caching factory for label providers & images. This class creates & supports label providers
 * for various columns in our viewers. Each label provider is created once per column ID
 * and reused afterwards.
 */

public class LabelProviderFactory {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-YB1 (c) Copyright Example Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(LabelProviderFactory.class.getPackage().getName());

	
	/**
	 * A cache from column ID to provider. It is static and has no synchronisation, so it is shared
	 * by all viewers and kept for the life of the class.
	 */
	private static Map labelProviders = new HashMap();

	/**
	 * Provides a label provider for a given column label.
	 * 
	 * We use label providers in tables, to show a different label &/or image
	 * depending on what is in the model.
	 * 
	 * @param columnID - the column to find a label provider for
	 * 
	 * @return a label provider for the required column
	 */
	public static LabelProvider getLabelProvider(String columnID) {
		Debug.enter(logger, LabelProviderFactory.class.getName(), new StringBuilder("getLabelProvider").toString(), new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$

		// A cached provider is returned before any type matching, so the first provider created
		// for a column ID is reused for every later call.
		LabelProvider labelProvider = (LabelProvider) labelProviders.get(columnID);
		if (labelProvider != null) {
			return labelProvider;
		}

		if ("PROGRAM".equals(columnID)) { //$NON-NLS-1$
			return installLabelProvider(columnID, new ProgramLabelProvider());

		} else if ("FUNCTION".equals(columnID)) { //$NON-NLS-1$
			return installLabelProvider(columnID, new VerbLabelProvider());

			// There are some trace events where the filed is named "RESOURCE" or
			// "RESOURCE_NAME" rather than The correct "OBJECT". Make all point to
			// the same Resource LabelProvider
		} else if (("OBJECT".equals(columnID)) || ("RESOURCE".equals(columnID)) || ("RESOURCE_NAME".equals(columnID))) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			return installLabelProvider(columnID, new ResourceLabelProvider());

		} else if ("TASKID".equals(columnID)) { //$NON-NLS-1$
			return installLabelProvider(columnID, new TaskLabelProvider());

		} else if ("TRANSID".equals(columnID)) { //$NON-NLS-1$
			return installLabelProvider(columnID, new TransactionLabelProvider());
			
		} else if ("NAME".equals(columnID)) { //$NON-NLS-1$
				// The plain "NAME" column is always shown with the web service provider.
				return installLabelProvider(columnID, new WebserviceLabelProvider());

		} else if ("APPLID".equals(columnID)) { //$NON-NLS-1$
				return installLabelProvider(columnID, new RegionLabelProvider());

		} else if ("DB2ID".equals(columnID)) { //$NON-NLS-1$
			return installLabelProvider(columnID, new DefaultLabelProvider(columnID, ImageFactory.getDatabaseImage()));
			
		} else if ("RESNAME".equals(columnID)) { //$NON-NLS-1$
			return installLabelProvider(columnID, new DB2ResourceTypeLabelProvider(columnID));
		
		} else if ("CMDFLOW_ID".equals(columnID)) { //$NON-NLS-1$
			return installLabelProvider(columnID, new CommandFlowIndexLabelProvider());
		
		} else if ("CMD_TIME_LOCAL".equals(columnID)) { //$NON-NLS-1$
			return installLabelProvider(columnID, new TimeStampLabelProvider());
		
		} else if ("COLLECTION_ID".equals(columnID)) { //$NON-NLS-1$
			return installLabelProvider(columnID, new CollectionIdLabelProvider());
		
		} else if ("APPL_NAME".equals(columnID) || "APP_NAME".equals(columnID)) { //$NON-NLS-1$ //$NON-NLS-2$
			return installLabelProvider(columnID, new TSApplicationLabelProvider());
		
		} else if ("APPL_OPER".equals(columnID)) { //$NON-NLS-1$
			return installLabelProvider(columnID, new OperationLabelProvider());
		} else if ("PLATFORM".equals(columnID)) { //$NON-NLS-1$
			return installLabelProvider(columnID, new PlatformLabelProvider());
		
		} else if ("USERID".equals(columnID) || "OWNER_USERID".equals(columnID)) { //$NON-NLS-1$ //$NON-NLS-2$
			return installLabelProvider(columnID, new UserLabelProvider(columnID));

		} else {
			// Any column ID not listed above gets a folder image and a "description (value)" text,
			// and is cached like the others.
			return installLabelProvider(columnID, new DefaultLabelProvider(columnID, ImageFactory.getFolderImage()));

		}

	}

	/**
	 * Default column label provider.
	 * 
	 * This provider shows the image it was created with & the column description
	 * followed by the value in brackets.
	 */
	private static class DefaultLabelProvider extends LabelProvider {

		private Image image;
		private String columnID;

		public DefaultLabelProvider(String columnID, Image anImage) {
			this.columnID = columnID;
			this.image = anImage;
		}

		public Image getImage(Object element) {
			return image;
		}

		/**
		 * For example, a column described as "Table" with the value X1 produces "Table (X1)".
		 */
		public String getText(Object element) {
			StringBuffer sb = new StringBuffer();
			sb.append(SQLDefinitions.getColumnDescription(columnID));
			sb.append(' ');
			sb.append('(');
			sb.append(element);
			sb.append(')');

			return sb.toString();
		}
	}

	/**
	 * Use this method to install a label provider in the cache & return it in one go.
	 */
	private static LabelProvider installLabelProvider(String columnID, LabelProvider aLabelProvider) {
		labelProviders.put(columnID, aLabelProvider);
		return aLabelProvider;
	}

}
