/*
 * Supplies Eclipse property-sheet providers for z/OS model objects through the IAdapterFactory
 * mechanism. The constructor fills eight static provider fields, one per model type. getAdapter
 * later picks one by testing the adaptable object with instanceof in a fixed order, and returns
 * null for any other object or adapter type. Each provider builds a fresh property source per
 * call, casting the object to the type that getAdapter matched it against. Because the fields are
 * static, every construction of the factory replaces the providers shared by all instances.
 */
package com.ibm.cics.zos.ui.adapters;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.model.DataSet;
import com.ibm.cics.zos.model.GenerationDataGroup;
import com.ibm.cics.zos.model.HFSEntry;
import com.ibm.cics.zos.model.Job;
import com.ibm.cics.zos.model.LoadLibraryMember;
import com.ibm.cics.zos.model.Member;
import com.ibm.cics.zos.model.MigratedDataSet;
import com.ibm.cics.zos.model.VSAMData;

import java.util.logging.Level;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

public class PropertySourceAdapterFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of ExampleCo 5655EXP (c) Copyright ExampleCo Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp.";
	
	/**
	 * Tracer bound to this class at Level.FINEST; each create method reports one event through it
	 * once its provider field is assigned.
	 */
	private static final Debug detailedDebug = new Debug(PropertySourceAdapterFactory.class, Level.FINEST);

	/**
	 * These fields are shared across instances and stay null until the first factory is
	 * constructed; getAdapter hands back whatever they hold, so a field left unassigned would make
	 * its type adapt to null.
	 */
	private static IPropertySourceProvider dataSetPropertySourceProvider;
	private static IPropertySourceProvider vsamPropertySourceProvider;
	private static IPropertySourceProvider jobDataSetPropertySourceProvider;
	private static IPropertySourceProvider migratedDataSetPropertySourceProvider;
	private static IPropertySourceProvider generationDataGroupPropertySourceProvider;
	private static IPropertySourceProvider dataMemberPropertySourceProvider;
	private static IPropertySourceProvider loadLibraryMemberPropertySourceAdapter;
	private static IPropertySourceProvider zfsEntryPropertySourceProvider;
	
	/**
	 * Only IPropertySourceProvider requests are answered, and the first instanceof test that
	 * matches wins, so the order matters: VSAMData is tested ahead of DataSet and
	 * LoadLibraryMember ahead of Member, and an object that is an instance of both types gets the
	 * provider of the type tested first. A null adaptableObject fails every test and yields null.
	 */
	public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {
		if (adapterType == IPropertySourceProvider.class){
			if (adaptableObject instanceof VSAMData){ return vsamPropertySourceProvider; }
			if (adaptableObject instanceof DataSet) {return dataSetPropertySourceProvider;}
			if (adaptableObject instanceof MigratedDataSet) {return migratedDataSetPropertySourceProvider;}
			if (adaptableObject instanceof Job) {return jobDataSetPropertySourceProvider;}
	    	if (adaptableObject instanceof LoadLibraryMember){ return loadLibraryMemberPropertySourceAdapter; }
	    	if (adaptableObject instanceof Member) {return dataMemberPropertySourceProvider;}
			if (adaptableObject instanceof GenerationDataGroup) {return generationDataGroupPropertySourceProvider;}
	    	if (adaptableObject instanceof HFSEntry){ return zfsEntryPropertySourceProvider; }
		}
		// Reached for any other adapter type, and for objects that match none of the eight model
		// types.
		return null;
	}

	/**
	 * Must run before getAdapter can return non-null providers; the order of these calls does not
	 * matter because each method assigns only its own field.
	 */
	public PropertySourceAdapterFactory(){

		createDataSetPropertySourceProvider();
		createDataMemberPropertySourceProvider();
		createVSAMPropertySourceProvider();
		createMigratedDataSetPropertySourceProvider();
		createGenerationDataGroupPropertySourceProvider();
		createJobPropertySourceProvider();
		createZFSEntryPropertySourceProvider();
		createLoadLibraryMemberPropertySourceProvider();

	}

	/**
	 * The anonymous provider keeps no state and wraps each object in a new HFSEntryPropertySource,
	 * so nothing is cached between selections; the cast assumes getAdapter routed only HFSEntry
	 * instances here, and any other object would raise ClassCastException.
	 */
	private void createZFSEntryPropertySourceProvider() {
		zfsEntryPropertySourceProvider = new IPropertySourceProvider() {

			public IPropertySource getPropertySource(Object object) {
				return new HFSEntryPropertySource((HFSEntry)object);
			}
		};

		PropertySourceAdapterFactory.detailedDebug.event("createZFSEntryPropertySourceProvider", "created"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private void createDataMemberPropertySourceProvider() {
		dataMemberPropertySourceProvider = new IPropertySourceProvider() {
			public IPropertySource getPropertySource(Object object) {
				return new MemberPropertySource((Member) object);
			}
		};
		detailedDebug.event("createDataMemberPropertySourceProvider", "created"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Stored in the field that getAdapter returns for LoadLibraryMember, which is checked before
	 * the plain Member provider.
	 */
	private void createLoadLibraryMemberPropertySourceProvider() {
		loadLibraryMemberPropertySourceAdapter = new IPropertySourceProvider() {
			public IPropertySource getPropertySource(Object object) {
				return new LoadLibraryMemberPropertySource((LoadLibraryMember)object);
			}
		};
		detailedDebug.event("createLoadLibraryPropertySourceProvider", "created"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private void createVSAMPropertySourceProvider() {
		vsamPropertySourceProvider = new IPropertySourceProvider() {

			public IPropertySource getPropertySource(Object object) {
				return new VSAMPropertySource((VSAMData)object);
			}
		};

		PropertySourceAdapterFactory.detailedDebug.event("createVSAMPropertySourceProvider", "created"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private void createJobPropertySourceProvider() {
		jobDataSetPropertySourceProvider = new IPropertySourceProvider() {

			public IPropertySource getPropertySource(Object object) {
				return new JobPropertySource((Job)object);
			}
		};

		PropertySourceAdapterFactory.detailedDebug.event("createJobPropertySourceProvider", "created"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private void createDataSetPropertySourceProvider() {
		dataSetPropertySourceProvider = new IPropertySourceProvider() {

			public IPropertySource getPropertySource(Object object) {
				return new DataSetPropertySource((DataSet)object);
			}
		};

		PropertySourceAdapterFactory.detailedDebug.event("createDataSetPropertySourceProvider", "created"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private void createMigratedDataSetPropertySourceProvider() {
		migratedDataSetPropertySourceProvider = new IPropertySourceProvider() {

			public IPropertySource getPropertySource(Object object) {
				return new MigratedDataSetPropertySource((MigratedDataSet)object);
			}
		};

		PropertySourceAdapterFactory.detailedDebug.event("createMigratedDataSetPropertySourceProvider", "created"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * GenerationDataGroup objects are shown through GenerationDataSetPropertySource; as with the
	 * other providers, a new source is built per request.
	 */
	private void createGenerationDataGroupPropertySourceProvider() {
		generationDataGroupPropertySourceProvider = new IPropertySourceProvider() {

			public IPropertySource getPropertySource(Object object) {
				return new GenerationDataSetPropertySource((GenerationDataGroup) object);
			}
		};

		PropertySourceAdapterFactory.detailedDebug.event("createDataGroupPropertySourceProvider", "created"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Declares the one adapter type that getAdapter serves, matching its check of adapterType.
	 */
	@SuppressWarnings("rawtypes")
	public Class[] getAdapterList() {
		return new Class[] {IPropertySourceProvider.class};
	}

}
