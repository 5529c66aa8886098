package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;

import java.util.EnumSet;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

/**
 * Category tree for report tables. Each constant's children are table alias strings or other
 * constants. A constant can refer only to constants declared above it, because a later constant is
 * still null during initialisation, so declaration order matters.
 */
public enum TableCategorisationEnum {

	AppSummary("com.ibm.cics.pa.tables.app.summary", Messages.getString("Category.AppSummary"), Activator.getDefault().getImageDescriptor("anal_history"), new Object[]{"CMFACSUM"}), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	/**
	 * Children arrays mix String and Object types. Leaf categories use String[], while grouping
	 * categories use Object[] so they can hold nested constants.
	 */
	Summary("com.ibm.cics.pa.tables.summary", Messages.getString("Category.Summary"), Activator.getDefault().getImageDescriptor(ColumnDefinition.TRAN.getDBColumnRef()), new Object[]{"CMFPSUM","CMFPLST"}), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  //$NON-NLS-4$
	Dumps("com.ibm.cics.pa.tables.dumps", Messages.getString("Category.Dumps"), Activator.getDefault().getImageDescriptor(ColumnDefinition.LOGSTREAM_NAME.getDBColumnRef()), new String[]{"HST087A","HST085A","HST090A","HST088A"}), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  //$NON-NLS-4$ //$NON-NLS-5$ 
	Programs("com.ibm.cics.pa.tables.programs", Messages.getString("Category.Programs"), Activator.getDefault().getImageDescriptor(ColumnDefinition.PROGRAM_NAME.getDBColumnRef()), new String[]{"HST025A","HST023A","HST030A","HST030B","HST031A","HST031B","HST120A"}), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$  //$NON-NLS-8$ 
	Queues("com.ibm.cics.pa.tables.queues", Messages.getString("Category.Queues"), Activator.getDefault().getImageDescriptor("tsq"), new String[]{"HST048A","HST045A","HST042A"}), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  //$NON-NLS-4$ //$NON-NLS-5$ 
	Connectivity("com.ibm.cics.pa.tables.connectivity", Messages.getString("Category.Connectivity"), Activator.getDefault().getImageDescriptor(ColumnDefinition.EVENTBINDING_NAME.getDBColumnRef()), new String[]{"HST021A","HST024A","HST034A","HST052A","HST076A","HST054A","HST107A","HST108A","HST151A","HST109A","HST017A","HST016A","HST018A"}), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$  //$NON-NLS-8$ //$NON-NLS-9$  //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$  //$NON-NLS-13$
	Events("com.ibm.cics.pa.tables.events", Messages.getString("Category.Events"), Activator.getDefault().getImageDescriptor("event"), new String[]{"HST140A","HST141A","HST142A","HST143A","HST144A"}), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$  //$NON-NLS-7$
	Logging("com.ibm.cics.pa.tables.logging", Messages.getString("Category.Logging"), Activator.getDefault().getImageDescriptor("log"), new String[]{"HST092A","HST094A","HST093A","HST099A"}), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  //$NON-NLS-4$ //$NON-NLS-5$
	Files("com.ibm.cics.pa.tables.files", Messages.getString("Category.Files"), Activator.getDefault().getImageDescriptor(ColumnDefinition.FILE_NAME.getDBColumnRef()), new String[]{"HST067A","HST039A","HST039B","HST040A","HST102A","HST103A","HST028A","HST074A","HST148A"}), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$  //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
	Web("com.ibm.cics.pa.tables.web", Messages.getString("Category.WebSupport"), Activator.getDefault().getImageDescriptor(ColumnDefinition.WEBSERVICE_NAME.getDBColumnRef()), new String[]{"HST101A","HST104A","HST105A","HST106A","HST112A","HST110A","HST113A"}), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$  //$NON-NLS-8$
	Java("com.ibm.cics.pa.tables.java", Messages.getString("Category.Java"), Activator.getDefault().getImageDescriptor(ColumnDefinition.BEAN_NAME.getDBColumnRef()), new String[]{"HST117A","HST118A","HST118B","HST119A","HST116A","HST114A","HST115A","HST150A"}), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$  //$NON-NLS-8$ //$NON-NLS-9$
	Misc("com.ibm.cics.pa.tables.misc", Messages.getString("Category.Miscellaneous"), Activator.getDefault().getImageDescriptor("misc"), new String[]{"HST066A","HST063A","HST061A"}), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  //$NON-NLS-4$ //$NON-NLS-5$ 
	Storage("com.ibm.cics.pa.tables.storage", Messages.getString("Category.StorageManager"), Activator.getDefault().getImageDescriptor(ColumnDefinition.DB2CONN_NAME.getDBColumnRef()), new String[]{"HST014A","HST014B","HST005A","HST006A"}), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  //$NON-NLS-4$ //$NON-NLS-5$
	Dispatcher("com.ibm.cics.pa.tables.dispatcher", Messages.getString("Category.Dispatcher"), Activator.getDefault().getImageDescriptor(ColumnDefinition.DISPATCHER_START_G.getDBColumnRef()), new String[]{"HST060A","HST060B","HST060C","HST064A","HST065A"}), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  //$NON-NLS-4$ //$NON-NLS-5$  //$NON-NLS-6$ 
	/**
	 * Regions nests Dispatcher, Storage and Dumps alongside plain aliases, which gives the tree an
	 * extra level under TYPE2.
	 */
	Regions("com.ibm.cics.pa.tables.regions", Messages.getString("Category.Regions"), Activator.getDefault().getImageDescriptor(ColumnDefinition.APPLID.getDBColumnRef()), new Object[]{"HST010A","HST081A",Dispatcher,Storage,Dumps,"HST149A","HST097A","HST100A","HST145A","HST046A"}), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  //$NON-NLS-4$ //$NON-NLS-5$  //$NON-NLS-6$
	TranGateway("com.ibm.cics.pa.tables.ctg", Messages.getString("Category.CICSTG"), Activator.getDefault().getImageDescriptor("ctg"), new String[]{"HSTG000A","HSTG001A","HSTG002A","HSTG007A","HSTG003A","HSTG004A","HSTG005A","HSTG006A"}), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  //$NON-NLS-4$ //$NON-NLS-5$  //$NON-NLS-6$ //$NON-NLS-7$  //$NON-NLS-8$ //$NON-NLS-9$
	Transactions("com.ibm.cics.pa.tables.transactions", Messages.getString("Category.Transactions"), Activator.getDefault().getImageDescriptor(ColumnDefinition.TRAN.getDBColumnRef()), new String[]{"HST011A","HST012A"}), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  //$NON-NLS-4$ //$NON-NLS-5$
	NamedCounters("com.ibm.cics.pa.tables.nctrs", Messages.getString("Category.NamedCounters"), Activator.getDefault().getImageDescriptor("resourceGroup"), new String[]{"HST124A","HST125A"}), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  //$NON-NLS-4$
	Coupling("com.ibm.cics.pa.tables.coupling", Messages.getString("Category.Coupling"), Activator.getDefault().getImageDescriptor("dataSource"), new String[]{"HST126A","HST127A","HST128A","HST129A"}), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  //$NON-NLS-4$ //$NON-NLS-5$
	Temp("com.ibm.cics.pa.tables.temp", Messages.getString("Category.TempStorage"), Activator.getDefault().getImageDescriptor("misc"), new String[]{"HST121A","HST122A","HST123A"}), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  //$NON-NLS-4$ //$NON-NLS-5$
	/**
	 * Server and TYPE345 share the same children, so one category instance appears under two
	 * parents; ReportRoot reaches it through Server.
	 */
	Server("com.ibm.cics.pa.tables.server", Messages.getString("Category.CICSServer"), Activator.getDefault().getImageDescriptor(ColumnDefinition.JVMSERVER_NAME.getDBColumnRef()), new Object[]{Temp,NamedCounters,Coupling}), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  //$NON-NLS-4$ //$NON-NLS-5$
	TYPE1("com.ibm.cics.pa.tables.type1", Messages.getString("Category.type1"), Activator.getDefault().getImageDescriptor("resourceGroup"), new Object[]{AppSummary, Summary}), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  //$NON-NLS-4$
	TYPE2("com.ibm.cics.pa.tables.type2", Messages.getString("Category.type2"), Activator.getDefault().getImageDescriptor("resourceGroup"), new Object[]{Regions, Connectivity,Files, Logging, Queues, Transactions, Programs, Events,Web,Java,Misc}), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  //$NON-NLS-4$ //$NON-NLS-5$
	TYPE345("com.ibm.cics.pa.tables.type345", Messages.getString("Category.type345"), Activator.getDefault().getImageDescriptor("resourceGroup"), new Object[]{Temp,NamedCounters,Coupling}), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  //$NON-NLS-4$
	TYPE111("com.ibm.cics.pa.tables.type111", Messages.getString("Category.type111"), Activator.getDefault().getImageDescriptor("resourceGroup"), new Object[]{TranGateway}), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  //$NON-NLS-4$
	/**
	 * Repeats Storage's aliases under a separate constant, so the overview tree does not share the
	 * Storage instance.
	 */
	StorageOverview("com.ibm.cics.pa.tables.storage.overview", Messages.getString("Category.StorageManager"), Activator.getDefault().getImageDescriptor(ColumnDefinition.DB2CONN_NAME.getDBColumnRef()), new String[]{"HST014A","HST014B","HST005A","HST006A"}), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  //$NON-NLS-4$ //$NON-NLS-5$
	/**
	 * Uses the same id as Regions, so getForId with that id always returns Regions, the first
	 * match in declaration order.
	 */
	RegionsOverview("com.ibm.cics.pa.tables.regions", Messages.getString("Category.Regions"), Activator.getDefault().getImageDescriptor(ColumnDefinition.APPLID.getDBColumnRef()), new Object[]{"HST010A",Dispatcher,StorageOverview}), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  //$NON-NLS-4$
	OverviewRoot("com.ibm.cics.pa.tables.overview", Messages.getString("Category.Overview"), Activator.getDefault().getImageDescriptor("resourceGroup"), new Object[]{RegionsOverview}), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  //$NON-NLS-4$
	ReportRoot("com.ibm.cics.pa.tables.root", Messages.getString("Category.Root"), Activator.getDefault().getImageDescriptor("resourceGroup"), new Object[]{AppSummary, Summary, Regions, Connectivity,Files, Logging, Queues, Transactions, Programs, Events,Web,Java,Server,TranGateway}), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  //$NON-NLS-4$
	/**
	 * Shares its id with ReportRoot, so getForId returns ReportRoot for that id. findlevel2Parent
	 * searches only this tree.
	 */
	Root("com.ibm.cics.pa.tables.root", Messages.getString("Category.Root"), Activator.getDefault().getImageDescriptor("resourceGroup"), new Object[]{TYPE1,TYPE2,TYPE345,TYPE111}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  //$NON-NLS-4$

	private String label;
	private String id;
	private ImageDescriptor image;
	private Object[] children;

	private TableCategorisationEnum(final String id, final String label, final ImageDescriptor image, final Object[] children) {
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
	 * Compares with the requested id; an unknown id or null falls back to Misc instead of
	 * returning null.
	 */
	public static TableCategorisationEnum getForId(final String id) {
		for (final TableCategorisationEnum cat : EnumSet.allOf(TableCategorisationEnum.class)) {
			if (cat.id.equals(id)) {
				return cat;
			}
		}
		return Misc;
	}

	/**
	 * Find the categories enclosing the given alias below Root
	 * 
	 * @param alias
	 *            The chart or base tce alias
	 * @return the enclosing categories from the top level down, or null if the alias is not found
	 */
	public static TableCategorisationEnum[] findlevel2Parent(final String alias) {
		for (final Object level1 : Root.getChildren()) {
			for (final Object level2 : ((TableCategorisationEnum) level1).getChildren()) {
				if (level2 instanceof TableCategorisationEnum) {
					for (final Object level3 : ((TableCategorisationEnum) level2).getChildren()) {
						if (level3 instanceof TableCategorisationEnum) {
							for (final Object level4 : ((TableCategorisationEnum) level3).getChildren()) {
								// Comparing an alias String against a constant is simply false, so
								// nested categories at this depth are skipped rather than
								// searched.
								if (alias.equals(level4)) {
									return new TableCategorisationEnum[]{(TableCategorisationEnum) level1, (TableCategorisationEnum) level2, (TableCategorisationEnum) level3};
								}
							}
						} else {
							if (alias.equals(level3)) {
								return new TableCategorisationEnum[]{(TableCategorisationEnum) level1, (TableCategorisationEnum) level2};
							}
						}
					}
				} else {
					if (alias.equals(level2)) {
						return new TableCategorisationEnum[]{(TableCategorisationEnum) level1};
					}
				}
			}
		}
		return null;
	}

	/**
	 * Declared after the constants, so it is still null while they are constructed. This is why
	 * the substitution happens lazily in getImageDescriptor rather than in the constructor.
	 */
	private static final ImageDescriptor DEFAULT_IMAGE = Activator.getDefault().getImageDescriptor("resourceGroup"); //$NON-NLS-1$

	public ImageDescriptor getImageDescriptor() {
		// Replaces a missing image on first access. This changes shared enum state and is not
		// synchronised.
		if (this.image == null) {
			this.image = DEFAULT_IMAGE;
		}

		return this.image;
	}

	/**
	 * Creates a new SWT image on each call, and the caller owns it and must dispose it.
	 */
	public Image getImage() {
		return getImageDescriptor().createImage();
	}

	/**
	 * @param alias the table alias to check
	 * @return true if the alias is a special alias or belongs to a category
	 */
	public static boolean isValidAlias(final String alias) {
		if (alias.equals("CMFALERT") || alias.equals("HSTG0SAA") || alias.equals("HST0SAA")) { //$NON-NLS-1$
			return true;
		}
		if (findlevel2Parent(alias) != null) {
			return true;
		}
		return false;
	}
}
