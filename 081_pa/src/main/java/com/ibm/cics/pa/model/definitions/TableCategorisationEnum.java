/*
 * Builds a fixed tree of table categories that groups statistics tables into folders. Each
 * constant carries an id, a localized label, an icon descriptor and a children array that mixes
 * table alias strings with other constants. Several trees share the same groups, with
 * OverviewRoot, ReportRoot and Root at their tops. getForId maps an id string back to a constant,
 * findlevel2Parent walks down from Root to find the chain of groups holding an alias, and
 * isValidAlias builds on that search. Icons are resolved through the plug-in Activator when the
 * constants are created, and a default descriptor is substituted lazily.
 */
package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;

import java.util.EnumSet;
import java.util.Iterator;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

/**
 * Arguments may name only constants declared above them, because naming a later constant in an
 * earlier one's arguments is an illegal forward reference. Leaf groups must therefore stay above
 * the folders and roots that contain them.
 */
public enum TableCategorisationEnum {

	//Summary Folders
	AppSummary("com.ibm.cics.pa.tables.app.summary", Messages.getString("Category.AppSummary"),Activator.getDefault().getImageDescriptor("anal_history"),//$NON-NLS-1$ //$NON-NLS-2$		
			new Object[]{"CMFACSUM"}),													 //$NON-NLS-1$
			
	/**
	 * Arguments are id, localized label, icon descriptor and children. This icon is looked up by
	 * the TRAN column's database reference, as several groups below do with other columns.
	 * AppSummary and Summary hold their aliases in Object arrays and the others use String arrays;
	 * both are read as Object[].
	 */
	Summary("com.ibm.cics.pa.tables.summary", Messages.getString("Category.Summary"),Activator.getDefault().getImageDescriptor(ColumnDefinition.TRAN.getDBColumnRef()),//$NON-NLS-1$ //$NON-NLS-2$					
			new Object[]{"CMFPSUM","CMFPLST"}),													 //$NON-NLS-1$ //$NON-NLS-2$

	//Application Folders
	Dumps("com.ibm.cics.pa.tables.dumps", Messages.getString("Category.Dumps"),Activator.getDefault().getImageDescriptor(ColumnDefinition.LOGSTREAM_NAME.getDBColumnRef()),//$NON-NLS-1$ //$NON-NLS-2$					
			new String[]{"HST087A","HST085A","HST090A","HST088A"}),												 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			
	Programs("com.ibm.cics.pa.tables.programs", Messages.getString("Category.Programs"),Activator.getDefault().getImageDescriptor(ColumnDefinition.PROGRAM_NAME.getDBColumnRef()),//$NON-NLS-1$ //$NON-NLS-2$					
			new String[]{"HST025A","HST023A","HST030A","HST030B","HST031A","HST031B","HST120A"}),	 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
			
	Queues("com.ibm.cics.pa.tables.queues", Messages.getString("Category.Queues"),Activator.getDefault().getImageDescriptor("tsq"),//$NON-NLS-1$ //$NON-NLS-2$					
			new String[]{"HST048A","HST045A","HST042A"}),												 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		
	Connectivity("com.ibm.cics.pa.tables.connectivity", Messages.getString("Category.Connectivity"),Activator.getDefault().getImageDescriptor(ColumnDefinition.EVENTBINDING_NAME.getDBColumnRef()),//$NON-NLS-1$ //$NON-NLS-2$				
			new String[]{"HST021A","HST024A","HST034A","HST052A", "HST076A", "HST054A","HST107A",		 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
						 "HST108A","HST109A","HST017A","HST016A","HST018A"}),													 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	
	Events("com.ibm.cics.pa.tables.events", Messages.getString("Category.Events"),Activator.getDefault().getImageDescriptor("event"),//$NON-NLS-1$ //$NON-NLS-2$					
			new String[]{"HST140A","HST141A","HST142A","HST143A","HST144A"}),	 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	
	Logging("com.ibm.cics.pa.tables.logging", Messages.getString("Category.Logging"),Activator.getDefault().getImageDescriptor("log"),//$NON-NLS-1$ //$NON-NLS-2$					
			new String[]{"HST092A","HST094A","HST093A","HST099A"}),													 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		
	Files("com.ibm.cics.pa.tables.files", Messages.getString("Category.Files"),Activator.getDefault().getImageDescriptor(ColumnDefinition.FILE_NAME.getDBColumnRef()),//$NON-NLS-1$ //$NON-NLS-2$					
			new String[]{"HST067A","HST039A","HST039B","HST040A","HST102A","HST103A","HST028A","HST074A"}),	 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
		
