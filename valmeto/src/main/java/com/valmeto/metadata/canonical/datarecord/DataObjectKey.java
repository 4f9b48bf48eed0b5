/*
 * Interface for a named key made of a list of FeaturePath entries. FEATURE_PATH is set by
 * DataObjectKeyImpl.initIProperties when Properties is first initialized, and the name constants
 * come from NamedElement.Properties.
 */
package com.valmeto.metadata.canonical.datarecord;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.canonical.datarecord.impl.DataObjectKeyImpl;
import com.valmeto.metadata.common.core.NamedElement;
import java.util.List;

public interface DataObjectKey extends NamedElement {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getDataObjectKeyIClass();

	List<FeaturePath> getFeaturePath();
	boolean hasFeaturePath();

	public static class Properties extends NamedElement.Properties {
		public static IProperty FEATURE_PATH = null;

		static {
			DataObjectKeyImpl.initIProperties();
		}
	}
}
