/*
 * Interface for an ordered list of StructuralFeature steps, with hasFeatures beside the getter.
 * FEATURES stays null until FeaturePathImpl.initIProperties runs from the static block of
 * Properties.
 */
package com.valmeto.metadata.canonical.datarecord;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.canonical.datarecord.impl.FeaturePathImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import java.util.List;

public interface FeaturePath {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getFeaturePathIClass();

	List<StructuralFeature> getFeatures();
	boolean hasFeatures();

	public static class Properties {
		public static IProperty FEATURES = null;

		static {
			FeaturePathImpl.initIProperties();
		}
	}
}