	Web("com.ibm.cics.pa.tables.web", Messages.getString("Category.WebSupport"),Activator.getDefault().getImageDescriptor(ColumnDefinition.WEBSERVICE_NAME.getDBColumnRef()),//$NON-NLS-1$ //$NON-NLS-2$					
				new String[]{"HST101A","HST104A","HST105A","HST106A","HST112A","HST110A","HST113A"}),	 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
			
	Java("com.ibm.cics.pa.tables.java", Messages.getString("Category.Java"),Activator.getDefault().getImageDescriptor(ColumnDefinition.BEAN_NAME.getDBColumnRef()),//$NON-NLS-1$ //$NON-NLS-2$					
					new String[]{"HST117A","HST118A","HST118B","HST119A","HST116A","HST114A","HST115A"}),	 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$

	Misc("com.ibm.cics.pa.tables.misc", Messages.getString("Category.Miscellaneous"),Activator.getDefault().getImageDescriptor("misc"),//$NON-NLS-1$ //$NON-NLS-2$					
			new String[]{"HST081A","HST066A","HST063A","HST061A"}),												 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			
	//Region Folders
	Storage("com.ibm.cics.pa.tables.storage", Messages.getString("Category.StorageManager"),Activator.getDefault().getImageDescriptor(ColumnDefinition.DB2CONN_NAME.getDBColumnRef()),//$NON-NLS-1$ //$NON-NLS-2$					
			new String[]{"HST014A","HST014B","HST005A","HST006A"}),	 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

	Dispatcher("com.ibm.cics.pa.tables.dispatcher", Messages.getString("Category.Dispatcher"),Activator.getDefault().getImageDescriptor(ColumnDefinition.DISPATCHER_START_G.getDBColumnRef()),//$NON-NLS-1$ //$NON-NLS-2$					
			new String[]{"HST060A","HST060B","HST060C","HST064A","HST065A"}),	 //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-5$//$NON-NLS-6$

	/**
	 * Mixes table aliases with the Dispatcher, Storage and Dumps groups, so in the Root tree an
	 * alias such as "HST060A" sits one level deeper than "HST010A".
	 */
	Regions("com.ibm.cics.pa.tables.regions", Messages.getString("Category.Regions"),Activator.getDefault().getImageDescriptor(ColumnDefinition.APPLID.getDBColumnRef()),//$NON-NLS-1$ //$NON-NLS-2$					
			new Object[]{"HST010A",Dispatcher, Storage, Dumps,"HST097A","HST100A"}),	 //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

	TranGateway("com.ibm.cics.pa.tables.ctg", Messages.getString("Category.CICSTG"),Activator.getDefault().getImageDescriptor("ctg"),//$NON-NLS-1$ //$NON-NLS-2$			
			new String[]{"HSTG000A","HSTG001A","HSTG002A", "HSTG007A", "HSTG003A", "HSTG004A", "HSTG005A", "HSTG006A"}),			 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$//$NON-NLS-7$//$NON-NLS-8$
	
	Transactions("com.ibm.cics.pa.tables.transactions", Messages.getString("Category.Transactions"),Activator.getDefault().getImageDescriptor(ColumnDefinition.TRAN.getDBColumnRef()),//$NON-NLS-1$ //$NON-NLS-2$			
			new String[]{"HST011A","HST012A","HST111A"}),			 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	NamedCounters("com.ibm.cics.pa.tables.nctrs", Messages.getString("Category.NamedCounters"),Activator.getDefault().getImageDescriptor("resourceGroup"),//$NON-NLS-1$ //$NON-NLS-2$					
			new String[]{"HST124A","HST125A"}),
	
	Coupling("com.ibm.cics.pa.tables.coupling", Messages.getString("Category.Coupling"),Activator.getDefault().getImageDescriptor("dataSource"),//$NON-NLS-1$ //$NON-NLS-2$		
			new String[]{"HST126A","HST127A","HST128A","HST129A"}),
			
