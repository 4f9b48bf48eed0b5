package com.valmeto.metadata.common.transformation.labelertx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.labelertx.impl.LabelerDataInterfaceImpl;
import java.util.List;

public interface LabelerDataInterface extends TransformationDataInterface {
	IClass ICLASS = LabelertxIPackage.I_INSTANCE.getLabelerDataInterfaceIClass();

	List<LabelerField> getLabelerFields();
	boolean hasLabelerFields();

	public static class Properties extends TransformationDataInterface.Properties {
		public static IProperty LABELER_FIELDS = null;

		static {
			LabelerDataInterfaceImpl.initIProperties();
		}
	}
}
