/*
 * Describes a named record built on a SourceSpec, with lists of profileable fields, keys,
 * relationships and source filters. Each list has a has method that reports whether it holds
 * items. The Properties static block calls ProfileableRecordImpl.initIProperties to fill the five
 * handles, which read as null before that.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.sourcespec.SourceSpec;
import com.valmeto.metadata.profile.impl.ProfileableRecordImpl;
import java.util.List;

public interface ProfileableRecord extends NamedElement {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getProfileableRecordIClass();

	SourceSpec getSourceSpec();
	void setSourceSpec(SourceSpec value);

	List<ProfileableField> getProfileableFields();
	boolean hasProfileableFields();

	List<Key> getKeys();
	boolean hasKeys();

	List<Relationship> getRelationships();
	boolean hasRelationships();

	List<FilterCriteria> getSourceFilters();
	boolean hasSourceFilters();

	public static class Properties extends NamedElement.Properties {
		public static IProperty SOURCE_SPEC = null;
		public static IProperty PROFILEABLE_FIELDS = null;
		public static IProperty KEYS = null;
		public static IProperty RELATIONSHIPS = null;
		public static IProperty SOURCE_FILTERS = null;

		static {
			ProfileableRecordImpl.initIProperties();
		}
	}
}