	Temp("com.ibm.cics.pa.tables.temp", Messages.getString("Category.TempStorage"),Activator.getDefault().getImageDescriptor("misc"),//$NON-NLS-1$ //$NON-NLS-2$		
			new String[]{"HST121A","HST122A","HST123A"}),
				
	/**
	 * Temp, NamedCounters and Coupling are also children of TYPE345, so one constant can appear
	 * under several parents, and a change to its children shows in every tree that contains it.
	 */
	Server("com.ibm.cics.pa.tables.server", Messages.getString("Category.CICSServer"),Activator.getDefault().getImageDescriptor(ColumnDefinition.JVMSERVER_NAME.getDBColumnRef()),//$NON-NLS-1$ //$NON-NLS-2$		
			new Object[]{Temp,NamedCounters,Coupling}),													 
	
	//StatisticsLink View
	TYPE1("com.ibm.cics.pa.tables.type1", Messages.getString("Category.type1"),Activator.getDefault().getImageDescriptor("resourceGroup"),//$NON-NLS-1$ //$NON-NLS-2$					
			new Object[]{AppSummary,Summary}),

	TYPE2("com.ibm.cics.pa.tables.type2", Messages.getString("Category.type2"),Activator.getDefault().getImageDescriptor("resourceGroup"),//$NON-NLS-1$ //$NON-NLS-2$					
			new Object[]{Regions,Connectivity,Files,Logging,
						 Queues,Transactions,Programs,Events,Web,Java,Misc}),

	TYPE345("com.ibm.cics.pa.tables.type345", Messages.getString("Category.type345"),Activator.getDefault().getImageDescriptor("resourceGroup"),//$NON-NLS-1$ //$NON-NLS-2$					
			new Object[]{Temp,NamedCounters,Coupling}),

	TYPE111("com.ibm.cics.pa.tables.type111", Messages.getString("Category.type111"),Activator.getDefault().getImageDescriptor("resourceGroup"),//$NON-NLS-1$ //$NON-NLS-2$					
			new Object[]{TranGateway}),	
	
	//Overview Node
	StorageOverview("com.ibm.cics.pa.tables.storage.overview", Messages.getString("Category.StorageManager"),Activator.getDefault().getImageDescriptor(ColumnDefinition.DB2CONN_NAME.getDBColumnRef()),//$NON-NLS-1$ //$NON-NLS-2$					
			new String[]{"HST014A","HST014B","HST005A","HST006A"}),	 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

	/**
	 * Shares its id with Regions, and getForId scans in declaration order, so that id always
	 * resolves to Regions and never to this constant. ReportRoot and Root likewise share an id,
	 * which resolves to ReportRoot.
	 */
	RegionsOverview("com.ibm.cics.pa.tables.regions", Messages.getString("Category.Regions"),Activator.getDefault().getImageDescriptor(ColumnDefinition.APPLID.getDBColumnRef()),//$NON-NLS-1$ //$NON-NLS-2$					
			new Object[]{"HST010A",Dispatcher,StorageOverview}),	 //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

	/**
	 * findlevel2Parent and isValidAlias walk only Root's tree and never search this overview tree
	 * or ReportRoot.
	 */
	OverviewRoot("com.ibm.cics.pa.tables.overview", Messages.getString("Category.Overview"),Activator.getDefault().getImageDescriptor("resourceGroup"),//$NON-NLS-1$ //$NON-NLS-2$					
			new Object[]{RegionsOverview}),

	//Report View root node
	ReportRoot("com.ibm.cics.pa.tables.root", Messages.getString("Category.Root"),Activator.getDefault().getImageDescriptor("resourceGroup"),//$NON-NLS-1$ //$NON-NLS-2$		
			new Object[]{AppSummary,Summary,Regions,Connectivity,Files,Logging,
						 Queues,Transactions,Programs,Events,Web,Java,Server,TranGateway}),
	
	//StatisticsLink View root node
	Root("com.ibm.cics.pa.tables.root", Messages.getString("Category.Root"),Activator.getDefault().getImageDescriptor("resourceGroup"),//$NON-NLS-1$ //$NON-NLS-2$					
			new Object[]{TYPE1,TYPE2,TYPE345,TYPE111});
	
	
	
