/*
 * A named element linking a Key, a list of key fields and a further Relationship. Its three
 * IProperty handles are filled by RelationshipImpl.initIProperties when Properties initializes.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.profile.impl.RelationshipImpl;
import java.util.List;

public interface Relationship extends NamedElement {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getRelationshipIClass();

	Key getKey();
	void setKey(Key value);

	List<ProfileableField> getKeyFields();
	boolean hasKeyFields();

	/**
	 * The fully qualified name refers to this same interface.
	 */
	com.valmeto.metadata.profile.Relationship getRelationship();
	void setRelationship(com.valmeto.metadata.profile.Relationship value);

	public static class Properties extends NamedElement.Properties {
		public static IProperty KEY = null;
		public static IProperty KEY_FIELDS = null;
		public static IProperty RELATIONSHIP = null;

		static {
			RelationshipImpl.initIProperties();
		}
	}
}
