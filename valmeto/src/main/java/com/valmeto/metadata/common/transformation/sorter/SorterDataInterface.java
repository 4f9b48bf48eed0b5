/*
 * Declares the SorterDataInterface model type, whose only property of its own is a list of
 * SorterField entries. ICLASS comes from the sorter package singleton, and SORTER_FIELDS is filled
 * when Properties is first initialized.
 */
package com.valmeto.metadata.common.transformation.sorter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.sorter.impl.SorterDataInterfaceImpl;
import java.util.List;

public interface SorterDataInterface extends TransformationDataInterface {
	IClass ICLASS = SorterIPackage.I_INSTANCE.getSorterDataInterfaceIClass();

	List<SorterField> getSorterFields();
	boolean hasSorterFields();

	public static class Properties extends TransformationDataInterface.Properties {
		public static IProperty SORTER_FIELDS = null;

		static {
			SorterDataInterfaceImpl.initIProperties();
		}
	}
}
