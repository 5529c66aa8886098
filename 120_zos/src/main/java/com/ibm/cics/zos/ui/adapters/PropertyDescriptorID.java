/*
 * Defines a fixed set of constant identifiers, each usable as a key; ordinal() follows declaration
 * order, so reordering changes it.
 */
package com.ibm.cics.zos.ui.adapters;

public enum PropertyDescriptorID {
	Organization,
	Volume,
	DeviceType,
	NumberOfExtends,
	ReferencedDate,
	RecordFormat,
	BlockSize,
	RecordLength,
	Name,
	Allocated,
	Path, 
	VSAMData,
	VSAMIndex,
	CreationDate, 
	ChangedDate, 
	ChangedTime, 
	Size, 
	VV, 
	MM, 
	Init, 
	Mod, 
	ID,
	/**
	 * Constants declared on one line are still separate values.
	 */
	Permission_User,Permission_Group,Permission_Other,
	User,Group,Type,
	Alias, AMode, RMode,Attributes, Encoding;

}
