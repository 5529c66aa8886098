/*
 * Defines a tree node for one kind of policy rule, placed under a root node or another kind node
 * and above the rules found. The node's item is a Type constant, and its text is that constant's
 * label. Making a node attaches it to its parent's children through the superclass constructor.
 */
package com.ibm.cics.core.ui.editors.search.cloud;

/**
 * A kind of rule in the rules search's tree (time, file access requests, 24-bit storage, ...).
 */
public class RulesMatchNode extends AbstractChildRulesMatch {

	/**
	 * The kinds of rule; the file commands show their own names.
	 */
	public enum Type {
		/**
		 * Each label is read from RulesSearchMessages when the enum is first initialized, so the
		 * message fields must be loaded by then; the order of the constants here is the order that
		 * values() returns.
		 */
		TIME(RulesSearchMessages.NodeNameTIME), ELAPSED_TIME(RulesSearchMessages.NodeNameELAPSED_TIME), CPU_TIME(RulesSearchMessages.NodeNameCPU_TIME),
		PROGRAM_LINK_REQUESTS(RulesSearchMessages.NodeNamePROGRAM_LINK_REQUESTS), DATABASE_REQUESTS(RulesSearchMessages.NodeNameDATABASE_REQUESTS),
		/**
		 * The file command kinds pass null, so toString falls back to the constant's name; for
		 * example, READNEXT shows as READNEXT.
		 */
		FILE_ACCESS_REQUESTS(RulesSearchMessages.NodeNameFILE_ACCESS_REQUESTS), DELETE(null), READ(null), READNEXT(null), READPREV(null),
		READUPDATE(null), REWRITE(null), STARTBR(null), WRITE(null),
		SHARED_STORAGE_USED(RulesSearchMessages.NodeNameSHARED_STORAGE_USED), SHARED_STORAGE_REQUESTED(RulesSearchMessages.NodeNameSHARED_STORAGE_REQUESTED),
		TASK_STORAGE_USED(RulesSearchMessages.NodeNameTASK_STORAGE_USED), TASK_STORAGE_REQUESTED(RulesSearchMessages.NodeNameTASK_STORAGE_REQUESTED),
		BIT24(RulesSearchMessages.NodeNameBit24), BIT31(RulesSearchMessages.NodeNameBit31), BIT64(RulesSearchMessages.NodeNameBit64),
		TDQ_REQUESTS(RulesSearchMessages.NodeNameTDQ_REQUESTS), TDQ_READ_REQUESTS(RulesSearchMessages.NodeNameTDQ_READ_REQUESTS),
		TDQ_WRITE_REQUESTS(RulesSearchMessages.NodeNameTDQ_WRITE_REQUESTS), TSQ_BYTES(RulesSearchMessages.NodeNameTSQ_BYTES),
		TSQ_WRITTEN_BYTES(RulesSearchMessages.NodeNameTSQ_WRITTEN_BYTES), TSQ_AUXILIARY_WRITTEN_BYTES(RulesSearchMessages.NodeNameTSQ_AUXILIARY_WRITTEN_BYTES),
		TSQ_MAIN_WRITTEN_BYTES(RulesSearchMessages.NodeNameTSQ_MAIN_WRITTEN_BYTES), TSQ_REQUESTS(RulesSearchMessages.NodeNameTSQ_REQUESTS),
		TSQ_READ_REQUESTS(RulesSearchMessages.NodeNameTSQ_READ_REQUESTS), TSQ_WRITE_REQUESTS(RulesSearchMessages.NodeNameTSQ_WRITE_REQUESTS),
		TSQ_WRITE_AUXILIARY_REQUESTS(RulesSearchMessages.NodeNameTSQ_WRITE_AUXILIARY_REQUESTS),
		TSQ_WRITE_MAIN_REQUESTS(RulesSearchMessages.NodeNameTSQ_WRITE_MAIN_REQUESTS), SYNCPOINT_REQUESTS(RulesSearchMessages.NodeNameSYNCPOINT_REQUESTS),
		START_REQUESTS(RulesSearchMessages.NodeNameSTART_REQUESTS), UNKNOWN(RulesSearchMessages.NodeNameUNKNOWN);

		private final String label;

		private Type(String label) {
			this.label = label;
		}

		@Override
		public String toString() {
			// A null label is the only case in which the enum name is shown.
			return label != null ? label : name();
		}
	}

	public RulesMatchNode(AbstractRulesMatch parent, Type type) {
		super(parent, type);
	}

	@Override
	public String toString() {
		// The item is always the Type given to the constructor, so the node shows that type's
		// label or name.
		return getItem().toString();
	}
}
