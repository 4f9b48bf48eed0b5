/*
 * Declares a named key with a Type value and a list of the profileable fields that make up the
 * key.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.profile.impl.KeyImpl;
import java.util.List;

public interface Key extends NamedElement {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getKeyIClass();

	/**
	 * Type here is the profile package's own enumeration, not java.lang.reflect.Type.
	 */
	Type getType();
	void setType(Type value);

	List<ProfileableField> getKeyFields();
	boolean hasKeyFields();

	public static class Properties extends NamedElement.Properties {
		public static IProperty TYPE = null;
		public static IProperty KEY_FIELDS = null;

		static {
			KeyImpl.initIProperties();
		}
	}
}
