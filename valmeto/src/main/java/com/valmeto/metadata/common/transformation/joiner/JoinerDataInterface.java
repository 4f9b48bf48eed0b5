/*
 * Describes one joiner data interface: a list of joiner fields and a boolean detail flag, layered
 * on the general transformation data interface.
 */
package com.valmeto.metadata.common.transformation.joiner;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.joiner.impl.JoinerDataInterfaceImpl;
import java.util.List;

public interface JoinerDataInterface extends TransformationDataInterface {
	IClass ICLASS = JoinerIPackage.I_INSTANCE.getJoinerDataInterfaceIClass();

	List<JoinerField> getJoinerFields();
	boolean hasJoinerFields();

	boolean isDetail();
	void setDetail(boolean value);

	/**
	 * These property handles start null. They are filled by
	 * JoinerDataInterfaceImpl.initIProperties when this nested class is first initialized, and
	 * that call reads through JoinerIPackage.I_INSTANCE.
	 */
	public static class Properties extends TransformationDataInterface.Properties {
		public static IProperty JOINER_FIELDS = null;
		public static IProperty DETAIL = null;

		static {
			JoinerDataInterfaceImpl.initIProperties();
		}
	}
}