	/**
	 * Localized text fetched from Messages once, when the constant is created.
	 */
	private String label;
	private String id;
	/**
	 * Each element is either a table alias String or a child TableCategorisationEnum. getChildren
	 * returns this array itself, so a caller writing into it alters the shared tree.
	 */
	private Object[] children;
	/**
	 * getImageDescriptor replaces a null descriptor with DEFAULT_IMAGE on first use.
	 */
	private ImageDescriptor image;
	
	TableCategorisationEnum(String id,String label,ImageDescriptor image,Object[] children){
		this.id = id;
		this.label = label;
		this.image = image;
		this.children = children;
	}

	public String getLabel() {
		return label;
	}

	public String getId() {
		return id;
	}
	
	public Object[] getChildren() {
		return children;
	}

	/**
	 * Scans linearly in declaration order, and the first constant with an equal id wins. An
	 * unknown or null id returns Misc rather than null, so callers cannot tell a miss from a real
	 * Misc lookup.
	 */
	public static TableCategorisationEnum getForId(String id){
		for (TableCategorisationEnum catg : EnumSet.allOf(TableCategorisationEnum.class)){
			if(catg.id.equals(id)) return catg;
		}
		return TableCategorisationEnum.Misc;
	}
	
	/**
	 * Walks Root's tree at most four levels deep and returns the chain of groups above the first
	 * matching alias, top first. For example, "HST087A" sits in Dumps under Regions under TYPE2,
	 * giving {TYPE2, Regions, Dumps}, while "HST011A" in Transactions gives {TYPE2, Transactions}.
	 * Root's direct children are cast without a type check, and a null alias throws
	 * NullPointerException.
	 */
	public static TableCategorisationEnum[] findlevel2Parent(String alias){
		for (Object level1 : TableCategorisationEnum.Root.getChildren()) {					
			for (Object level2 : ((TableCategorisationEnum) level1).getChildren()) {
				if(level2 instanceof TableCategorisationEnum){								
					for (Object level3 : ((TableCategorisationEnum) level2).getChildren()) {
						if(level3 instanceof TableCategorisationEnum){
							for (Object level4 : ((TableCategorisationEnum) level3).getChildren()) {
								// Fourth-level entries are compared without a type check. A group
								// constant at this depth never equals a String, so only aliases
								// can match.
								if(alias.equals(level4)) return new TableCategorisationEnum[]{(TableCategorisationEnum) level1,(TableCategorisationEnum) level2,(TableCategorisationEnum) level3};
							}
						}
						else
							if(alias.equals(level3)) return new TableCategorisationEnum[]{(TableCategorisationEnum) level1,(TableCategorisationEnum) level2};
					}
				}
				else
					if(alias.equals(level2)) return new TableCategorisationEnum[]{(TableCategorisationEnum) level1};
			}
		}
		// isValidAlias treats this null as meaning the alias was not found.
		return null;			
	}
	
	/**
	 * Declared after the constants, so it is initialized only after every constant exists. It
	 * cannot be used from the constructor, where it would still be null.
	 */
	private static final ImageDescriptor DEFAULT_IMAGE = Activator.getDefault().getImageDescriptor("resourceGroup"); //$NON-NLS-1$
	/**
	 * Swaps in the default on the first call and caches it in the field, so later calls return the
	 * same descriptor.
	 */
	public ImageDescriptor getImageDescriptor() {
		if( image == null ){
			image = DEFAULT_IMAGE;
		}
		return image;
	}
	
	public Image getImage(){
		// Each call creates a new SWT Image from the descriptor, which the caller then owns and
		// must dispose.
		return getImageDescriptor().createImage();
	}
	
	/**
	 * An alias is valid if it is one of three fixed names, which are checked first, or if
	 * findlevel2Parent locates it anywhere under Root. A null alias throws NullPointerException on
	 * the first equals.
	 */
	public static boolean isValidAlias(String alias){
		if( alias.equals("CMFALERT") || alias.equals("HSTG0SAA") || alias.equals("HST0SAA") ) return true; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		TableCategorisationEnum[] catg = findlevel2Parent(alias);
		if( catg != null ) return true;
		return false;		
	}

}
